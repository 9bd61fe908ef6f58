/*
 * Bundles one CV template into a single Parcelable: a personal detail, a profile and ten lists of
 * section records, so the whole set can move between Android components in one parcel.
 * writeToParcel emits the two single objects through their own writeToParcel, then writes each
 * list as an int count followed by its items. The nested ParcelCreator reads everything back in
 * exactly that sequence, through each type's CREATOR. The two sequences form a shared format:
 * adding, removing or reordering a section in one without the other misreads every later value.
 * equals and hashCode cover all twelve fields.
 */
package app.cv;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class CvTemplateModel implements Parcelable {
    public PersonalDetail personalDetail;

    public Profile profile;

    /**
     * The constructor stores the caller's list references directly, so changes the caller makes to
     * a passed list show up here.
     */
    public ArrayList<Achievement> achievements;

    public ArrayList<Certification> certifications;

    public ArrayList<Education> educations;

    public ArrayList<Experience> experiences;

    public ArrayList<Interest> interests;

    public ArrayList<Language> languages;

    public ArrayList<Portfolio> portfolios;

    public ArrayList<Project> projects;

    public ArrayList<Reference> references;

    public ArrayList<Skill> skills;

    /**
     * Only personalDetail and profile are null-checked. Every list must still be non-null before
     * hashCode or writeToParcel runs, since both call methods on each list.
     */
    public CvTemplateModel(
            PersonalDetail personalDetail,
            Profile profile,
            ArrayList<Achievement> achievements,
            ArrayList<Certification> certifications,
            ArrayList<Education> educations,
            ArrayList<Experience> experiences,
            ArrayList<Interest> interests,
            ArrayList<Language> languages,
            ArrayList<Portfolio> portfolios,
            ArrayList<Project> projects,
            ArrayList<Reference> references,
            ArrayList<Skill> skills) {
        Intrinsics.checkNotNullParameter(personalDetail, "personalDetail");
        Intrinsics.checkNotNullParameter(profile, "profile");
        this.personalDetail = personalDetail;
        this.profile = profile;
        this.achievements = achievements;
        this.certifications = certifications;
        this.educations = educations;
        this.experiences = experiences;
        this.interests = interests;
        this.languages = languages;
        this.portfolios = portfolios;
        this.projects = projects;
        this.references = references;
        this.skills = skills;
    }

    public String toString() {
        return "CvTemplateModel(personalDetail=" + this.personalDetail + ", profile=" + this.profile + ", achievement=" + this.achievements + ", certification=" + this.certifications + ", education=" + this.educations + ", experience=" + this.experiences + ", interest=" + this.interests + ", language=" + this.languages + ", portfolio=" + this.portfolios + ", projects=" + this.projects + ", reference=" + this.references + ", skill=" + this.skills + ')';
    }

    public int hashCode() {
        // Multiplies by 31 after each addition, so a field's weight falls by a factor of 31 per
        // position and skills is added last unweighted. Example: hashes 1 and 2 for the first two
        // fields give 1*31=31, then (31+2)*31=1023. Overflow wraps silently.
        int result = this.personalDetail.hashCode() * 31;
        result = (result + this.profile.hashCode()) * 31;
        result = (result + this.achievements.hashCode()) * 31;
        result = (result + this.certifications.hashCode()) * 31;
        result = (result + this.educations.hashCode()) * 31;
        result = (result + this.experiences.hashCode()) * 31;
        result = (result + this.interests.hashCode()) * 31;
        result = (result + this.languages.hashCode()) * 31;
        result = (result + this.portfolios.hashCode()) * 31;
        result = (result + this.projects.hashCode()) * 31;
        result = (result + this.references.hashCode()) * 31;
        return result + this.skills.hashCode();
    }

    /**
     * Returns true at once for the same reference and false for any other type. Otherwise it
     * compares the twelve fields in declaration order and stops at the first mismatch. Lists
     * compare element by element in order, so the same items in a different order are not equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CvTemplateModel) {
                CvTemplateModel that = (CvTemplateModel)other;
                if (!Intrinsics.areEqual(this.personalDetail, that.personalDetail)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.profile, that.profile)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.achievements, that.achievements)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.certifications, that.certifications)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.educations, that.educations)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.experiences, that.experiences)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.interests, that.interests)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.languages, that.languages)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.portfolios, that.portfolios)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.projects, that.projects)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.references, that.references)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.skills, that.skills)) {
                    return false;
                }

                return true;
            }
            return false;
        }
        return true;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * personalDetail and profile are written first with no length prefix, so the reader must call
     * their CREATORs first, in this same order.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.personalDetail.writeToParcel(out, flags);
        this.profile.writeToParcel(out, flags);
        // each list is written as its size followed by its items
        ArrayList list = this.achievements;
        // Example: two achievements write int 2 followed by two Achievement records of two ints
        // and two strings each; an empty list writes just 0 and nothing else.
        int size = this.achievements.size();
        out.writeInt(size);
        Iterator iterator = list.iterator();
        Object item;

        while (iterator.hasNext()) {
            // The cast exists only to reach writeToParcel; an element of another type would throw
            // ClassCastException partway through writing.
            item = (Achievement) iterator.next();
            ((Achievement)item).writeToParcel(out, flags);
        }

        list = this.certifications;
        size = this.certifications.size();
        out.writeInt(size);
        iterator = list.iterator();

        while (iterator.hasNext()) {
            // The same size-then-items pattern repeats below for each section, in field
            // declaration order.
            item = iterator.next();
            ((Certification) item).writeToParcel(out, flags);
        }

        list = this.educations;
        size = this.educations.size();
        out.writeInt(size);
        iterator = list.iterator();

        while (iterator.hasNext()) {
            item = iterator.next();
            ((Education) item).writeToParcel(out, flags);
        }

        list = this.experiences;
        size = this.experiences.size();
        out.writeInt(size);
        iterator = list.iterator();

        while (iterator.hasNext()) {
            item = iterator.next();
            ((Experience) item).writeToParcel(out, flags);
        }

        list = this.interests;
        size = this.interests.size();
        out.writeInt(size);
        iterator = list.iterator();

        while (iterator.hasNext()) {
            item = iterator.next();
            ((Interest) item).writeToParcel(out, flags);
        }

        list = this.languages;
        size = this.languages.size();
        out.writeInt(size);
        iterator = list.iterator();

        while (iterator.hasNext()) {
            item = iterator.next();
            ((Language) item).writeToParcel(out, flags);
        }

        list = this.portfolios;
        size = this.portfolios.size();
        out.writeInt(size);
        iterator = list.iterator();

        while (iterator.hasNext()) {
            item = iterator.next();
            ((Portfolio) item).writeToParcel(out, flags);
        }

        list = this.projects;
        size = this.projects.size();
        out.writeInt(size);
        iterator = list.iterator();

        while (iterator.hasNext()) {
            item = iterator.next();
            ((Project) item).writeToParcel(out, flags);
        }

        list = this.references;
        size = this.references.size();
        out.writeInt(size);
        iterator = list.iterator();

        while (iterator.hasNext()) {
            item = iterator.next();
            ((Reference) item).writeToParcel(out, flags);
        }

        // Skills go last; the reader builds its final list from them and passes that list straight
        // to the constructor.
        list = this.skills;
        size = this.skills.size();
        out.writeInt(size);
        iterator = list.iterator();

        while (iterator.hasNext()) {
            item = iterator.next();
            ((Skill) item).writeToParcel(out, flags);
        }

    }

    public static final class ParcelCreator implements Creator {
        /**
         * Every CREATOR call consumes exactly its own fields from the shared read position, so one
         * type reading too much or too little corrupts all sections after it.
         */
        public CvTemplateModel createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            PersonalDetail personalDetail = PersonalDetail.CREATOR.createFromParcel(in);
            Profile profile = Profile.CREATOR.createFromParcel(in);
            // The count sizes the ArrayList up front; a negative count makes the ArrayList
            // constructor throw IllegalArgumentException before any item is read.
            int count = in.readInt();
            ArrayList list = new ArrayList(count);

            int i;
            // The loop stops when i reaches count, so a count of 0 gives an empty list and reads
            // nothing more for this section.
            for(i = 0; i != count; ++i) {
                list.add(Achievement.CREATOR.createFromParcel(in));
            }

            // list is reused for the next section, so each finished list is kept under its own
            // name first.
            ArrayList achievements = list;
            count = in.readInt();
            list = new ArrayList(count);

            for(i = 0; i != count; ++i) {
                list.add(Certification.CREATOR.createFromParcel(in));
            }

            ArrayList certifications = list;
            count = in.readInt();
            list = new ArrayList(count);

            for(i = 0; i != count; ++i) {
                list.add(Education.CREATOR.createFromParcel(in));
            }

            ArrayList educations = list;
            count = in.readInt();
            list = new ArrayList(count);

            for(i = 0; i != count; ++i) {
                list.add(Experience.CREATOR.createFromParcel(in));
            }

            ArrayList experiences = list;
            count = in.readInt();
            list = new ArrayList(count);

            for(i = 0; i != count; ++i) {
                list.add(Interest.CREATOR.createFromParcel(in));
            }

            ArrayList interests = list;
            count = in.readInt();
            list = new ArrayList(count);

            for(i = 0; i != count; ++i) {
                list.add(Language.CREATOR.createFromParcel(in));
            }

            ArrayList languages = list;
            count = in.readInt();
            list = new ArrayList(count);

            for(i = 0; i != count; ++i) {
                list.add(Portfolio.CREATOR.createFromParcel(in));
            }

            ArrayList portfolios = list;
            count = in.readInt();
            list = new ArrayList(count);

            for(i = 0; i != count; ++i) {
                list.add(Project.CREATOR.createFromParcel(in));
            }

            ArrayList projects = list;
            count = in.readInt();
            list = new ArrayList(count);

            for(i = 0; i != count; ++i) {
                list.add(Reference.CREATOR.createFromParcel(in));
            }

            ArrayList references = list;
            count = in.readInt();
            list = new ArrayList(count);

            for(i = 0; i != count; ++i) {
                list.add(Skill.CREATOR.createFromParcel(in));
            }

            // The skills list is the last one read and is passed as list itself.
            return new CvTemplateModel(personalDetail, profile, achievements, certifications, educations, experiences, interests, languages, portfolios, projects, references, list);
        }

        public CvTemplateModel[] newArray(int size) {
            return new CvTemplateModel[size];
        }
    }

    /**
     * Android requires this public static CREATOR field to rebuild a CvTemplateModel from a
     * parcel.
     */
    public static final Creator<CvTemplateModel> CREATOR = (Creator)(new ParcelCreator());

}
