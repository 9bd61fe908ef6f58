/*
 * Renders regions of PDF pages into bitmaps on the looper given to the constructor, and hands them
 * to the PDFView on its own thread. requestRender wraps a request in a RenderTask message, and
 * handleMessage passes it to renderPage. renderPage opens each page with Pdfium at most once,
 * draws the region into a new bitmap and returns a RenderedPart. Parts reach the view's cache,
 * thumbnails and other parts in separate lists, only while isActive is true; otherwise their
 * bitmaps are recycled. Failures to open a page are posted to the view as page errors.
 */
package app.render2;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.SparseBooleanArray;

import com.github.barteksc.pdfviewer.PDFView;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import exceptions.PageRenderException;
import listeners.FirstRenderListener;
import listeners.PageErrorListener;
import parts.RenderedPart;

public class RenderingHandler extends Handler {
    private static final int RENDER_TASK_MESSAGE = 1;

    /**
     * renderBounds, renderRect and renderMatrix are reused by each renderPage call instead of
     * being allocated per task.
     */
    public RectF renderBounds = new RectF();

    public Rect renderRect = new Rect();

    public Matrix renderMatrix = new Matrix();
    /**
     * Maps a page number to the result of opening it: true when Pdfium opened it, false after a
     * failed open.
     */
    public final SparseBooleanArray openedPages = new SparseBooleanArray();
    /**
     * Rendered parts are delivered to the view only while this is true; it starts false.
     */
    public boolean isActive = false;
    public PDFView pdfView;
    public PdfiumCore pdfiumCore;
    public PdfDocument pdfDocument;

    public RenderingHandler(Looper looper, PDFView pdfView, PdfiumCore pdfiumCore, PdfDocument pdfDocument) {
        super(looper);
        this.pdfView = pdfView;
        this.pdfiumCore = pdfiumCore;
        this.pdfDocument = pdfDocument;
    }

    /**
     * Render high quality part
     */
    public void requestRender(int userPage, int page, float x, float y, RectF pageRelativeBounds, boolean thumbnail, int cacheOrder, boolean bestQuality, boolean annotationsRendered) {
        // The x and y arguments become the task's width and height, and cacheOrder fills its
        // rotation field, which is passed on to RenderedPart.
        RenderTask renderTask = new RenderTask(x, y, pageRelativeBounds, userPage, page, thumbnail, cacheOrder, bestQuality, annotationsRendered);
        Message msg = obtainMessage(RENDER_TASK_MESSAGE, renderTask);
        sendMessage(msg);
    }

