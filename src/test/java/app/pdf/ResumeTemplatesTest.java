package app.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.lowagie.text.pdf.PdfReader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.TestSupport;
import app.cv.Achievement;
import app.cv.Certification;
import app.cv.CvTemplateModel;
import app.cv.Education;
import app.cv.Experience;
import app.cv.Interest;
import app.cv.Language;
import app.cv.PersonalDetail;
import app.cv.Portfolio;
import app.cv.Profile;
import app.cv.Project;
import app.cv.Reference;
import app.cv.Skill;

/** The twelve resume templates, called as PdfGenerateTask calls them for (category, position). */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class)
public class ResumeTemplatesTest {
    /**
     * The shared shape of the twelve writers. Writers that take no Context are wrapped in lambdas
     * that drop it.
     */
    interface Writer {
        void write(Context context, File file, CvTemplateModel cv);
    }

    /** One entry of each section, in the order of CvTemplateModel. */
    private static final List<String> SECTIONS = Arrays.asList("avery", "navigator", "orbital logistics", "5550101",
            "avery@example.org", "harbour road", "regatta winner", "radio operator", "marine science", "deckhand",
            "sailing", "esperanto", "folio.example.org", "tidewatch", "morgan lee", "knotcraft");

    /**
     * The run name is the category and position, such as "Modern 2".
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0} {1}")
    public static List<Object[]> templates() {
        // The fourth column is the one section entry that template may leave out. Only "Simple" 0
        // omits the portfolio link.
        return Arrays.asList(new Object[][]{
                {"Simple", 0, (Writer) ResumePdfExporter2::generatePdf, "folio.example.org"},
                {"Simple", 1, (Writer) ResumePdfWriter4::writeResumePdf, null},
                {"Simple", 2, (Writer) (c, f, cv) -> ResumePdfWriter5.writePdf(f, cv), null},
                {"Simple", 3, (Writer) (c, f, cv) -> ResumePdfWriter6.writeResume(f, cv), null},
                {"Modern", 0, (Writer) ResumePdfWriter7::writePdf, null},
                {"Modern", 1, (Writer) ResumePdfWriter8::writeResume, null},
                {"Modern", 2, (Writer) ResumePdfExporter3::generate, null},
                {"Modern", 3, (Writer) ResumePdf::writePdf, null},
                {"Creative", 0, (Writer) (c, f, cv) -> ResumePdfWriter.writeResume(f, cv), null},
                {"Creative", 1, (Writer) ResumePdfExporter::exportResume, null},
                {"Creative", 2, (Writer) ResumePdfWriter2::writeResume, null},
                {"Creative", 3, (Writer) ResumePdfWriter3::writeResume, null},
        });
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Writer writer;
    private final String notPrinted;

    /**
     * Category and position only name the run. Only the writer and the allowed omission are kept.
     */
    public ResumeTemplatesTest(String category, int position, Writer writer, String notPrinted) {
        this.writer = writer;
        this.notPrinted = notPrinted;
    }

    @Test
    public void fullCvPrintsAnEntryOfEachSection() throws IOException {
        File pdf = folder.newFile("cv.pdf");
        // The photo is given so each template's image path is exercised along with the text.
        writer.write(RuntimeEnvironment.getApplication(), pdf, fullCv(photo()));

        String text = TestSupport.text(pdf).toLowerCase(Locale.ROOT);
        for (String entry : SECTIONS) {
            // A null notPrinted matches no entry, so every section is checked.
            if (!entry.equals(notPrinted)) {
                assertTrue(entry + " missing from: " + text, text.contains(entry));
            }
        }
        // A reference's phone follows its country code, as the header's does.
        assertTrue(text, !text.contains("5550202") || text.contains("+1 5550202"));
        // The tabs' dialogs store "Oct 2012"; a year printed without its first digit reads "012".
        assertFalse(text, Pattern.compile("(?<![0-9])0(12|14|20)(?![0-9])").matcher(text).find());
    }

    /**
     * Empty strings and empty lists in every section must still give a PDF without throwing.
     */
    @Test
    public void emptyCvStillGivesAPage() throws IOException {
        File pdf = folder.newFile("empty.pdf");
        writer.write(RuntimeEnvironment.getApplication(), pdf, new CvTemplateModel(
                new PersonalDetail(1, "", "", "", "", "", "", "", "p1"), new Profile(1, "", "", "r1"),
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));

        // Exactly one page: none would mean nothing was written, and two would mean empty sections
        // take space.
        assertEquals(1, new PdfReader(pdf.getAbsolutePath()).getNumberOfPages());
    }

    /**
     * A 40 by 40 solid red PNG in the test's folder.
     */
    private File photo() throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File photo = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /**
     * One entry per section. Lowercased, their text gives the SECTIONS entries. The experience's
     * empty end date stands for a current post, and the reference's phone 5550202 has country code
     * "+1", as checked after the section loop.
     */
    static CvTemplateModel fullCv(File photo) {
        return new CvTemplateModel(
                new PersonalDetail(1, "Avery", "Quinn", "+44", "5550101", "avery@example.org", "12 Harbour Road", photo.getAbsolutePath(), "p1"),
                new Profile(1, "Navigator", "Seeking orbital logistics", "r1"),
                new ArrayList<>(Arrays.asList(new Achievement(1, 1, "Regatta Winner", "First place"))),
                new ArrayList<>(Arrays.asList(new Certification(1, 1, "Radio Operator", "Maritime Board", "May 2020"))),
                new ArrayList<>(Arrays.asList(new Education(1, 1, "Marine Science", "Coast University", "Oct 2012", "Jun 2014"))),
                new ArrayList<>(Arrays.asList(new Experience(1, 1, "Deckhand", "Blue Fleet", "Charted coastal routes", "Jul 2014", ""))),
                new ArrayList<>(Arrays.asList(new Interest(1, 1, "Sailing"))),
                new ArrayList<>(Arrays.asList(new Language(1, 1, "Esperanto", 60))),
                new ArrayList<>(Arrays.asList(new Portfolio(1, 1, "Gallery", "folio.example.org"))),
                new ArrayList<>(Arrays.asList(new Project(1, 1, "Tidewatch", "Tide alarm app", "tide.example.org"))),
                new ArrayList<>(Arrays.asList(new Reference(1, 1, "Morgan Lee", "Captain", "morgan@example.org", "5550202", "+1"))),
                new ArrayList<>(Arrays.asList(new Skill(1, 1, "Knotcraft", 80))));
    }
}
