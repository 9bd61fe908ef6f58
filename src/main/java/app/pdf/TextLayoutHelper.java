/*
 * Passes boxText, tagged with puvodniVyska under the key LINEHEIGHT, to odstavecNik, then passes
 * odstavec.
 */
package app.pdf;

import android.database.Cursor;

import ka.g_2;
import ka.h0_2;


import qa.x1_2;

public final class TextLayoutHelper
{
	public static final TextLayoutHelper instance = new TextLayoutHelper();

	public static void applyLineHeight(String boxText, float puvodniVyska, x1_2 odstavecNik, h0_2 odstavec)
	{
		g_2 ch = new g_2(boxText);
		ch.i("LINEHEIGHT", puvodniVyska);
		// The tagged text goes to D before odstavec does.
		odstavecNik.D(ch);
		odstavecNik.D(odstavec);
	}
}
