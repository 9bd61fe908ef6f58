/*
 * Room table row for a titled, described item, keyed by its own generated id and carrying a cv_id,
 * which can also travel through an Android Parcel. A parcel stores values without names, so
 * writeToParcel and the nested ParcelCreator must handle the fields in the same order.
 */
package app.cv;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

@Entity
public final class Achievement implements Parcelable {
  /**
   * With autoGenerate, Room treats an id of 0 as unset and assigns a fresh key on insert.
   */
  @PrimaryKey(autoGenerate = true)
  public int id;

  public int cv_id;

  public String title;

  public String description;

  /**
   * Rejects a null title or description, so hashCode can call hashCode on both without a null
   * check.
   */
  public Achievement(int id, int cv_id, String title, String description) {
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(description, "description");
    this.id = id;
    this.cv_id = cv_id;
    this.title = title;
    this.description = description;
  }

  public String toString() {
    return "Achievement(id=" + this.id +
            ", cv_id=" + this.cv_id +
            ", title=" + this.title +
            ", description=" + this.description +
            ')';
  }

  public int hashCode() {
    // Example: id 1, cv_id 2 and title "a" give 1*31+2=33, then 33*31+97=1120, before description
    // is folded in; any overflow simply wraps.
    int result = this.id * 31 + this.cv_id;
    result = result * 31 + this.title.hashCode();
    result = result * 31 + this.description.hashCode();
    return result;
  }

  public boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if (!(other instanceof Achievement)) {
      return false;
    }
    Achievement that = (Achievement)other;
    if (this.id != that.id) {
        return false;
    }
    if (this.cv_id != that.cv_id) {
        return false;
    }
    if (!Intrinsics.areEqual(this.title, that.title)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.description, that.description)) {
        return false;
    }
    return true;
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Writes id, cv_id, title and description in that order; createFromParcel reads them back in the
   * same order.
   */
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeInt(this.id);
    out.writeInt(this.cv_id);
    out.writeString(this.title);
    out.writeString(this.description);
  }

  public static final class ParcelCreator implements Creator {
    public Achievement createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "parcel");
      int id = in.readInt();
      int cvId = in.readInt();
      String title = in.readString();
      // readString can return null, and the constructor's not-null checks reject that.
      String description = in.readString();
      return new Achievement(id, cvId, title, description);
    }

    public Achievement[] newArray(int size) {
      return new Achievement[size];
    }
  }

  /**
   * Android looks up a Parcelable's public static CREATOR field to rebuild instances from a
   * parcel.
   */
  public static final Creator<Achievement> CREATOR = (Creator)(new ParcelCreator());
}
