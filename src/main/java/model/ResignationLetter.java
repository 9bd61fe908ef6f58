/*
 * Stores one letter as a Room row with a non-null name and an int key, resignation_id, that Room
 * generates. Unlike the detail models, it is not Parcelable.
 */
package model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Entity
public final class ResignationLetter {
    /**
     * With autoGenerate, Room treats a key of 0 as unset on insert and assigns the next value, so
     * passing 0 lets Room pick the id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "resignation_id")
    public int resignationId;
    @NotNull
    public String name;

    public ResignationLetter(int resignationId, @NotNull String name) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        this.resignationId = resignationId;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResignationLetter)) {
            return false;
        }
        ResignationLetter that = (ResignationLetter) other;
        return this.resignationId == that.resignationId
                && Intrinsics.areEqual(this.name, that.name);
    }

    @Override
    public int hashCode() {
        // For resignationId 2 and name "a" (hash 97): 62 + 97 = 159.
        int result = this.resignationId * 31;
        return this.name.hashCode() + result;
    }

    @NotNull
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("ResignationLetter(resignation_id=").append(this.resignationId).append(", name=");
        return builder.append(this.name).append(')').toString();
    }
}
