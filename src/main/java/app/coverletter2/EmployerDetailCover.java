/*
 * Room entity for the employer block of a cover letter: contact name, job title, company, phone
 * with country code, email and postal address, keyed by a string id and linked to a letter by
 * cover_id. Every construction path ends in the primary constructor, which rejects null for each
 * string field. The eight-argument convenience constructor passes mask 256 to the masked
 * constructor, which turns that bit into a fresh UUID id, so callers that leave out an id always
 * get a new one. writeToParcel and the creator use the same field order as the primary
 * constructor's parameters.
 */
package app.coverletter2;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.c_2;

import androidx.appcompat.widget.z0_2;

import kotlin.jvm.internal.Intrinsics;
import layout.PairLayoutAdvancer;

import java.util.UUID;

@Entity
public final class EmployerDetailCover implements Parcelable {
    public static final Parcelable.Creator<EmployerDetailCover> CREATOR;
    /**
     * Stored under the same cover_id column name as CoverLetter's generated key.
     */
    @ColumnInfo(name = "cover_id")
    public final int coverId;
    public String address;
    public String companyName;
    public String countryCode;
    public String designation;
    public String email;
    public String fullName;
    @PrimaryKey
    @NonNull
    public String id;
    public String phone;

    static {
        final class EmployerDetailCoverCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The reads follow the primary constructor's parameter order, which is also the
                // order writeToParcel writes; a null string read back throws in that constructor.
                return new EmployerDetailCover(parcel.readInt(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString());
            }

            @Override
            public Object[] newArray(int i) {
                return new EmployerDetailCover[i];
            }
        }
        CREATOR = new EmployerDetailCoverCreator();
    }

    /**
     * Every string argument is checked before any field is assigned, so a failed check leaves no
     * half-built object.
     */
    public EmployerDetailCover(int coverId, String fullName, String designation, String companyName, String countryCode, String phone, String email, String address, String id) {
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(designation, "designation");
        Intrinsics.checkNotNullParameter(companyName, "companyName");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(id, "id");
        this.coverId = coverId;
        this.fullName = fullName;
        this.designation = designation;
        this.companyName = companyName;
        this.countryCode = countryCode;
        this.phone = phone;
        this.email = email;
        this.address = address;
        this.id = id;
    }

    /**
     * The id comes only from the mask: with bit 256 set it is a new UUID, while with the bit clear
     * null is passed on and the primary constructor's id check throws; for example, masks 256 and
     * 257 succeed and 0 fails.
     */
    @Ignore
    public EmployerDetailCover(int i, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, int i2) {
        this(i, str, str2, str3, str4, str5, str6, str7, (i2 & 256) != 0 ? UUID.randomUUID().toString() : null);
    }

    /**
     * Because each call draws a new UUID, two instances built from identical details differ in id
     * and so compare unequal.
     */
    @Ignore
    public EmployerDetailCover(int coverId, String fullName, String designation, String companyName, String countryCode, String phone, String email, String address) {
        this(coverId, fullName, designation, companyName, countryCode, phone, email, address, null, 256);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmployerDetailCover)) {
            return false;
        }
        EmployerDetailCover employerDetailCover = (EmployerDetailCover) obj;
        if (this.coverId != employerDetailCover.coverId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, employerDetailCover.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.designation, employerDetailCover.designation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.companyName, employerDetailCover.companyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, employerDetailCover.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, employerDetailCover.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, employerDetailCover.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, employerDetailCover.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, employerDetailCover.id)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the same nine fields that equals compares, starting from coverId * 31 and
        // ending with id's hash.
        return this.id.hashCode() + z0_2.b(this.address, z0_2.b(this.email, z0_2.b(this.phone, z0_2.b(this.countryCode, z0_2.b(this.companyName, z0_2.b(this.designation, z0_2.b(this.fullName, this.coverId * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    public String toString() {
        StringBuilder sb = c_2.b("EmployerDetailCover(cover_id=");
        sb.append(this.coverId);
        sb.append(", fullName=");
        sb.append(this.fullName);
        sb.append(", designation=");
        sb.append(this.designation);
        sb.append(", companyName=");
        sb.append(this.companyName);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", id=");
        return PairLayoutAdvancer.appendAndBuild(sb, this.id, ')');
    }

    /**
     * The int goes first and id last; the creator depends on this exact order.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.coverId);
        parcel.writeString(this.fullName);
        parcel.writeString(this.designation);
        parcel.writeString(this.companyName);
        parcel.writeString(this.countryCode);
        parcel.writeString(this.phone);
        parcel.writeString(this.email);
        parcel.writeString(this.address);
        parcel.writeString(this.id);
    }
}
