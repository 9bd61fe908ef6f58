/*
 * A Room entity that stores one body text for a promotion, keyed by a string id and carrying the
 * promotion_id column. It is Parcelable, so it can be passed between Android components. equals,
 * hashCode and the parcel code all cover the same three fields, and writeToParcel and CREATOR must
 * keep the same field order.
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
public final class BodyPromotion implements Parcelable {
    @ColumnInfo(name = "promotion_id")
    public final int promotionId;
    public String body;
    @PrimaryKey
    @NonNull
    public String id;

    public BodyPromotion(int promotionId, String body, String id) {
        this.promotionId = promotionId;
        this.body = body;
        this.id = id;
    }

    // Uses a fresh random id when bit 4 of the mask is set.
    @Ignore
    public BodyPromotion(int promotionId, String body, String id, int $mask) {
        // The id is chosen before delegating. A $mask of 4 or 5 discards the given id for a random
        // UUID, while a $mask of 0 or 3 keeps it.
        this(promotionId, body, (($mask & 4) != 0) ? UUID.randomUUID().toString() : id);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BodyPromotion)) return false;
        BodyPromotion that = (BodyPromotion) other;
        if (promotionId != that.promotionId) return false;
        // body and id are dereferenced directly. A null field on this object throws
        // NullPointerException, while a null on the other object only yields false.
        if (!body.equals(that.body)) return false;
        if (!id.equals(that.id)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode mixes the same fields as equals. For example, promotionId 1 with body hash h
        // and id hash k gives 961 + 31h + k.
        int result = promotionId;
        result = 31 * result + body.hashCode();
        result = 31 * result + id.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BodyPromotion(promotion_id=").append(promotionId).append(", body=").append(body).append(", id=").append(id).append(')');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(promotionId);
        out.writeString(body);
        out.writeString(id);
    }

    public static final Creator<BodyPromotion> CREATOR = new Creator<BodyPromotion>() {

        @Override
        public BodyPromotion createFromParcel(Parcel in) {
            // The fields are read back in the order writeToParcel wrote them, and the two
            // readString calls fill body and then id.
            return new BodyPromotion(
                    in.readInt(), in.readString(), in.readString()
            );
        }

        @Override
        public BodyPromotion[] newArray(int size) {
            return new BodyPromotion[size];
        }
    };
}
