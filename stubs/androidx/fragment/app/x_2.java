// Stand-in for the Mobile Ads SDK's FullScreenContentCallback (q dismissed, s failed to show,
// v shown), which the app's code also uses as the ad load callback (u loaded, r failed to load).
package androidx.fragment.app;

import adevents.AdFailure;

import ads.AdShowError;

import callbacks.CallbackError;

import r5.a_2;
import r5.j_2;

public abstract class x_2 {

    public void q() {
    }

    /**
     * The app's callbacks take the ad error under four names; each name is a type of a_2, so the
     * one a callback overrides hears of the failure.
     */
    public void s(a_2 error) {
        s((AdShowError) error);
        s((AdFailure) error);
        s((CallbackError) error);
    }

    public void s(AdShowError error) {
    }

    public void s(AdFailure error) {
    }

    public void s(CallbackError error) {
    }

    public void v() {
    }

    public void u(Object ad) {
    }

    public void r(j_2 error) {
    }
}
