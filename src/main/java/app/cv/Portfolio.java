/*
 * Holds one portfolio link of a CV as a Room row with a generated int key, and lets it pass
 * between Android components as a Parcel. The constructor rejects a null title or link, and equals
 * and hashCode use all four fields. writeToParcel and CREATOR share the parcel order id, cvId,
 * title, link.
 */
package app.cv;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

@Entity
public final class Portfolio implements Parcelable {

    /**
     * An id of 0 at insert lets Room assign the key, so equals treats the same portfolio before
     * and after insert as different objects.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "cv_id")
    public final int cvId;
    public String title;
    public String link;

    public Portfolio(int id, int cvId, String title, String link) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(link, "link");
        this.id = id;
        this.cvId = cvId;
        this.title = title;
        this.link = link;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Portfolio)) return false;
        Portfolio portfolio = (Portfolio) other;
        if (this.id != portfolio.id) return false;
        if (this.cvId != portfolio.cvId) return false;
        if (!Intrinsics.areEqual(title, portfolio.title)) return false;
        return Intrinsics.areEqual(link, portfolio.link);
    }

    @Override
    public int hashCode() {
        // Worked: id 2 and cvId 5 give 62 + 5 = 67, and 67 times 31 is 2077; the title and link
        // hashes are then folded in the same way.
        int result = id * 31;
        result = result + this.cvId;
        result = result * 31;
        result = result + this.title.hashCode();
        result = result * 31;
        result = result + this.link.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Portfolio(id=" + id +
                ", cv_id=" + cvId +
                ", title=" + title + ", " +
                "link=" + link + ')';
    }
    public static final Creator<Portfolio> CREATOR = new Creator<Portfolio>() {
        @Override
        public Portfolio createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Both ints are read before both strings, matching writeToParcel.
            return new Portfolio(parcel.readInt(), parcel.readInt(),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public Portfolio[] newArray(int i) {
            return new Portfolio[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeInt(this.cvId);
        out.writeString(this.title);
        out.writeString(link);
    }
}
