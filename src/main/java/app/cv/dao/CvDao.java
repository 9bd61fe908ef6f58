/*
 * Declares the Room data access interface for the tables behind the CV, cover letter, resignation
 * letter and promotion letter screens, and Room generates its implementation from the annotations.
 * Each child row points at its parent through a foreign id column: cv_id, cover_id, resignation_id
 * or promotion_id. Most sections get a save or insert, an update, a read by that id and a delete
 * by that id. REPLACE inserts act as upserts, while @Update and @Delete match on the entity's own
 * primary key. Query-based deletes clear every row that shares the parent id. LiveData reads push
 * fresh results after writes, and plain returns are one-shot reads.
 */
package app.cv.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.cv.Achievement;
import app.cv.Certification;
import app.cv.Cv;
import app.cv.Education;
import app.cv.Experience;
import app.cv.Interest;
import app.cv.Language;
import app.cv.Objective;
import app.cv.PersonalDetail;
import app.cv.Portfolio;
import app.cv.Profile;
import app.cv.Project;
import app.cv.Reference;
import app.cv.Skill;
import app.coverletter2.BodyCover;
import app.coverletter2.ClosingDetailsCover;
import app.coverletter2.CoverLetter;
import app.coverletter2.EmployerDetailCover;
import app.coverletter2.OpeningDetailCover;
import app.coverletter2.PersonalDetailCover;
import model.BodyResignation;
import model.ClosingDetailResignation;
import model.EmployerDetailResignation;
import model.OpeningDetailResignation;
import model.PersonalDetailResignation;
import model.ResignationLetter;
import promotion.BodyPromotion;
import promotion.ClosingDetailPromotion;
import promotion.CompanyDetailPromotion;
import promotion.EmployeeDetailPromotion;
import promotion.OpeningDetailPromotion;
import promotion.PromotionLetter;

import java.util.List;

/**
 * The int parameter called id stands for whichever parent column the query names: cv_id, cover_id,
 * resignation_id or promotion_id. Nothing checks that the id belongs to the right kind of
 * document, so passing a CV id to a cover query simply matches rows whose cover_id has that value.
 */
