package app.coverletter;

import static app.TestSupport.await;
import static app.TestSupport.awaitStarted;
import static app.TestSupport.drain;
import static app.TestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talrenix.resumebuilder.professionalcv.Database.AppDatabase;
import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.CoverLetters;
import com.talrenix.resumebuilder.professionalcv.activities.CreateCoverLetter;
import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.TestSupport;
import app.coverletter2.ClosingDetailsCover;
import app.coverletter2.CoverLetter;
import app.coverletter2.EmployerDetailCover;
import app.coverletter2.OpeningDetailCover;
import app.coverletter2.PersonalDetailCover;
import app.cv.dao.CvDao;
import app.render.TemplateData;
import app.task.DetailsViewModel;

/** The cover letter jobs, from the list screen's buttons through the editor's five tabs. */
@RunWith(RobolectricTestRunner.class)
public class CoverLetterScreensTest {
    /**
     * Every executor a test touched. reset drains them before the database is deleted.
     */
    private final List<Executor> executors = new ArrayList<>();
    private CoverLetters list;
    /**
     * The id of the letter openNewLetter created.
     */
    private int letterId;

    @After
    public void reset() throws Exception {
        // Drained first so no pending write reaches the database after it is deleted.
        drain(executors.toArray(new Executor[0]));
        // Cleared so the next test starts with no letter selected.
        TemplateData.selectedCoverLetterId = 0;
        TestSupport.closeDatabase();
    }

    @Test
    public void createdLetterKeepsWhatEachTabTyped() throws Exception {
        fill(openNewLetter());

        CvDao dao = dao();
        PersonalDetailCover me = dao.getPersonalDetailCover(letterId);
        EmployerDetailCover employer = dao.getEmployerDetailCover(letterId);
        OpeningDetailCover opening = dao.getOpeningDetailCover(letterId);
        ClosingDetailsCover closing = dao.getClosingDetailsCover(letterId);
        assertArrayEquals(new String[] {"Avery", "Quinn", "5550101", "avery@example.org", "12 Harbour Road"},
                new String[] {me.firstName, me.lastName, me.phone, me.email, me.address});
        assertArrayEquals(new String[] {"Morgan Lee", "Fleet Manager", "Blue Fleet", "5550202", "hr@bluefleet.example", "3 Dock Street"},
                new String[] {employer.fullName, employer.designation, employer.companyName, employer.phone, employer.email, employer.address});
        assertArrayEquals(new String[] {"1 Jan 2022", "Dear Morgan Lee,", "I apply for the deckhand post."},
                new String[] {opening.submissionDate, opening.openingSalutation, opening.openingParagraph});
        assertEquals("Four seasons of coastal charting.", dao.getBodyCover(letterId).body);
        assertArrayEquals(new String[] {"I look forward to hearing from you.", "Yours sincerely,", "Avery Quinn"},
                new String[] {closing.closingParagraph, closing.closingSalutation, closing.closingName});
        // The list must settle at exactly one letter, named from what the tabs typed.
        await(list.coverViewModel.coverLetters, value -> value.size() == 1 && value.get(0).name.equals("Avery Quinn"));
    }

    @Test
    public void openingARowShowsTheSavedLetterInTheEditor() throws Exception {
        fill(openNewLetter());
        RecyclerView rows = list.findViewById(R.id.recyclerviewCoverLetters);
        // Rows appear only after the adapter lays them out, so wait for the first child.
        View row = await(() -> rows.getChildAt(0), view -> view != null);
        // Cleared so the editor can only get the id from the row click.
        TemplateData.selectedCoverLetterId = 0;

        row.findViewById(R.id.cl_cover).performClick();
        // Robolectric does not launch the started intent, so it is built into the editor here.
        CreateCoverLetter editor = Robolectric.buildActivity(CreateCoverLetter.class, shadowOf(list).getNextStartedActivity()).setup().get();

        // Each entry holds a tab index, a view id and the expected text.
        Object[][] shown = {
                {0, R.id.etLastNamePersonalDetailsCover, "Quinn"}, {0, R.id.etEmailPersonalDetailsCover, "avery@example.org"},
                {1, R.id.etEmployerCompanyCover, "Blue Fleet"}, {1, R.id.etPhoneEmployerDetailsCover, "5550202"},
                {2, R.id.tvSubmissionDateOpeningDetailsCover, "1 Jan 2022"}, {3, R.id.etBodyCover, "Four seasons of coastal charting."},
                {4, R.id.etClosingNameClosingDetailsCover, "Avery Quinn"}};
        for (Object[] field : shown) {
            assertEquals(field[2], ((TextView) tab(editor, (Integer) field[0]).findViewById((Integer) field[1])).getText().toString());
        }
    }

