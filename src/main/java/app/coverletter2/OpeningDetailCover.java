package app.coverletter2;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

/**
 * Parcelable opening section of a cover letter: submission date, salutation, first paragraph and
 * a per-section id.
 */
@Entity
public final class OpeningDetailCover implements Parcelable {
    public static final Parcelable.Creator<OpeningDetailCover> CREATOR = new Parcelable.Creator<OpeningDetailCover>() {
        @Override
        public OpeningDetailCover createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must follow writeToParcel's order. A null string read here fails the not-null
            // checks.
            return new OpeningDetailCover(parcel.readInt(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public OpeningDetailCover[] newArray(int size) {
            return new OpeningDetailCover[size];
        }
    };
    @ColumnInfo(name = "cover_id")
    public final int coverId;
    public String submissionDate;
    public String openingSalutation;
    public String openingParagraph;
    @PrimaryKey
    @NonNull
    public String id;

    public OpeningDetailCover(int coverId, String submissionDate, String openingSalutation, String openingParagraph, String id) {
        Intrinsics.checkNotNullParameter(submissionDate, "submissionDate");
        Intrinsics.checkNotNullParameter(openingSalutation, "openingSalutation");
        Intrinsics.checkNotNullParameter(openingParagraph, "openingParagraph");
        Intrinsics.checkNotNullParameter(id, "id");
        this.coverId = coverId;
        this.submissionDate = submissionDate;
        this.openingSalutation = openingSalutation;
        this.openingParagraph = openingParagraph;
        this.id = id;
    }

    // Bit 16 of the mask selects a random UUID id.
    @Ignore
    public OpeningDetailCover(int coverId, String submissionDate, String openingSalutation, String openingParagraph, String id, int mask) {
        // With mask 16, id is ignored, even when it is non-null, and a fresh UUID is assigned.
        // With mask 0, id is kept and must be non-null.
        this(coverId, submissionDate, openingSalutation, openingParagraph, (mask & 16) != 0 ? UUID.randomUUID().toString() : id);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This write order is the read order in CREATOR, so both must change together.
        parcel.writeInt(this.coverId);
        parcel.writeString(this.submissionDate);
        parcel.writeString(this.openingSalutation);
        parcel.writeString(this.openingParagraph);
        parcel.writeString(this.id);
    }
}