@Dao
public interface CvDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveClosingDetailPromotion(ClosingDetailPromotion closingDetailPromotion);

    /**
     * Returns void, so when the database assigns the key, the new id is not reported back to the
     * caller; a caller that needs it must read the row back.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCv(Cv cv);

    /**
     * One-shot read of every Language row for a CV; it yields an empty list, never null, when
     * there are none. Room rejects blocking reads like this on the main thread unless the database
     * was built to allow them, whereas observeLanguages runs off it.
     */
    @Query("SELECT * FROM Language WHERE cv_id = :id")
    List<Language> getLanguages(int id);

    /**
     * Reads the employer block of a resignation letter by resignation_id. It returns null when
     * none is stored yet, and the first matching row if several share the id.
     */
    @Query("SELECT * FROM EmployerDetailResignation WHERE resignation_id = :id")
    EmployerDetailResignation findEmployerByColor(int id);

    /**
     * Deletes every Achievement of the CV, because it filters on cv_id and not on the
     * achievement's own key; deleteAchievement removes a single row.
     */
    @Query("DELETE FROM Achievement WHERE cv_id = :id")
    void deleteAchievementAt(int id);

    /**
     * Clears all certifications of one CV in a single statement; zero matching rows is not an
     * error.
     */
    @Query("DELETE FROM Certification WHERE cv_id = :id")
    void deleteCertificationById(int id);

    /**
     * Same SQL as observeProjects, but this variant returns a snapshot that does not follow later
     * writes.
     */
    @Query("SELECT * FROM Project WHERE cv_id = :id")
    List<Project> getProjects(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveLanguage(Language language);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCoverLetter(CoverLetter coverLetter);

    @Query("SELECT * FROM Experience WHERE cv_id = :id")
    List<Experience> getExperiences(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveInterest(Interest interest);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveOpeningDetailCover(OpeningDetailCover openingDetailCover);

    /**
     * Room runs this query on a background thread and posts a new list to active observers
     * whenever the Education table changes. That includes changes made by insertEducation,
     * updateEducation or deleteEducationById.
     */
    @Query("SELECT * FROM Education WHERE cv_id = :id")
    LiveData<List<Education>> getEducationList(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertReference(Reference reference);

    /**
     * Takes no id, so the result cannot be narrowed to one owner here. The same holds for
     * getAllCvs, observePromotionLetters and observeResignationLetters.
     */
    @Query("SELECT * FROM CoverLetter")
    LiveData<List<CoverLetter>> getAllCoverLetters();

    @Query("DELETE FROM Education WHERE cv_id = :id")
    void deleteEducationById(int id);

    /**
     * Clears the Experience section: every Experience row with the given cv_id.
     */
    @Query("DELETE FROM Experience WHERE cv_id = :id")
    void deleteSectionById(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertResignationLetter(ResignationLetter resignationLetter);

    @Query("SELECT * FROM Certification WHERE cv_id = :id")
    LiveData<List<Certification>> observeCertifications(int id);

    @Query("DELETE FROM Interest WHERE cv_id = :id")
    void deleteInterestById(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPersonalDetailCover(PersonalDetailCover personalDetailCover);

    /**
     * Null when no row with this cover_id exists, as is the case before the first
     * saveEmployerDetailCover for that letter.
     */
    @Query("SELECT * FROM EmployerDetailCover WHERE cover_id = :id")
    EmployerDetailCover getEmployerDetailCover(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveClosingDetailsCover(ClosingDetailsCover closingDetailsCover);

    @Update
    void updateOpeningDetailCover(OpeningDetailCover openingDetailCover);

    @Query("DELETE FROM Language WHERE cv_id = :id")
    void deleteLanguageById(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveEmployerDetailCover(EmployerDetailCover employerDetailCover);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAchievement(Achievement achievement);

    /**
     * Promotion-letter blocks are keyed on promotion_id; this read returns null when the company
     * block is missing.
     */
    @Query("SELECT * FROM CompanyDetailPromotion WHERE promotion_id = :id")
    CompanyDetailPromotion getCompanyDetailPromotion(int id);

    @Query("SELECT * FROM Portfolio WHERE cv_id = :id")
    List<Portfolio> getPortfolios(int id);

    @Query("SELECT * FROM ClosingDetailResignation WHERE resignation_id = :id")
    ClosingDetailResignation getClosingDetailResignation(int id);

    /**
     * Deletes the CV's objective. Because getObjective returns a single row, this also clears any
     * extra rows that share the cv_id.
     */
    @Query("DELETE FROM Objective WHERE cv_id = :id")
    void deleteObjectiveById(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPersonalDetailResignation(PersonalDetailResignation personalDetailResignation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveProfile(Profile profile);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEducation(Education education);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSkill(Skill skill);

    @Query("SELECT * FROM Interest WHERE cv_id = :id")
    List<Interest> getInterests(int id);

    @Query("DELETE FROM Portfolio WHERE cv_id = :id")
    void deletePortfolio(int id);

    /**
     * Writes every column of the passed Cv over the row with its primary key. Fields left unset on
     * the object overwrite the stored values too.
     */
    @Update
    void updateCv(Cv cv);

    @Query("DELETE FROM Profile WHERE cv_id = :id")
    void deleteProfile(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOpeningDetail(OpeningDetailResignation openingDetailResignation);

    @Query("DELETE FROM Project WHERE cv_id = :id")
    void deleteProjectById(int id);

    @Query("DELETE FROM Reference WHERE cv_id = :id")
    void deleteReferenceById(int id);

    @Update
    void updateReference(Reference reference);

    /**
     * Emits the full list of promotion letters again after any write to PromotionLetter, such as
     * insertPromotionLetter or deletePromotionLetter.
     */
    @Query("SELECT * FROM PromotionLetter")
    LiveData<List<PromotionLetter>> observePromotionLetters();

    @Update
    void updateSkill(Skill skill);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveCompanyDetailPromotion(CompanyDetailPromotion companyDetailPromotion);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPortfolio(Portfolio portfolio);

    @Query("SELECT * FROM BodyPromotion WHERE promotion_id = :id")
    BodyPromotion getBodyPromotion(int id);

    @Query("DELETE FROM Skill WHERE cv_id = :id")
    void deleteSkillById(int id);

    /**
     * Removes the body rows of the cover letter with this cover_id.
     */
    @Query("DELETE FROM BodyCover WHERE cover_id = :id")
    void deleteBodyCoverById(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveEmployeeDetailPromotion(EmployeeDetailPromotion employeeDetailPromotion);

    @Query("SELECT * FROM Reference WHERE cv_id = :id")
    List<Reference> getReferences(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPromotionLetter(PromotionLetter promotionLetter);

    @Update
    void updateAchievement(Achievement achievement);

    @Update
    void updateEmployeeDetailPromotion(EmployeeDetailPromotion employeeDetailPromotion);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEmployerDetailResignation(EmployerDetailResignation employerDetailResignation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCertification(Certification certification);

    @Query("SELECT * FROM Achievement WHERE cv_id = :id")
    LiveData<List<Achievement>> observeAchievements(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertExperience(Experience experience);

    @Query("SELECT * FROM Cv")
    LiveData<List<Cv>> getAllCvs();

    @Update
    void updateProfile(Profile profile);

    @Update
    void updateEducation(Education education);

    @Update
    void updateClosingDetailsCover(ClosingDetailsCover closingDetailsCover);

    @Query("SELECT * FROM ClosingDetailsCover WHERE cover_id = :id")
    ClosingDetailsCover getClosingDetailsCover(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertProject(Project project);

    @Update
    void updatePortfolio(Portfolio portfolio);

    /**
     * Reads the opening block of a resignation letter by resignation_id; it returns null if that
     * block has not been saved.
     */
    @Query("SELECT * FROM OpeningDetailResignation WHERE resignation_id = :id")
    OpeningDetailResignation getOpeningDetailById(int id);

    @Query("SELECT * FROM EmployeeDetailPromotion WHERE promotion_id = :id")
    EmployeeDetailPromotion getEmployeeDetailPromotion(int id);

    @Update
    void updateCertification(Certification certification);

    @Query("SELECT * FROM BodyCover WHERE cover_id = :id")
    BodyCover getBodyCover(int id);

    @Query("SELECT * FROM PersonalDetailCover WHERE cover_id = :id")
    PersonalDetailCover getPersonalDetailCover(int id);

    /**
     * Returns the personal block of a resignation letter, matched on resignation_id; it returns
     * null when absent.
     */
    @Query("SELECT * FROM PersonalDetailResignation WHERE resignation_id = :id")
    PersonalDetailResignation findResignationByColor(int id);

    @Update
    void updateLanguage(Language language);

    @Delete
    void deleteCv(Cv cv);

    @Query("SELECT * FROM Skill WHERE cv_id = :id")
    List<Skill> getSkills(int id);

    @Delete
    void deleteReference(Reference reference);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveObjective(Objective objective);

    @Query("DELETE FROM ClosingDetailsCover WHERE cover_id = :id")
    void deleteClosingDetailsCoverById(int id);

    /**
     * LiveData counterpart of getProjects. The first value arrives asynchronously, so observers
     * must not expect it immediately.
     */
    @Query("SELECT * FROM Project WHERE cv_id = :id")
    LiveData<List<Project>> observeProjects(int id);

    /**
     * Returns one Objective, or null if the CV has none. If several rows share the cv_id, Room
     * hands back the first and ignores the rest.
     */
    @Query("SELECT * FROM Objective WHERE cv_id = :id")
    Objective getObjective(int id);

    @Update
    void updateCoverLetter(CoverLetter coverLetter);

    @Update
    void updateInterest(Interest interest);

    @Query("SELECT * FROM Certification WHERE cv_id = :id")
    List<Certification> getCertifications(int id);

    @Query("DELETE FROM EmployerDetailCover WHERE cover_id = :id")
    void deleteEmployerDetailCoverById(int id);

    @Update
    void updatePersonalDetailResignation(PersonalDetailResignation personalDetailResignation);

    /**
     * Observed form of getPortfolios, fed by the same query.
     */
    @Query("SELECT * FROM Portfolio WHERE cv_id = :id")
    LiveData<List<Portfolio>> getPortfolioList(int id);

    @Update
    void updateExperience(Experience experience);

    @Query("SELECT * FROM Skill WHERE cv_id = :id")
    LiveData<List<Skill>> observeSkills(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveClosingDetailResignation(ClosingDetailResignation closingDetailResignation);

    @Delete
    void deleteAchievement(Achievement achievement);

    @Query("DELETE FROM OpeningDetailCover WHERE cover_id = :id")
    void deleteOpeningDetailCoverById(int id);

    @Delete
    void deleteSkill(Skill skill);

    @Query("DELETE FROM PersonalDetailCover WHERE cover_id = :id")
    void deletePersonalDetailCoverById(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveBodyCover(BodyCover bodyCover);

    @Delete
    void deleteCoverLetter(CoverLetter coverLetter);

    @Update
    void updateOpeningDetail(OpeningDetailResignation openingDetailResignation);

    @Query("SELECT * FROM ClosingDetailPromotion WHERE promotion_id = :id")
    ClosingDetailPromotion getClosingDetailPromotion(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveOpeningDetailPromotion(OpeningDetailPromotion openingDetailPromotion);

    @Update
    void updateEmployerDetailCover(EmployerDetailCover employerDetailCover);

    @Update
    void updateClosingDetailPromotion(ClosingDetailPromotion closingDetailPromotion);

    @Update
    void updatePromotionLetter(PromotionLetter promotionLetter);

    @Delete
    void deletePortfolio(Portfolio portfolio);

    @Update
    void updateEmployerDetailResignation(EmployerDetailResignation employerDetailResignation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveBodyPromotion(BodyPromotion bodyPromotion);

    /**
     * Removes the body of the resignation letter with this resignation_id.
     */
    @Query("DELETE FROM BodyResignation WHERE resignation_id = :id")
    void deleteBodyResignationById(int id);

    @Update
    void updateObjective(Objective objective);

    @Query("DELETE FROM ClosingDetailResignation WHERE resignation_id = :id")
    void deleteClosingDetailResignationById(int id);

    @Update
    void updateResignationLetter(ResignationLetter resignationLetter);

    @Query("SELECT * FROM Achievement WHERE cv_id = :id")
    List<Achievement> getAchievements(int id);

    @Update
    void updateBodyPromotion(BodyPromotion bodyPromotion);

    /**
     * The list is re-queried and re-emitted after each write to ResignationLetter, including the
     * insert, update and delete methods for it here.
     */
    @Query("SELECT * FROM ResignationLetter")
    LiveData<List<ResignationLetter>> observeResignationLetters();

    @Update
    void updatePersonalDetailCover(PersonalDetailCover personalDetailCover);

    @Update
    void updateOpeningDetailPromotion(OpeningDetailPromotion openingDetailPromotion);

    @Delete
    void deleteLanguage(Language language);

    @Update
    void updateBodyCover(BodyCover bodyCover);

    @Query("SELECT * FROM Experience WHERE cv_id = :id")
    LiveData<List<Experience>> observeExperiences(int id);

    @Query("DELETE FROM EmployerDetailResignation WHERE resignation_id = :id")
    void deleteEmployerDetailResignationById(int id);

    @Query("DELETE FROM OpeningDetailResignation WHERE resignation_id = :id")
    void deleteOpeningDetailById(int id);

    @Update
    void updateProject(Project project);

    @Query("DELETE FROM PersonalDetailResignation WHERE resignation_id = :id")
    void deletePersonalDetailResignationById(int id);

    @Query("DELETE FROM BodyPromotion WHERE promotion_id = :id")
    void deleteBodyPromotionById(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBodyResignation(BodyResignation bodyResignation);

    @Delete
    void deleteResignationLetter(ResignationLetter resignationLetter);

    @Update
    void updateBodyResignation(BodyResignation bodyResignation);

    @Query("DELETE FROM ClosingDetailPromotion WHERE promotion_id = :id")
    void deleteClosingDetailPromotionById(int id);

    @Query("DELETE FROM CompanyDetailPromotion WHERE promotion_id = :id")
    void deleteCompanyDetailPromotionById(int id);

    @Update
    void updateClosingDetailResignation(ClosingDetailResignation closingDetailResignation);

    @Query("DELETE FROM EmployeeDetailPromotion WHERE promotion_id = :id")
    void deleteEmployeeDetailPromotionById(int id);

    @Query("SELECT * FROM OpeningDetailPromotion WHERE promotion_id = :id")
    OpeningDetailPromotion getOpeningDetailPromotion(int id);

    @Query("DELETE FROM OpeningDetailPromotion WHERE promotion_id = :id")
    void deleteOpeningDetailPromotionById(int id);

    @Query("SELECT * FROM Language WHERE cv_id = :id")
    LiveData<List<Language>> observeLanguages(int id);

    @Delete
    void deleteCertification(Certification certification);

    /**
     * Reads the body of a resignation letter by resignation_id; it returns null when the body has
     * not been saved.
     */
    @Query("SELECT * FROM BodyResignation WHERE resignation_id = :id")
    BodyResignation findBodyBySelectedColor(int id);

    @Delete
    void deleteInterest(Interest interest);

    @Update
    void updateCompanyDetailPromotion(CompanyDetailPromotion companyDetailPromotion);

    @Query("SELECT * FROM OpeningDetailCover WHERE cover_id = :id")
    OpeningDetailCover getOpeningDetailCover(int id);

    @Query("SELECT * FROM Interest WHERE cv_id = :id")
    LiveData<List<Interest>> observeInterests(int id);

    @Delete
    void deleteProject(Project project);

    @Delete
    void deleteExperience(Experience experience);

    @Delete
    void deleteEducation(Education education);

    /**
     * Returns the single Profile for a CV, or null when none is stored.
     */
    @Query("SELECT * FROM Profile WHERE cv_id = :id")
    Profile getProfile(int id);

    @Delete
    void deletePromotionLetter(PromotionLetter promotionLetter);

    @Query("SELECT * FROM Reference WHERE cv_id = :id")
    LiveData<List<Reference>> observeReferences(int id);

    @Query("SELECT * FROM Education WHERE cv_id = :id")
    List<Education> getEducations(int id);

    /**
     * Single-row read keyed on cv_id; it returns null before the first insertPersonalDetail for
     * that CV.
     */
    @Query("SELECT * FROM PersonalDetail WHERE cv_id = :id")
    PersonalDetail getPersonalDetail(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPersonalDetail(PersonalDetail personalDetail);

    @Update
    void updatePersonalDetail(PersonalDetail personalDetail);

    /**
     * Clears the personal details for the CV, after which insertPersonalDetail can write a fresh
     * row.
     */
    @Query("DELETE FROM PersonalDetail WHERE cv_id = :id")
    void deletePersonalDetailById(int id);
}
