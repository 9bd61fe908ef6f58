package app.resume.ui;

import static app.TestSupport.awaitStarted;
import static app.TestSupport.text;
import static app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lowagie.text.pdf.PdfReader;
import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;
import com.talrenix.resumebuilder.professionalcv.activities.SavedPdfs;
import com.talrenix.resumebuilder.professionalcv.activities.TemplateCategories;
import com.talrenix.resumebuilder.professionalcv.activities.Templates;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.cv.CvTemplateModel;
import app.cv.Experience;
import app.cv.PersonalDetail;
import app.cv.Profile;
import app.cv.Skill;
import app.pdf.ResumePdfExporter2;
import app.pdf.ResumePdfExporter3;

/** Templates to viewer, saving, and the saved-PDF list's rename, delete and share, from the screens. */
@RunWith(RobolectricTestRunner.class)
public class ViewerJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One experience and one skill; every other list is empty.
     */
    private final CvTemplateModel cv = new CvTemplateModel(
            new PersonalDetail(1, "Avery", "Quinn", "+44", "5550101", "avery@example.org", "12 Harbour Road", "", "p1"),
            new Profile(1, "Navigator", "Seeking orbital logistics", "r1"),
            new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
            new ArrayList<>(Arrays.asList(new Experience(1, 1, "Deckhand", "Blue Fleet", "Charted routes", "Jul 2019", ""))),
            new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
            new ArrayList<>(Arrays.asList(new Skill(1, 1, "Knotcraft", 80))));

    /**
     * On a device the Documents folder lies under the external storage root that the FileProvider's
     * external-path names; Robolectric keeps them apart, and each test has new folders while
     * FileProvider keeps the roots it read first.
     */
    @Before
    public void storageAsOnADevice() throws Exception {
        // Makes the public folders lie under the external storage root, as they do on a device.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // A private static field read by reflection: if the library renames it, every test fails
        // here in setup.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void templateOfACategoryOpensTheViewerWithThatTemplatesPdf() throws Exception {
        Intent open = new Intent(app, TemplateCategories.class).putExtra("template", cv).putExtra("icon", "save");
        TemplateCategories categories = Robolectric.buildActivity(TemplateCategories.class, open).setup().get();
        // Row 1 is the "Modern" category.
        row(categories.findViewById(R.id.template_categories_recyclerview), 1).performClick();
        Intent category = shadowOf(categories).getNextStartedActivity();
        assertEquals("Modern", category.getStringExtra("category"));

        Templates templates = Robolectric.buildActivity(Templates.class, category).setup().get();
        // Row 2 gives template number 3; template numbers count from 1.
        row(templates.findViewById(R.id.templates_recyclerview), 2).performClick();
        Intent viewer = awaitStarted(templates);

        assertEquals(3, viewer.getIntExtra("temp", 0));
        File expected = new File(app.getFilesDir(), "expected.pdf");
        ResumePdfExporter3.generate(app, expected, cv);
        // Extracted text is compared, not bytes, against a fresh render by the same exporter.
        assertEquals(text(expected), text(new File(viewer.getStringExtra("path"))));
        PdfViewActivity view = Robolectric.buildActivity(PdfViewActivity.class, viewer).setup().get();
        // A page count above 0 shows the viewer loaded the file.
        assertTrue(view.getBinding().pdfView.getPageCount() > 0);
        // Opened in "save" mode: titled Preview, with save shown and share hidden.
        assertEquals("Preview", view.getBinding().toolbar.getTitle().toString());
        assertEquals(View.VISIBLE, view.getBinding().saveButton.getVisibility());
        assertEquals(View.GONE, view.getBinding().shareButton.getVisibility());
    }

    @Test
    public void savedPdfIsListedInSavedPdfs() throws Exception {
        PdfViewActivity view = preview();
        File preview = new File(view.path);
        save(view, "Voyage CV");
        Intent saved = awaitStarted(view);

        File pdf = new File(folder(), "Voyage CV.pdf");
        assertEquals(text(preview(new File(app.getFilesDir(), "expected.pdf"))), text(pdf));
        // Saving moves the preview out of the cache, so the cached file is gone.
        assertFalse(preview.exists());
        assertEquals("pdfViewActivity", saved.getStringExtra("from"));
        SavedPdfs list = Robolectric.buildActivity(SavedPdfs.class, saved).setup().get();
        assertEquals("Voyage CV.pdf", ((TextView) row(awaitList(list), 0).findViewById(R.id.tvPdfName)).getText().toString());
    }

    @Test
    public void savingUnderATakenNameAsksForAnotherAndSavesNumbered() throws Exception {
        folder().mkdirs();
        File taken = new File(folder(), "Voyage CV.pdf");
        // A one-byte file holds the name; its length of 1 later shows it was left untouched.
        Files.write(taken.toPath(), new byte[]{1});
        PdfViewActivity view = preview();

        save(view, "Voyage CV");
        Dialog askDialog = ShadowDialog.getLatestDialog();
        TextView message = askDialog.findViewById(R.id.tvTextSameFileRename);
        assertTrue(message.getText().toString(), message.getText().toString().contains("Voyage CV.pdf"));
        // Choosing rename saves under the name with "(1)" added.
        askDialog.findViewById(R.id.btnRenameSameFileRename).performClick();
        awaitStarted(view);

        assertEquals(1, taken.length());
        // PdfReader opening it with at least one page shows a real PDF was written.
        assertTrue(new PdfReader(new File(folder(), "Voyage CV(1).pdf").getAbsolutePath()).getNumberOfPages() > 0);
    }

    @Test
    public void savedPdfIsRenamedAndDeletedInTheList() throws Exception {
        File first = preview(new File(folder(), "First.pdf"));
        File second = preview(new File(folder(), "Second.pdf"));
        RecyclerView list = awaitList(Robolectric.buildActivity(SavedPdfs.class).setup().get());
        // The list order is not assumed; the row is found by its file.
        int position = ((SavedPdfAdapter) list.getAdapter()).savedPdfList.indexOf(first);

        rename(list, position, "Renamed");
        assertFalse(first.exists());
        assertEquals("Renamed.pdf", ((TextView) row(list, position).findViewById(R.id.tvPdfName)).getText().toString());
        // "Second" is taken, so a dialog asks again; its button renames to "Second(1).pdf" and the
        // row keeps its place.
        rename(list, position, "Second");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_rename_renamefile).performClick();
        File renamed = new File(folder(), "Second(1).pdf");
        assertTrue(renamed.exists());
        assertEquals("Second(1).pdf", ((TextView) row(list, position).findViewById(R.id.tvPdfName)).getText().toString());

        row(list, position).findViewById(R.id.iv_del_saved).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete_dialog).performClick();
        // The delete's list update runs before the checks.
        idle();
        assertFalse(renamed.exists());
        assertEquals(Arrays.asList(second), ((SavedPdfAdapter) list.getAdapter()).savedPdfList);
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void sharingASavedPdfSendsItsContentUri() throws Exception {
        File pdf = preview(new File(folder(), "Shared.pdf"));
        SavedPdfs saved = Robolectric.buildActivity(SavedPdfs.class).setup().get();
        View row = row(awaitList(saved), 0);

        row.findViewById(R.id.iv_share_saved).performClick();
        assertSendsStream(shadowOf(saved).getNextStartedActivity(), pdf);
        // Tapping the row opens the viewer titled with the file name, where the share button must
        // send the same file.
        row.performClick();
        Intent open = shadowOf(saved).getNextStartedActivity();
        PdfViewActivity view = Robolectric.buildActivity(PdfViewActivity.class, open).setup().get();
        assertEquals("Shared.pdf", view.getBinding().toolbar.getTitle().toString());
        view.getBinding().shareButton.performClick();
        assertSendsStream(shadowOf(view).getNextStartedActivity(), pdf);
    }

    private static void save(PdfViewActivity view, String name) {
        view.getBinding().saveButton.performClick();
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.etFileName)).setText(name);
        nameDialog.findViewById(R.id.btnSaveFileDialogue).performClick();
    }

    private static void rename(RecyclerView list, int position, String name) {
        row(list, position).findViewById(R.id.iv_edit_saved).performClick();
        Dialog renameDialog = ShadowDialog.getLatestDialog();
        ((EditText) renameDialog.findViewById(R.id.et_name_rename_dialogue)).setText(name);
        renameDialog.findViewById(R.id.btn_rename_rename_dialogue).performClick();
    }

    private static void assertSendsStream(Intent chooser, File pdf) {
        // The share goes through a chooser that wraps the send intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI must come from the app's FileProvider authority and end in the file's name.
        assertEquals("com.talrenix.resumebuilder.professionalcv.provider", uri.getAuthority());
        assertEquals(pdf.getName(), uri.getLastPathSegment());
        // Without the read grant the receiving app cannot open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** The viewer as PdfGenerateTask opens it for the first Simple template in "save" mode. */
    private PdfViewActivity preview() throws IOException {
        File pdf = preview(new File(app.getCacheDir(), "CV_1.pdf"));
        Intent intent = new Intent(app, PdfViewActivity.class).putExtra("path", pdf.getAbsolutePath())
                .putExtra("category", "Simple").putExtra("icon", "save").putExtra("template", cv).putExtra("temp", 1);
        return Robolectric.buildActivity(PdfViewActivity.class, intent).setup().get();
    }

    private File preview(File pdf) {
        // The Documents app folder does not exist in a fresh test.
        pdf.getParentFile().mkdirs();
        ResumePdfExporter2.generatePdf(app, pdf, cv);
        return pdf;
    }

    private File folder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                app.getString(R.string.app_name));
    }

    private static View row(RecyclerView list, int position) {
        // Pending adapter updates and layout run first; a position with no view holder gives null.
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView awaitList(SavedPdfs saved) throws InterruptedException {
        RecyclerView list = saved.findViewById(R.id.recyclerview_savedPdfs);
        // The adapter is set after the files are read, so the list is waited for.
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
