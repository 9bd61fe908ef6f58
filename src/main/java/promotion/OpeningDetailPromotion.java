/*
 * A Room entity that stores the opening part of a promotion: a promotion date kept as a plain
 * string and an opening paragraph. Each row is keyed by a string id and carries promotion_id. It
 * is Parcelable, and its equality, hashing and parcel code use the four fields in declared order.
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
public final class OpeningDetailPromotion implements Parcelable {
    @ColumnInfo(name = "promotion_id")
    public final int promotionId;
    /**
     * promotionDate is held as text, so equality compares the exact strings. For example, "1/2"
     * and "01/02" are not equal.
     */
    public String promotionDate;
    public String openingParagraph;
    @PrimaryKey
    @NonNull
    public String id;

    public OpeningDetailPromotion(int promotionId, String promotionDate, String openingParagraph, String id) {
        this.promotionId = promotionId;
        this.promotionDate = promotionDate;
        this.openingParagraph = openingParagraph;
        this.id = id;
    }

    // Uses a fresh random id when bit 8 of the mask is set.
    @Ignore
    public OpeningDetailPromotion(int promotionId, String promotionDate, String openingParagraph, String id, int $mask) {
        // The id is picked before delegating. $mask 8 or 9 gives a random UUID, while 7 keeps the
        // passed id because 7 & 8 is 0.
        this(promotionId, promotionDate, openingParagraph, (($mask & 8) != 0) ? UUID.randomUUID().toString() : id);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OpeningDetailPromotion)) return false;
        OpeningDetailPromotion that = (OpeningDetailPromotion) other;
        if (promotionId != that.promotionId) return false;
        // promotionDate, openingParagraph and id must be non-null on this object, or equals throws
        // NullPointerException.
        if (!promotionDate.equals(that.promotionDate)) return false;
        if (!openingParagraph.equals(that.openingParagraph)) return false;
        if (!id.equals(that.id)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With promotionId 0 and all string hashes 0 the hash is 0. Otherwise each field is folded
        // in with multiplier 31 in declared order.
        int result = promotionId;
        result = 31 * result + promotionDate.hashCode();
        result = 31 * result + openingParagraph.hashCode();
        result = 31 * result + id.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OpeningDetailPromotion(")
                .append("promotion_id=")
                .append(promotionId)
                .append(", promotionDate=")
                .append(promotionDate)
                .append(", openingParagraph=")
                .append(openingParagraph)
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
        // The write order is int, date, paragraph, id. The reader below relies on it.
        out.writeInt(promotionId);
        out.writeString(promotionDate);
        out.writeString(openingParagraph);
        out.writeString(id);
    }

    public static final Creator<OpeningDetailPromotion> CREATOR = new Creator<OpeningDetailPromotion>() {
        @Override
        public OpeningDetailPromotion createFromParcel(Parcel in) {
            // Fields are read back in write order, so the last string restores the primary key.
            return new OpeningDetailPromotion(
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public OpeningDetailPromotion[] newArray(int size) {
            return new OpeningDetailPromotion[size];
        }
    };
}
