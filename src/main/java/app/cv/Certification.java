/*
 * Room table row for a named certification with an organization and a date, keyed by a generated
 * id and carrying a cv_id, which can also be sent through an Android Parcel. The parcel format is
 * just the field values in declaration order, so the writer and the nested ParcelCreator must stay
 * in step.
 */
package app.cv;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

@Entity
public final class Certification implements Parcelable {
  /**
   * Room fills this in on insert when it is 0.
   */
  @PrimaryKey(autoGenerate = true)
  public int id;

  /**
   * Final, so cv_id is fixed at construction, while the text fields stay mutable.
   */
  public final int cv_id;

  public String name;

  public String organization;

  public String date;

  /**
   * Rejects a null name, organization or date; the int keys need no check.
   */
  public Certification(int id, int cv_id, String name, String organization, String date) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(organization, "organization");
    Intrinsics.checkNotNullParameter(date, "date");
    this.id = id;
    this.cv_id = cv_id;
    this.name = name;
    this.organization = organization;
    this.date = date;
   }

  public String toString() {
    return "Certification(id=" + this.id +
            ", cv_id=" + this.cv_id +
            ", name=" + this.name +
            ", organization=" + this.organization +
            ", date=" + this.date +
            ')';
  }

  public int hashCode() {
    // Same multiply-by-31 fold as the other records. For example, id 0 and cv_id 5 start the
    // result at 5, and each later string hash is added after multiplying by 31.
    int result = this.id * 31 + this.cv_id;
    result = result * 31 + this.name.hashCode();
    result = result * 31 + this.organization.hashCode();
    result = result * 31 + this.date.hashCode();
    return result;
  }

  public boolean equals(Object other) {
    if (this == other) {
        return true;
    }
    if (!(other instanceof Certification)) {
        return false;
    }
    Certification that = (Certification) other;
    if (this.id != that.id) {
        return false;
    }
    if (this.cv_id != that.cv_id) {
        return false;
    }
    if (!Intrinsics.areEqual(this.name, that.name)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.organization, that.organization)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.date, that.date)) {
        return false;
    }
    return true;
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Writes two ints and then three strings. Swapping two string writes without also swapping the
   * reads would silently exchange those fields.
   */
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeInt(this.id);
    out.writeInt(this.cv_id);
    out.writeString(this.name);
    out.writeString(this.organization);
    out.writeString(this.date);
  }

  public static final class ParcelCreator implements Creator {
    /**
     * Reads in exactly the write order; each read advances the parcel position, so a skipped read
     * shifts every later field.
     */
    public Certification createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "parcel");
      int id = in.readInt();
      int cvId = in.readInt();
      String name = in.readString();
      String organization = in.readString();
      String date = in.readString();
      return new Certification(id, cvId, name, organization, date);
    }

    public Certification[] newArray(int size) {
      return new Certification[size];
    }
  }

  /**
   * Android requires this public static CREATOR field to unparcel the type.
   */
  public static final Creator<Certification> CREATOR = (Creator)(new ParcelCreator());
}
