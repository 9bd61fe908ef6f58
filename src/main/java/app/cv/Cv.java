/*
 * Room table row for a cv, with a generated cv_id, a name and an image URI stored as a string;
 * unlike the section records, it is not Parcelable.
 */
package app.cv;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity
public final class Cv {
  @PrimaryKey(autoGenerate = true)
  public int cv_id;

  public String name;

  public String imgUri;

  @Ignore
  public final int cvId;

  public Cv(int cv_id, String name, String imgUri) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(imgUri, "imgUri");
    this.cv_id = cv_id;
    this.cvId = cv_id;
    this.name = name;
    this.imgUri = imgUri;
  }

  public String toString() {
    return "Cv(cv_id=" + this.cv_id +
            ", name=" + this.name +
            ", imgUri=" + this.imgUri +
            ')';
  }

  public int hashCode() {
    int result = this.cv_id * 31 + this.name.hashCode();
    result = result * 31 + this.imgUri.hashCode();
    return result;
  }
  
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other instanceof Cv) {
      Cv that = (Cv)other;
      if (this.cv_id == that.cv_id)
        if (Intrinsics.areEqual(this.name, that.name))
          if (Intrinsics.areEqual(this.imgUri, that.imgUri))
            return true;

      return false;
    }
    return false;
  }
}
