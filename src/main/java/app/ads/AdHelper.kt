/*
 * Builds two kinds of ads for a screen and starts loading them, returning their views at once,
 * before any ad arrives. createBannerAd measures the display in density-independent units and
 * derives a banner size from the width and screen height. It then creates a g_2 view whose
 * BannerAdListener later places it into the container. loadNativeAd inflates a NativeAdView
 * layout, wires one callback object through two adapters into a loader builder, builds a request
 * and starts loading either on an executor or on the calling thread. When a native ad arrives the
 * callback fills each asset view and attaches the view to the container; on failure the container
 * takes the visibility the caller passed.
 */
package app.ads

import android.app.Activity
import android.os.RemoteException
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.talrenix.resumebuilder.professionalcv.R
import com.google.android.gms.ads.nativead.NativeAdView
import d1.EducationDeleteListener
import f6.b_2
import q2.CvListAdapter
import r5.d_2
import r5.e_2
import r5.f_2
import r5.g_2
import r5.j_2
import r5.p_2
import y5.c2_2
import y5.d2_2
import y5.e0_2
import y5.i3_2
import y5.i_2
import y5.k3_2
import y5.n_2
import y5.o
import y5.r3_2
import y5.u2_2
import y5.v2_2
import z6.b80
import z6.e20
import z6.g20
import z6.jr
import z6.ls
import z6.nz
import z6.s70
import z6.w70
import z6.zp
import kotlin.math.max
import kotlin.math.min

object AdHelper {

    //Function to load banner ad
    @JvmStatic
    fun createBannerAd(activity: Activity, container: ViewGroup, adUnitId: String, visibility: Int): g_2 {
        // Width in dp is pixels divided by density; for example 1080 px at density 2.625 gives
        // 411, which feeds both the size table below and the final banner width.
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density
        val adWidth = (widthPixels / density).toInt()

        val maxHeight = 90
        val heightPercentage = 0.15f

        // Adaptive banner size: height follows the width, capped at 15% of the screen height and at least 50
        val adSize: f_2 = run {
            val presetSize = f_2.i
            val handler = w70.b
            val context = if (activity.applicationContext != null) activity.applicationContext else activity
            val resources = context.resources
            val displayMetrics = resources?.displayMetrics

            // Height is picked from the width by band: above 655 it scales 90 per 728, 633 to 655
            // is a fixed 81, 527 to 632 scales 60 per 468, 433 to 526 is a fixed 68, and anything
            // smaller scales 50 per 320, so 411 dp gives round(64.2) = 64.
            val adWidthDef = when {
                adWidth > 655 -> {
                    Math.round(adWidth / 728f * 90f)
                }
                adWidth > 632 -> 81
                adWidth > 526 -> {
                    Math.round(adWidth / 468f * 60f)
                }
                adWidth > 432 -> 68
                else -> {
                    Math.round(adWidth / 320f * 50f)
                }
            }

            // Screen height in dp, or -1 when resources, display metrics or configuration are
            // missing.
            val heightPixelsRaw = if (resources != null && displayMetrics != null && resources.configuration != null) {
                Math.round(displayMetrics.heightPixels / displayMetrics.density)
            } else -1

            // Without a screen height the computed size is dropped and the preset f_2.q is used
            // instead.
            if (heightPixelsRaw == -1) {
                return@run f_2.q
            }

            // Trace for a 411 x 891 dp phone: 15% of 891 is 134, capped to 90; min(64, 90) is 64
            // and the floor of 50 leaves it, giving a 411 x 64 banner. An 800 dp wide tablet gets
            // 99 from the table, which is clipped to 90.
            val adHeight = min(maxHeight, Math.round(heightPixelsRaw * heightPercentage))
            var heightMode2 = max(min(adWidthDef, adHeight), 50)
            val adInlineDef = f_2(adWidth, heightMode2)
            adInlineDef
        }

        adSize.d = true

        // Size, unit id and listener are all set before the load call, so the request goes out
        // with them in place.
        val adView = g_2(container.context).apply {
            setAdSize(adSize)
            setAdUnitId(adUnitId)
            setAdListener(BannerAdListener(container, this, visibility))
            // Loading starts as soon as the view is built; BannerAdListener puts the loaded view
            // into the container.
            a(e_2(e_2.a_2()))
        }
        // Returned before the ad loads, so the caller gets a view that may not be in the container
        // yet.
        return adView
    }

