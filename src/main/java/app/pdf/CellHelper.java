package app.pdf;

import ka.h0_2;

import qa.x1_2;

/** A spacer line of the given height, then the heading (TextLayoutHelper.applyLineHeight). */
public final class CellHelper {
    /**
     * Only forwards; the spacer and the heading order live in TextLayoutHelper.applyLineHeight.
     */
    public static void addSpacedHeading(String text, float lineHeight, x1_2 cell, h0_2 heading) {
        TextLayoutHelper.applyLineHeight(text, lineHeight, cell, heading);
    }
}