    @Test
    public void generateOpensTheViewerOnAPdfOfTheLetter() throws Exception {
        CreateCoverLetter editor = openNewLetter();
        fill(editor);

        editor.findViewById(R.id.btnGenerateCover).performClick();
        Intent viewer = awaitStarted(editor);

        assertEquals(PdfViewActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer intent carries the PDF's file path in the "path" extra. The text is
        // lower-cased so the checks don't depend on the case the layout renders.
        String text = text(new File(viewer.getStringExtra("path"))).toLowerCase(Locale.ROOT);
        for (String part : new String[] {"avery quinn", "blue fleet", "dear morgan lee", "coastal charting", "yours sincerely"}) {
            assertTrue(part + " missing from: " + text, text.contains(part));
        }
        // The viewer must accept this intent and stay open.
        assertFalse(Robolectric.buildActivity(PdfViewActivity.class, viewer).setup().get().isFinishing());
    }

    @Test
    public void deleteFromTheListRemovesTheLetterAndItsParts() throws Exception {
        fill(openNewLetter());
        RecyclerView rows = list.findViewById(R.id.recyclerviewCoverLetters);
        View row = await(() -> rows.getChildAt(0), view -> view != null);

        row.findViewById(R.id.iv_del_cover).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete_dialog).performClick();
        // Deletion runs on both view models' executors, so both are drained before the reads.
        drain(list.coverViewModel.executor, list.coverLetterViewModel.executor);

        CvDao dao = dao();
        assertNull(dao.getPersonalDetailCover(letterId));
        assertNull(dao.getEmployerDetailCover(letterId));
        assertNull(dao.getOpeningDetailCover(letterId));
        assertNull(dao.getBodyCover(letterId));
        assertNull(dao.getClosingDetailsCover(letterId));
        // The empty-state image shows once the list is empty again.
        await(() -> list.findViewById(R.id.iv_createNewCover).getVisibility(), visibility -> visibility == View.VISIBLE);
    }

    @Test
    public void malformedEmailAndPhoneAreMarked() throws Exception {
        CreateCoverLetter editor = openNewLetter();
        // Each row holds a tab index, the email field and the phone field.
        int[][] contactFields = {
                {0, R.id.etEmailPersonalDetailsCover, R.id.etPhonePersonalDetailsCover},
                {1, R.id.etEmailEmployerDetailsCover, R.id.etPhoneEmployerDetailsCover}};
        for (int[] fields : contactFields) {
            View tab = tab(editor, fields[0]);
            // Validation runs as the text is set. A well-formed pair first, so both errors must be
            // clear.
            type(tab, fields[1], "avery@example.org", fields[2], "+44 5550101");
            assertNull(((EditText) tab.findViewById(fields[1])).getError());
            assertNull(((EditText) tab.findViewById(fields[2])).getError());
            // Both must fail the Patterns checks: there is no dot after the @, and the number
            // contains letters.
            type(tab, fields[1], "avery@example", fields[2], "555-CALL");
            assertEquals("Invalid Email", ((EditText) tab.findViewById(fields[1])).getError().toString());
            assertEquals("Invalid Phone Number", ((EditText) tab.findViewById(fields[2])).getError().toString());
        }
    }

