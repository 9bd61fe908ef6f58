package com.talrenix.resumebuilder.professionalcv.Database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.coverletter2.BodyCover;
import app.coverletter2.ClosingDetailsCover;
import app.coverletter2.CoverLetter;
import app.coverletter2.EmployerDetailCover;
import app.coverletter2.OpeningDetailCover;
import app.coverletter2.PersonalDetailCover;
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
import app.cv.dao.CvDao;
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

/**
 * The app's one database: every CV with its sections and the cover, resignation and promotion
 * letters with their parts. The screens read it on the main thread, so main-thread queries stay
 * allowed.
 */
@Database(entities = {
        Cv.class, PersonalDetail.class, Profile.class, Objective.class, Education.class,
        Experience.class, Project.class, Skill.class, Language.class, Interest.class,
        Achievement.class, Certification.class, Portfolio.class, Reference.class,
        CoverLetter.class, PersonalDetailCover.class, EmployerDetailCover.class,
        OpeningDetailCover.class, BodyCover.class, ClosingDetailsCover.class,
        ResignationLetter.class, PersonalDetailResignation.class, EmployerDetailResignation.class,
        OpeningDetailResignation.class, BodyResignation.class, ClosingDetailResignation.class,
        PromotionLetter.class, CompanyDetailPromotion.class, EmployeeDetailPromotion.class,
        OpeningDetailPromotion.class, BodyPromotion.class, ClosingDetailPromotion.class
}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // Set once under the class lock and never cleared, so one Room instance serves the whole
    // process.
    private static AppDatabase instance;

    // The only DAO this database exposes.
    public abstract CvDao appDao();

    // synchronized so two first callers can't open two Room instances on the same file.
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding the first calling activity.
            // With version 1 and no migrations, any entity change needs a version bump and a
            // migration, or Room fails on open. Renaming the file starts an empty database.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "resume_builder.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
