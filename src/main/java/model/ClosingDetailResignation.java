/*
 * Stores the closing part of a letter (paragraph, salutation and name) as a Room row keyed by a
 * string id and linked to a letter through resignation_id, and also as a Parcelable. writeToParcel
 * and the CREATOR move one int and then four strings in the same order, so adding a field means
 * changing both together. The primary constructor rejects null strings. The @Ignore constructor
 * can put a random UUID in place of the id.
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
public final class ClosingDetailResignation implements Parcelable {
    @NotNull
    public static final Creator<ClosingDetailResignation> CREATOR = new Creator() {
        @NotNull
        public ClosingDetailResignation createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each readString call consumes the next string, so the argument order must match the
            // write order: paragraph, salutation, name, id. Any null read back fails the
            // constructor's checks.
            return new ClosingDetailResignation(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @NotNull
        public ClosingDetailResignation[] newArray(int size) {
            return new ClosingDetailResignation[size];
        }
    };
    @ColumnInfo(name = "resignation_id")
    public final int resignationId;
    @NotNull
    public String closingParagraph;
    @NotNull
    public String closingSalutation;
    @NotNull
    public String closingName;
    @NotNull
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    public String identifier;

    public ClosingDetailResignation(int resignationId, @NotNull String closingParagraph, @NotNull String closingSalutation, @NotNull String closingName, @NotNull String identifier) {
        super();
        Intrinsics.checkNotNullParameter(closingParagraph, "closingParagraph");
        Intrinsics.checkNotNullParameter(closingSalutation, "closingSalutation");
        Intrinsics.checkNotNullParameter(closingName, "closingName");
        Intrinsics.checkNotNullParameter(identifier, "id");
        this.resignationId = resignationId;
        this.closingParagraph = closingParagraph;
        this.closingSalutation = closingSalutation;
        this.closingName = closingName;
        this.identifier = identifier;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.resignationId);
        out.writeString(this.closingParagraph);
        out.writeString(this.closingSalutation);
        out.writeString(this.closingName);
        out.writeString(this.identifier);
    }

    // Uses a random id when bit 16 of the mask is set.
    @Ignore
    public ClosingDetailResignation(int resignationId, String closingParagraph, String closingSalutation, String closingName, String identifier, int mask) {
        // mask & 16 picks the id. Masks 16 and 17 give a random UUID and drop the passed
        // identifier. Masks 0 and 15 keep it, so a null identifier then throws in the constructor
        // this delegates to.
        this(resignationId, closingParagraph, closingSalutation, closingName, (mask & 16) != 0 ? UUID.randomUUID().toString() : identifier);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClosingDetailResignation)) {
            return false;
        }
        ClosingDetailResignation that = (ClosingDetailResignation) other;
        // Compares every field including the id, so two rows with the same text but different ids
        // are not equal.
        return this.resignationId == that.resignationId
                && Intrinsics.areEqual(this.closingParagraph, that.closingParagraph)
                && Intrinsics.areEqual(this.closingSalutation, that.closingSalutation)
                && Intrinsics.areEqual(this.closingName, that.closingName)
                && Intrinsics.areEqual(this.identifier, that.identifier);
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based fold over the fields in declaration order, starting from
        // resignationId * 31. With resignationId 2 the seed is 62 before the paragraph hash is
        // added. Int overflow wraps without error.
        int result = this.resignationId * 31;
        result = (this.closingParagraph.hashCode() + result) * 31;
        result = (this.closingSalutation.hashCode() + result) * 31;
        result = (this.closingName.hashCode() + result) * 31;
        return this.identifier.hashCode() + result;
    }

    @NotNull
    public String toString() {
        // The labels use the column names resignation_id and id rather than the field names
        // resignationId and identifier.
        StringBuilder builder = (new StringBuilder()).append("ClosingDetailResignation(resignation_id=").append(this.resignationId).append(", closingParagraph=").append(this.closingParagraph).append(", closingSalutation=").append(this.closingSalutation).append(", closingName=").append(this.closingName).append(", id=");
        return builder.append(this.identifier).append(')').toString();
    }
}
