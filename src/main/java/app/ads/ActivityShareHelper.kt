package app.ads

import adcore.LoadError
import ads.AdRequest
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.x_2
import interstitial.InterstitialAdHandle
import interstitial.InterstitialLoadCallback
import r5.a_2

// The interstitial ad shown before a home section or a template opens.
object ActivityShareHelper {

    // Set while an interstitial is on screen, so that no app-open ad shows over it.
    @JvmField
    var suppressAppOpen = false

    private var interstitialAd: InterstitialAdHandle? = null

    // An interstitial already held is kept unless reload is set.
    @JvmStatic
    fun loadAd(context: Context, adUnitId: String, reload: Boolean) {
        // With reload set, the held ad is replaced when the new one arrives, and a failed load
        // clears it.
        if (interstitialAd != null && !reload) {
            return
        }
        InterstitialAdHandle.load(context, adUnitId, AdRequest.Builder().build(), object : InterstitialLoadCallback() {
            override fun onLoaded(ad: Any) {
                interstitialAd = ad as InterstitialAdHandle
            }

            override fun onLoadFailed(error: LoadError) {
                interstitialAd = null
            }
        })
    }

    // Shows the held interstitial after delayMillis, then runs the callback; with none held the
    // callback runs at once.
    @JvmStatic
    fun showAd(activity: Activity, delayMillis: Int, callback: x_2?) {
        if (interstitialAd == null) {
            callback?.q()
            return
        }
        // This runs on the main looper. share checks again because the ad may be taken in the
        // meantime.
        Handler(Looper.getMainLooper()).postDelayed({ share(activity, callback) }, delayMillis.toLong())
    }

    fun share(activity: Activity, callback: x_2?) {
        val ad = interstitialAd
        if (ad == null) {
            callback?.q()
            return
        }
        // The ad is cleared before show so it is never shown twice, and a new one needs loadAd.
        interstitialAd = null
        suppressAppOpen = true
        ad.setContentCallback(object : x_2() {
            override fun v() {
                callback?.v()
            }

            override fun q() {
                // The flag drops only on these two callbacks and stays set while the ad is on
                // screen.
                suppressAppOpen = false
                callback?.q()
            }

            override fun s(error: a_2) {
                suppressAppOpen = false
                callback?.s(error)
            }
        })
        ad.show(activity)
    }
}
