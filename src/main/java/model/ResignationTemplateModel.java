/*
 * Bundles the five parts of a letter (personal, employer, opening, body and closing) into one
 * Parcelable, so a whole template can be passed as one object. writeToParcel asks each part to
 * write itself into the same parcel in a fixed order. The CREATOR reads them back by calling each
 * part's CREATOR in that same order. It is not a Room entity, and the parts carry their own ids
 * and resignation_id values.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ResignationTemplateModel implements Parcelable {
    @NotNull
    public static final Creator<ResignationTemplateModel> CREATOR = new Creator() {
        @NotNull
        public ResignationTemplateModel createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // All five reads share one parcel position, so their order here must match
            // writeToParcel exactly: personal (int + 8 strings), employer (int + 8), opening (int
            // + 4), body (int + 2), closing (int + 4). Java evaluates the constructor arguments
            // left to right, which keeps that order.
            return new ResignationTemplateModel(PersonalDetailResignation.CREATOR.createFromParcel(parcel), EmployerDetailResignation.CREATOR.createFromParcel(parcel), OpeningDetailResignation.CREATOR.createFromParcel(parcel), BodyResignation.CREATOR.createFromParcel(parcel), ClosingDetailResignation.CREATOR.createFromParcel(parcel));
        }

        @NotNull
        public ResignationTemplateModel[] newArray(int size) {
            return new ResignationTemplateModel[size];
        }
    };
    @NotNull
    public PersonalDetailResignation personalDetailResignation;
    @NotNull
    public EmployerDetailResignation employerDetailResignation;
    @NotNull
    public OpeningDetailResignation openingDetailResignation;
    @NotNull
    public BodyResignation bodyResignation;
    @NotNull
    public ClosingDetailResignation closingDetailResignation;

    public ResignationTemplateModel(@NotNull PersonalDetailResignation personalDetailResignation, @NotNull EmployerDetailResignation employerDetailResignation, @NotNull OpeningDetailResignation openingDetailResignation, @NotNull BodyResignation bodyResignation, @NotNull ClosingDetailResignation closingDetailResignation) {
        super();
        // Every part is checked for null before any field is assigned, so this constructor never
        // builds a template with a null part.
        Intrinsics.checkNotNullParameter(personalDetailResignation, "personalDetailResignation");
        Intrinsics.checkNotNullParameter(employerDetailResignation, "employerDetailResignation");
        Intrinsics.checkNotNullParameter(openingDetailResignation, "openingDetailResignation");
        Intrinsics.checkNotNullParameter(bodyResignation, "bodyResignation");
        Intrinsics.checkNotNullParameter(closingDetailResignation, "closingDetailResignation");
        this.personalDetailResignation = personalDetailResignation;
        this.employerDetailResignation = employerDetailResignation;
        this.openingDetailResignation = openingDetailResignation;
        this.bodyResignation = bodyResignation;
        this.closingDetailResignation = closingDetailResignation;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // flags are passed through unchanged, and the parts do not use them. Each part writes its
        // own id, so the read side rebuilds the parts with the same ids rather than new UUIDs.
        this.personalDetailResignation.writeToParcel(out, flags);
        this.employerDetailResignation.writeToParcel(out, flags);
        this.openingDetailResignation.writeToParcel(out, flags);
        this.bodyResignation.writeToParcel(out, flags);
        this.closingDetailResignation.writeToParcel(out, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResignationTemplateModel)) {
            return false;
        }
        ResignationTemplateModel that = (ResignationTemplateModel) other;
        // Delegates to each part's equals, so two templates are equal only when all five parts
        // match field by field, ids included.
        return Intrinsics.areEqual(this.personalDetailResignation, that.personalDetailResignation)
                && Intrinsics.areEqual(this.employerDetailResignation, that.employerDetailResignation)
                && Intrinsics.areEqual(this.openingDetailResignation, that.openingDetailResignation)
                && Intrinsics.areEqual(this.bodyResignation, that.bodyResignation)
                && Intrinsics.areEqual(this.closingDetailResignation, that.closingDetailResignation);
    }

    @Override
    public int hashCode() {
        // Combines the parts' hashes with the same 31-multiplier fold. Each part's hash already
        // covers its own fields, and int overflow wraps.
        int result = this.personalDetailResignation.hashCode() * 31;
        result = (this.employerDetailResignation.hashCode() + result) * 31;
        result = (this.openingDetailResignation.hashCode() + result) * 31;
        result = (this.bodyResignation.hashCode() + result) * 31;
        return this.closingDetailResignation.hashCode() + result;
    }

    @NotNull
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("ResignationTemplateModel(personalDetailResignation=").append(this.personalDetailResignation).append(", employerDetailResignation=").append(this.employerDetailResignation).append(", openingDetailResignation=").append(this.openingDetailResignation).append(", bodyResignation=").append(this.bodyResignation).append(", closingDetailResignation=");
        return builder.append(this.closingDetailResignation).append(')').toString();
    }
}
