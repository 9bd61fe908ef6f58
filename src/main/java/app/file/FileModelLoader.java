/*
 * Glide decoder that claims every model and wraps it, cast to File, in a FileDataFetcher, ignoring
 * width, height and options; a model that is not a File throws ClassCastException.
 */
package app.file;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

public class FileModelLoader implements ResourceDecoder {

    @Override
    public Resource decode(Object o, int width, int height,
                               Options options) {
        File file = (File) o;
        return new FileDataFetcher(file);
    }

    @Override
    public boolean handles(Object o, Options options) {
        File file = (File) o;
        return true;
    }
}
