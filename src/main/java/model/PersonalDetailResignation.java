/*
 * Holds the writer's own details (first and last name, designation, country code, phone, email and
 * address) as a Room row keyed by a string id. It is also a Parcelable, moved as one int and then
 * eight strings in a fixed order. firstName and lastName are stored in the columns fName and
 * lname. The eight-argument constructor always makes a random UUID id through the mask
 * constructor, which in turn feeds the null-checking primary constructor. Equality, hash and text
 * form cover all nine fields.
 */
package model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Entity
public final class PersonalDetailResignation implements Parcelable {
    public static final Creator<PersonalDetailResignation> CREATOR = new Creator() {
        @NotNull
        public PersonalDetailResignation createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back first name, last name, designation, country code, phone, email, address
            // and id in write order. ResignationTemplateModel calls this first when it rebuilds a
            // whole template from one parcel.
            return new PersonalDetailResignation(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @NotNull
        public PersonalDetailResignation[] newArray(int size) {
            return new PersonalDetailResignation[size];
        }
    };
    @ColumnInfo(name = "resignation_id")
    public final int resignationId;
    @NotNull
    @ColumnInfo(name = "fName")
    public String firstName;
    @NotNull
    @ColumnInfo(name = "lname")
    public String lastName;
    @NotNull
    public String designation;
    @NotNull
    public String countryCode;
    @NotNull
    public String phone;
    @NotNull
    public String email;
    @NotNull
    public String address;
    @NotNull
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    public String identifier;

    public PersonalDetailResignation(int resignationId, @NotNull String firstName, @NotNull String lastName, @NotNull String designation, @NotNull String countryCode, @NotNull String phone, @NotNull String email, @NotNull String address, @NotNull String identifier) {
        super();
        // The null-check messages use the column names fName, lname and id rather than the Java
        // parameter names, so an exception names those.
        Intrinsics.checkNotNullParameter(firstName, "fName");
        Intrinsics.checkNotNullParameter(lastName, "lname");
        Intrinsics.checkNotNullParameter(designation, "designation");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(identifier, "id");
        this.resignationId = resignationId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.designation = designation;
        this.countryCode = countryCode;
        this.phone = phone;
        this.email = email;
        this.address = address;
        this.identifier = identifier;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order must mirror the reads in CREATOR. ResignationTemplateModel depends on this
     * method writing exactly one int and eight strings, so the next part's reads start right after
     * them.
     */
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.resignationId);
        out.writeString(this.firstName);
        out.writeString(this.lastName);
        out.writeString(this.designation);
        out.writeString(this.countryCode);
        out.writeString(this.phone);
        out.writeString(this.email);
        out.writeString(this.address);
        out.writeString(this.identifier);
    }

    // Uses a random id when bit 256 of the mask is set.
    @Ignore
    public PersonalDetailResignation(int resignationId, String firstName, String lastName, String designation, String countryCode, String phone, String email, String address, String identifier, int mask) {
        // mask & 256 is nonzero for 256 or 257, which gives a random UUID. For 0 or 255,
        // identifier passes through unchanged and must not be null.
        this(resignationId, firstName, lastName, designation, countryCode, phone, email, address, (mask & 256) != 0 ? UUID.randomUUID().toString() : identifier);
    }

    @Ignore
    public PersonalDetailResignation(int resignationId, String firstName, String lastName, String designation, String countryCode, String phone, String email, String address) {
        // Always passes 256 with a null identifier, so the UUID branch runs and each new object
        // gets its own id.
        this(resignationId, firstName, lastName, designation, countryCode, phone, email, address, null, 256);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonalDetailResignation)) {
            return false;
        }
        PersonalDetailResignation that = (PersonalDetailResignation) other;
        // All nine fields must match, id included, so two objects with the same personal details
        // but separately generated ids are not equal.
        return this.resignationId == that.resignationId
                && Intrinsics.areEqual(this.firstName, that.firstName)
                && Intrinsics.areEqual(this.lastName, that.lastName)
                && Intrinsics.areEqual(this.designation, that.designation)
                && Intrinsics.areEqual(this.countryCode, that.countryCode)
                && Intrinsics.areEqual(this.phone, that.phone)
                && Intrinsics.areEqual(this.email, that.email)
                && Intrinsics.areEqual(this.address, that.address)
                && Intrinsics.areEqual(this.identifier, that.identifier);
    }

    @Override
    public int hashCode() {
        // Folds nine values with multiplier 31, each step adding the next field's hash and then
        // multiplying. With resignationId 1 the seed is 31. Int overflow wraps silently.
        int result = this.resignationId * 31;
        result = (this.firstName.hashCode() + result) * 31;
        result = (this.lastName.hashCode() + result) * 31;
        result = (this.designation.hashCode() + result) * 31;
        result = (this.countryCode.hashCode() + result) * 31;
        result = (this.phone.hashCode() + result) * 31;
        result = (this.email.hashCode() + result) * 31;
        result = (this.address.hashCode() + result) * 31;
        return this.identifier.hashCode() + result;
    }

    @NotNull
    public String toString() {
        // The labels follow the column names: resignation_id, fName, lname and id.
        StringBuilder builder = (new StringBuilder()).append("PersonalDetailResignation(resignation_id=").append(this.resignationId).append(", fName=").append(this.firstName).append(", lname=").append(this.lastName).append(", designation=");
        return builder.append(this.designation).append(", countryCode=").append(this.countryCode).append(", phone=").append(this.phone).append(", email=").append(this.email).append(", address=").append(this.address).append(", id=").append(this.identifier).append(')').toString();
    }
}
