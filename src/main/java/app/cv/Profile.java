/*
 * Holds a CV's headline designation and objective as a Room row keyed by a string identifier, and
 * can be sent between Android components as a Parcel. Room builds rows through the four-argument
 * constructor. The @Ignore constructor is for callers and can swap in a random UUID identifier.
 * equals and hashCode cover every field, and writeToParcel and CREATOR share the order cvId,
 * designation, objective, identifier.
 */
package app.cv;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

@Entity
public final class Profile implements Parcelable {

    public String designation;

    public String objective;
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    public String identifier;
    @ColumnInfo(name = "cv_id")
    public final int cvId;

    public Profile(int cvId, String designation, String objective, String identifier) {
        Intrinsics.checkNotNullParameter(designation, "designation");
        Intrinsics.checkNotNullParameter(objective, "objective");
        // A null identifier is reported under the column name id.
        Intrinsics.checkNotNullParameter(identifier, "id");
        this.cvId = cvId;
        this.designation = designation;
        this.objective = objective;
        this.identifier = identifier;
    }

    // Bit 8 of defaults fills in a random identifier; the passed id is not used.
    @Ignore
    public Profile(int cvId, String designation, String objective, String id, int defaults){
        // Worked: defaults of 8 or 9 replace id with a new UUID, while defaults of 0 or 7 pass id
        // through unchanged, so it must then be non-null.
        this(cvId,designation,objective,(defaults & 8) != 0 ? UUID.randomUUID().toString() : id);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Profile)) return false;
        Profile profile = (Profile) other;
        if (this.cvId != profile.cvId) return false;
        if (!Intrinsics.areEqual(this.designation, profile.designation)) return false;
        if (!Intrinsics.areEqual(this.objective, profile.objective)) return false;
        return Intrinsics.areEqual(this.identifier, profile.identifier);
    }

    @Override
    public int hashCode() {
        // Worked: cvId 3 starts the sum at 93, and the designation hash is added to it; each later
        // field multiplies the sum by 31 before adding its hash.
        int result = cvId * 31;
        result = result + this.designation.hashCode();
        result = (result * 31) + this.objective.hashCode();
        result = (result * 31) + this.identifier.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Profile(cv_id=" + cvId +
                ", designation=" + designation +
                ", objective=" + objective + ", id=" + identifier + ')';
    }

    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads one int and then three strings, in write order; a null string fails the
            // constructor's checks.
            return new Profile(parcel.readInt(), parcel.readString(),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public Profile[] newArray(int i) {
            return new Profile[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.cvId);
        out.writeString(this.designation);
        out.writeString(this.objective);
        out.writeString(this.identifier);
    }
}
