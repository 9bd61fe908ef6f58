// Stand-in for Android-Image-Cropper's CropImageOptions (not served by a registry), with the
// shrunk field names the profile photo code assigns: s guidelines, A fixed aspect ratio, B and C
// the aspect ratio, X and Y the requested output size in pixels, Z the request size mode (the
// stand-in always scales to X by Y when both are set).
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

public final class CropImageOptions implements Parcelable {
    public CropImageView.Guidelines s = CropImageView.Guidelines.ON_TOUCH;
    public boolean A;
    public int B = 1;
    public int C = 1;
    public int X;
    public int Y;
    public int Z;

    public CropImageOptions() {
    }

    /** Checks the options before they are handed to the crop activity. */
    public void a() {
        // Only the aspect ratio and request size are checked, unlike the library, which also
        // checks zoom, touch radius and crop window sizes.
        if (B <= 0 || C <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        if (X < 0 || Y < 0) {
            throw new IllegalArgumentException("Cannot set request width or height value to a number < 0.");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(s.ordinal());
        dest.writeInt(A ? 1 : 0);
        dest.writeInt(B);
        dest.writeInt(C);
        dest.writeInt(X);
        dest.writeInt(Y);
        dest.writeInt(Z);
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            CropImageOptions options = new CropImageOptions();
            options.s = CropImageView.Guidelines.values()[in.readInt()];
            options.A = in.readInt() == 1;
            options.B = in.readInt();
            options.C = in.readInt();
            options.X = in.readInt();
            options.Y = in.readInt();
            options.Z = in.readInt();
            return options;
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
