package app.resignation;

import static app.TestSupport.await;
import static app.TestSupport.awaitStarted;
import static app.TestSupport.drain;
import static app.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.CreateResignationLetter;
import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;
import com.talrenix.resumebuilder.professionalcv.activities.ResignationLetters;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.TestSupport;
import app.cv.dao.CvDao;
import app.render.TemplateData;
import model.ResignationLetter;

/** The resignation letter jobs, run from the list screen as the user does them. */
@RunWith(RobolectricTestRunner.class)
public class ResignationLetterScreensTest {

    @After
    public void closeDatabase() throws Exception {
        // The static selection is cleared so the next test starts with no letter selected.
        TemplateData.selectedResignationLetterId = 0;
        TestSupport.closeDatabase();
    }

    @Test
    public void createdLetterSavesEachTabReopensWithThemAndDeleteRemovesEveryPart() throws Exception {
        ResignationLetters list = Robolectric.buildActivity(ResignationLetters.class).setup().get();
        CreateResignationLetter editor = createAndFill(list);
        int id = TemplateData.selectedResignationLetterId;
        CvDao dao = editor.resignationViewModel.dao;

        // Each tab's part is stored under the letter's id.
        assertEquals("Avery", dao.findResignationByColor(id).firstName);
        assertEquals("Deckhand", dao.findResignationByColor(id).designation);
        assertEquals("hr@bluefleet.example", dao.findEmployerByColor(id).email);
        assertEquals("1 Jan 2022", dao.getOpeningDetailById(id).submissionDate);
        assertEquals("I resign from my post.", dao.getOpeningDetailById(id).openingParagraph);
        assertEquals("My last day is Friday.", dao.findBodyBySelectedColor(id).body);
        assertEquals("Avery Q.", dao.getClosingDetailResignation(id).closingName);

        editor.finish();
        RecyclerView rows = (RecyclerView) list.findCachedView(R.id.recyclerviewResignationLetters);
        // The row name joins first and last name, "Avery" and "Quinn".
        List<ResignationLetter> letters = await(list.resignationViewModel.resignationLetterTemplate,
                value -> "Avery Quinn".equals(value.get(0).name));
        assertEquals(1, letters.size());
        // Without measure and layout the list has no view holders to click.
        layOut(rows);
        // Tapping the row's cover reopens the editor on this letter, and the fields below must be
        // filled from what was saved.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_cover).performClick();
        CreateResignationLetter reopened = Robolectric.buildActivity(CreateResignationLetter.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        View personal = reopened.personalDetailsFragment.requireView();
        assertEquals("Avery", ((EditText) personal.findViewById(R.id.etFirstNamePersonalDetailsResignation)).getText().toString());
        assertEquals("Deckhand", ((EditText) personal.findViewById(R.id.etDesignationPersonalDetailsResignation)).getText().toString());
        reopened.finish();

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_del_cover).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_delete_dialog).performClick();
        // Both executors are drained so the delete has run before the checks.
        drain(list.resignationViewModel.executor, list.resignationLetterViewModel.executor);

