/*
 * Room table row for an education entry (title, institute and start and end dates), keyed by a
 * generated id and carrying a cv_id, which can also be sent through an Android Parcel.
 * writeToParcel and ParcelCreator share one positional format of two ints and four strings, so any
 * field change must be made in both, and in the constructor's argument order.
 */
package app.cv;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

@Entity
public final class Education implements Parcelable {
    /**
     * Room assigns this on insert when it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * Final, so an entry's cv_id cannot change after construction.
     */
    public final int cv_id;

    public String title;

    public String institute;

    /**
     * Dates are plain strings; nothing here parses them or checks that startDate comes before
     * endDate.
     */
    public String startDate;

    public String endDate;

    /**
     * All four strings are null-checked, which hashCode relies on when it calls hashCode on each
     * without a guard.
     */
    public Education(int id, int cv_id, String title, String institute, String startDate, String endDate) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(institute, "institute");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.id = id;
        this.cv_id = cv_id;
        this.title = title;
        this.institute = institute;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String toString() {
        return "Education(id=" + this.id +
                ", cv_id=" + this.cv_id +
                ", title=" + this.title +
                ", institute=" + this.institute +
                ", startDate=" + this.startDate +
                ", endDate=" + this.endDate +
                ')';
    }


    //implementing int hashCode
    public int hashCode() {
        // Example: id 2 and cv_id 3 start at 2*31+3=65; each of the four strings then adds its
        // hash after the running value is multiplied by 31.
        int result = this.id * 31 + this.cv_id;
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.institute.hashCode();
        result = result * 31 + this.startDate.hashCode();
        result = result * 31 + this.endDate.hashCode();
        return result;
    }

    /**
     * Two entries are equal only if the keys and all four strings match, so identical text saved
     * under different ids counts as different.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Education)) {
            return false;
        }
        Education that = (Education) other;
        if (this.id != that.id) {
            return false;
        }
        if (this.cv_id != that.cv_id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.institute, that.institute)) {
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
     * Order: id, cv_id, title, institute, startDate, endDate. All four strings share one type, so
     * a mismatch with the reader would not fail, just swap values.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeInt(this.cv_id);
        out.writeString(this.title);
        out.writeString(this.institute);
        out.writeString(this.startDate);
        out.writeString(this.endDate);
    }



    public static final class ParcelCreator implements Creator {
        /**
         * Reads back in the write order and hands the values to the constructor, which rejects any
         * null string returned by readString.
         */
        public Education createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            int id = in.readInt();
            int cvId = in.readInt();
            String title = in.readString();
            String institute = in.readString();
            String startDate = in.readString();
            String endDate = in.readString();
            return new Education(id, cvId, title, institute, startDate, endDate);
        }

        public Education[] newArray(int size) {
            return new Education[size];
        }
    }

    /**
     * Android requires this public static CREATOR field to unparcel the type.
     */
    public static final Creator<Education> CREATOR = (Creator)(new ParcelCreator());

}
