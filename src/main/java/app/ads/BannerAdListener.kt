package app.ads

import adcore.AdEventListener
import adcore.LoadError
import android.view.View
import android.view.ViewGroup
import r5.g_2

// Puts a loaded banner into its container; on failure the container takes the caller's visibility.
class BannerAdListener(
    private val container: ViewGroup,
    private val adView: g_2,
    private val visibility: Int
) : AdEventListener() {

    override fun onAdLoaded() {
        container.visibility = View.VISIBLE
        // Clearing first keeps a single banner and lets adView be added again to this container
        // after a reload.
        container.removeAllViews()
        container.addView(adView)
    }

    override fun onAdFailedToLoad(error: LoadError) {
        // A failed load changes only visibility and does not remove an earlier banner.
        container.visibility = visibility
    }
}
