package app.cv.dao;

import androidx.lifecycle.LiveData;

import app.cv.Achievement;
import app.cv.Certification;
import app.cv.Cv;
import app.cv.Education;
import app.cv.Experience;
import app.cv.Interest;
import app.cv.Language;
import app.cv.Objective;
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
 * Storage contract for CV sections and for cover, resignation and promotion letters. Coverage
 * differs by type. Letters and CVs have no single-item getter, only list observers. Some section
 * types have both list and LiveData reads. Check that a method exists for a type before relying on
 * it.
 */
public interface CvDao {
    void saveClosingDetailPromotion(ClosingDetailPromotion closingDetailPromotion);

    void saveCv(Cv cv);

    /**
     * Returns the list once, so it will not show later changes. observeLanguages returns the same
     * element type as LiveData, which passes later values to its observers.
     */
    List<Language> getLanguages(int id);

    EmployerDetailResignation getEmployerDetailResignation(int id);

    void deleteAchievementById(int id);

    void deleteCertificationById(int id);

    List<Project> getProjects(int id);

    void saveLanguage(Language language);

    void saveCoverLetter(CoverLetter coverLetter);

    List<Experience> getExperiences(int id);

    void saveInterest(Interest interest);

    void saveOpeningDetailCover(OpeningDetailCover openingDetailCover);

    /**
     * LiveData passes values to observers on the main thread. Use the plain List getters where a
     * one-off read is wanted instead of a subscription.
     */
    LiveData<List<Education>> observeEducations(int id);

    void saveReference(Reference reference);

    /**
     * Takes no id, so the result cannot be narrowed to one owner here. The same holds for
     * observeCvs, observePromotionLetters and observeResignationLetters.
     */
    LiveData<List<CoverLetter>> observeCoverLetters();

    void deleteEducationById(int id);

    void deleteExperienceById(int id);

    void saveResignationLetter(ResignationLetter resignationLetter);

    LiveData<List<Certification>> observeCertifications(int id);

    void deleteInterestById(int id);

    void savePersonalDetailCover(PersonalDetailCover personalDetailCover);

    EmployerDetailCover getEmployerDetailCover(int id);

    void saveClosingDetailsCover(ClosingDetailsCover closingDetailsCover);

    void updateOpeningDetailCover(OpeningDetailCover openingDetailCover);

    void deleteLanguageById(int id);

    void saveEmployerDetailCover(EmployerDetailCover employerDetailCover);

    void saveAchievement(Achievement achievement);

    CompanyDetailPromotion getCompanyDetailPromotion(int id);

    List<Portfolio> getPortfolios(int id);

    ClosingDetailResignation getClosingDetailResignation(int id);

    void deleteObjectiveById(int id);

    void savePersonalDetailResignation(PersonalDetailResignation personalDetailResignation);

    void saveProfile(Profile profile);

    void saveEducation(Education education);

    void saveSkill(Skill skill);

    List<Interest> getInterests(int id);

    void deletePortfolioById(int id);

    void updateCv(Cv cv);

    void deleteProfileById(int id);

    void saveOpeningDetailResignation(OpeningDetailResignation openingDetailResignation);

    void deleteProjectById(int id);

    void deleteReferenceById(int id);

    void updateReference(Reference reference);

    LiveData<List<PromotionLetter>> observePromotionLetters();

    void updateSkill(Skill skill);

    void saveCompanyDetailPromotion(CompanyDetailPromotion companyDetailPromotion);

    void savePortfolio(Portfolio portfolio);

    BodyPromotion getBodyPromotion(int id);

    void deleteSkillById(int id);

    /**
     * Letter parts such as the body, opening, closing and detail records are removed only by id.
     * The letters themselves are removed only by passing the object, as in deleteCoverLetter.
     */
    void deleteBodyCoverById(int id);

    void saveEmployeeDetailPromotion(EmployeeDetailPromotion employeeDetailPromotion);

    List<Reference> getReferences(int id);

    void savePromotionLetter(PromotionLetter promotionLetter);

    void updateAchievement(Achievement achievement);

    void updateEmployeeDetailPromotion(EmployeeDetailPromotion employeeDetailPromotion);

    void saveEmployerDetailResignation(EmployerDetailResignation employerDetailResignation);

    void saveCertification(Certification certification);

    LiveData<List<Achievement>> observeAchievements(int id);

    void saveExperience(Experience experience);

    LiveData<List<Cv>> observeCvs();

    void updateProfile(Profile profile);

    void updateEducation(Education education);

    void updateClosingDetailsCover(ClosingDetailsCover closingDetailsCover);

    ClosingDetailsCover getClosingDetailsCover(int id);

    void saveProject(Project project);

    void updatePortfolio(Portfolio portfolio);

