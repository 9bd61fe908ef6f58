/*
 * Runs a short animation on a PDFView. startAnimation first stops any previous run, then starts a
 * 400 ms decelerating ValueAnimator. On each frame, the animated value and the fixed start point
 * are passed to pdfView.x. When the animation ends, pdfView.t is called, and c is called on the
 * scroll handle if the view has one. stop cancels the animator, clears animating and
 * force-finishes the OverScroller.
 */
package app.render2;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import com.github.barteksc.pdfviewer.PDFView;

public class ScrollAnimator {
    public ValueAnimator animator;
    public PDFView pdfView;
    public OverScroller scroller;
    public boolean animating = false;

    public ScrollAnimator(PDFView pdfView) {
        this.pdfView = pdfView;
        scroller = new OverScroller(pdfView.getContext());
    }

    public void startAnimation(float startX, float startY, float velX, float velY) {
        // Stopping first keeps two animators from updating the view at once.
        stop();
        // Interpolates a single float from velX toward velY; DecelerateInterpolator makes it
        // change quickly at first and slow near the end.
        animator = ValueAnimator.ofFloat(velX, velY);
        animator.setInterpolator(new DecelerateInterpolator());
        ScrollUpdateListener listener = new ScrollUpdateListener(startX, startY);
        animator.addUpdateListener(listener);
        // The same listener receives per-frame updates and lifecycle events, so it both moves the
        // view and runs the end handling.
        animator.addListener(listener);
        int duration = 400;
        animator.setDuration(duration);
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            // Android's cancel also calls onAnimationEnd on a running animator, so stopping
            // mid-animation still reaches pdfView.t; the field is nulled afterwards so a later
            // stop does nothing to it.
            animator.cancel();
            animator = null;
        }
        animating = false;
        scroller.forceFinished(true);
    }

    public class ScrollUpdateListener implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
        public final float startX, startY;

        public ScrollUpdateListener(float startX, float startY) {
            this.startX = startX;
            this.startY = startY;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float progress = (float) animation.getAnimatedValue();
            pdfView.x(progress, new PointF(startX, startY));
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            pdfView.t();
            // The scroll handle is optional on the view, so it is checked for null before c is
            // called.
            if (pdfView.getScrollHandle() != null) {
                pdfView.getScrollHandle().c();
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }
}
