package promotion;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public final class PromotionLetter {
    /**
     * With autoGenerate, Room assigns a new key when a row is inserted with promotionId 0.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "promotion_id")
    public int promotionId;
    public String name;

    public PromotionLetter(int promotionId, String name) {
        this.promotionId = promotionId;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PromotionLetter)) return false;
        PromotionLetter that = (PromotionLetter) other;
        if (promotionId != that.promotionId) return false;
        if (!name.equals(that.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For example, promotionId 3 with a name hash of h gives 93 + h.
        return 31 * promotionId + name.hashCode();
    }

    @Override
    public String toString() {
        return "PromotionLetter(promotion_id=" + promotionId + ", name=" + name + ')';
    }
}
