package app.ads

import adcore.AdEventListener
import adcore.LoadError
import r5.j_2

// Passes a failed native ad load on to AdHelper's callback.
class AdListenerAdapter(private val callback: NativeAdLoadedCallback) : AdEventListener() {

    /**
     * The error must be a j_2, or the cast throws ClassCastException.
     */
    override fun onAdFailedToLoad(error: LoadError) {
        callback.onAdFailedToLoad(error as j_2)
    }
}
