/*
 * Room entity for a cover letter's closing section: the closing paragraph, salutation and signing
 * name, keyed by a string id and linked to a letter by cover_id. The primary constructor rejects
 * null for every string field, and both Parcel creation and the mask constructor go through it.
 * writeToParcel writes coverId, closingParagraph, closingSalutation, closingName and id in the
 * order the creator reads them and the primary constructor takes them, so all three must stay
 * aligned when a field is added.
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
public final class ClosingDetailsCover implements Parcelable {
    public static final Parcelable.Creator<ClosingDetailsCover> CREATOR;
    @ColumnInfo(name = "cover_id")
    public final int coverId;
    public String closingName;
    public String closingParagraph;
    public String closingSalutation;
    @PrimaryKey
    @NonNull
    public String id;

    static {
        final class ClosingDetailsCoverCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A null string in the parcel reaches the primary constructor's checks and throws
                // there, so no partial object is produced.
                return new ClosingDetailsCover(parcel.readInt(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString());
            }

            @Override
            public Object[] newArray(int i) {
                return new ClosingDetailsCover[i];
            }
        }
        CREATOR = new ClosingDetailsCoverCreator();
    }

    /**
     * Each checkNotNullParameter throws on null, so a new instance never starts with a null string
     * field; the fields are public and not final, so later assignments are not checked.
     */
    public ClosingDetailsCover(int coverId, String closingParagraph, String closingSalutation, String closingName, String id) {
        Intrinsics.checkNotNullParameter(closingParagraph, "closingParagraph");
        Intrinsics.checkNotNullParameter(closingSalutation, "closingSalutation");
        Intrinsics.checkNotNullParameter(closingName, "closingName");
        Intrinsics.checkNotNullParameter(id, "id");
        this.coverId = coverId;
        this.closingParagraph = closingParagraph;
        this.closingSalutation = closingSalutation;
        this.closingName = closingName;
        this.id = id;
    }

    /**
     * For example, a mask of 16 or 17 discards str4 in favour of a new UUID, while 0 keeps str4;
     * with the bit clear, a null str4 still fails the primary constructor's id check.
     */
    @Ignore
    public ClosingDetailsCover(int i, String str, String str2, String str3, String str4, int i2) {
        // Bit 16 of the mask selects a random UUID id; with it clear the supplied id is used.
        this(i, str, str2, str3, (i2 & 16) != 0 ? UUID.randomUUID().toString() : str4);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Every field is compared, so two objects that differ only in id are unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClosingDetailsCover)) {
            return false;
        }
        ClosingDetailsCover closingDetailsCover = (ClosingDetailsCover) obj;
        if (this.coverId != closingDetailsCover.coverId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closingParagraph, closingDetailsCover.closingParagraph)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closingSalutation, closingDetailsCover.closingSalutation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closingName, closingDetailsCover.closingName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, closingDetailsCover.id)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses exactly the fields that equals compares, starting from coverId * 31 and ending with
        // id's hash.
        return this.id.hashCode() + z0_2.b(this.closingName, z0_2.b(this.closingSalutation, z0_2.b(this.closingParagraph, this.coverId * 31, 31), 31), 31);
    }

    public String toString() {
        StringBuilder sb = c_2.b("ClosingDetailsCover(cover_id=");
        sb.append(this.coverId);
        sb.append(", closingParagraph=");
        sb.append(this.closingParagraph);
        sb.append(", closingSalutation=");
        sb.append(this.closingSalutation);
        sb.append(", closingName=");
        sb.append(this.closingName);
        sb.append(", id=");
        return PairLayoutAdvancer.appendAndBuild(sb, this.id, ')');
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.coverId);
        parcel.writeString(this.closingParagraph);
        parcel.writeString(this.closingSalutation);
        parcel.writeString(this.closingName);
        parcel.writeString(this.id);
    }
}
