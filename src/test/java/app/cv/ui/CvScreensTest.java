package app.cv.ui;

import static app.TestSupport.awaitStarted;
import static app.TestSupport.text;
import static app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.viewpager.widget.ViewPager;

import com.talrenix.resumebuilder.professionalcv.Database.AppDatabase;
import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.CreateCv;
import com.talrenix.resumebuilder.professionalcv.activities.Cvs;
import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;
import com.talrenix.resumebuilder.professionalcv.activities.TemplateCategories;
import com.talrenix.resumebuilder.professionalcv.activities.Templates;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.IntFunction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.TestSupport;
import app.cv.Achievement;
import app.cv.Certification;
import app.cv.Cv;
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
import app.cv.dao.CvDao;
import app.ui.listeners.CvListAdapter;

/**
 * Drives the CV screens through their views and checks what they wrote by reading the same
 * database through the DAO.
 */
@RunWith(RobolectricTestRunner.class)
public class CvScreensTest {
    /**
     * The screens must write to this same AppDatabase instance, or the DAO reads below never see
     * their saves.
     */
    private final CvDao dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).appDao();

    /**
     * Tests hard-code cv ids 1 and 2 for their first inserts, so each one needs to start from
     * empty tables.
     */
    @After
    public void closeDatabase() throws Exception {
        TestSupport.closeDatabase();
    }

    @Test
    public void createdCvSavesAFieldOfEveryTab() throws Exception {
        CreateCv editor = createCv();
        int cvId = editor.cvId;
        ViewPager pager = editor.findViewById(R.id.viewPager);

        Fragment tab = select(pager, 0);
        type(tab, R.id.etFirstName, "Ana");
        type(tab, R.id.etLastName, "Lee");
        // The personal details tab has no save button, so the test polls the DAO until the typed
        // last name is stored.
        waitFor(() -> dao.getPersonalDetail(cvId) != null && "Lee".equals(dao.getPersonalDetail(cvId).lastName));
        LiveData<List<Cv>> all = dao.getAllCvs();
        // A LiveData from getAllCvs only computes while it has an observer, so this empty observer
        // keeps getValue from staying null.
        all.observeForever(list -> { });
        // The CV's name is expected to follow the typed first and last name, joined by a space.
        waitFor(() -> all.getValue() != null && "Ana Lee".equals(all.getValue().get(0).name));
        click(tab, R.id.btnNextPersonalDetailsCv);
        assertEquals(1, pager.getCurrentItem());
        tab = select(pager, 1);
        type(tab, R.id.etDesignation, "Engineer");
        waitFor(() -> dao.getProfile(cvId) != null && "Engineer".equals(dao.getProfile(cvId).designation));
        click(tab, R.id.btnSaveProfile);
        assertEquals(2, pager.getCurrentItem());
        tab = select(pager, 2);
        click(tab, R.id.tv_link_type);
        // Picking GitHub here is what makes the stored portfolio title "GitHub", as checked
        // further down.
        ShadowDialog.getLatestDialog().findViewById(R.id.cl_github).performClick();
        type(tab, R.id.etLinkPortfolio, "github.com/ana");
        click(tab, R.id.btnSavePortfolio);
        waitFor(() -> dao.getPortfolios(cvId).size() == 1);
        tab = select(pager, 3);
        type(tab, R.id.etCourse_education, "BSc");
        type(tab, R.id.etSchool_education, "MIT");
        // The stored date is the picker's starting value, which the assertions below expect to be
        // "Jan 2022".
        pickDate(tab, R.id.tvStart);
        // With studying ticked, the end date is left empty, which gives the trailing space in the
        // expected "Jan 2022 ".
        click(tab, R.id.cbStudying);
        click(tab, R.id.btnSaveEducation);
        waitFor(() -> dao.getEducations(cvId).size() == 1);
        tab = select(pager, 4);
        type(tab, R.id.etTitle, "Developer");
        type(tab, R.id.etCompany, "Acme");
        type(tab, R.id.etDetails, "Code");
        pickDate(tab, R.id.tvStart);
        click(tab, R.id.cbWorking);
        click(tab, R.id.btnSaveExperience);
        waitFor(() -> dao.getExperiences(cvId).size() == 1);
        tab = select(pager, 5);
        type(tab, R.id.etTitle, "Compiler");
        type(tab, R.id.etDesc, "A compiler");
        click(tab, R.id.btnSaveProject);
        waitFor(() -> dao.getProjects(cvId).size() == 1);
        tab = select(pager, 6);
        type(tab, R.id.etName, "Cloud");
        type(tab, R.id.etOrganization, "AWS");
        pickDate(tab, R.id.tvDate);
        click(tab, R.id.btnSaveCertification);
        waitFor(() -> dao.getCertifications(cvId).size() == 1);
        tab = select(pager, 7);
        type(tab, R.id.etTitle, "Award");
        click(tab, R.id.btnSaveAchievement);
        waitFor(() -> dao.getAchievements(cvId).size() == 1);
        tab = select(pager, 8);
        type(tab, R.id.etTitle, "Java");
        // The proficient level is expected to store a percentage of 80.
        click(tab, R.id.layProficient);
        click(tab, R.id.btnSaveSkill);
        waitFor(() -> dao.getSkills(cvId).size() == 1);
        tab = select(pager, 9);
        type(tab, R.id.etInterest, "Chess");
        click(tab, R.id.btnSaveInterest);
        waitFor(() -> dao.getInterests(cvId).size() == 1);
        tab = select(pager, 10);
        type(tab, R.id.etTitle, "French");
        click(tab, R.id.btnSaveLanguage);
        waitFor(() -> dao.getLanguages(cvId).size() == 1);
        tab = select(pager, 11);
        type(tab, R.id.etName, "Bob");
        type(tab, R.id.etDesignation, "CTO");
        click(tab, R.id.btnSaveReference);
        waitFor(() -> dao.getReferences(cvId).size() == 1);

        assertEquals("Ana", dao.getPersonalDetail(cvId).firstName);
        assertEquals("GitHub github.com/ana", dao.getPortfolios(cvId).get(0).title + " " + dao.getPortfolios(cvId).get(0).link);
        // The trailing space is the empty end date left by the studying box.
        assertEquals("Jan 2022 ", dao.getEducations(cvId).get(0).startDate + " " + dao.getEducations(cvId).get(0).endDate);
        assertEquals("Acme Jan 2022", dao.getExperiences(cvId).get(0).company + " " + dao.getExperiences(cvId).get(0).startDate);
        assertEquals("Compiler", dao.getProjects(cvId).get(0).title);
        assertEquals("AWS Jan 2022", dao.getCertifications(cvId).get(0).organization + " " + dao.getCertifications(cvId).get(0).date);
        assertEquals("Award", dao.getAchievements(cvId).get(0).title);
        assertEquals(80, dao.getSkills(cvId).get(0).percentage);
        assertEquals("Chess", dao.getInterests(cvId).get(0).title);
        assertEquals("French", dao.getLanguages(cvId).get(0).title);
        assertEquals("CTO", dao.getReferences(cvId).get(0).designation);
    }

    @Test
    public void everyListSectionEditsAndDeletesItsItem() throws Exception {
        dao.insertCv(new Cv(0, "Ana Lee", ""));
        // This assumes the CV just inserted received the first generated id, 1.
        int cvId = 1;
        seedEverySection(cvId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateCv.class).putExtra("cv_id", cvId);
        ViewPager pager = Robolectric.buildActivity(CreateCv.class, intent).setup().get().findViewById(R.id.viewPager);

        editAndDelete(pager, 2, R.id.recyclerview_portfolio, R.id.btn_edit, R.id.btn_delete, R.id.etLinkPortfolio, R.id.btnSavePortfolio, dao::getPortfolios);
        editAndDelete(pager, 3, R.id.recyclerview_education, R.id.btn_edit_education_item, R.id.btn_delete_education_item, R.id.etCourse_education, R.id.btnSaveEducation, dao::getEducations);
        editAndDelete(pager, 4, R.id.recyclerview_experience, R.id.btn_edit_experience_item, R.id.btn_delete_experience_item, R.id.etCompany, R.id.btnSaveExperience, dao::getExperiences);
        editAndDelete(pager, 5, R.id.recyclerview_project, R.id.btn_edit_project_item, R.id.btn_delete_project_item, R.id.etTitle, R.id.btnSaveProject, dao::getProjects);
        // The certificate rows reuse the education item's button ids.
        editAndDelete(pager, 6, R.id.recyclerview_certificate, R.id.btn_edit_education_item, R.id.btn_delete_education_item, R.id.etOrganization, R.id.btnSaveCertification, dao::getCertifications);
        editAndDelete(pager, 7, R.id.recyclerview_achievement, R.id.btn_edit_achievement_item, R.id.btn_delete_achievement_item, R.id.etTitle, R.id.btnSaveAchievement, dao::getAchievements);
        editAndDelete(pager, 8, R.id.recyclerview_skill, R.id.btn_edit_skill_item, R.id.btn_delete_skill_item, R.id.etTitle, R.id.btnSaveSkill, dao::getSkills);
        editAndDelete(pager, 9, R.id.recyclerview_interest, R.id.btn_edit_interest_item, R.id.btn_delete_interest_item, R.id.etInterest, R.id.btnSaveInterest, dao::getInterests);
        // The language rows reuse the skill item's button ids.
        editAndDelete(pager, 10, R.id.recyclerview_language, R.id.btn_edit_skill_item, R.id.btn_delete_skill_item, R.id.etTitle, R.id.btnSaveLanguage, dao::getLanguages);
        editAndDelete(pager, 11, R.id.recyclerview_reference, R.id.btn_edit_reference_item, R.id.btn_delete_reference_item, R.id.etDesignation, R.id.btnSaveReference, dao::getReferences);
    }

    @Test
    public void cvDeletedFromTheListLeavesNoneOfItsRows() throws Exception {
        dao.insertCv(new Cv(0, "Ana Lee", ""));
        dao.insertCv(new Cv(0, "Kept", ""));
        seedEverySection(1);
        seedEverySection(2);
        Cvs cvs = Robolectric.buildActivity(Cvs.class).setup().get();
        // The first bound row must be CV 1, because the assertions expect id 1 gone and "Kept"
        // left.
        row(cvs.findViewById(R.id.recyclerview_cvs)).findViewById(R.id.iv_del).performClick();
        // Idle first so the confirm dialog exists before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete_dialog).performClick();

        waitFor(() -> cvs.cvViewmodel.cvData.getValue().size() == 1 && rowCount(1) == 0);
        assertEquals("Kept", cvs.cvViewmodel.cvData.getValue().get(0).name);
        // The count is 12: a personal detail, a profile, and one row in each of the ten list
        // sections seeded for CV 2.
        assertEquals(12, rowCount(2));
    }

    /**
     * Counts every row stored for the CV, from 0 to 12 after seedEverySection.
     */
    private int rowCount(int cvId) {
        return (dao.getPersonalDetail(cvId) == null ? 0 : 1) + (dao.getProfile(cvId) == null ? 0 : 1) + sectionRows(cvId);
    }

    private int sectionRows(int cvId) {
        return dao.getPortfolios(cvId).size() + dao.getEducations(cvId).size() + dao.getExperiences(cvId).size()
                + dao.getProjects(cvId).size() + dao.getCertifications(cvId).size() + dao.getAchievements(cvId).size()
                + dao.getSkills(cvId).size() + dao.getInterests(cvId).size() + dao.getLanguages(cvId).size()
                + dao.getReferences(cvId).size();
    }

    @Test
    public void generateFromTheEditorReachesThePdfViewWithTheName() throws Exception {
        dao.insertCv(new Cv(0, "Zelda Quorn", ""));
        seedEverySection(1);
        Cvs cvs = Robolectric.buildActivity(Cvs.class).setup().get();
        View cvRow = row(cvs.findViewById(R.id.recyclerview_cvs));
        cvRow.findViewById(R.id.btnGenerateItemCv).performClick();
        Intent fromList = shadowOf(cvs).getNextStartedActivity();
        assertEquals(TemplateCategories.class.getName(), fromList.getComponent().getClassName());
        // The template extra must carry the personal detail read from the database, not a blank
        // one.
        assertEquals("Quorn", ((CvTemplateModel) fromList.getParcelableExtra("template")).personalDetail.lastName);
        cvRow.findViewById(R.id.cl_cv).performClick();
        CreateCv editor = Robolectric.buildActivity(CreateCv.class, shadowOf(cvs).getNextStartedActivity()).setup().get();
        assertEquals("Zelda", ((TextView) editor.findViewById(R.id.etFirstName)).getText().toString());
        pickPhoto(editor);
        // The crop result must leave a stored image uri. The seed stores an empty one.
        waitFor(() -> !dao.getPersonalDetail(1).imageUri.isEmpty());
        editor.findViewById(R.id.btnGenerate).performClick();
        Activity categories = Robolectric.buildActivity(TemplateCategories.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        // Unlike row(), this waits for a child that the list lays out itself.
        laidOutRow(categories.findViewById(R.id.template_categories_recyclerview)).performClick();
        Activity templates = Robolectric.buildActivity(Templates.class, shadowOf(categories).getNextStartedActivity()).setup().get();
        laidOutRow(templates.findViewById(R.id.templates_recyclerview)).performClick();
        // The viewer may start after the click returns, so the test waits for it instead of
        // reading the next started activity once.
        Intent viewer = awaitStarted(templates);
        assertEquals(PdfViewActivity.class.getName(), viewer.getComponent().getClassName());
        Robolectric.buildActivity(PdfViewActivity.class, viewer).setup();
        assertTrue(text(new File(viewer.getStringExtra("path"))).toLowerCase(Locale.ROOT).contains("zelda"));
        PdfReader pdf = new PdfReader(viewer.getStringExtra("path"));
        // An XObject in page 1's resources is how an embedded image appears, so the photo picked
        // above should produce one.
        assertNotNull(pdf.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT));
    }

    @Test
    public void generateFromAnEditorTheViewerOpenedWritesTheViewersTemplate() throws Exception {
        // The viewer is opened on the "Modern" template at position 2, the value checked at the
        // end.
        Intent use = new Intent(RuntimeEnvironment.getApplication(), PdfViewActivity.class)
                .putExtra("icon", "use").putExtra("category", "Modern").putExtra("temp", 2);
        PdfViewActivity preview = Robolectric.buildActivity(PdfViewActivity.class, use).setup().get();
        // Waits for the CV list, since the use button works from it.
        waitFor(() -> preview.cvViewModel.cvData.getValue() != null);
        preview.getBinding().useButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCreateNew).performClick();
        CreateCv editor = Robolectric.buildActivity(CreateCv.class, awaitStarted(preview)).setup().get();
        type(select(editor.findViewById(R.id.viewPager), 0), R.id.etFirstName, "Zelda");
        waitFor(() -> dao.getPersonalDetail(editor.cvId) != null);
        editor.findViewById(R.id.btnGenerate).performClick();

        Intent viewer = awaitStarted(editor);
        // The template chosen in the viewer must survive the trip through the new CV's editor. The
        // default of 0 would fail here.
        assertEquals(2, viewer.getIntExtra("temp", 0));
        assertTrue(text(new File(viewer.getStringExtra("path"))).toLowerCase(Locale.ROOT).contains("zelda"));
    }

    @Test
    public void emptyRequiredFieldIsRefused() throws Exception {
        dao.insertCv(new Cv(0, "", ""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateCv.class).putExtra("cv_id", 1);
        ViewPager pager = Robolectric.buildActivity(CreateCv.class, intent).setup().get().findViewById(R.id.viewPager);

        // With no link type chosen, the error belongs on the link type field.
        refused(pager, 2, R.id.tv_link_type, R.id.btnSavePortfolio);
        refused(pager, 3, R.id.etCourse_education, R.id.btnSaveEducation);
        Fragment education = select(pager, 3);
        type(education, R.id.etCourse_education, "BSc");
        type(education, R.id.etSchool_education, "MIT");
        // With the start date filled and studying left unticked, the end date becomes the required
        // field.
        type(education, R.id.tvStart, "Jan 2010");
        refused(pager, 3, R.id.tvEnd, R.id.btnSaveEducation);
        refused(pager, 4, R.id.etTitle, R.id.btnSaveExperience);
        refused(pager, 5, R.id.etTitle, R.id.btnSaveProject);
        refused(pager, 6, R.id.etName, R.id.btnSaveCertification);
        refused(pager, 7, R.id.etTitle, R.id.btnSaveAchievement);
        refused(pager, 8, R.id.etTitle, R.id.btnSaveSkill);
        refused(pager, 9, R.id.etInterest, R.id.btnSaveInterest);
        refused(pager, 10, R.id.etTitle, R.id.btnSaveLanguage);
        refused(pager, 11, R.id.etName, R.id.btnSaveReference);
        // A refused save must write nothing. The pause gives any write made off the main thread
        // time to land before the count.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the ten list sections count here. The personal detail and profile are left out.
        assertEquals(0, sectionRows(1));
    }

    @Test
    public void dateDialogsReachTheCurrentYear() throws Exception {
        ViewPager pager = createCv().findViewById(R.id.viewPager);
        // Each pair is {tab position, date field id}.
        int[][] dateFields = {{3, R.id.tvStart}, {4, R.id.tvEnd}, {6, R.id.tvDate}};
        for (int[] field : dateFields) {
            click(select(pager, field[0]), field[1]);
            NumberPicker years = ShadowDialog.getLatestDialog().findViewById(R.id.yearPicker);
            // The newest year offered must be the current one.
            assertEquals(Calendar.getInstance().get(Calendar.YEAR), years.getMaxValue());
        }
    }

    @Test
    public void newSkillAfterACancelledEditSavesTheLevelItsFormShows() throws Exception {
        dao.insertCv(new Cv(0, "Ana Lee", ""));
        dao.insertSkill(new Skill(0, 1, "Java", 60));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateCv.class).putExtra("cv_id", 1);
        // Position 8 is the skill tab.
        Fragment tab = select(Robolectric.buildActivity(CreateCv.class, intent).setup().get().findViewById(R.id.viewPager), 8);
        row(tab.requireView().findViewById(R.id.recyclerview_skill)).findViewById(R.id.btn_edit_skill_item).performClick();
        // A cancelled edit of the 60% skill must leave nothing behind in the form for the next new
        // skill.
        click(tab, R.id.btnCancelSkill);

        click(tab, R.id.fab_skill);
        type(tab, R.id.etTitle, "Kotlin");
        String shown = ((TextView) tab.requireView().findViewById(R.id.tvSkillLevel)).getText().toString();
        click(tab, R.id.btnSaveSkill);
        waitFor(() -> dao.getSkills(1).size() == 2);
        // The level label shown and the percentage saved must agree: "Novice" pairs with 20. Index
        // 1 is the skill added after the seeded one.
        assertEquals("Novice 20", shown + " " + dao.getSkills(1).get(1).percentage);
    }

    @Test
    public void aRowBoundAgainToAnUnnamedCvShowsNoOldName() throws Exception {
        dao.insertCv(new Cv(0, "Ana Lee", ""));
        dao.insertCv(new Cv(0, "", ""));
        RecyclerView list = Robolectric.buildActivity(Cvs.class).setup().get().findViewById(R.id.recyclerview_cvs);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        CvListAdapter adapter = (CvListAdapter) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        // Finds the named CV's position without assuming the list order. The other position, 1 -
        // named, is the unnamed one.
        int named = adapter.cvList.get(0).name.isEmpty() ? 1 : 0;

        adapter.bindViewHolder(holder, named);
        // The same holder is bound again, as a recycled row is, so a stale name would remain if
        // binding skipped empty names.
        adapter.bindViewHolder(holder, 1 - named);
        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.tv_cv_name)).getText().toString());
    }

    @Test
    public void theTabsShownAfterTheScreenTurnsStillMoveOn() throws Exception {
        CreateCv turned = Robolectric.buildActivity(CreateCv.class, createCv().getIntent()).setup().recreate().get();
        // After recreate, the visible tab is the fragment the FragmentManager restored, so it is
        // found there instead of through the adapter's getItem.
        Fragment shown = turned.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof PersonalDetailsFragment).findFirst().get();

        click(shown, R.id.btnNextPersonalDetailsCv);
        assertEquals(1, ((ViewPager) turned.findViewById(R.id.viewPager)).getCurrentItem());
    }

    private static void refused(ViewPager pager, int position, int field, int save) {
        Fragment tab = select(pager, position);
        click(tab, save);
        // The message names the tab's class, so a failure shows which section accepted the empty
        // field.
        assertNotNull(tab.getClass().getSimpleName(), ((TextView) tab.requireView().findViewById(field)).getError());
    }

    /** Gallery pick, then the cropper, as the personal details tab asks for them. */
    private void pickPhoto(CreateCv editor) throws Exception {
        // A 40 by 30 PNG written to the cache dir stands for the gallery photo.
        File image = new File(editor.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Granted in advance so any permission check on the way to the gallery passes without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(editor.personalDetailsFragment, R.id.ivProfile);
        ShadowDialog.getLatestDialog().findViewById(R.id.cl_gallery).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        // The gallery result hands back the file's uri as its data.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        Intent crop = shadowOf(editor).getNextStartedActivityForResult().intent;
        // The real cropper runs on the picked image, and its own result code and intent are passed
        // back to the editor.
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        shadowOf(editor).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // Clears the started activities so the next one read afterwards is the one the generate
        // button starts.
        shadowOf(editor).clearNextStartedActivities();
    }

    /**
     * Stores one row in each of the twelve tables for the CV, matching rowCount's 12. The name
     * "Zelda Quorn" is what the generate test looks for.
     */
    private void seedEverySection(int cvId) {
        dao.insertPersonalDetail(new PersonalDetail(cvId, "Zelda", "Quorn", "44", "111", "ana@mail.com", "Street 1", "", null, 256));
        dao.saveProfile(new Profile(cvId, "Engineer", "Build things", null, 8));
        dao.insertPortfolio(new Portfolio(0, cvId, "GitHub", "https://github.com/ana"));
        dao.insertEducation(new Education(0, cvId, "BSc", "MIT", "Sep 2010", "Jun 2014"));
        dao.insertExperience(new Experience(0, cvId, "Developer", "Acme", "Backend", "Jan 2015", ""));
        dao.insertProject(new Project(0, cvId, "Compiler", "A toy compiler", "https://example.com"));
        dao.insertCertification(new Certification(0, cvId, "Cloud", "AWS", "May 2020"));
        dao.insertAchievement(new Achievement(0, cvId, "Award", "Best paper"));
        dao.insertSkill(new Skill(0, cvId, "Java", 80));
        dao.saveInterest(new Interest(0, cvId, "Chess"));
        dao.saveLanguage(new Language(0, cvId, "French", 60));
        dao.insertReference(new Reference(0, cvId, "Bob", "CTO", "bob@acme.com", "555", "44"));
    }

    /**
     * Works on CV 1 only. The section must hold exactly one seeded row.
     */
    private void editAndDelete(ViewPager pager, int position, int list, int edit, int delete, int field, int save,
                               IntFunction<List<?>> rows) throws Exception {
        Fragment tab = select(pager, position);
        String section = tab.getClass().getSimpleName();
        Object before = rows.apply(1).get(0);
        RecyclerView recycler = tab.requireView().findViewById(list);
        row(recycler).findViewById(edit).performClick();
        type(tab, field, "Edited");
        click(tab, save);
        // Relies on the row's toString including the edited field.
        waitFor(() -> rows.apply(1).get(0).toString().contains("Edited"));
        assertEquals(section, 1, rows.apply(1).size());
        // An edit must update the row in place and keep its id, not insert a new row.
        assertEquals(section, id(before), id(rows.apply(1).get(0)));
        // The row bound before the edit is reused to reach the delete button.
        row(recycler).findViewById(delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete_dialog).performClick();
        waitFor(() -> rows.apply(1).isEmpty());
    }

    /** The first row as the list's adapter makes and binds it (the test screen leaves no height for the list). */
    static View row(RecyclerView list) throws InterruptedException {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(holder, 0);
        return holder.itemView;
    }

    static View laidOutRow(RecyclerView list) throws InterruptedException {
        waitFor(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    /**
     * Reads a public int field named "id" by reflection, because the ten row classes share no type
     * here.
     */
    static int id(Object row) throws ReflectiveOperationException {
        return row.getClass().getField("id").getInt(row);
    }

    /**
     * The pager creates the tab's view during idle. requireView then depends on getItem returning
     * that attached fragment, not a fresh one.
     */
    static Fragment select(ViewPager pager, int position) {
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
    }

    /**
     * Sets the text directly, with no key events.
     */
    static void type(Fragment fragment, int id, String text) {
        ((TextView) fragment.requireView().findViewById(id)).setText(text);
    }

    /** Opens the tab's month and year picker on the field and sets its starting value. */
    static void pickDate(Fragment fragment, int id) {
        click(fragment, id);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSet).performClick();
    }

    /**
     * Idles afterwards so posted work and any dialog appear before the next step.
     */
    static void click(Fragment fragment, int id) {
        fragment.requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CreateCv createCv() throws Exception {
        Cvs cvs = Robolectric.buildActivity(Cvs.class).setup().get();
        // Waits until the CV list has loaded before pressing create.
        waitFor(() -> cvs.cvViewmodel.cvData.getValue() != null);
        cvs.findViewById(R.id.btnCreateResume).performClick();
        return Robolectric.buildActivity(CreateCv.class, awaitStarted(cvs)).setup().get();
    }
}
