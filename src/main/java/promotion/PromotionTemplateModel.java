package promotion;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Aggregates the five sections of one promotion letter into a single Parcelable, in the order the
 * letter prints them.
 */
public final class PromotionTemplateModel implements Parcelable {
    /**
     * This reads the five sections in the exact order writeToParcel writes them; changing one
     * order without the other misreads the parcel.
     */
    public static final Creator<PromotionTemplateModel> CREATOR = new Creator<PromotionTemplateModel>() {
        @Override
        public PromotionTemplateModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PromotionTemplateModel(CompanyDetailPromotion.CREATOR.createFromParcel(parcel),
                    EmployeeDetailPromotion.CREATOR.createFromParcel(parcel), OpeningDetailPromotion.CREATOR.createFromParcel(parcel),
                    BodyPromotion.CREATOR.createFromParcel(parcel), ClosingDetailPromotion.CREATOR.createFromParcel(parcel));
        }

        @Override
        public PromotionTemplateModel[] newArray(int size) {
            return new PromotionTemplateModel[size];
        }
    };
    /**
     * These fields are public and can be reassigned, so a section set to null fails only when it
     * is written.
     */
    public CompanyDetailPromotion company;
    public EmployeeDetailPromotion employee;
    public OpeningDetailPromotion opening;
    public BodyPromotion body;
    public ClosingDetailPromotion closing;

    public PromotionTemplateModel(CompanyDetailPromotion company, EmployeeDetailPromotion employee, OpeningDetailPromotion opening, BodyPromotion body, ClosingDetailPromotion closing) {
        // Each section is checked at construction, so a null section throws here rather than
        // later.
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(employee, "employee");
        Intrinsics.checkNotNullParameter(opening, "opening");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(closing, "closing");
        this.company = company;
        this.employee = employee;
        this.opening = opening;
        this.body = body;
        this.closing = closing;
    }

    /**
     * No flags are reported, because the sections are written as plain values.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Same order as CREATOR reads: company, employee, opening, body, closing.
        this.company.writeToParcel(out, flags);
        this.employee.writeToParcel(out, flags);
        this.opening.writeToParcel(out, flags);
        this.body.writeToParcel(out, flags);
        this.closing.writeToParcel(out, flags);
    }
}
