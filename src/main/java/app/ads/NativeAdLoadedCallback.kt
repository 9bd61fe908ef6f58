package app.ads

import f6.b_2
import r5.j_2

/**
 * Receives a loaded native ad or its load error, and AdListenerAdapter forwards only the error.
 */
abstract class NativeAdLoadedCallback {

    abstract fun onNativeAdLoaded(nativeAd: b_2)

    abstract fun onAdFailedToLoad(errorCode: j_2)
}
