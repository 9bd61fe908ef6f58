/*
 * Holds one skill of a CV, with a percentage, as a Room row with a generated int key, and lets it
 * move between Android components as a Parcel. The title must be non-null at construction, and
 * equals and hashCode cover all four fields. The parcel order is id, cvId, title, percentage.
 */
package app.cv;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

@Entity
public final class Skill implements Parcelable {

    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * This field is not final, so the owning CV can be changed after construction.
     */
    @ColumnInfo(name = "cv_id")
    public int cvId;
    public String title;
    public int percentage;

    public Skill(int id, int cvId, String title, int percentage) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.cvId = cvId;
        this.title = title;
        this.percentage = percentage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Skill)) return false;
        Skill skill = (Skill) other;
        if (this.id != skill.id) return false;
        if (this.cvId != skill.cvId) return false;
        if (!Intrinsics.areEqual(this.title, skill.title)) return false;
        return this.percentage == skill.percentage;
    }

    @Override
    public int hashCode() {
        // Worked: id 2 and cvId 3 give (62 + 3) * 31 = 2015; the title hash is then added, and
        // percentage is added after one more multiply by 31.
        int result = ((id * 31) + cvId) * 31;
        result = result + this.title.hashCode();
        result = (result * 31) + percentage;
        return result;
    }

    @Override
    public String toString() {
        return "Skill(id=" + id +
                ", cv_id=" + cvId +
                ", title=" + title +
                ", percentage=" + percentage + ')';
    }

    public static final Creator<Skill> CREATOR = new Creator<Skill>() {
        @Override
        public Skill createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The fourth value is read back as percentage, matching writeToParcel.
            return new Skill(parcel.readInt(), parcel.readInt(),
                    parcel.readString(), parcel.readInt());
        }

        @Override
        public Skill[] newArray(int i) {
            return new Skill[i];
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
        out.writeInt(this.percentage);
    }
}
