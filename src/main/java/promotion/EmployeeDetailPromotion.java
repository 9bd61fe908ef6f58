/*
 * A Room entity that holds an employee's details for a promotion: name, employee id, designation,
 * branch and company name. Each row has its own string primary key and carries promotion_id. It is
 * Parcelable. equals, hashCode, toString and the parcel code all use the same seven fields in
 * declared order, and the parcel reader depends on the writer's order.
 */
package promotion;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

@Entity
public final class EmployeeDetailPromotion implements Parcelable {
    /**
     * promotionId is final and stored as promotion_id, and it is part of both equals and hashCode.
     * employeeId is a separate string field and not the row's primary key.
     */
    @ColumnInfo(name = "promotion_id")
    public final int promotionId;
    public String employeeName;
    public String employeeId;
    public String designation;
    public String branch;
    public String companyName;
    @PrimaryKey
    @NonNull
    public String id;

    public EmployeeDetailPromotion(int promotionId,
                                   String employeeName,
                                   String employeeId,
                                   String designation,
                                   String branch,
                                   String companyName,
                                   String id) {
        this.promotionId = promotionId;
        this.employeeName = employeeName;
        this.employeeId = employeeId;
        this.designation = designation;
        this.branch = branch;
        this.companyName = companyName;
        this.id = id;
    }

    // Uses a fresh random id when bit 64 of the mask is set.
    @Ignore
    public EmployeeDetailPromotion(int promotionId,
                                   String employeeName,
                                   String employeeId,
                                   String designation,
                                   String branch,
                                   String companyName,
                                   String id, int $mask) {
        // The id is resolved before delegating. $mask 64 or 65 picks a random UUID, while $mask 32
        // or 0 keeps the given id.
        this(promotionId,
                employeeName,
                employeeId,
                designation,
                branch,
                companyName,
                (($mask & 64) != 0) ? UUID.randomUUID().toString() : id);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmployeeDetailPromotion)) return false;
        EmployeeDetailPromotion that = (EmployeeDetailPromotion) other;
        if (promotionId != that.promotionId) return false;
        // All five string fields and id are dereferenced on this object. If any of them is null,
        // comparing the instance throws NullPointerException instead of returning false.
        if (!employeeName.equals(that.employeeName)) return false;
        if (!employeeId.equals(that.employeeId)) return false;
        if (!designation.equals(that.designation)) return false;
        if (!branch.equals(that.branch)) return false;
        if (!companyName.equals(that.companyName)) return false;
        if (!id.equals(that.id)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts with promotionId and adds each field after multiplying by 31. Changing
        // one field changes the hash, which matters if instances sit in hash sets while being
        // edited.
        int result = promotionId;
        result = 31 * result + employeeName.hashCode();
        result = 31 * result + employeeId.hashCode();
        result = 31 * result + designation.hashCode();
        result = 31 * result + branch.hashCode();
        result = 31 * result + companyName.hashCode();
        result = 31 * result + id.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EmployeeDetailPromotion(")
                .append("promotion_id=")
                .append(promotionId)
                .append(", employeeName=")
                .append(employeeName)
                .append(", employeeId=")
                .append(employeeId)
                .append(", designation=")
                .append(designation)
                .append(", branch=")
                .append(branch)
                .append(", companyName=")
                .append(companyName)
                .append(", id=")
                .append(id)
                .append(')');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The int is written first, followed by six strings ending with id. This sequence must
        // stay in step with createFromParcel.
        out.writeInt(promotionId);
        out.writeString(employeeName);
        out.writeString(employeeId);
        out.writeString(designation);
        out.writeString(branch);
        out.writeString(companyName);
        out.writeString(id);
    }

    public static final Creator<EmployeeDetailPromotion> CREATOR = new Creator<EmployeeDetailPromotion>() {
        @Override
        public EmployeeDetailPromotion createFromParcel(Parcel in) {
            // The constructor takes the values positionally in write order, so the seventh string
            // fills id.
            return new EmployeeDetailPromotion(
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public EmployeeDetailPromotion[] newArray(int size) {
            return new EmployeeDetailPromotion[size];
        }
    };
}
