package app.promotion;

import static app.TestSupport.await;
import static app.TestSupport.awaitStarted;
import static app.TestSupport.drain;
import static app.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talrenix.resumebuilder.professionalcv.Database.AppDatabase;
import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.CreatePromotionLetter;
import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;
import com.talrenix.resumebuilder.professionalcv.activities.PromotionLetters;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.TestSupport;
import app.cv.dao.CvDao;
import app.render.TemplateData;

/** The promotion letter jobs, from the list screen's create button through the editor's tabs. */
@RunWith(RobolectricTestRunner.class)
public class PromotionLetterScreensTest {
    private final CvDao dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).appDao();
    private PromotionLetters list;

    @After
    public void reset() throws Exception {
        // The selected id is static and outlives the activities, so it goes back to 0; create()
        // checks that a new letter makes it positive again.
        TemplateData.selectedPromotionLetterId = 0;
        TestSupport.closeDatabase();
    }

    @Test
    public void createdLetterKeepsEachTabsPart() throws Exception {
        // createAndFill leaves the list screen in the list field, which the await below reads.
        CreatePromotionLetter editor = createAndFill();
        int id = TemplateData.selectedPromotionLetterId;

        assertEquals("bluefleet.com", dao.getCompanyDetailPromotion(id).website);
        assertEquals("Operations", dao.getCompanyDetailPromotion(id).department);
        assertEquals("5550202", dao.getCompanyDetailPromotion(id).phone);
        assertEquals("E-17", dao.getEmployeeDetailPromotion(id).employeeId);
        assertEquals("1 Jan 2022", dao.getOpeningDetailPromotion(id).promotionDate);
        assertEquals("We are pleased to promote you.", dao.getOpeningDetailPromotion(id).openingParagraph);
        assertEquals("Your new role starts next month.", dao.getBodyPromotion(id).body);
        assertEquals("Fleet Manager", dao.getClosingDetailPromotion(id).managerDesignation);
        // The list row takes its name from the employee name typed on the second tab.
        await(list.promotionViewModel.promotionTemplate, letters -> letters.size() == 1 && letters.get(0).name.equals("Avery Quinn"));
        // Four tab buttons were pressed (company, employee, opening, body), so the pager moved
        // from tab 0 to tab 4; the closing tab has no button pressed.
        assertEquals(4, ((ViewPager) editor.findViewById(R.id.viewPagerPromotionLetter)).getCurrentItem());
    }

    @Test
    public void generateOpensTheViewerOnThePdfOfTheLetter() throws Exception {
        CreatePromotionLetter editor = createAndFill();
        editor.findViewById(R.id.btnGeneratePromotion).performClick();
        Intent next = awaitStarted(editor);
        assertEquals(PdfViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PromotionLetter", next.getStringExtra("category"));

        // Lower-cased with Locale.ROOT so the checks hold whatever case the layout prints and
        // whatever the default locale is.
        String text = text(new File(next.getStringExtra("path"))).toLowerCase(Locale.ROOT);
        for (String part : new String[] {"blue fleet", "operations", "avery quinn", "e-17", "1 jan 2022",
                "pleased to promote you", "starts next month", "congratulations", "morgan lee"}) {
            assertTrue(part + " missing from: " + text, text.contains(part));
        }
        // Opening the viewer on the same intent checks that it can load the written file.
        Robolectric.buildActivity(PdfViewActivity.class, next).setup();
    }

    @Test
    public void generateThatCannotWriteShowsWhyAndStaysInTheEditor() throws Exception {
        CreatePromotionLetter editor = create();
        File cache = editor.getCacheDir();
        // File.delete only removes an empty directory, so the cache is emptied first.
        for (File file : cache.listFiles()) {
            file.delete();
        }
        // A plain file now stands where the cache directory was, so anything written under it
        // fails; the assertTrue makes a failed setup show up here.
        assertTrue(cache.delete() && cache.createNewFile());
        editor.findViewById(R.id.btnGeneratePromotion).performClick();
        // Awaited because the toast may come after work off the main thread.
        assertNotNull("no error was shown", await(ShadowToast::getLatestToast, Objects::nonNull));
        // The editor must not open the viewer when no PDF was written.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void deletedLetterLeavesNoneOfItsParts() throws Exception {
        createAndFill();
        int id = TemplateData.selectedPromotionLetterId;
        RecyclerView rows = list.findViewById(R.id.recyclerviewPromotionLetters);
        // A RecyclerView makes no rows until it is measured and laid out; 1000 by 1000 pixels
        // leaves room for the single row.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.getChildAt(0).findViewById(R.id.iv_del_cover).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete_dialog).performClick();
        // Both executors are drained so the delete has run before the checks.
        drain(list.promotionViewModel.executor, list.promotionLetterViewModel.executor);

        await(list.promotionViewModel.promotionTemplate, List::isEmpty);
        // Every part stored under the letter's id goes with it, not only the list row.
        assertNull(dao.getCompanyDetailPromotion(id));
        assertNull(dao.getEmployeeDetailPromotion(id));
        assertNull(dao.getOpeningDetailPromotion(id));
        assertNull(dao.getBodyPromotion(id));
        assertNull(dao.getClosingDetailPromotion(id));
    }

    @Test
    public void malformedWebsiteIsRefused() throws Exception {
        CreatePromotionLetter editor = create();
        EditText website = editor.companyDetailFragment.requireView().findViewById(R.id.etWebsiteCompanyDetailsPromotion);
        website.setText("bluefleet.com");
        // A bare host with no scheme is accepted.
        assertNull(website.getError());
        website.setText("not a web address");
        assertEquals("Invalid Web Address", String.valueOf(website.getError()));
        // Lets the work the text changes put on the tab's executor finish before reset closes the
        // database.
        drain(editor.companyDetailFragment.promotionLetterViewModel.executor);
    }

    @Test
    public void theDateDialogReachesThisYearAndTheTabsShownAfterTheScreenTurnsStillMoveOn() throws Exception {
        CreatePromotionLetter editor = create();
        ((ViewPager) editor.findViewById(R.id.viewPagerPromotionLetter)).setCurrentItem(2);
        next(editor.openingDetailFragment, R.id.tvPromotionDateOpeningDetailsPromotiontion);
        NumberPicker years = ShadowDialog.getLatestDialog().findViewById(R.id.yearPicker);
        // The year picker stops at the current year.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), years.getMaxValue());

        // recreate() stands in for a screen turn: the fragment manager restores new tab instances,
        // so the shown tab is looked up there rather than through the editor's fields.
        CreatePromotionLetter turned = Robolectric.buildActivity(CreatePromotionLetter.class, editor.getIntent()).setup().recreate().get();
        androidx.fragment.app.Fragment shown = turned.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof CompanyDetailPromotionFragment).findFirst().get();
        next(shown, R.id.btnSaveCompanyDetailsPromotion);
        // The restored first tab's button must still move the pager from tab 0 to tab 1.
        assertEquals(1, ((ViewPager) turned.findViewById(R.id.viewPagerPromotionLetter)).getCurrentItem());
    }

    private CreatePromotionLetter create() throws Exception {
        list = Robolectric.buildActivity(PromotionLetters.class).setup().get();
        // Waiting for the empty list first means the size of 1 below can only be the letter this
        // click creates.
        await(list.promotionViewModel.promotionTemplate, List::isEmpty);
        list.findViewById(R.id.btnCreatePromotionLetters).performClick();
        // The create click does its insert on the executor; draining it runs the insert before the
        // checks.
        drain(list.promotionViewModel.executor);
        await(list.promotionViewModel.promotionTemplate, letters -> letters.size() == 1);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CreatePromotionLetter.class.getName(), next.getComponent().getClassName());
        // reset sets the id to 0, so a positive value shows the click selected the new letter.
        assertTrue(TemplateData.selectedPromotionLetterId > 0);
        return Robolectric.buildActivity(CreatePromotionLetter.class, next).setup().get();
    }

    /** Fills the five tabs as a user would, moving on with each tab's own button. */
    private CreatePromotionLetter createAndFill() throws Exception {
        CreatePromotionLetter editor = create();
        type(editor.companyDetailFragment, R.id.etCompanyNameCompanyDetailsPromotion, "Blue Fleet");
        type(editor.companyDetailFragment, R.id.etDepartmentNameCompanyDetailsPromotion, "Operations");
        type(editor.companyDetailFragment, R.id.etPhoneCompanyDetailsPromotion, "5550202");
        type(editor.companyDetailFragment, R.id.etWebsiteCompanyDetailsPromotion, "bluefleet.com");
        next(editor.companyDetailFragment, R.id.btnSaveCompanyDetailsPromotion);
        type(editor.employeeDetailFragment, R.id.etEmployeeNameEmployeeDetailsPromotion, "Avery Quinn");
        type(editor.employeeDetailFragment, R.id.etEmployeeIdEmployeeDetailsPromotion, "E-17");
        next(editor.employeeDetailFragment, R.id.btnSaveEmployeeDetailsPromotion);
        // This click opens the date dialog; its set button stores the date the assertions expect
        // as "1 Jan 2022".
        next(editor.openingDetailFragment, R.id.tvPromotionDateOpeningDetailsPromotiontion);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSet).performClick();
        type(editor.openingDetailFragment, R.id.etOpeningParagraphOpeningDetailsPromotion, "We are pleased to promote you.");
        next(editor.openingDetailFragment, R.id.btnSaveOpeningDetailsPromotion);
        type(editor.letterBodyFragment, R.id.etBodyPromotion, "Your new role starts next month.");
        next(editor.letterBodyFragment, R.id.btnSaveBodyPromotion);
        type(editor.closingDetailsFragment, R.id.etClosingParagraphClosingDetailsPromotion, "Congratulations on this step.");
        type(editor.closingDetailsFragment, R.id.etManagerNameClosingDetailsPromotion, "Morgan Lee");
        type(editor.closingDetailsFragment, R.id.etManagerDesignationClosingDetailsPromotion, "Fleet Manager");
        // Every executor the tabs use is drained so all five parts are written before anything
        // reads or prints them.
        drain(editor.companyDetailFragment.promotionLetterViewModel.executor,
                editor.employeeDetailFragment.promotionLetterViewModel.executor,
                editor.employeeDetailFragment.promotionViewModel.executor,
                editor.openingDetailFragment.promotionLetterViewModel.executor,
                editor.letterBodyFragment.promotionViewModel.executor,
                editor.closingDetailsFragment.promotionViewModel.executor);
        return editor;
    }

    private static void type(androidx.fragment.app.Fragment tab, int id, String text) {
        ((EditText) tab.requireView().findViewById(id)).setText(text);
    }

    private static void next(androidx.fragment.app.Fragment tab, int id) {
        tab.requireView().findViewById(id).performClick();
        // The click's posted work, such as the pager move or a dialog, runs before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
