package app.file;

import java.io.File;
import java.util.Objects;

import app.resource.LoadedResource;

public class FileDataFetcher implements LoadedResource {

    public final Object file;

    public FileDataFetcher(File file) {
        // A null file is rejected here, so get() never returns null.
        this.file = Objects.requireNonNull(file, "Argument must not be null");
    }

    @Override
    public void cleanup() {
        // Do nothing.
    }

    /**
     * Reports the runtime class, which is File or a subclass of it.
     */
    @Override
    public Class getDataClass() {
        return file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

    /**
     * Fixed size of 1 regardless of file length.
     */
    @Override
    public final int getSize() {
        return 1;
    }
}
