/*
 * A Room entity that holds a company's contact details for a promotion: name, department, country
 * code, phone, website, email and address. Each row is keyed by a string id and tagged with
 * promotion_id. It is Parcelable. An extra constructor without an id always produces a random UUID
 * key, so callers can build new rows without choosing ids. equals, hashCode and the parcel code
 * cover all nine fields in declared order.
 */
package promotion;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

@Entity
public final class CompanyDetailPromotion implements Parcelable {
    @ColumnInfo(name = "promotion_id")
    public final int promotionId;
    public String companyName;
    public String department;
    public String countryCode;
    public String phone;
    public String website;
    public String email;
    public String address;
    @PrimaryKey
    @NonNull
    public String id;

    public CompanyDetailPromotion(int promotionId, String companyName, String department, String countryCode, String phone, String website, String email, String address, String id) {
        this.promotionId = promotionId;
        this.companyName = companyName;
        this.department = department;
        this.countryCode = countryCode;
        this.phone = phone;
        this.website = website;
        this.email = email;
        this.address = address;
        this.id = id;
    }

    // Uses a fresh random id when bit 256 of the mask is set.
    @Ignore
    public CompanyDetailPromotion(int promotionId, String companyName, String department, String countryCode, String phone, String website, String email, String address, String id, int $mask) {
        // When the value 256 is present in $mask, the passed id is thrown away and a UUID string
        // is generated. A $mask of 256 or 257 gives a random id, while 255 keeps the given id
        // because 255 & 256 is 0.
        this(promotionId, companyName, department, countryCode, phone, website, email, address, (($mask & 256) != 0) ? UUID.randomUUID().toString() : id);
    }

    @Ignore
    public CompanyDetailPromotion(int promotionId, String companyName, String department, String countryCode, String phone, String website, String email, String address) {
        // Passing null with mask 256 always takes the UUID branch, so the null never reaches the
        // @NonNull id field.
        this(promotionId, companyName, department, countryCode, phone, website, email, address, null, 256);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CompanyDetailPromotion)) return false;
        CompanyDetailPromotion that = (CompanyDetailPromotion) other;
        if (promotionId != that.promotionId) return false;
        // Every string field must be non-null on this object. A null here throws
        // NullPointerException, while a null on the other object just makes the matching equals
        // return false.
        if (!companyName.equals(that.companyName)) return false;
        if (!department.equals(that.department)) return false;
        if (!countryCode.equals(that.countryCode)) return false;
        if (!phone.equals(that.phone)) return false;
        if (!website.equals(that.website)) return false;
        if (!email.equals(that.email)) return false;
        if (!address.equals(that.address)) return false;
        if (!id.equals(that.id)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The result is built with the 31-multiplier scheme over the same fields equals checks.
        // Equal objects therefore hash alike, and any int overflow simply wraps around.
        int result = promotionId;
        result = 31 * result + companyName.hashCode();
        result = 31 * result + department.hashCode();
        result = 31 * result + countryCode.hashCode();
        result = 31 * result + phone.hashCode();
        result = 31 * result + website.hashCode();
        result = 31 * result + email.hashCode();
        result = 31 * result + address.hashCode();
        result = 31 * result + id.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CompanyDetailPromotion(")
                .append("promotion_id=")
                .append(promotionId)
                .append(", companyName=")
                .append(companyName)
                .append(", department=")
                .append(department)
                .append(", countryCode=")
                .append(countryCode)
                .append(", phone=")
                .append(phone)
                .append(", website=")
                .append(website)
                .append(", email=")
                .append(email)
                .append(", address=")
                .append(address)
                .append(", id=")
                .append(id)
                .append(')');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order is the int, then the eight strings from companyName to id.
        // createFromParcel relies on exactly this order.
        out.writeInt(promotionId);
        out.writeString(companyName);
        out.writeString(department);
        out.writeString(countryCode);
        out.writeString(phone);
        out.writeString(website);
        out.writeString(email);
        out.writeString(address);
        out.writeString(id);
    }

    public static final Creator<CompanyDetailPromotion> CREATOR = new Creator<CompanyDetailPromotion>() {
        @Override
        public CompanyDetailPromotion createFromParcel(Parcel in) {
            // The values are read back in the write order, so the ninth string becomes the
            // primary-key id.
            return new CompanyDetailPromotion(
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public CompanyDetailPromotion[] newArray(int size) {
            return new CompanyDetailPromotion[size];
        }
    };
}
