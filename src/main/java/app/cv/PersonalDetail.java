/*
 * Holds a CV's personal contact details as a Room row keyed by a string identifier, and lets the
 * same data cross Android components as a Parcel. Room uses the main constructor, which refuses
 * null for every string. The @Ignore constructor lets callers ask for a random UUID identifier
 * through a bit flag. equals and hashCode cover all nine fields, and writeToParcel and CREATOR
 * share one field order that must be changed in both places together.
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
public final class PersonalDetail implements Parcelable {

    /**
     * Links the row to its CV; it is final, so only a constructor can set it.
     */
    @ColumnInfo(name = "cv_id")
    public final int cvId;
    @ColumnInfo(name = "fName")
    public String firstName;

    @ColumnInfo(name = "lname")
    public String lastName;
    public String countryCode;
    public String phone;
    public String email;
    public String address;
    @ColumnInfo(name = "imguri")
    public String imageUri;
    /**
     * The key is a string chosen by the caller or by the UUID constructor, not generated by Room,
     * so no two rows can share one identifier.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    public String identifier;

    public PersonalDetail(int cvId, String firstName, String lastName, String countryCode, String phone, String email, String address, String imageUri, String identifier) {
        // Each failure message names the stored column (fName, lname, imguri, id) rather than the
        // Java field.
        Intrinsics.checkNotNullParameter(firstName, "fName");
        Intrinsics.checkNotNullParameter(lastName, "lname");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(imageUri, "imguri");
        Intrinsics.checkNotNullParameter(identifier, "id");
        this.cvId = cvId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.countryCode = countryCode;
        this.phone = phone;
        this.email = email;
        this.address = address;
        this.imageUri = imageUri;
        this.identifier = identifier;
    }

    // Bit 0x100 of defaults fills in a random identifier; the passed id is not used.
    @Ignore
    public PersonalDetail(int cvId, String fName, String lname, String countryCode, String phone, String email, String address, String imguri, String id, int defaults) {
        // When bit 0x100 is clear, the passed id reaches the main constructor as the identifier.
        this(cvId, fName, lname, countryCode, phone, email, address, imguri,
                (defaults & 0x100) != 0 ? UUID.randomUUID().toString() : id);
    }



    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PersonalDetail)) return false;
        PersonalDetail detail = (PersonalDetail) other;
        // Two details with equal fields but different identifiers are unequal, because identifier
        // is compared last.
        if (this.cvId != detail.cvId) return false;
        if (!Intrinsics.areEqual(this.firstName, detail.firstName)) return false;
        if (!Intrinsics.areEqual(this.lastName, detail.lastName)) return false;
        if (!Intrinsics.areEqual(this.countryCode, detail.countryCode)) return false;
        if (!Intrinsics.areEqual(this.phone, detail.phone)) return false;
        if (!Intrinsics.areEqual(this.email, detail.email)) return false;
        if (!Intrinsics.areEqual(this.address, detail.address)) return false;
        if (!Intrinsics.areEqual(this.imageUri, detail.imageUri)) return false;
        return Intrinsics.areEqual(this.identifier, detail.identifier);
    }

    @Override
    public int hashCode() {
        // Worked: cvId 1 starts the sum at 31, and the firstName hash is added without a further
        // multiply; every later field multiplies the running sum by 31 before adding its own hash.
        int result = cvId * 31;
        result = result + this.firstName.hashCode();
        result = (result * 31) + this.lastName.hashCode();
        result = (result * 31) + this.countryCode.hashCode();
        result = (result * 31) + this.phone.hashCode();
        result = (result * 31) + this.email.hashCode();
        result = (result * 31) + this.address.hashCode();
        result = (result * 31) + this.imageUri.hashCode();
        result = (result * 31) + identifier.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PersonalDetail(cv_id=" + cvId +
                ", fName=" + firstName +
                ", lname=" + lastName +
                ", countryCode=" + countryCode +
                ", phone=" + phone +
                ", email=" + email +
                ", address=" + address +
                ", imguri=" + imageUri +
                ", id=" + identifier + ')';
    }

    public static final Parcelable.Creator<PersonalDetail> CREATOR = new Creator<PersonalDetail>() {
        @Override
        public PersonalDetail createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are read in the order writeToParcel writes them: cvId, then the eight
            // strings from firstName to identifier. Any null string read back fails the
            // constructor's checks.
            return new PersonalDetail(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public PersonalDetail[] newArray(int size) {
            return new PersonalDetail[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero marks the parcel as holding no file descriptors, which fits since only an int and
        // strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Changing this order without changing CREATOR swaps fields on the receiving side, for
        // example phone and email.
        out.writeInt(this.cvId);
        out.writeString(this.firstName);
        out.writeString(this.lastName);
        out.writeString(this.countryCode);
        out.writeString(this.phone);
        out.writeString(this.email);
        out.writeString(this.address);
        out.writeString(this.imageUri);
        out.writeString(this.identifier);


    }
}
