package app.coverletter2;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

/**
 * Parcelable personal section of a cover letter: the sender's name, phone with country code,
 * email, address and a per-section id.
 */
@Entity
public final class PersonalDetailCover implements Parcelable {
    public static final Parcelable.Creator<PersonalDetailCover> CREATOR = new Parcelable.Creator<PersonalDetailCover>() {
        @Override
        public PersonalDetailCover createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads follow writeToParcel's order: coverId, six strings, then id. A null string
            // fails the not-null checks.
            return new PersonalDetailCover(parcel.readInt(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString());
        }

        @Override
        public PersonalDetailCover[] newArray(int size) {
            return new PersonalDetailCover[size];
        }
    };
    @ColumnInfo(name = "cover_id")
    public final int coverId;
    public String firstName;
    public String lastName;
    public String countryCode;
    public String phone;
    public String email;
    public String address;
    @PrimaryKey
    @NonNull
    public String id;

    public PersonalDetailCover(int coverId, String firstName, String lastName, String countryCode, String phone, String email, String address, String id) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(id, "id");
        this.coverId = coverId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.countryCode = countryCode;
        this.phone = phone;
        this.email = email;
        this.address = address;
        this.id = id;
    }

    // Bit 128 of the mask selects a random UUID id.
    @Ignore
    public PersonalDetailCover(int coverId, String firstName, String lastName, String countryCode, String phone, String email, String address, String id, int mask) {
        // With mask 128, id is discarded and a fresh UUID is assigned. With mask 0, id is kept and
        // must then be non-null.
        this(coverId, firstName, lastName, countryCode, phone, email, address, (mask & 128) != 0 ? UUID.randomUUID().toString() : id);
    }

    @Ignore
    public PersonalDetailCover(int coverId, String firstName, String lastName, String countryCode, String phone, String email, String address) {
        // There is always a new random id, so each call makes a distinct row under the id primary
        // key.
        this(coverId, firstName, lastName, countryCode, phone, email, address, null, 128);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Changing this order or the number of fields requires the same change in CREATOR.
        parcel.writeInt(this.coverId);
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.countryCode);
        parcel.writeString(this.phone);
        parcel.writeString(this.email);
        parcel.writeString(this.address);
        parcel.writeString(this.id);
    }
}
