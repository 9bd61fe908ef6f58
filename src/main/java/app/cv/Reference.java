/*
 * Holds one referee for a CV, with name, designation, email, phone and country code, as a Room row
 * with a generated int key that can also cross Android components as a Parcel. The constructor
 * refuses null for all five strings, and equals and hashCode use all seven fields. writeToParcel
 * and CREATOR share one field order. Only cvId and countryCode take column names different from
 * their field names.
 */
package app.cv;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

@Entity
public final class Reference implements Parcelable {

    /**
     * An id of 0 on insert is replaced by a Room-generated key.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "cv_id")
    public final int cvId;
    public String name;
    public String designation;
    public String email;
    public String phone;
    @ColumnInfo(name = "country_code")
    public String countryCode;

    /**
     * Non-null failures report the country code under its original name, country_code, which is
     * also its column name.
     */
    public Reference(int id, int cvId, String name, String designation, String email, String phone, String countryCode) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(designation, "designation");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(countryCode, "country_code");
        this.id = id;
        this.cvId = cvId;
        this.name = name;
        this.designation = designation;
        this.email = email;
        this.phone = phone;
        this.countryCode = countryCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Reference)) return false;
        Reference reference = (Reference) other;
        // id is compared first, so two references with the same details but different keys are
        // unequal.
        if (this.id != reference.id) return false;
        if (this.cvId != reference.cvId) return false;
        if (!Intrinsics.areEqual(this.name, reference.name)) return false;
        if (!Intrinsics.areEqual(this.designation, reference.designation)) return false;
        if (!Intrinsics.areEqual(this.email, reference.email)) return false;
        if (!Intrinsics.areEqual(this.phone, reference.phone)) return false;
        return Intrinsics.areEqual(this.countryCode, reference.countryCode);
    }

    @Override
    public int hashCode() {
        // Worked: id 1 and cvId 4 give 35, and 35 times 31 is 1085; the name, designation, email,
        // phone and country code hashes then follow, each after a multiply by 31.
        int result = id * 31;
        result = result + this.cvId;
        result = result * 31;
        result = result + this.name.hashCode();
        result = result * 31;
        result = result + this.designation.hashCode();
        result = result * 31;
        result = result + this.email.hashCode();
        result = result * 31;
        result = result + this.phone.hashCode();
        result = result * 31;
        result = result + this.countryCode.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The text uses the column name country_code rather than the field name.
        return "Reference(id=" + id +
                ", cv_id=" + cvId +
                ", name=" + name +
                ", designation=" + designation + ", " +
                "email=" + email +
                ", phone=" + phone +
                ", country_code=" + countryCode + ')';
    }

    public static final Creator<Reference> CREATOR = new Creator<Reference>() {
        @Override
        public Reference createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads two ints and then five strings, in the order writeToParcel writes them.
            // Because all five strings share a type, a reordering on one side would silently swap
            // values such as email and phone.
            return new Reference(parcel.readInt(), parcel.readInt(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString());
        }

        @Override
        public Reference[] newArray(int i) {
            return new Reference[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This order is what CREATOR reads back, so a new field must be added at the same position
        // in both.
        out.writeInt(this.id);
        out.writeInt(this.cvId);
        out.writeString(this.name);
        out.writeString(this.designation);
        out.writeString(this.email);
        out.writeString(this.phone);
        out.writeString(this.countryCode);
    }
}