    OpeningDetailResignation getOpeningDetailResignation(int id);

    EmployeeDetailPromotion getEmployeeDetailPromotion(int id);

    void updateCertification(Certification certification);

    BodyCover getBodyCover(int id);

    PersonalDetailCover getPersonalDetailCover(int id);

    PersonalDetailResignation getPersonalDetailResignation(int id);

    void updateLanguage(Language language);

    void deleteCv(Cv cv);

    List<Skill> getSkills(int id);

    void deleteReference(Reference reference);

    void saveObjective(Objective objective);

    void deleteClosingDetailsCoverById(int id);

    LiveData<List<Project>> observeProjects(int id);

    /**
     * Single-record reads like this and getProfile return one object per id rather than a list.
     * Callers handle one record per id.
     */
    Objective getObjective(int id);

    void updateCoverLetter(CoverLetter coverLetter);

    void updateInterest(Interest interest);

    List<Certification> getCertifications(int id);

    void deleteEmployerDetailCoverById(int id);

    void updatePersonalDetailResignation(PersonalDetailResignation personalDetailResignation);

    LiveData<List<Portfolio>> observePortfolios(int id);

    void updateExperience(Experience experience);

    LiveData<List<Skill>> observeSkills(int id);

    void saveClosingDetailResignation(ClosingDetailResignation closingDetailResignation);

    /**
     * Several section types have two delete forms, by id and by object. Reference, Skill,
     * Portfolio, Language, Certification, Interest, Project, Experience and Education have both as
     * well.
     */
    void deleteAchievement(Achievement achievement);

    void deleteOpeningDetailCoverById(int id);

    void deleteSkill(Skill skill);

    void deletePersonalDetailCoverById(int id);

    void saveBodyCover(BodyCover bodyCover);

    void deleteCoverLetter(CoverLetter coverLetter);

    void updateOpeningDetailResignation(OpeningDetailResignation openingDetailResignation);

    ClosingDetailPromotion getClosingDetailPromotion(int id);

    void saveOpeningDetailPromotion(OpeningDetailPromotion openingDetailPromotion);

    void updateEmployerDetailCover(EmployerDetailCover employerDetailCover);

    void updateClosingDetailPromotion(ClosingDetailPromotion closingDetailPromotion);

    void updatePromotionLetter(PromotionLetter promotionLetter);

    void deletePortfolio(Portfolio portfolio);

    void updateEmployerDetailResignation(EmployerDetailResignation employerDetailResignation);

    void saveBodyPromotion(BodyPromotion bodyPromotion);

    void deleteBodyResignationById(int id);

    void updateObjective(Objective objective);

    void deleteClosingDetailResignationById(int id);

    void updateResignationLetter(ResignationLetter resignationLetter);

    List<Achievement> getAchievements(int id);

    void updateBodyPromotion(BodyPromotion bodyPromotion);

    LiveData<List<ResignationLetter>> observeResignationLetters();

    void updatePersonalDetailCover(PersonalDetailCover personalDetailCover);

    void updateOpeningDetailPromotion(OpeningDetailPromotion openingDetailPromotion);

    void deleteLanguage(Language language);

    void updateBodyCover(BodyCover bodyCover);

    LiveData<List<Experience>> observeExperiences(int id);

    void deleteEmployerDetailResignationById(int id);

    void deleteOpeningDetailResignationById(int id);

    void updateProject(Project project);

    void deletePersonalDetailResignationById(int id);

    void deleteBodyPromotionById(int id);

    void saveBodyResignation(BodyResignation bodyResignation);

    void deleteResignationLetter(ResignationLetter resignationLetter);

    void updateBodyResignation(BodyResignation bodyResignation);

    void deleteClosingDetailPromotionById(int id);

    void deleteCompanyDetailPromotionById(int id);

    void updateClosingDetailResignation(ClosingDetailResignation closingDetailResignation);

    void deleteEmployeeDetailPromotionById(int id);

    OpeningDetailPromotion getOpeningDetailPromotion(int id);

    void deleteOpeningDetailPromotionById(int id);

    LiveData<List<Language>> observeLanguages(int id);

    void deleteCertification(Certification certification);

    BodyResignation getBodyResignation(int id);

    void deleteInterest(Interest interest);

    void updateCompanyDetailPromotion(CompanyDetailPromotion companyDetailPromotion);

    OpeningDetailCover getOpeningDetailCover(int id);

    LiveData<List<Interest>> observeInterests(int id);

    void deleteProject(Project project);

    void deleteExperience(Experience experience);

    void deleteEducation(Education education);

    Profile getProfile(int id);

    void deletePromotionLetter(PromotionLetter promotionLetter);

    LiveData<List<Reference>> observeReferences(int id);

    List<Education> getEducations(int id);
}
