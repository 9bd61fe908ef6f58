// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc:android-pdf-viewer), which is not
// served and renders through the native pdfium library: it loads the file, counts its pages with
// OpenPDF and draws a plain box for each page.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfReader;

import java.io.File;
import java.io.IOException;

public class PDFView extends View {
    private final Paint pagePaint = new Paint();
    private final Paint borderPaint = new Paint();
    private int pageCount;
    private float pageRatio = 1f;
    private int spacing;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagePaint.setColor(Color.WHITE);
        borderPaint.setColor(Color.DKGRAY);
        borderPaint.setStyle(Paint.Style.STROKE);
        setBackgroundColor(Color.LTGRAY);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public void recycle() {
        pageCount = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - 2f * spacing;
        float height = width * pageRatio;
        float top = spacing;
        for (int i = 0; i < pageCount && top < getHeight(); i++) {
            canvas.drawRect(spacing, top, spacing + width, top + height, pagePaint);
            canvas.drawRect(spacing, top, spacing + width, top + height, borderPaint);
            top += height + spacing;
        }
    }

    private void open(File source, int pageSpacing) {
        spacing = pageSpacing;
        pageCount = 0;
        try {
            PdfReader reader = new PdfReader(source.getAbsolutePath());
            try {
                pageCount = reader.getNumberOfPages();
                Rectangle size = reader.getPageSize(1);
                pageRatio = size.getHeight() / size.getWidth();
            } finally {
                reader.close();
            }
        } catch (IOException | RuntimeException e) {
            pageCount = 0;
        }
        invalidate();
    }

    public class Configurator {
        private final File source;
        private int pageSpacing;

        private Configurator(File source) {
            this.source = source;
        }

        public Configurator spacing(int spacing) {
            this.pageSpacing = spacing;
            return this;
        }

        public void load() {
            open(source, pageSpacing);
        }
    }
}