        await(list.resignationViewModel.resignationLetterTemplate, List::isEmpty);
        // Every part stored under the id is gone, not only the list row.
        assertNull(dao.findResignationByColor(id));
        assertNull(dao.findEmployerByColor(id));
        assertNull(dao.getOpeningDetailById(id));
        assertNull(dao.findBodyBySelectedColor(id));
        assertNull(dao.getClosingDetailResignation(id));
    }

    @Test
    public void generateOpensTheViewerOnThePdfOfTheLetter() throws Exception {
        ResignationLetters list = Robolectric.buildActivity(ResignationLetters.class).setup().get();
        CreateResignationLetter editor = createAndFill(list);

        editor.findViewById(R.id.btnGenerateResignation).performClick();
        Intent viewer = awaitStarted(editor);
        assertEquals(PdfViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("ResignationLetter", viewer.getStringExtra("category"));
        Robolectric.buildActivity(PdfViewActivity.class, viewer).setup();

        // Matched without changing case, so each typed text must come out exactly as entered.
        String text = text(new File(viewer.getStringExtra("path")));
        for (String part : new String[]{"Avery Quinn", "Deckhand", "Morgan Lee", "Blue Fleet", "1 Jan 2022",
                "Dear Morgan,", "I resign from my post.", "My last day is Friday.", "Thank you.", "Kind regards,",
                "Avery Q."}) {
            assertTrue(part + " missing from: " + text, text.contains(part));
        }
    }

    @Test
    public void aPdfThatCannotBeWrittenIsReportedOnTheScreen() throws Exception {
        ResignationLetters list = Robolectric.buildActivity(ResignationLetters.class).setup().get();
        CreateResignationLetter editor = createAndFill(list);
        // File.delete only removes an empty directory, so the cache is emptied first.
        File cache = editor.getCacheDir();
        for (File file : cache.listFiles()) {
            file.delete();
        }
        // A plain file now stands where the cache directory was, so writing the PDF under it
        // fails.
        assertTrue(cache.delete() && cache.createNewFile());

        editor.findViewById(R.id.btnGenerateResignation).performClick();
        // Awaited because the toast may come after work off the main thread.
        assertNotNull(await(ShadowToast::getLatestToast, Objects::nonNull));
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void theDateDialogReachesThisYearAndTheTabsShownAfterTheScreenTurnsStillMoveOn() throws Exception {
        ResignationLetters list = Robolectric.buildActivity(ResignationLetters.class).setup().get();
        CreateResignationLetter editor = createAndFill(list);
        select(editor.findViewById(R.id.viewPagerResignationLetter), 2);
        editor.openingDetailsFragment.requireView().findViewById(R.id.tvSubmissionDateOpeningDetailsResignation).performClick();
        NumberPicker years = ShadowDialog.getLatestDialog().findViewById(R.id.yearPicker);
        // The year picker stops at the current year.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), years.getMaxValue());

        // recreate() stands in for a screen turn; the restored tab is a new instance, found
        // through the fragment manager.
        CreateResignationLetter turned = Robolectric.buildActivity(CreateResignationLetter.class, editor.getIntent()).setup().recreate().get();
        Fragment shown = turned.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof PersonalDetailsResignationFragment).findFirst().get();
        shown.requireView().findViewById(R.id.btnSavePersonalDetailsResignation).performClick();
        // The restored first tab's button must still move the pager from tab 0 to tab 1.
        assertEquals(1, ((ViewPager) turned.findViewById(R.id.viewPagerResignationLetter)).getCurrentItem());
    }

    /** Creates a letter from the list screen, opens the editor on it and fills every tab. */
    private CreateResignationLetter createAndFill(ResignationLetters list) throws Exception {
        list.findCachedView(R.id.btnCreateResignationLetters).performClick();
        drain(list.resignationViewModel.executor);
        // Awaited because the editor starts only after the new letter is inserted.
        Intent next = awaitStarted(list);
        assertEquals(CreateResignationLetter.class.getName(), next.getComponent().getClassName());
        CreateResignationLetter editor = Robolectric.buildActivity(CreateResignationLetter.class, next).setup().get();
        ViewPager pager = editor.findViewById(R.id.viewPagerResignationLetter);

        PersonalDetailsResignationFragment personal = editor.personalDetailsFragment;
        type(personal.requireView().findViewById(R.id.etFirstNamePersonalDetailsResignation), "Avery");
        type(personal.requireView().findViewById(R.id.etLastNamePersonalDetailsResignation), "Quinn");
        type(personal.requireView().findViewById(R.id.etDesignationPersonalDetailsResignation), "Deckhand");
        drain(personal.resignationViewModel.executor, personal.resignationLetterViewModel.executor);

        // Each tab is selected, and the looper idled, before its fields are typed, as a user moves
        // through the pager.
        select(pager, 1);
        EmployerDetailsResignationFragment employer = editor.employerDetailsFragment;
        type(employer.findCachedView(R.id.etEmployerNameResignation), "Morgan Lee");
        type(employer.findCachedView(R.id.etCompanyNameEmployerDetailsResignation), "Blue Fleet");
        type(employer.findCachedView(R.id.etEmailEmployerDetailsResignation), "hr@bluefleet.example");
        drain(employer.viewModel.executor);

        select(pager, 2);
        OpeningDetailsResignationFragment opening = editor.openingDetailsFragment;
        opening.requireView().findViewById(R.id.tvSubmissionDateOpeningDetailsResignation).performClick();
        // The set button stores the date the first test expects as "1 Jan 2022".
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSet).performClick();
        type(opening.requireView().findViewById(R.id.etOpeningSalutationOpeningDetailsResignation), "Dear Morgan,");
        type(opening.requireView().findViewById(R.id.etOpeningParagraphOpeningDetailsResignation), "I resign from my post.");
        drain(opening.resignationViewModel.executor);

        select(pager, 3);
        LetterBodyFragment body = editor.letterBodyFragment;
        type(body.findCachedView(R.id.etBodyResignation), "My last day is Friday.");
        drain(body.viewModel.executor);

        select(pager, 4);
        ClosingDetailsFragment closing = editor.closingDetailsFragment;
        type(closing.findCachedView(R.id.etClosingParagraphClosingDetailsResignation), "Thank you.");
        type(closing.findCachedView(R.id.etClosingSalutationClosingDetailsResignation), "Kind regards,");
        type(closing.findCachedView(R.id.etClosingNameClosingDetailsResignation), "Avery Q.");
        drain(closing.viewModel.executor);
        return editor;
    }

    private static void type(Object field, String text) {
        ((EditText) field).setText(text);
    }

    private static void select(ViewPager pager, int tab) {
        pager.setCurrentItem(tab);
        // The pager change and the fragment work it posts settle before the tab is used.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layOut(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
    }
}
