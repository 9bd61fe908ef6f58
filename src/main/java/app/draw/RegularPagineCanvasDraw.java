package app.draw;

import app.resume.paint.SectionDividerShape;

/** The page background of the Modern 1 template, drawn by SectionDividerShape (same palette). */
public class RegularPagineCanvasDraw extends SectionDividerShape {
}
