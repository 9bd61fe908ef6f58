/*
 * Room entity for a cover letter itself: a name plus an integer key that the database generates;
 * the section entities carry a matching cover_id column.
 */
package app.coverletter2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import android.support.v4.media.c_2;

import kotlin.jvm.internal.Intrinsics;
import layout.PairLayoutAdvancer;

@Entity
public final class CoverLetter {
    /**
     * With autoGenerate, Room treats a coverId of 0 on insert as unset and assigns the next key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "cover_id")
    public int coverId;
    public String name;

    public CoverLetter(int coverId, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.coverId = coverId;
        this.name = name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoverLetter)) {
            return false;
        }
        CoverLetter coverLetter = (CoverLetter) obj;
        if (this.coverId != coverLetter.coverId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, coverLetter.name)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, coverId 2 and name "a" (hash 97) give 97 + 2 * 31 = 159.
        return this.name.hashCode() + (this.coverId * 31);
    }

    public String toString() {
        StringBuilder sb = c_2.b("CoverLetter(cover_id=");
        sb.append(this.coverId);
        sb.append(", name=");
        return PairLayoutAdvancer.appendAndBuild(sb, this.name, ')');
    }
}
