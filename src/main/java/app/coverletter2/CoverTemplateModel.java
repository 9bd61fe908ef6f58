/*
 * Bundles the five sections of one cover letter (personal, employer, opening, body, closing) so
 * the whole letter can be passed as a single Parcelable. It writes no fields of its own:
 * writeToParcel asks each section to write itself in a fixed order, and the creator rebuilds them
 * by calling each section's CREATOR in that same order on the same Parcel, each one consuming what
 * its writer produced. The constructor rejects null for any section, and equals, hashCode and
 * toString all defer to the sections.
 */
package app.coverletter2;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.c_2;

import kotlin.jvm.internal.Intrinsics;

public final class CoverTemplateModel implements Parcelable {
    public static final Parcelable.Creator<CoverTemplateModel> CREATOR;
    public BodyCover bodyCover;
    public ClosingDetailsCover closingDetailsCover;
    public EmployerDetailCover employerDetailCover;
    public OpeningDetailCover openingDetailCover;
    public PersonalDetailCover personalDetailCover;

    static {
        final class CoverTemplateModelCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates the arguments left to right, which makes the reads follow the
                // personal, employer, opening, body, closing order that writeToParcel uses;
                // reordering them would hand one section another's data.
                return new CoverTemplateModel(PersonalDetailCover.CREATOR.createFromParcel(parcel),
                        EmployerDetailCover.CREATOR.createFromParcel(parcel),
                        OpeningDetailCover.CREATOR.createFromParcel(parcel), BodyCover.CREATOR.createFromParcel(parcel),
                        ClosingDetailsCover.CREATOR.createFromParcel(parcel));
            }

            @Override
            public Object[] newArray(int i) {
                return new CoverTemplateModel[i];
            }
        }
        CREATOR = new CoverTemplateModelCreator();
    }

    /**
     * The given section objects are stored as they are, without copying, so changes made to them
     * afterwards are visible through the model.
     */
    public CoverTemplateModel(PersonalDetailCover personalDetailCover, EmployerDetailCover employerDetailCover, OpeningDetailCover openingDetailCover, BodyCover bodyCover, ClosingDetailsCover closingDetailsCover) {
        Intrinsics.checkNotNullParameter(personalDetailCover, "personalDetailCover");
        Intrinsics.checkNotNullParameter(employerDetailCover, "employerDetailCover");
        Intrinsics.checkNotNullParameter(openingDetailCover, "openingDetailCover");
        Intrinsics.checkNotNullParameter(bodyCover, "bodyCover");
        Intrinsics.checkNotNullParameter(closingDetailsCover, "closingDetailsCover");
        this.personalDetailCover = personalDetailCover;
        this.employerDetailCover = employerDetailCover;
        this.openingDetailCover = openingDetailCover;
        this.bodyCover = bodyCover;
        this.closingDetailsCover = closingDetailsCover;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Each comparison defers to the section's own equals, and the first mismatch ends the check.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoverTemplateModel)) {
            return false;
        }
        CoverTemplateModel coverTemplateModel = (CoverTemplateModel) obj;
        if (!Intrinsics.areEqual(this.personalDetailCover, coverTemplateModel.personalDetailCover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.employerDetailCover, coverTemplateModel.employerDetailCover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openingDetailCover, coverTemplateModel.openingDetailCover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyCover, coverTemplateModel.bodyCover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closingDetailsCover, coverTemplateModel.closingDetailsCover)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A 31-multiplier fold from personal to closing: with section hashes 1, 2, 3, 4 and 5 it
        // gives ((((1*31+2)*31+3)*31+4)*31)+5 = 986115, and larger values wrap around in int
        // arithmetic without error.
        return this.closingDetailsCover.hashCode() + ((this.bodyCover.hashCode() + ((this.openingDetailCover.hashCode() + ((this.employerDetailCover.hashCode() + (this.personalDetailCover.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = c_2.b("CoverTemplateModel(personalDetailCover=");
        sb.append(this.personalDetailCover);
        sb.append(", employerDetailCover=");
        sb.append(this.employerDetailCover);
        sb.append(", openingDetailCover=");
        sb.append(this.openingDetailCover);
        sb.append(", bodyCover=");
        sb.append(this.bodyCover);
        sb.append(", closingDetailsCover=");
        sb.append(this.closingDetailsCover);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The flags value i is passed through unchanged to every section.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        this.personalDetailCover.writeToParcel(parcel, i);
        this.employerDetailCover.writeToParcel(parcel, i);
        this.openingDetailCover.writeToParcel(parcel, i);
        this.bodyCover.writeToParcel(parcel, i);
        this.closingDetailsCover.writeToParcel(parcel, i);
    }

}
