package app.pdf;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.TestSupport;
import app.coverletter2.BodyCover;
import app.coverletter2.ClosingDetailsCover;
import app.coverletter2.CoverTemplateModel;
import app.coverletter2.EmployerDetailCover;
import app.coverletter2.OpeningDetailCover;
import app.coverletter2.PersonalDetailCover;
import app.pdf2.CoverLetterPdfWriter;
import app.report.PdfReport;
import app.resignation.ResignationLetterPdfWriter;
import model.BodyResignation;
import model.ClosingDetailResignation;
import model.EmployerDetailResignation;
import model.OpeningDetailResignation;
import model.PersonalDetailResignation;
import model.ResignationTemplateModel;
import promotion.BodyPromotion;
import promotion.ClosingDetailPromotion;
import promotion.CompanyDetailPromotion;
import promotion.EmployeeDetailPromotion;
import promotion.OpeningDetailPromotion;
import promotion.PromotionTemplateModel;

/** Each letter writer, given the five parts of a letter, prints every part. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LetterPdfTest {
    /**
     * Each test writes into its own new folder.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void coverLetterHoldsItsParts() throws IOException {
        File pdf = folder.newFile("cover.pdf");
        // Each part is given distinct text so that a missing part fails its own check.
        CoverLetterPdfWriter.write(pdf, new CoverTemplateModel(
                new PersonalDetailCover(1, "Avery", "Quinn", "+44", "5550101", "avery@example.org", "12 Harbour Road", "a"),
                new EmployerDetailCover(1, "Morgan Lee", "Fleet Manager", "Blue Fleet", "+1", "5550202", "hiring@bluefleet.example", "3 Dock Street", "b"),
                new OpeningDetailCover(1, "2024-03-01", "Dear Morgan Lee,", "I am applying for the deckhand post.", "c"),
                new BodyCover(1, "Four seasons of coastal charting.", "d"),
                new ClosingDetailsCover(1, "I look forward to hearing from you.", "Yours sincerely,", "Avery Quinn", "e")));

        // Checks use lowercase text. "avery quinn" requires the first and last name printed
        // together with one space.
        assertHolds(pdf, "avery quinn", "5550101", "harbour road", "avery@example.org", "morgan lee", "fleet manager",
                "blue fleet", "hiring@bluefleet.example", "2024-03-01", "dear morgan lee", "deckhand post",
                "coastal charting", "hearing from you", "yours sincerely");
    }

    @Test
    public void resignationLetterHoldsItsParts() throws IOException {
        File pdf = folder.newFile("resignation.pdf");
        ResignationLetterPdfWriter.write(RuntimeEnvironment.getApplication(), pdf, new ResignationTemplateModel(
                new PersonalDetailResignation(1, "Avery", "Quinn", "Deckhand", "+44", "5550101", "avery@example.org", "12 Harbour Road", "a"),
                new EmployerDetailResignation(1, "Morgan Lee", "Fleet Manager", "Blue Fleet", "+1", "5550202", "hr@bluefleet.example", "3 Dock Street", "b"),
                new OpeningDetailResignation(1, "2024-03-01", "Dear Morgan Lee,", "I resign from my post as deckhand.", "c"),
                new BodyResignation(1, "My last day will be the end of the month.", "d"),
                new ClosingDetailResignation(1, "Thank you for these years.", "Kind regards,", "Avery Q.", "e")));

        // Here the phone numbers must follow their country codes with one space, as in "+44
        // 5550101".
        assertHolds(pdf, "avery quinn", "deckhand", "+44 5550101", "avery@example.org", "harbour road", "morgan lee",
                "fleet manager", "blue fleet", "3 dock street", "+1 5550202", "hr@bluefleet.example", "2024-03-01",
                "dear morgan lee", "i resign from my post", "end of the month", "thank you for these years",
                "kind regards", "avery q.");
    }

    @Test
    public void promotionLetterHoldsItsParts() throws IOException {
        File pdf = folder.newFile("promotion.pdf");
        PdfReport.writePdf(pdf, new PromotionTemplateModel(
                new CompanyDetailPromotion(1, "Blue Fleet", "Operations", "+1", "5550202", "bluefleet.example", "ops@bluefleet.example", "3 Dock Street", "a"),
                new EmployeeDetailPromotion(1, "Avery Quinn", "E-17", "Senior Deckhand", "North Harbour", "Blue Fleet", "b"),
                new OpeningDetailPromotion(1, "2024-03-01", "We are pleased to promote you.", "c"),
                new BodyPromotion(1, "Your new role starts next month.", "d"),
                new ClosingDetailPromotion(1, "Congratulations on this step.", "Best wishes,", "Morgan Lee", "Fleet Manager", "e")));

        // The promotion letter is written by PdfReport, not a writer named for letters.
        assertHolds(pdf, "blue fleet", "operations", "3 dock street", "5550202", "ops@bluefleet.example",
                "bluefleet.example", "2024-03-01", "avery quinn", "e-17", "senior deckhand", "north harbour",
                "pleased to promote you", "starts next month", "congratulations", "best wishes", "morgan lee",
                "fleet manager");
    }

    /**
     * Every part must be lowercase, since only the PDF text is lowercased. A failure prints the
     * whole text.
     */
    private static void assertHolds(File pdf, String... parts) throws IOException {
        String text = TestSupport.text(pdf).toLowerCase(Locale.ROOT);
        for (String part : parts) {
            assertTrue(part + " missing from: " + text, text.contains(part));
        }
    }
}
