/*
 * Room table row for a single titled interest, keyed by a generated id and carrying a cv_id, which
 * can also be sent through an Android Parcel. Its parcel format is id, cv_id and then title;
 * writeToParcel and ParcelCreator must keep that order.
 */
package app.cv;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

@Entity
public final class Interest implements Parcelable {
    /**
     * Room generates this key on insert when it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;


    /**
     * Final, so an interest's cv_id cannot change after construction.
     */
    public final int cv_id;

    public String title;

    /**
     * Only the title needs a null check; the constructor rejects null.
     */
    public Interest(int id, int cv_id, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.cv_id = cv_id;
        this.title = title;
    }

    public String toString() {
        return "Interest(id=" + this.id +
                ", cv_id=" + this.cv_id +
                ", title=" + this.title +
                ')';
    }


    //implementing int hashCode
    public int hashCode() {
        // Example: id 3, cv_id 4 and title "a" give 3*31+4=97, then 97*31+97=3104.
        int result = this.id * 31 + this.cv_id;
        result = result * 31 + this.title.hashCode();
        return result;
    }

    /**
     * Equal only when id, cv_id and title all match.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Interest)) {
            return false;
        }
        Interest that = (Interest) other;
        if (this.id != that.id) {
            return false;
        }
        if (this.cv_id != that.cv_id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }

        return true;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes two ints and then the title, the order createFromParcel reads.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeInt(this.cv_id);
        out.writeString(this.title);
    }



    public static final class ParcelCreator implements Creator {
        public Interest createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            int id = in.readInt();
            int cvId = in.readInt();
            String title = in.readString();
            return new Interest(id, cvId, title);
        }

        public Interest[] newArray(int size) {
            return new Interest[size];
        }
    }

    /**
     * Android requires this public static CREATOR field to unparcel the type.
     */
    public static final Creator<Interest> CREATOR = (Creator)(new ParcelCreator());

}
