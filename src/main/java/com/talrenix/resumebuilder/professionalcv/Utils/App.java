package com.talrenix.resumebuilder.professionalcv.Utils;

import android.app.Application;
import android.os.RemoteException;

import app.billing.PremiumChecker;

import app.render.AppInitListener;

import stdlib.Lazy;

import y5.h2_2;
import y5.i2_2;
import y5.k2_2;
import y5.l2_2;
import y5.o;

import z6.b80;
import z6.jr;
import z6.nz;
import z6.s70;
import z6.up;
import z6.zp;

public class App extends Application {

    public static final int UNSET = 0;
    public AppOpenManager appOpenManager;
    public final Lazy<PremiumChecker> mobileAdsLazy = e.b_2.h(() -> new PremiumChecker(this));

    @Override
    public void onCreate() {
        super.onCreate();
        // start the Mobile Ads SDK
        AppInitListener listener = AppInitListener.INSTANCE;
        l2_2 settingManager = l2_2.c();
        // All branches run under the setting manager lock, so only one thread starts
        // initialization; later callers join the listener list or get the result at once.
        synchronized (settingManager.b) {
            init:
            {
                // Initialization is already in progress: queue the listener to be told when it
                // ends.
                if (settingManager.d) {
                    l2_2.c().a.add(listener);
                } else if (settingManager.e) {
                    listener.a(settingManager.b());
                } else {
                    settingManager.d = true;
                    l2_2.c().a.add(listener);
                    try {
                        settingManager.f(this);
                        settingManager.c.D3(new k2_2(settingManager));
                        settingManager.c.M3(new nz());
                    } catch (RemoteException exception) {
                        b80.h("MobileAdsSettingManager initialization failed", exception);
                    }
                    zp.c(this);
                    if ((Boolean) jr.a.e()) {
                        up flagKey = zp.D7;
                        if ((Boolean) o.d.c.a(flagKey)) {
                            b80.b("Initializing on bg thread");
                            s70.a.execute(new h2_2(settingManager, this, listener));
                            // The background path returns early so the calling thread skips the
                            // later initialization choices.
                            break init;
                        }
                    }
                    if ((Boolean) jr.b.e()) {
                        up flagKey = zp.D7;
                        if ((Boolean) o.d.c.a(flagKey)) {
                            s70.b.execute(new i2_2(settingManager, this, listener));
                        } else {
                            b80.b("Initializing on calling thread");
                            settingManager.e(this, null, listener);
                        }
                    } else {
                        b80.b("Initializing on calling thread");
                        settingManager.e(this, null, listener);
                    }
                }
            }
        }
        // The app-open ad manager is created only for users without premium, so getAppOpenManager
        // returns null for premium users.
        if (!mobileAdsLazy.getValue().isPremium()) {
            appOpenManager = new AppOpenManager(this);
        }
    }

    public final AppOpenManager getAppOpenManager() {
        return appOpenManager;
    }

}
