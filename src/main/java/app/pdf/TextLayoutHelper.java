package app.pdf;

import android.database.Cursor;

import ka.g_2;
import ka.h0_2;

import n5.x_2;

import qa.x1_2;

public final class TextLayoutHelper implements x_2.b_2
{
	public static final TextLayoutHelper instance = new TextLayoutHelper();

	@Override
	public Object a(Object obj)
	{
		final Cursor c = (Cursor) obj;
		d5.b_2 encoding = x_2.u;
		// Any row in the cursor yields true; an empty cursor yields false.
		return c.getCount() > 0;
	}

	public static void applyLineHeight(String boxText, float puvodniVyska, x1_2 odstavecNik, h0_2 odstavec)
	{
		g_2 ch = new g_2(boxText);
		// The original height is stored under the LINEHEIGHT key before the chunk is added.
		ch.i("LINEHEIGHT", puvodniVyska);
		odstavecNik.D(ch);
		odstavecNik.D(odstavec);
	}
}
