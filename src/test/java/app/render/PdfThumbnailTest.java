package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The saved-PDF list loads each file's path with Glide; ThumbnailAppModule's loader answers it. */
@RunWith(RobolectricTestRunner.class)
public class PdfThumbnailTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Drops the Glide singleton so each test builds a new one with the app module's loader.
        Glide.tearDown();
    }

    @Test
    public void pdfPathLoadsTheCachedFirstPageThumbnail() throws Exception {
        File pdf = new File(app.getFilesDir(), "CV_1.pdf");
        // An empty file is no PDF; the first test can pass only through the cached thumbnail.
        new FileOutputStream(pdf).close();
        // A thumbnail is cached in Glide's photo cache as the PDF's file name plus ".png".
        try (FileOutputStream out = new FileOutputStream(new File(Glide.getPhotoCacheDir(app), "CV_1.pdf.png"))) {
            // The odd 7 by 5 size shows that the cached image came back and nothing else.
            Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Drawable thumbnail = load(pdf.getAbsolutePath());

        Bitmap bitmap = ((BitmapDrawable) thumbnail).getBitmap();
        assertEquals(7, bitmap.getWidth());
        assertEquals(5, bitmap.getHeight());
    }

    @Test
    public void unrenderablePdfEndsTheLoadWithoutCachingAThumbnail() throws Exception {
        File pdf = new File(app.getFilesDir(), "Broken.pdf");
        new FileOutputStream(pdf).close();

        // A failed load surfaces as an ExecutionException; only the absence of a cached file is
        // checked.
        try {
            load(pdf.getAbsolutePath());
        } catch (ExecutionException expected) {
        }

        assertFalse(new File(Glide.getPhotoCacheDir(app), "Broken.pdf.png").exists());
    }

    private Drawable load(String path) throws Exception {
        // Glide refuses a blocking get on the main thread, so the request runs on its own thread;
        // after 10 seconds it fails instead of hanging.
        Callable<Drawable> request = () -> Glide.with(app).load(path).submit().get(10, TimeUnit.SECONDS);
        return Executors.newSingleThreadExecutor().submit(request).get();
    }
}
