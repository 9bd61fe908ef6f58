// Stand-in for the Mobile Ads SDK's ad size parcel; r() is the app-open size.
package y5;

public final class s3_2 {

    public static s3_2 r() {
        return new s3_2();
    }
}
