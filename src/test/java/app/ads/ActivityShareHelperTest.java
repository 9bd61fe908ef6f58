package app.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.x_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityShareHelperTest {
    private final List<String> events = new ArrayList<>();
    private final x_2 callback = new x_2() {
        @Override
        public void v() {
            events.add("shown");
        }

        @Override
        public void q() {
            events.add("dismissed");
        }
    };

    @Test
    public void withoutALoadedAdTheCallbackRunsAtOnce() {
        // A real activity, so showAd runs with a live lifecycle.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // an interstitial that an earlier screen test left loaded is shown and gone
        ActivityShareHelper.INSTANCE.share(activity, null);

        // With no ad loaded, the callback's q() must run at once and v() must never run.
        ActivityShareHelper.showAd(activity, 5, callback);

        // Exactly one event: nothing may be recorded as shown.
        assertEquals(Arrays.asList("dismissed"), events);
    }
}
