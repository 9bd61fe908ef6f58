package render;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import app.render.PdfModelLoader;

/**
 * Glide factory for String models. Every build returns a new PdfModelLoader over the stored
 * Context.
 */
public class ThumbnailFactory implements ModelLoaderFactory<String, Bitmap> {

    public final Context context;

    public ThumbnailFactory(Context context) {
        this.context = context;
    }

    @Override
    public ModelLoader<String, Bitmap> build(MultiModelLoaderFactory multiFactory) {
        return new PdfModelLoader(context);
    }

    /**
     * Nothing to release, because the factory holds no loaders.
     */
    @Override
    public void teardown() {
    }
}