    @Test
    public void theDateDialogReachesThisYearAndTheTabsShownAfterTheScreenTurnsStillMoveOn() throws Exception {
        CreateCoverLetter editor = openNewLetter();
        tab(editor, 2).findViewById(R.id.tvSubmissionDateOpeningDetailsCover).performClick();
        NumberPicker years = ShadowDialog.getLatestDialog().findViewById(R.id.yearPicker);
        // The year picker must reach the current year.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), years.getMaxValue());

        // recreate() rebuilds the activity, and its fragments come back from saved state.
        CreateCoverLetter turned = Robolectric.buildActivity(CreateCoverLetter.class, editor.getIntent()).setup().recreate().get();
        // The restored fragment is taken from the manager, because Next must still work on it.
        Fragment shown = turned.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof PersonalDetailsCoverFragment).findFirst().get();
        shown.requireView().findViewById(R.id.btnSavePersonalDetailsCover).performClick();
        assertEquals(1, ((ViewPager) turned.findViewById(R.id.viewPagerCoverLetter)).getCurrentItem());
    }

    private CreateCoverLetter openNewLetter() throws Exception {
        // Each call builds a fresh list screen and replaces the field.
        list = Robolectric.buildActivity(CoverLetters.class).setup().get();
        // Waits for the first load, even an empty one, before pressing Create.
        await(list.coverViewModel.coverLetters, value -> true);
        list.findViewById(R.id.btnCreateCoverLetters).performClick();
        // Create inserts on the executor. Draining it lets the observer open the editor.
        drain(list.coverViewModel.executor);
        Intent editor = awaitStarted(list);
        assertEquals(CreateCoverLetter.class.getName(), editor.getComponent().getClassName());
        // The observer stored the newest letter's id here, so the list's last entry must match it.
        letterId = TemplateData.selectedCoverLetterId;
        List<CoverLetter> letters = list.coverViewModel.coverLetters.getValue();
        assertEquals(letterId, letters.get(letters.size() - 1).coverId);
        return Robolectric.buildActivity(CreateCoverLetter.class, editor).setup().get();
    }

    private void fill(CreateCoverLetter editor) throws Exception {
        View personal = tab(editor, 0);
        type(personal, R.id.etFirstNamePersonalDetailsCover, "Avery", R.id.etLastNamePersonalDetailsCover, "Quinn",
                R.id.etPhonePersonalDetailsCover, "5550101", R.id.etEmailPersonalDetailsCover, "avery@example.org",
                R.id.etAddressPersonalDetailsCover, "12 Harbour Road");
        // Recorded so the final drain and reset wait for this tab's writes.
        executors.add(editor.personalDetailsFragment.coverViewModel.executor);
        View employer = next(editor, personal, R.id.btnSavePersonalDetailsCover);
        type(employer, R.id.etEmployerNameCover, "Morgan Lee", R.id.etEmployerDesignationsCover, "Fleet Manager",
                R.id.etEmployerCompanyCover, "Blue Fleet", R.id.etPhoneEmployerDetailsCover, "5550202",
                R.id.etEmailEmployerDetailsCover, "hr@bluefleet.example", R.id.etAddressEmployerDetailsCover, "3 Dock Street");
        View opening = next(editor, employer, R.id.btnSaveEmployerDetailsCover);
        opening.findViewById(R.id.tvSubmissionDateOpeningDetailsCover).performClick();
        // Sets whatever date the dialog starts on. The stored value is then expected to read 1 Jan
        // 2022.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSet).performClick();
        type(opening, R.id.etOpeningSalutationOpeningDetailsCover, "Dear Morgan Lee,",
                R.id.etOpeningParagraphOpeningDetailsCover, "I apply for the deckhand post.");
        View body = next(editor, opening, R.id.btnSaveOpeningDetailsCover);
        type(body, R.id.etBodyCover, "Four seasons of coastal charting.");
        type(next(editor, body, R.id.btnSaveBodyCover), R.id.etClosingParagraphClosingDetailsCover, "I look forward to hearing from you.",
                R.id.etClosingSalutationClosingDetailsCover, "Yours sincerely,", R.id.etClosingNameClosingDetailsCover, "Avery Quinn");
        // Waits for every tab's save before the tests read the database.
        drain(executors.toArray(new Executor[0]));
    }

    /** Presses the tab's Next button, which must bring up the following tab. */
    private View next(CreateCoverLetter editor, View tab, int nextButton) {
        // The page is read before the click, because Next must move exactly one page on.
        int following = ((ViewPager) editor.findViewById(R.id.viewPagerCoverLetter)).getCurrentItem() + 1;
        tab.findViewById(nextButton).performClick();
        assertEquals(following, ((ViewPager) editor.findViewById(R.id.viewPagerCoverLetter)).getCurrentItem());
        return tab(editor, following);
    }

    private View tab(CreateCoverLetter editor, int index) {
        ((ViewPager) editor.findViewById(R.id.viewPagerCoverLetter)).setCurrentItem(index);
        // Idles the looper so the pager creates the fragment's view before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // editor.fragments is indexed by page.
        Fragment fragment = editor.fragments.get(index);
        // Each tab's executor is recorded for draining. A duplicate entry only drains the same
        // executor twice.
        executors.add(new ViewModelProvider(fragment).get(DetailsViewModel.class).executor);
        return fragment.requireView();
    }

    private static void type(View tab, Object... idsAndTexts) {
        // Arguments alternate a view id and its text. An odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((TextView) tab.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    private static CvDao dao() {
        // The same singleton the app uses, so it sees the app's writes. closeDatabase resets it.
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication()).appDao();
    }
}
