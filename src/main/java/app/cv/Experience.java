/*
 * Room table row for a work experience entry (designation, company, description and start and end
 * dates), keyed by a generated id and carrying a cv_id, which can also be sent through an Android
 * Parcel. The parcel holds two ints and then five strings in declaration order. The nested
 * ParcelCreator must read that exact sequence and pass the values to the constructor in its
 * parameter order.
 */
package app.cv;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

@Entity
public final class Experience implements Parcelable {
    /**
     * Room assigns a key on insert when this is 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;


    /**
     * Final, so an entry's cv_id is set only by the constructor.
     */
    public final int cv_id;

    public String designation;

    public String company;

    public String description;

    /**
     * Start and end dates are free-form strings with no parsing or ordering rule enforced here.
     */
    public String startDate;

    public String endDate;

    /**
     * Null-checks all five strings, so equals, hashCode and toString can use them directly.
     */
    public Experience(int id, int cv_id, String designation, String company, String description, String startDate, String endDate) {
        Intrinsics.checkNotNullParameter(designation, "designation");
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.id = id;
        this.cv_id = cv_id;
        this.designation = designation;
        this.company = company;
        this.description = description;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String toString() {
        return "Experience(id=" + this.id +
                ", cv_id=" + this.cv_id +
                ", designation=" + this.designation +
                ", company=" + this.company +
                ", description=" + this.description +
                ", startDate=" + this.startDate +
                ", endDate=" + this.endDate +
                ')';
    }


    //implementing int hashCode
    public int hashCode() {
        // Example: id 1 and cv_id 1 give 32; designation's hash is then added to 32*31=992, and
        // the other four strings follow the same multiply-then-add step.
        int result = this.id * 31 + this.cv_id;
        result = result * 31 + this.designation.hashCode();
        result = result * 31 + this.company.hashCode();
        result = result * 31 + this.description.hashCode();
        result = result * 31 + this.startDate.hashCode();
        result = result * 31 + this.endDate.hashCode();
        return result;
    }

    /**
     * Fields are compared in declaration order and the check stops at the first difference; both
     * keys take part, so two rows with the same text but different ids are not equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Experience)) {
            return false;
        }
        Experience that = (Experience) other;
        if (this.id != that.id) {
            return false;
        }
        if (this.cv_id != that.cv_id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.designation, that.designation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.company, that.company)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, that.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, that.endDate)) {
            return false;
        }
        return true;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, cv_id, designation, company, description, startDate and endDate. Because all five
     * strings share a type, reordering one side alone would not fail, just shift text into the
     * wrong fields.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeInt(this.cv_id);
        out.writeString(this.designation);
        out.writeString(this.company);
        out.writeString(this.description);
        out.writeString(this.startDate);
        out.writeString(this.endDate);
    }



    public static final class ParcelCreator implements Creator {
        /**
         * Reads each value in the write order; a null from readString is rejected by the
         * constructor's checks.
         */
        public Experience createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            int id = in.readInt();
            int cvId = in.readInt();
            String designation = in.readString();
            String company = in.readString();
            String description = in.readString();
            String startDate = in.readString();
            String endDate = in.readString();
            // Arguments follow the constructor's parameter order, which matches the write order
            // here.
            return new Experience(id, cvId, designation, company, description, startDate, endDate);
        }

        public Experience[] newArray(int size) {
            return new Experience[size];
        }
    }

    /**
     * Android requires this public static CREATOR field to rebuild Experience objects.
     */
    public static final Creator<Experience> CREATOR = (Creator)(new ParcelCreator());

}
