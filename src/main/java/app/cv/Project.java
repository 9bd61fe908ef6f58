/*
 * Holds one project entry of a CV, with title, detail and link, as a Room row with a generated int
 * key that can also be passed between Android components as a Parcel. The constructor refuses null
 * for the three strings, and equals and hashCode use all five fields. writeToParcel and CREATOR
 * must keep the same order: id, cvId, title, detail, link.
 */
package app.cv;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

@Entity
public final class Project implements Parcelable {

    /**
     * Room treats 0 as unset on insert and assigns a key, so a project built with id 0 is not
     * equal to its stored copy.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "cv_id")
    public final int cvId;
    public String title;
    public String detail;
    public String link;

    public Project(int id, int cvId, String title, String detail, String link) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(detail, "detail");
        Intrinsics.checkNotNullParameter(link, "link");
        this.id = id;
        this.cvId = cvId;
        this.title = title;
        this.detail = detail;
        this.link = link;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Project)) return false;
        Project project = (Project) other;
        if (this.id != project.id) return false;
        if (this.cvId != project.cvId) return false;
        if (!Intrinsics.areEqual(this.title, project.title)) return false;
        if (!Intrinsics.areEqual(this.detail, project.detail)) return false;
        return Intrinsics.areEqual(this.link, project.link);
    }

    @Override
    public int hashCode() {
        // Worked: id 1 and cvId 1 give 32, and 32 times 31 is 992; the title, detail and link
        // hashes are then each added after another multiply by 31.
        int result = id * 31;
        result = result + this.cvId;
        result = result * 31;
        result = result + this.title.hashCode();
        result = result * 31;
        result = result + this.detail.hashCode();
        result = result * 31;
        result = result + this.link.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Project(id=" + id +
                ", cv_id=" + cvId +
                ", title=" + title +
                ", detail=" + detail + ", " +
                "link=" + link + ')';
    }
    public static final Creator<Project> CREATOR = new Creator<Project>() {
        @Override
        public Project createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Swapping detail and link here or in writeToParcel would not fail, since both are
            // strings; the values would just land in the wrong fields.
            return new Project(parcel.readInt(), parcel.readInt(),
                    parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Project[] newArray(int i) {
            return new Project[i];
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
        out.writeString(this.detail);
        out.writeString(this.link);
    }
}
