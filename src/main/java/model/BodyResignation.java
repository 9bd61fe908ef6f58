/*
 * Holds the body text of one letter as a Room table row keyed by a string id, and as a Parcelable
 * that writes and reads its int and two strings in one fixed order. The resignation_id column
 * links the row to a letter number. Equality, hashing and printing cover all three fields.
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
public final class BodyResignation implements Parcelable {
    @NotNull
    public static final Creator<BodyResignation> CREATOR = new Creator() {
        @NotNull
        public BodyResignation createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the fields back in the order writeToParcel wrote them. Java evaluates the
            // arguments left to right, so the int comes first, then body, then id. A null string
            // read from the parcel makes the constructor throw.
            return new BodyResignation(parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @NotNull
        public BodyResignation[] newArray(int size) {
            return new BodyResignation[size];
        }
    };
    @ColumnInfo(name = "resignation_id")
    public final int resignationId;
    @NotNull
    public String body;
    @NotNull
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    public String identifier;

    public BodyResignation(int resignationId, @NotNull String body, @NotNull String identifier) {
        super();
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(identifier, "id");
        this.resignationId = resignationId;
        this.body = body;
        this.identifier = identifier;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.resignationId);
        out.writeString(this.body);
        out.writeString(this.identifier);
    }

    // Uses a random id when bit 4 of the mask is set.
    @Ignore
    public BodyResignation(int resignationId, String body, String identifier, int mask) {
        // Masks 4 and 5 make mask & 4 nonzero, which gives a fresh UUID string and ignores
        // identifier. Masks 0 and 3 pass identifier through, and a null identifier then makes the
        // main constructor throw.
        this(resignationId, body, (mask & 4) != 0 ? UUID.randomUUID().toString() : identifier);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BodyResignation)) {
            return false;
        }
        BodyResignation that = (BodyResignation) other;
        return this.resignationId == that.resignationId
                && Intrinsics.areEqual(this.body, that.body)
                && Intrinsics.areEqual(this.identifier, that.identifier);
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in int arithmetic that wraps on overflow. For
        // resignationId 1, body "a" (hash 97) and id "b" (hash 98): 31, then (97 + 31) * 31 =
        // 3968, then 3968 + 98 = 4066.
        int result = this.resignationId * 31;
        result = (this.body.hashCode() + result) * 31;
        return this.identifier.hashCode() + result;
    }

    @NotNull
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("BodyResignation(resignation_id=").append(this.resignationId).append(", body=").append(this.body).append(", id=");
        return builder.append(this.identifier).append(')').toString();
    }
}
