package app.notification.image;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs screen views to analytics; kind 0 holds the FirebaseAnalytics instance as payload.
 */
public class ScreenTracker {

    public Object payload;
    public final int kind;

    public ScreenTracker(Context context) {
        // Kind 0 marks the analytics role, where payload holds the FirebaseAnalytics instance used
        // by logScreenView.
        kind = 0;
        payload = FirebaseAnalytics.getInstance(context);
    }

    public void logScreenView(String screenName) {
        Bundle firebaseBundle = new Bundle();
        firebaseBundle.putString("screen_name", screenName);
        ((FirebaseAnalytics) payload).logEvent("screen_view", firebaseBundle);
    }

    public ScreenTracker(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
