/*
 * Holds one language entry of a CV as a Room table row that can also travel between Android
 * components as a Parcel. The constructor rejects a null title, and equals and hashCode compare
 * all four fields. writeToParcel and CREATOR must keep the same field order: id, cvId, title,
 * percentage.
 */
package app.cv;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

@Entity
public final class Language implements Parcelable {
    /**
     * With autoGenerate, Room treats an id of 0 on insert as unset and assigns a new row id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "cv_id")
    public final int cvId;
    public String title;
    public int percentage;

    public Language(int id, int cvId, String title, int percentage) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.cvId = cvId;
        this.title = title;
        this.percentage = percentage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Language)) return false;
        Language skill = (Language) other;
        if (this.id != skill.id) return false;
        if (this.cvId != skill.cvId) return false;
        if (!Intrinsics.areEqual(this.title, skill.title)) return false;
        return this.percentage == skill.percentage;
    }

    @Override
    public int hashCode() {
        // Worked: id 1 and cvId 2 give (31 + 2) * 31 = 1023; the title hash is then added, and
        // that sum is multiplied by 31 before percentage is added.
        int result = ((id * 31) + cvId) * 31;
        result = result + this.title.hashCode();
        result = (result * 31) + percentage;
        return result;
    }

    @Override
    public String toString() {
        return "Language(id=" + id +
                ", cv_id=" + cvId +
                ", title=" + title +
                ", percentage=" + percentage + ')';
    }

    public static final Creator<Language> CREATOR = new Creator<Language>() {
        @Override
        public Language createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Values are read in the exact order writeToParcel wrote them; if the parcel yields a
            // null title, the constructor's check fails.
            return new Language(parcel.readInt(), parcel.readInt(),
                    parcel.readString(), parcel.readInt());
        }

        @Override
        public Language[] newArray(int i) {
            return new Language[i];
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
