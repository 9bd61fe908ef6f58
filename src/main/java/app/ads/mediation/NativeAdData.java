/*
 * Copies a native ad's display fields out of a NativeAdImpl once, at construction. Text fields,
 * star rating and media view come from the ad's remoteAd. Each remote call is wrapped separately,
 * so a RemoteException logs an error and leaves only that field null while the rest are still
 * read. Images, icon and the video controller come from the NativeAdImpl directly. Both override
 * flags end up true, and extras starts as an empty Bundle that the constructor never fills.
 */
package app.ads.mediation;

import adcore.VideoPlaybackController;

import adinternal.AdLog;
import adinternal.NativeAdImpl;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;
import java.util.Objects;

import nativeads.NativeAdBase;
import nativeads.NativeImage;

import wrapper.RemoteObjectHandle;
import wrapper.RemoteObjects;

public final class NativeAdData {
    public String advertiser;
    public String body;
    public String callToAction;
    public NativeImage icon;
    public List images;
    public String price;
    public String store;
    public Double starRating;
    public String headline;
    public Object mediaView;
    public VideoPlaybackController videoController;
    public boolean overrideClickHandling;
    public boolean overrideImpressionRecording;
    public Bundle extras = new Bundle();

    public NativeAdData(NativeAdBase nativeAd) {
        NativeAdImpl adImpl = (NativeAdImpl) nativeAd;
        // A null ad passes the cast but is stopped here with NullPointerException before any
        // remote call; a non-NativeAdImpl ad fails the cast.
        Objects.requireNonNull(adImpl);
        Object media = null;
        String headlineText;
        try {
            headlineText = adImpl.remoteAd.getHeadline();
        } catch (RemoteException e) {
            AdLog.error("", e);
            headlineText = null;
        }
        headline = headlineText;
        this.images = adImpl.images;
        String bodyText;
        try {
            bodyText = adImpl.remoteAd.getBody();
        } catch (RemoteException e) {
            AdLog.error("", e);
            bodyText = null;
        }
        body = bodyText;
        this.icon = adImpl.icon;
        String callToActionText;
        try {
            callToActionText = adImpl.remoteAd.getCallToAction();
        } catch (RemoteException e) {
            AdLog.error("", e);
            callToActionText = null;
        }
        this.callToAction = callToActionText;
        String advertiserText;
        try {
            advertiserText = adImpl.remoteAd.getAdvertiser();
        } catch (RemoteException e) {
            AdLog.error("", e);
            advertiserText = null;
        }
        advertiser = advertiserText;
        Double rating;
        try {
            // Example: 4.5 becomes Double 4.5, while -1.0 becomes null, the same as a failed call.
            double value = adImpl.remoteAd.getStarRating();
            // -1 marks a missing rating
            if (value != -1.0) {
                rating = value;
            } else {
                rating = null;
            }
        } catch (RemoteException e) {
            AdLog.error("", e);
            rating = null;
        }
        starRating = rating;
        String storeText;
        try {
            storeText = adImpl.remoteAd.getStore();
        } catch (RemoteException e) {
            AdLog.error("", e);
            storeText = null;
        }
        store = storeText;
        String priceText;
        try {
            priceText = adImpl.remoteAd.getPrice();
        } catch (RemoteException e) {
            AdLog.error("", e);
            priceText = null;
        }
        price = priceText;
        try {
            // mediaView stays null when the handle is null or the call throws; otherwise it holds
            // whatever the handle unwraps to.
            RemoteObjectHandle mediaHandle = adImpl.remoteAd.getMediaViewHandle();
            if (mediaHandle != null) {
                media = RemoteObjects.unwrap(mediaHandle);
            }
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
        mediaView = media;
        overrideImpressionRecording = true;
        overrideClickHandling = true;
        try {
            // getVideoController is called twice, once to test and once to pass as the delegate; a
            // failure in either logs and skips the delegate.
            if (adImpl.remoteAd.getVideoController() != null) {
                adImpl.videoController.setDelegate(adImpl.remoteAd.getVideoController());
            }
        } catch (RemoteException e) {
            AdLog.error("Exception occurred while getting video controller", e);
        }
        // The controller is kept even when setting its delegate failed or was skipped.
        videoController = adImpl.videoController;
    }
}
