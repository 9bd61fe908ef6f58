package app.file;

import java.io.File;

import app.load.DecodeOptions;
import app.load.SourceDecoder;

import app.resource.LoadedResource;

public class FileModelLoader implements SourceDecoder {

    @Override
    public LoadedResource buildLoadData(Object o, int width, int height,
                               DecodeOptions options) {
        File file = (File) o;
        return new FileDataFetcher(file);
    }

    /**
     * Returns true for null or any File. Other types throw ClassCastException from the cast.
     */
    @Override
    public boolean handles(Object o, DecodeOptions options) {
        File file = (File) o;
        return true;
    }
}