    //Function to load Native ad
    @JvmStatic
    fun loadNativeAd(
        container: ViewGroup,
        adId: String,
        viewId: Int,
        visibility: Int
    ): NativeAdView {

        // Inflated without a parent; it joins the container only once an ad has loaded.
        val adView = View.inflate(container.context, viewId, null) as NativeAdView
        val context = container.context

        //Callback when ad loading completes
        val listener = object : NativeAdLoadedCallback() {

            override fun onNativeAdLoaded(nativeAd: b_2) {
                // Clearing first keeps the container to a single child even if this callback runs
                // more than once.
                container.visibility = View.VISIBLE
                container.removeAllViews()
                container.addView(adView)
                // Each asset view is registered on the NativeAdView before setNativeAd at the end;
                // an id missing from the layout leaves that view null, and its block below is
                // skipped.
                adView.headlineView = adView.findViewById(R.id.ad_headline)
                adView.mediaView = adView.findViewById(R.id.ad_media)
                adView.bodyView = adView.findViewById(R.id.ad_body)
                adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                adView.iconView = adView.findViewById(R.id.ad_app_icon)
                adView.priceView = adView.findViewById(R.id.ad_price)
                adView.starRatingView = adView.findViewById(R.id.ad_stars)
                adView.storeView = adView.findViewById(R.id.ad_store)
                adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

                val nativeAdImpl = nativeAd as e20

                // Each text asset is read once to choose visibility and again to set the text; a
                // RemoteException is logged and treated as null, so the view goes INVISIBLE and
                // keeps its layout space.
                val headline = try {
                    nativeAdImpl.a.r()
                } catch (e: RemoteException) {
                    b80.e("", e)
                    null
                }
                if (headline == null && adView.headlineView != null) {
                    adView.headlineView?.visibility = View.INVISIBLE
                } else if (adView.headlineView != null) {
                    adView.headlineView?.visibility = View.VISIBLE
                    (adView.headlineView as TextView).text = try {
                        nativeAdImpl.a.r()
                    } catch (e: RemoteException) {
                        b80.e("", e)
                        null
                    }
                    adView.headlineView?.isSelected = true
                }

                val body = try {
                    nativeAdImpl.a.n()
                } catch (e: RemoteException) {
                    b80.e("", e)
                    null
                }
                if (body == null && adView.bodyView != null) {
                    adView.bodyView?.visibility = View.INVISIBLE
                } else if (adView.bodyView != null) {
                    adView.bodyView?.visibility = View.VISIBLE
                    (adView.bodyView as TextView).text = try {
                        nativeAdImpl.a.n()
                    } catch (e: RemoteException) {
                        b80.e("", e)
                        null
                    }
                    adView.bodyView?.isSelected = true
                }

                val callToAction = try {
                    nativeAdImpl.a.k()
                } catch (e: RemoteException) {
                    b80.e("", e)
                    null
                }
                // Same pattern for the call to action, but here the view must be a Button or the
                // cast throws.
                if (callToAction == null && adView.callToActionView != null) {
                    adView.callToActionView?.visibility = View.INVISIBLE
                } else if (adView.callToActionView != null) {
                    adView.callToActionView?.visibility = View.VISIBLE
                    (adView.callToActionView as Button).text = try {
                        nativeAdImpl.a.k()
                    } catch (e: RemoteException) {
                        b80.e("", e)
                        null
                    }
                }

                // The icon falls back to the first entry of b when c is null; with an empty list
                // it becomes GONE and collapses its space, unlike the other assets.
                if (nativeAdImpl.c == null && adView.iconView != null) {
                    if (nativeAdImpl.b.isNotEmpty()) {
                        adView.iconView?.visibility = View.VISIBLE
                        (adView.iconView as ImageView).setImageDrawable(
                            (nativeAdImpl.b[0] as b_2.b_3).a()
                        )
                    } else {
                        adView.iconView?.visibility = View.GONE
                    }
                } else if (adView.iconView != null) {
                    adView.iconView?.visibility = View.VISIBLE
                    (adView.iconView as ImageView).setImageDrawable(
                        nativeAdImpl.c!!.b
                    )
                }

                val price = try {
                    nativeAdImpl.a.p()
                } catch (e: RemoteException) {
                    b80.e("", e)
                    null
                }
                if (price == null && adView.priceView != null) {
                    adView.priceView?.visibility = View.INVISIBLE
                } else if (adView.priceView != null) {
                    adView.priceView?.visibility = View.VISIBLE
                    (adView.priceView as TextView).text = try {
                        nativeAdImpl.a.p()
                    } catch (e: RemoteException) {
                        b80.e("", e)
                        null
                    }
                }

                val store = try {
                    nativeAdImpl.a.v()
                } catch (e: RemoteException) {
                    b80.e("", e)
                    null
                }
                if (store == null && adView.storeView != null) {
                    adView.storeView?.visibility = View.INVISIBLE
                } else if (adView.storeView != null) {
                    adView.storeView?.visibility = View.VISIBLE
                    (adView.storeView as TextView).text = try {
                        nativeAdImpl.a.v()
                    } catch (e: RemoteException) {
                        b80.e("", e)
                        null
                    }
                }

                // The rating comes from nativeAd.a(); null hides the bar, otherwise the value is
                // converted to a float for the RatingBar.
                if (nativeAd.a() == null && adView.starRatingView != null) {
                    adView.starRatingView?.visibility = View.INVISIBLE
                } else if (adView.starRatingView != null) {
                    (adView.starRatingView as RatingBar).rating = nativeAd.a()!!.toFloat()
                    adView.starRatingView?.visibility = View.VISIBLE
                }

                val advertiser = try {
                    nativeAdImpl.a.m()
                } catch (e: RemoteException) {
                    b80.e("", e)
                    null
                }

                if (advertiser == null && adView.advertiserView != null) {
                    adView.advertiserView?.visibility = View.INVISIBLE
                } else if (adView.advertiserView != null) {
                    (adView.advertiserView as TextView).text = try {
                        nativeAdImpl.a.m()
                    } catch (e: RemoteException) {
                        b80.e("", e)
                        null
                    }
                    adView.advertiserView?.visibility = View.VISIBLE
                }

                // Called last, after every asset view has been registered and filled.
                adView.setNativeAd(nativeAd)
            }

            // On failure the container takes the visibility the caller passed, and adView stays
            // unattached.
            override fun onAdFailedToLoad(errorCode: j_2) {
                container.visibility = visibility
            }
        }

        val videoOptionsBuilder = p_2.a_2()
        videoOptionsBuilder.a = true
        val videoOptions = p_2(videoOptionsBuilder)

        val client = n_2.f.b
        // The loader builder is made from the shared client n_2.f.b for this context and ad unit
        // id.
        val builder = i_2(client, context, adId, nz()).d(context, false) as e0_2

        // The same listener object is wrapped twice and registered through two separate calls, so
        // both registrations reach this one object.
        val nativeAdListener = EducationDeleteListener(listener)
        // Each registration step logs its own RemoteException and carries on, so one failed step
        // still leaves a builder that the next steps use.
        try {
            builder.O2(g20(nativeAdListener))
        } catch (e: RemoteException) {
            b80.h("Failed to add google native ad listener", e)
        }

        val adListener = AdListenerAdapter(listener)
        try {
            builder.e1(k3_2(adListener))
        } catch (e: RemoteException) {
            b80.h("Failed to set AdListener.", e)
        }

        try {
            // The video options built above travel inside these native ad options.
            builder.h3(ls(4, false, -1, true, 1, i3_2(videoOptions), false, 0))
        } catch (e: RemoteException) {
            b80.h("Failed to specify native ad options", e)
        }

        // If building fails, a loader around a fresh u2_2(v2_2()) is used, so the request code
        // below always has a non-null adLoader.
        val adLoader = try {
            d_2(context, builder.b(), r3_2.a)
        } catch (e: RemoteException) {
            b80.e("Failed to build AdLoader.", e)
            d_2(context, u2_2(v2_2()), r3_2.a)
        }

        val requestBuilder = c2_2()
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID")
        val request = d2_2(requestBuilder)
        zp.c(adLoader.b)

        // Load on the background executor when the flags allow it, otherwise load directly
        if (jr.c.e() as Boolean && o.d.c.a(zp.E7) as Boolean) {
            s70.b.execute(CvListAdapter(adLoader, request, 1))
        } else {
            try {
                // The direct path calls B1 on the calling thread; a RemoteException here is only
                // logged.
                adLoader.c.B1(adLoader.a.a(adLoader.b, request))
            } catch (e: RemoteException) {
                b80.e("Failed to load ad.", e)
            }
        }

        // Returned right away; the load callback fills it and attaches it later.
        return adView
    }
}
