package app.viewmodel;

import static app.TestSupport.await;
import static app.TestSupport.drain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.TestSupport;
import app.cv.Achievement;
import app.cv.Certification;
import app.cv.Cv;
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

/**
 * Uses the plain framework Application rather than the manifest's, so only the view models and the
 * database under test are created. The database is closed after each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CvStorageTest {
    /**
     * Field names follow the section each one stores, not its class. For example, `project` is a
     * LanguageListViewModel, and its getLanguages returns the saved project rows.
     */
    private CvViewModel cvs;
    private PersonalDetailViewModel personal;
    private ProfileViewModel profile;
    private EducationViewModel education;
    private SectionViewModel experience;
    private LanguageListViewModel project;
    private SkillViewModel skill;
    private LanguageViewModel language;
    private AwardViewModel interest;
    private AchievementViewModel achievement;
    private CertificationViewModel certification;
    private ItemListViewModel portfolio;
    private ReferenceViewModel reference;

    /**
     * Each test gets a new set of view models, all built on the same Robolectric application.
     */
    @Before
    public void createViewModels() {
        Application app = RuntimeEnvironment.getApplication();
        cvs = new CvViewModel(app);
        personal = new PersonalDetailViewModel(app);
        profile = new ProfileViewModel(app);
        education = new EducationViewModel(app);
        experience = new SectionViewModel(app);
        project = new LanguageListViewModel(app);
        skill = new SkillViewModel(app);
        language = new LanguageViewModel(app);
        interest = new AwardViewModel(app);
        achievement = new AchievementViewModel(app);
        certification = new CertificationViewModel(app);
        portfolio = new ItemListViewModel(app);
        reference = new ReferenceViewModel(app);
    }

    @After
    public void closeDatabase() throws Exception {
        // Pending work on every executor finishes first, so no queued write is still running when
        // the database is closed.
        drainAll();
        TestSupport.closeDatabase();
    }

    @Test
    public void cvWithAnItemInEverySectionIsSavedAndReadBack() throws Exception {
        int cvId = newCv();
        saveOneOfEach(cvId);

        assertEquals("Lee", personal.getPersonalDetail(cvId).lastName);
        assertEquals("Engineer", profile.getProfile(cvId).designation);
        assertEquals("BSc", education.getEducations(cvId).get(0).title);
        assertEquals("Acme", experience.getSections(cvId).get(0).company);
        assertEquals("Compiler", project.getLanguages(cvId).get(0).title);
        assertEquals(80, skill.getSkills(cvId).get(0).percentage);
        assertEquals("French", language.getLanguages(cvId).get(0).title);
        assertEquals("Chess", interest.getAwards(cvId).get(0).title);
        assertEquals("Award", achievement.getAchievements(cvId).get(0).title);
        assertEquals("Cloud", certification.getCertifications(cvId).get(0).name);
        assertEquals("https://github.com/ana", portfolio.getItems(cvId).get(0).link);
        assertEquals("Bob", reference.getReferences(cvId).get(0).name);
        // The rows are also read straight from the DAO, and await waits until its list is
        // non-empty.
        assertEquals(1, await(education.dao.getEducationList(cvId), list -> !list.isEmpty()).size());
    }

    @Test
    public void deletingCvRemovesTheRowsOfAllItsSectionsOnly() throws Exception {
        int deleted = newCv();
        saveOneOfEach(deleted);
        int kept = newCv();
        saveOneOfEach(kept);
        // Pins that the first CV in cvData is the one created first, so the deletes below target
        // `deleted` and leave `kept` alone.
        Cv cv = cvs.cvData.getValue().get(0);
        assertEquals(deleted, cv.cv_id);

        // Each section's task is queued for the deleted id on its own executor. Nothing is checked
        // until drainAll has run them all.
        cvs.executor.execute(new CvAction(cvs, cv, 0));
        education.executor.execute(new IndexedRefreshTask(education, deleted, 0));
        certification.executor.execute(new IndexedAction(certification, deleted, 0));
        project.executor.execute(new IndexedAction(project, deleted, 1));
        project.executor.execute(new ProjectDeleteTask(project, deleted));
        reference.executor.execute(new IndexedTask(reference, deleted, 0));
        skill.executor.execute(new IndexedTaskTwo(skill, deleted, 0));
        interest.executor.execute(new IntAction(interest, deleted));
        experience.executor.execute(new IntTask(experience, deleted));
        portfolio.executor.execute(new DaoIndexRunnable(portfolio, deleted));
        profile.executor.execute(new DaoIndexRunnable2(profile, deleted));
        achievement.executor.execute(new DaoIndexRunnable3(achievement, deleted));
        drainAll();

        assertEquals(kept, await(cvs.cvData, list -> list.size() == 1).get(0).cv_id);
        assertNull(profile.getProfile(deleted));
        // Eleven entries in sectionSizes order, with the profile last as 0 or 1. All zeros here
        // and all ones for `kept` show the removal stays within one cv_id.
        assertEquals(Arrays.asList(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0), sectionSizes(deleted));
        assertEquals(Arrays.asList(1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1), sectionSizes(kept));
    }

    @Test
    public void savingAChangedRowReplacesIt() throws Exception {
        int cvId = newCv();
        PersonalDetail detail = new PersonalDetail(cvId, "Ana", "", "44", "111", "", "", "", null, 256);
        personal.savePersonalDetail(detail, cvId);
        cvs.insertCv(new Cv(cvId, "Ana ", ""));
        drainAll();
        detail.lastName = "Lee";
        detail.phone = "222";
        personal.savePersonalDetail(detail, cvId);
        cvs.insertCv(new Cv(cvId, "Ana Lee", ""));
        Reference ref = new Reference(0, cvId, "Bob", "CTO", "bob@acme.com", "555", "44");
        reference.executor.execute(new ObjectAction(reference, ref, 1));
        drainAll();
        // The row read back carries its stored id, so saving it again is expected to replace it,
        // not add a second reference.
        Reference stored = reference.getReferences(cvId).get(0);
        stored.phone = "556";
        reference.executor.execute(new ObjectTask(reference, stored, 1));
        drainAll();

        // Waits until the renamed CV is visible in cvData before the list is checked.
        List<Cv> list = await(cvs.cvData, l -> "Ana Lee".equals(l.get(0).name));
        assertEquals(1, list.size());
        assertEquals("222", personal.getPersonalDetail(cvId).phone);
        assertEquals("Lee", personal.getPersonalDetail(cvId).lastName);
        assertEquals(1, reference.getReferences(cvId).size());
        assertEquals("556", reference.getReferences(cvId).get(0).phone);
    }

    /**
     * Counts the CVs, inserts a blank one, then waits until the list has grown by exactly one. The
     * new CV's id is taken from the last entry, so this relies on cvData keeping insertion order.
     */
    private int newCv() throws Exception {
        int before = await(cvs.cvData, list -> true).size();
        cvs.insertCv(new Cv(0, "", ""));
        drainAll();
        List<Cv> list = await(cvs.cvData, l -> l.size() == before + 1);
        return list.get(list.size() - 1).cv_id;
    }

    /**
     * Stores exactly one row per section, so sectionSizes gives 1 for every entry. Experience and
     * skill go straight to the DAO on the test thread. The others are queued, and the final
     * drainAll makes every row readable when this returns.
     */
    private void saveOneOfEach(int cvId) throws Exception {
        personal.savePersonalDetail(new PersonalDetail(cvId, "Ana", "Lee", "44", "111", "ana@mail.com", "Street 1", "", null, 256), cvId);
        profile.executor.execute(new ProfileSaveRunnable(profile, cvId, new Profile(cvId, "Engineer", "Build things", null, 8)));
        education.executor.execute(() -> education.dao.insertEducation(new Education(0, cvId, "BSc", "MIT", "Sep 2010", "Jun 2014")));
        experience.dao.insertExperience(new Experience(0, cvId, "Developer", "Acme", "Backend", "Jan 2015", ""));
        project.executor.execute(new ViewModelTaskRunnable(project, new Project(0, cvId, "Compiler", "A toy compiler", "https://example.com"), 1));
        skill.dao.insertSkill(new Skill(0, cvId, "Java", 80));
        language.executor.execute(() -> language.dao.saveLanguage(new Language(0, cvId, "French", 60)));
        interest.executor.execute(() -> interest.dao.saveInterest(new Interest(0, cvId, "Chess")));
        achievement.executor.execute(new PersonalDetailTask(achievement, new Achievement(0, cvId, "Award", "Best paper"), 0));
        certification.executor.execute(new ViewModelTaskRunnable(certification, new Certification(0, cvId, "Cloud", "AWS", "May 2020"), 0));
        portfolio.executor.execute(() -> portfolio.dao.insertPortfolio(new Portfolio(0, cvId, "GitHub", "https://github.com/ana")));
        reference.executor.execute(new ObjectAction(reference, new Reference(0, cvId, "Bob", "CTO", "bob@acme.com", "555", "44"), 1));
        drainAll();
    }

    private List<Integer> sectionSizes(int cvId) {
        return Arrays.asList(education.getEducations(cvId).size(), experience.getSections(cvId).size(),
                project.getLanguages(cvId).size(), skill.getSkills(cvId).size(),
                language.getLanguages(cvId).size(), interest.getAwards(cvId).size(),
                achievement.getAchievements(cvId).size(), certification.getCertifications(cvId).size(),
                portfolio.getItems(cvId).size(), reference.getReferences(cvId).size(),
                profile.getProfile(cvId) == null ? 0 : 1);
    }

    /**
     * Drains every executor, because a single test queues work on several of them.
     */
    private void drainAll() throws Exception {
        drain(cvs.executor, personal.executor, profile.executor, education.executor, experience.executor,
                project.executor, skill.executor, language.executor, interest.executor, achievement.executor,
                certification.executor, portfolio.executor, reference.executor);
    }
}
