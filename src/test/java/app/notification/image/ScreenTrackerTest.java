package app.notification.image;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenTrackerTest {

    @Test
    public void screenViewReachesAnalytics() {
        Application app = RuntimeEnvironment.getApplication();

        new ScreenTracker(app).logScreenView("main screen : screen shown");

        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(app).events;
        Pair<String, Bundle> last = events.get(events.size() - 1);
        assertEquals("screen_view", last.first);
        assertEquals("main screen : screen shown", last.second.getString(FirebaseAnalytics.Param.SCREEN_NAME));
    }
}
