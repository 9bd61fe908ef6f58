/*
 * Shows the in-app purchase screen. onCreate logs a Firebase screen_view event, wires the cross
 * icon to a DialogClickListener, switches the window to fullscreen, and connects the continue
 * button to a PremiumChecker whose callback is a ListObserver for this activity. A separate
 * PremiumChecker is held lazily in purchaseHelper and is built only when that value is first read.
 */
package com.talrenix.resumebuilder.professionalcv.activities;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.listeners.DialogClickListener;
import app.ui.listeners.MultiClickListener;
import app.cv.ui.ListObserver;
import app.billing.PremiumChecker;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

public final class InAppActivity extends AppCompatActivity {
  
  public Map<Integer,View> viewCache = new LinkedHashMap<Integer,View>();
  
  /**
   * Kotlin Lazy backed by PurchaseHelperFactory; its PremiumChecker is created once, on the first
   * read of the value.
   */
  public final Lazy purchaseHelper;
  
  public static final int DEFAULT_INDEX = 0;
  
  public View findCachedView(int id) {
    var v = viewCache.get(id);
    if(v == null) {
      v = getDelegate().findViewById(id);
      if(v == null) {
        return null;
      } else {
        viewCache.put(id,v);
      }
    }
    return v;
  }
  
  // Creates the premium checker on first access of the lazy field
  final class PurchaseHelperFactory extends Lambda implements Function0 {
    public PurchaseHelperFactory() {
      super(0);
    }
    
    @Override
    public Object invoke() {
      return new PremiumChecker(InAppActivity.this);
    }
  }
  
  public InAppActivity() {
    this.purchaseHelper = LazyKt.lazy(new PurchaseHelperFactory());
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_in_app);
    // Firebase Analytics reports screens through a screen_view event that carries a screen_name
    // parameter.
    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    Bundle bun = new Bundle();
    bun.putString("screen_name", "in app activity screen : screen shown");
    firebaseAnalytics.logEvent("screen_view", bun);
    ((ImageView)findCachedView(R.id.iv_cross)).setOnClickListener(new DialogClickListener(this, 3));
    // The current attributes are changed and then written back with setAttributes, because the
    // flag change takes effect on the window only after that call.
    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    // fullscreen
    layoutParams.flags = layoutParams.flags | 0x400;
    getWindow().setAttributes(layoutParams);
    // One checker instance is shared by the continue button's listener and by the callback
    // assignment below.
    PremiumChecker purchaseHelper = new PremiumChecker(this);
    final InAppActivity activity = this;
    ((Button)findCachedView(R.id.btnContinueNow_purchase)).setOnClickListener(new MultiClickListener(purchaseHelper, activity, 2));
    purchaseHelper.callback = new ListObserver(activity, 2);
  }
}
