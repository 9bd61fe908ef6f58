/*
 * Holds the employer side of a letter (full name, designation, company, country code, phone, email
 * and address) as a Room row keyed by a string id, and as a Parcelable. Parceling writes the int
 * resignationId and then eight strings. The CREATOR reads them back in that exact order into the
 * primary constructor, which checks every string for null. Equality, hashing and toString all
 * cover the same nine fields, id included.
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
public final class EmployerDetailResignation implements Parcelable {
    /**
     * The Parcelable machinery finds this through the public static field named CREATOR.
     * ResignationTemplateModel also calls it directly to read this part from the middle of a
     * shared parcel.
     */
    public static final Creator<EmployerDetailResignation> CREATOR = new Creator() {
        @NotNull
        public EmployerDetailResignation createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The eight readString calls map, in order, to fullName, designation, companyName,
            // countryCode, phone, email, address and id. Swapping two reads here without swapping
            // the writes would silently put values in the wrong fields.
            return new EmployerDetailResignation(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @NotNull
        public EmployerDetailResignation[] newArray(int size) {
            return new EmployerDetailResignation[size];
        }
    };
    @ColumnInfo(name = "resignation_id")
    public final int resignationId;
    @NotNull
    public String fullName;
    @NotNull
    public String designation;
    @NotNull
    public String companyName;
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

    public EmployerDetailResignation(int resignationId, @NotNull String fullName, @NotNull String designation, @NotNull String companyName, @NotNull String countryCode, @NotNull String phone, @NotNull String email, @NotNull String address, @NotNull String identifier) {
        super();
        // Each string is checked before any field is set, so a null argument throws and no
        // half-filled object is returned. The id check reports its name as "id", the column name.
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(designation, "designation");
        Intrinsics.checkNotNullParameter(companyName, "companyName");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(identifier, "id");
        this.resignationId = resignationId;
        this.fullName = fullName;
        this.designation = designation;
        this.companyName = companyName;
        this.countryCode = countryCode;
        this.phone = phone;
        this.email = email;
        this.address = address;
        this.identifier = identifier;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.resignationId);
        out.writeString(this.fullName);
        out.writeString(this.designation);
        out.writeString(this.companyName);
        out.writeString(this.countryCode);
        out.writeString(this.phone);
        out.writeString(this.email);
        out.writeString(this.address);
        out.writeString(this.identifier);
    }

    // Uses a random id when bit 256 of the mask is set.
    @Ignore
    public EmployerDetailResignation(int resignationId, String fullName, String designation, String companyName, String countryCode, String phone, String email, String address, String identifier, int mask) {
        // Only mask & 256 is tested. Masks 256 and 257 give a random UUID in place of identifier,
        // while masks 255 and 0 keep identifier as given.
        this(resignationId, fullName, designation, companyName, countryCode, phone, email, address, (mask & 256) != 0 ? UUID.randomUUID().toString() : identifier);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmployerDetailResignation)) {
            return false;
        }
        EmployerDetailResignation that = (EmployerDetailResignation) other;
        // Strings are compared with areEqual, which is equals with null handling. resignationId is
        // an int and is compared with ==.
        return this.resignationId == that.resignationId
                && Intrinsics.areEqual(this.fullName, that.fullName)
                && Intrinsics.areEqual(this.designation, that.designation)
                && Intrinsics.areEqual(this.companyName, that.companyName)
                && Intrinsics.areEqual(this.countryCode, that.countryCode)
                && Intrinsics.areEqual(this.phone, that.phone)
                && Intrinsics.areEqual(this.email, that.email)
                && Intrinsics.areEqual(this.address, that.address)
                && Intrinsics.areEqual(this.identifier, that.identifier);
    }

    @Override
    public int hashCode() {
        // Folds nine values with multiplier 31. For resignationId 0 the seed is 0, so the result
        // starts from fullName's hash times 31. Int overflow wraps.
        int result = this.resignationId * 31;
        result = (this.fullName.hashCode() + result) * 31;
        result = (this.designation.hashCode() + result) * 31;
        result = (this.companyName.hashCode() + result) * 31;
        result = (this.countryCode.hashCode() + result) * 31;
        result = (this.phone.hashCode() + result) * 31;
        result = (this.email.hashCode() + result) * 31;
        result = (this.address.hashCode() + result) * 31;
        return this.identifier.hashCode() + result;
    }

    @NotNull
    public String toString() {
        // Built in two chained appends. The labels show the column names resignation_id and id for
        // those two fields.
        StringBuilder builder = (new StringBuilder()).append("EmployerDetailResignation(resignation_id=").append(this.resignationId).append(", fullName=").append(this.fullName).append(", designation=").append(this.designation).append(", companyName=");
        return builder.append(this.companyName).append(", countryCode=").append(this.countryCode).append(", phone=").append(this.phone).append(", email=").append(this.email).append(", address=").append(this.address).append(", id=").append(this.identifier).append(')').toString();
    }
}
