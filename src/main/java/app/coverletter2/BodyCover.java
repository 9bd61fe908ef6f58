/*
 * Room entity holding the body text of one cover letter, keyed by a string id and tied to its
 * letter through cover_id. It also moves between Android components as a Parcelable: writeToParcel
 * writes coverId, body and id in that order, and CREATOR reads them back in the same order into
 * the three-argument constructor. Equality and hashing both use all three fields.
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
public final class BodyCover implements Parcelable {
    /**
     * Built in the static block below; the framework calls it to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<BodyCover> CREATOR;
    @ColumnInfo(name = "cover_id")
    public final int coverId;
    public String body;
    @PrimaryKey
    @NonNull
    public String id;

    static {
        final class BodyCoverCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The read order must match writeToParcel exactly, because a Parcel stores values
                // without names.
                return new BodyCover(parcel.readInt(), parcel.readString(), parcel.readString());
            }

            @Override
            public Object[] newArray(int i) {
                return new BodyCover[i];
            }
        }
        CREATOR = new BodyCoverCreator();
    }

    public BodyCover(int coverId, String body, String id) {
        this.coverId = coverId;
        this.body = body;
        this.id = id;
    }

    /**
     * Only the value 4 is tested, so a mask of 6 also yields a new UUID, while a mask of 2 keeps
     * the given id.
     */
    @Ignore
    public BodyCover(int coverId, String body, String id, int i) {
        // Bit 4 of the mask selects a fresh random UUID for the id; without it the given id is
        // kept.
        this(coverId, body, (i & 4) != 0 ? UUID.randomUUID().toString() : id);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so a null body matches another null body.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyCover)) {
            return false;
        }
        BodyCover bodyDetailsCover = (BodyCover) obj;
        if (this.coverId != bodyDetailsCover.coverId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, bodyDetailsCover.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, bodyDetailsCover.id)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Throws if id is null.
        return this.id.hashCode() + z0_2.b(this.body, this.coverId * 31, 31);
    }

    public String toString() {
        StringBuilder sb = c_2.b("BodyCover(cover_id=");
        sb.append(this.coverId);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", id=");
        return PairLayoutAdvancer.appendAndBuild(sb, this.id, ')');
    }

    /**
     * describeContents returns 0 because no special objects are written, only an int and two
     * strings.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.coverId);
        parcel.writeString(this.body);
        parcel.writeString(this.id);
    }
}
