/*
 * Glide ModelLoader that turns a PDF file path into a Bitmap of the file's first page.
 * buildLoadData wraps the path in a PdfBitmapFetcher. On the first load, the fetcher renders page
 * 0 and writes it as a PNG to Glide's photo cache directory. Later loads decode that PNG instead.
 */
package app.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.pdf.PdfRenderer;
import android.graphics.pdf.PdfRenderer.Page;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.ModelLoader;

import com.bumptech.glide.signature.ObjectKey;

public class PdfModelLoader implements ModelLoader<String, Bitmap> {

  public final Context context;

  public PdfModelLoader(Context ctx) {
    this.context = ctx;
  }

  @Override
  public ModelLoader.LoadData<Bitmap> buildLoadData(String s, int width, int height, Options options) {
    // The path string itself is the cache key, so the same path maps to the same cached result.
    return new ModelLoader.LoadData<>(new ObjectKey(s), new PdfBitmapFetcher(s));
  }

  @Override
  public boolean handles(String model) {
    // The suffix check is case-sensitive: "a.pdf" is handled but "a.PDF" is not.
    return model.endsWith(".pdf");
  }

  public class PdfBitmapFetcher implements DataFetcher<Bitmap> {
    public final String path;

    public PdfBitmapFetcher(String path) {
      this.path = path;
    }

    /**
     * Nothing is held between loads, so cleanup and cancel have no work to do.
     */
    @Override
    public void cleanup() {}

    @Override
    public void cancel() {}

    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super Bitmap> callback) {
      try {
        // The first page is rendered once and kept as a PNG in Glide's photo cache directory.
        File file = new File(Glide.getPhotoCacheDir(context.getApplicationContext()), new File(path).getName() + ".png");
        Bitmap bitmap;
        if (!file.exists()) {
          PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY));
          Page page = renderer.openPage(0);
          // The bitmap uses the page's own width and height. The width and height given to
          // buildLoadData are not used.
          bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
          page.render(bitmap, null, null, Page.RENDER_MODE_FOR_DISPLAY);
          final OutputStream is = new FileOutputStream(file);
          bitmap.compress(Bitmap.CompressFormat.PNG, 100, is);
          is.close();
          page.close();
          renderer.close();
        } else
          bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        callback.onDataReady(bitmap);
      } catch (Exception e) {
        // Any exception, such as an unreadable file or a failed write, is reported to the callback
        // instead of being thrown.
        callback.onLoadFailed(e);
      }
    }

    @Override
    public Class<Bitmap> getDataClass() {
      return Bitmap.class;
    }
  }
}
