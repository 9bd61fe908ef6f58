/*
 * A Room entity that holds the closing part of a promotion: paragraph, salutation, and the
 * manager's name and designation. Each row is keyed by a string id and tagged with promotion_id.
 * It is Parcelable for passing between Android components. equals, hashCode, toString and the
 * parcel methods all walk the six fields in the same declared order, and the read and write sides
 * depend on that order matching.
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
public final class ClosingDetailPromotion implements Parcelable {
    /**
     * promotionId is final and maps to the promotion_id column, the same column name used as
     * PromotionLetter's key. The other fields are mutable and can be changed after the row is
     * built.
     */
    @ColumnInfo(name = "promotion_id")
    public final int promotionId;
    public String closingParagraph;
    public String closingSalutation;
    public String managerName;
    public String managerDesignation;
    @PrimaryKey
    @NonNull
    public String id;

    public ClosingDetailPromotion(int promotionId,
                                  String closingParagraph,
                                  String closingSalutation,
                                  String managerName,
                                  String managerDesignation,
                                  String id) {
        this.promotionId = promotionId;
        this.closingParagraph = closingParagraph;
        this.closingSalutation = closingSalutation;
        this.managerName = managerName;
        this.managerDesignation = managerDesignation;
        this.id = id;
    }

    // Uses a fresh random id when bit 32 of the mask is set.
    @Ignore
    public ClosingDetailPromotion(int promotionId,
                                  String closingParagraph,
                                  String closingSalutation,
                                  String managerName,
                                  String managerDesignation,
                                  String id, int $mask) {
        // The id is decided before delegating. $mask 32 or 33 replaces the given id with a fresh
        // random UUID, while $mask 16 or 0 keeps the id the caller passed, null included.
        this(promotionId,
                closingParagraph,
                closingSalutation,
                managerName,
                managerDesignation,
                (($mask & 32) != 0) ? UUID.randomUUID().toString() : id);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClosingDetailPromotion)) return false;
        ClosingDetailPromotion that = (ClosingDetailPromotion) other;
        if (promotionId != that.promotionId) return false;
        // Each string field is compared with equals on this object's value. A null field here
        // throws NullPointerException instead of returning false, so all fields must be non-null
        // whenever instances are compared or placed in hash collections.
        if (!closingParagraph.equals(that.closingParagraph)) return false;
        if (!closingSalutation.equals(that.closingSalutation)) return false;
        if (!managerName.equals(that.managerName)) return false;
        if (!managerDesignation.equals(that.managerDesignation)) return false;
        if (!id.equals(that.id)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from promotionId and folds in each field with multiplier 31 in declared
        // order. With promotionId 2 and every string hash 0, the result is 2 × 31^5 = 57,256,702.
        int result = promotionId;
        result = 31 * result + closingParagraph.hashCode();
        result = 31 * result + closingSalutation.hashCode();
        result = 31 * result + managerName.hashCode();
        result = 31 * result + managerDesignation.hashCode();
        result = 31 * result + id.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ClosingDetailPromotion(")
                .append("promotion_id=")
                .append(promotionId)
                .append(", closingParagraph=")
                .append(closingParagraph)
                .append(", closingSalutation=")
                .append(closingSalutation)
                .append(", managerName=")
                .append(managerName)
                .append(", managerDesignation=")
                .append(managerDesignation)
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
        // The int comes first, then the five strings from closingParagraph to id. Adding or
        // reordering a field must be done here and in createFromParcel together, or the values
        // land in the wrong fields.
        out.writeInt(promotionId);
        out.writeString(closingParagraph);
        out.writeString(closingSalutation);
        out.writeString(managerName);
        out.writeString(managerDesignation);
        out.writeString(id);
    }

    public static final Creator<ClosingDetailPromotion> CREATOR = new Creator<ClosingDetailPromotion>() {
        @Override
        public ClosingDetailPromotion createFromParcel(Parcel in) {
            // The constructor arguments are read in the same order writeToParcel wrote them. The
            // last readString becomes the primary-key id.
            return new ClosingDetailPromotion(
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public ClosingDetailPromotion[] newArray(int size) {
            return new ClosingDetailPromotion[size];
        }
    };
}
