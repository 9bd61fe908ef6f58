/*
 * Static helpers: createFieldRow overloads build h0_2 paragraphs from g_2 chunks, createFontFace
 * returns the FontSpec made from its second name, and showWindowDialog sets an int colour
 * background before showing the dialog.
 */
package app.pdf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import ka.g_2;
import ka.h0_2;

import qa.FontSpec;

public final class UiHelper {

    public static h0_2 createFieldRow(g_2 chunk, String str, String str2, g_2 chunk2, float f) {
        chunk.i(str, str2);
        h0_2 paragraph = new h0_2(chunk2);
        paragraph.p = f;
        paragraph.q = 0.0f;
        return paragraph;
    }

    public static h0_2 createFieldRow(g_2 text, float lineHeight, g_2 bullet, g_2 line) {
        return bullets.BulletItemFactory.create(text, lineHeight, bullet, line);
    }

    public static FontSpec createFontFace(String str, String str2) {
        new FontSpec(str, true);
        return new FontSpec(str2, true);
    }

    public static void showWindowDialog(int i, Window window, Dialog dialog) {
        window.setBackgroundDrawable(new ColorDrawable(i));
        dialog.show();
    }

    /**
     * Only 1 to 6 map to stage names; any other value, such as 0 or 7, yields the four-letter
     * string "null" rather than a null reference.
     */
    public static String stageName(int i) {
        return i == 1 ? "INITIALIZE" : i == 2 ? "RESOURCE_CACHE" : i == 3 ? "DATA_CACHE" : i == 4 ? "SOURCE" : i == 5 ? "ENCODE" : i == 6 ? "FINISHED" : "null";
    }

}
