package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.alderen.adsmanager.AdContainer;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.talrenix.resumebuilder.professionalcv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import r5.g_2;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdHelperTest {

    @Test
    public void bannerLoadsIntoItsContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdContainer container = new AdContainer(activity, null);

        g_2 banner = AdHelper.createBannerAd(activity, container, activity.getString(R.string.bannerAdd), View.GONE);

        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        assertSame(banner, container.getChildAt(0));
    }

    @Test
    public void nativeAdLoadsIntoItsContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdContainer container = new AdContainer(activity, null);

        NativeAdView adView = AdHelper.loadNativeAd(container, activity.getString(R.string.nativeAdd),
                R.layout.native_banner_size_ad, View.GONE);

        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        assertSame(adView, container.getChildAt(0));
        // a plain ad has no headline: its view keeps its place, hidden
        assertEquals(View.INVISIBLE, adView.getHeadlineView().getVisibility());
    }
}
