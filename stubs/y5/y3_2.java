// Stand-in for the Mobile Ads SDK's app-open orientation parcel; a plain ad has no layout to turn.
package y5;

public final class y3_2 {

    public y3_2(int orientation) {
    }
}
