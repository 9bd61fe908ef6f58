/*
 * Ad callback that keeps AppOpenManager's shared static isAdShowing flag in step: v() sets it
 * true, and q() clears it, drops the manager's stored ad and calls loadAd() to fetch a new one.
 */
package app.render;

import ads.AdShowError;

import androidx.fragment.app.x_2;

import com.talrenix.resumebuilder.professionalcv.Utils.AppOpenManager;

public class AppOpenAdCallback extends x_2 {

  public final AppOpenManager openManager;

  public AppOpenAdCallback(AppOpenManager openManager) {
    this.openManager = openManager;
  }

  @Override
  public void q() {
    // The stored ad is cleared before loadAd() runs, so the manager is not left holding the old ad
    // while the next one loads.
    openManager.appOpenAd = null;
    AppOpenManager.isAdShowing = false;
    openManager.loadAd();
  }

  @Override
  public void v() {
    AppOpenManager.isAdShowing = true;
  }

  @Override
  public void s(AdShowError adError) {
  }
}
