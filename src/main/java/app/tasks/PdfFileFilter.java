/*
 * Filename filter that accepts only entries whose name ends with ".pdf".
 */
package app.tasks;

import com.talrenix.resumebuilder.professionalcv.activities.SavedPdfs;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FilenameFilter;

public final class PdfFileFilter implements FilenameFilter {
    /**
     * The filter keeps no state, so one shared instance serves every listing.
     */
    public static final PdfFileFilter INSTANCE = new PdfFileFilter();

    @Override
    public final boolean accept(File file, String name) {
        int defaultValue = SavedPdfs.DEFAULT_VALUE;
        Intrinsics.checkNotNullExpressionValue(name, "name");
        // The match is case-sensitive, so "CV.PDF" is rejected, and the directory argument is
        // ignored.
        return name.endsWith(".pdf");
    }
}
