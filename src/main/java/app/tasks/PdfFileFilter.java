package app.tasks;

import com.talrenix.resumebuilder.professionalcv.activities.SavedPdfs;

import g3.e_2;

import java.io.File;
import java.io.FilenameFilter;

public final class PdfFileFilter implements FilenameFilter {
    public static final PdfFileFilter INSTANCE = new PdfFileFilter();

    @Override
    public final boolean accept(File file, String name) {
        int defaultValue = SavedPdfs.DEFAULT_VALUE;
        e_2.h(name, "name");
        // The match is case-sensitive, so names ending in ".PDF" are not listed.
        return name.endsWith(".pdf");
    }
}