    /**
     * @param task
     * @return rendered part, or null when the bitmap can't be created
     * @throws PageRenderException
     */
    public final RenderedPart renderPage(RenderTask task) throws PageRenderException {
        // A page with no entry is opened here; a failure is recorded as false before throwing, so
        // that page is not opened again and later tasks paint it instead.
        if (openedPages.indexOfKey(task.page) < 0) {
            try {
                pdfiumCore.openPage(pdfDocument, task.page);
                openedPages.put(task.page, true);
            } catch (Exception e) {
                openedPages.put(task.page, false);
                throw new PageRenderException(task.page, e);
            }
        }

        // Bitmap size is the task's width and height rounded to whole pixels; ARGB_8888 is used
        // for bestQuality, otherwise the smaller RGB_565.
        int w = Math.round(task.width), h = Math.round(task.height);
        Bitmap render;
        try {
            render = Bitmap.createBitmap(w, h, task.bestQuality ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        } catch (IllegalArgumentException e) {
            // Bitmap.createBitmap rejects a width or height that is not positive
            e.printStackTrace();
            return null;
        }
        RectF pageRelativeBounds = task.bounds;
        renderMatrix.reset();
        // bounds are fractions of the page, and the matrix maps the bitmap rectangle to the whole
        // page's size and offset. With bounds (0.5, 0, 1, 0.5) and a 100x100 bitmap, (0,0,100,100)
        // becomes (-100,0,100,200), so a 200x200 page is drawn 100 to the left and only its
        // top-right quarter lands in the bitmap.
        renderMatrix.postTranslate(-pageRelativeBounds.left * w, -pageRelativeBounds.top * h);
        renderMatrix.postScale(1 / pageRelativeBounds.width(), 1 / pageRelativeBounds.height());
        renderBounds.set(0, 0, w, h);
        renderMatrix.mapRect(renderBounds);
        renderBounds.round(renderRect);

        // A page whose open failed still yields a bitmap, filled with the view's invalid-page
        // colour.
        if (openedPages.get(task.page)) {
            pdfiumCore.renderPageBitmap(pdfDocument, render, task.page, renderRect.left, renderRect.top, renderRect.width(), renderRect.height(), task.annotationsRendered);
        } else {
            render.eraseColor(pdfView.getInvalidPageColor());
        }
        return new RenderedPart(task.userPage, task.page, render, task.bounds, task.thumbnail, task.rotation);
    }

    @Override
    public void handleMessage(final Message message) {
        // Runs on the handler's looper, which handles its queued tasks one at a time.
        RenderTask task = (RenderTask) message.obj;
        try {
            final RenderedPart part = renderPage(task);
            if (part != null) {
                // Cache updates and invalidate happen in the posted Runnable on the view's thread,
                // not on this looper.
                if (this.isActive) {
                    pdfView.post(new Runnable() {
                        @Override
                        public void run() {
                            PDFView view = pdfView;
                            // first part rendered after loading: switch the state and notify
                            if (view.J == 2) {
                                view.J = 3;
                                FirstRenderListener listener = view.U;
                                if (listener != null) {
                                    listener.onFirstRender(view.getPageCount(), view.D, view.E);
                                }
                            }
                            if (part.thumbnail) {
                                PartCache cache = view.t;
                                synchronized (cache.thumbnails) {
                                    // Thumbnails are capped at 6: when the list is full, the one
                                    // at index 0 is removed and its bitmap recycled before the new
                                    // part is appended.
                                    if (cache.thumbnails.size() >= 6) {
                                        cache.thumbnails.remove(0).bitmap.recycle();
                                    }
                                    cache.thumbnails.add(part);
                                }
                            } else {
                                PartCache cache = view.t;
                                synchronized (cache.partsLock) {
                                    // freeSpace is called before each offer, and both run while
                                    // partsLock is held.
                                    cache.freeSpace();
                                    cache.activeParts.offer(part);
                                }
                            }
                            view.invalidate();
                        }
                    });
                } else {
                    // With the handler inactive, the part is dropped and its bitmap recycled at
                    // once.
                    part.bitmap.recycle();
                }
            }
        } catch (final PageRenderException ex) {
            // Errors are also reported on the view's thread: to the PageErrorListener if one is
            // set, otherwise they are logged with the page number.
            pdfView.post(new Runnable() {
                @Override
                public void run() {
                    PDFView view = pdfView;
                    PageErrorListener listener = view.W;
                    if (listener != null) {
                        listener.onPageError(ex.page, ex.getCause());
                    } else {
                        Log.e("PDFView", "Cannot open page " + ex.page, ex.getCause());
                    }
                }
            });
        }

    }

    /**
     * One render request; it is an inner class, so each task belongs to a RenderingHandler
     * instance.
     */
    public class RenderTask {

        /**
         * Target bitmap size in pixels, rounded in renderPage.
         */
        public float width, height;

        /**
         * Page region as fractions of the page, as read by renderPage's matrix.
         */
        public RectF bounds;

        /**
         * page is the number passed to Pdfium; userPage is only copied through to the
         * RenderedPart.
         */
        public int page;

        public int userPage;

        public boolean thumbnail;

        /**
         * Copied into RenderedPart; requestRender fills it from cacheOrder.
         */
        public int rotation;

        public boolean bestQuality;

        public boolean annotationsRendered;

        public RenderTask(float width, float height, RectF bounds, int userPage, int page, boolean thumbnail, int rotation, boolean bestQuality, boolean annotationsRendered) {
            this.page = page;
            this.width = width;
            this.height = height;
            this.bounds = bounds;
            this.userPage = userPage;
            this.thumbnail = thumbnail;
            this.rotation = rotation;
            this.bestQuality = bestQuality;
            this.annotationsRendered = annotationsRendered;
        }
    }
}
