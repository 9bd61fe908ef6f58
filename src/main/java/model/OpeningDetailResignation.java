/*
 * Holds the opening of a letter (submission date, salutation and opening paragraph) as a Room row
 * keyed by a string id and linked to a letter by resignation_id. It is also a Parcelable, written
 * and read as one int and four strings in a fixed order. Three constructors chain: the
 * four-argument one always creates a random UUID id, the mask one chooses between a UUID and a
 * given id, and the primary one checks for nulls and sets the fields.
 */
package model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Entity
public final  class OpeningDetailResignation implements Parcelable {
    public static final Creator<OpeningDetailResignation> CREATOR = new Creator() {
        @NotNull
        public OpeningDetailResignation createFromParcel(@NotNull Parcel parcel){
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the int, submission date, salutation, paragraph and id in the order
            // writeToParcel wrote them, since Java evaluates these arguments left to right.
            return new OpeningDetailResignation(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @NotNull
        public OpeningDetailResignation[] newArray(int size) {
            return new OpeningDetailResignation[size];
        }
    };
    @ColumnInfo(name = "resignation_id")
    public final int resignationId;
    @NotNull
    public String submissionDate;
    @NotNull
    public String openingSalutation;
    @NotNull
    public String openingParagraph;
    @NotNull
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    public String identifier;

    public OpeningDetailResignation(int resignationId, @NotNull String submissionDate, @NotNull String openingSalutation, @NotNull String openingParagraph, @NotNull String identifier) {
        super();
        Intrinsics.checkNotNullParameter(submissionDate, "submissionDate");
        Intrinsics.checkNotNullParameter(openingSalutation, "openingSalutation");
        Intrinsics.checkNotNullParameter(openingParagraph, "openingParagraph");
        Intrinsics.checkNotNullParameter(identifier, "id");
        this.resignationId = resignationId;
        this.submissionDate = submissionDate;
        this.openingSalutation = openingSalutation;
        this.openingParagraph = openingParagraph;
        this.identifier = identifier;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.resignationId);
        out.writeString(this.submissionDate);
        out.writeString(this.openingSalutation);
        out.writeString(this.openingParagraph);
        out.writeString(this.identifier);
    }

    // Uses a random id when bit 16 of the mask is set.
    @Ignore
    public OpeningDetailResignation(int resignationId, String submissionDate, String openingSalutation, String openingParagraph, String identifier, int mask) {
        // With mask 16 (or 48), mask & 16 is nonzero and identifier is replaced by a UUID. With
        // mask 0, identifier is used as is, so it must then be non-null.
        this(resignationId, submissionDate, openingSalutation, openingParagraph, (mask & 16) != 0 ? UUID.randomUUID().toString() : identifier);
    }

    @Ignore
    public OpeningDetailResignation(int resignationId, String submissionDate, String openingSalutation, String openingParagraph) {
        // Passes null with mask 16, so the UUID branch always runs and the null identifier never
        // reaches the primary constructor's check. Each call therefore yields a distinct id.
        this(resignationId, submissionDate, openingSalutation, openingParagraph, null, 16);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpeningDetailResignation)) {
            return false;
        }
        OpeningDetailResignation that = (OpeningDetailResignation) other;
        return this.resignationId == that.resignationId
                && Intrinsics.areEqual(this.submissionDate, that.submissionDate)
                && Intrinsics.areEqual(this.openingSalutation, that.openingSalutation)
                && Intrinsics.areEqual(this.openingParagraph, that.openingParagraph)
                && Intrinsics.areEqual(this.identifier, that.identifier);
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold as the other models over five fields, with the id last.
        // Int overflow wraps.
        int result = this.resignationId * 31;
        result = (this.submissionDate.hashCode() + result) * 31;
        result = (this.openingSalutation.hashCode() + result) * 31;
        result = (this.openingParagraph.hashCode() + result) * 31;
        return this.identifier.hashCode() + result;
    }

    @NotNull
    public String toString() {
        // Split over two statements, with the same output as a single chain. The labels show
        // resignation_id and id for the int field and the identifier field.
        StringBuilder builder = (new StringBuilder()).append("OpeningDetailResignation(resignation_id=").append(this.resignationId).append(", submissionDate=").append(this.submissionDate).append(", openingSalutation=").append(this.openingSalutation).append(", openingParagraph=");
        return builder.append(this.openingParagraph).append(", id=").append(this.identifier).append(')').toString();
    }
}
