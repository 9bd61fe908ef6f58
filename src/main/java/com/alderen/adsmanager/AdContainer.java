/*
 * A FrameLayout that starts out holding a single TextView with the ad-loading string, filling the
 * container and centred.
 */
package com.alderen.adsmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talrenix.resumebuilder.professionalcv.R;

import kotlin.jvm.internal.Intrinsics;

public final class AdContainer extends FrameLayout {
    public AdContainer(Context mContext, AttributeSet attributeSet) {
        super(mContext, attributeSet);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        TextView textView = new TextView(mContext);
        // 17 is Gravity.CENTER, which centres the text inside the TextView.
        textView.setGravity(17);
        textView.setText(mContext.getString(R.string.ad_loading_msg));
        removeAllViews();
        // -1 is MATCH_PARENT for both width and height, and 17 centres the child; removeAllViews
        // first leaves the message as the only child. For the minimum height set next, a 480 dpi
        // screen gives 480 / 160 * 60 = 180 px.
        addView(textView, new FrameLayout.LayoutParams(-1, -1, 17));
        // Reserve 60dp of height while the ad is loading
        setMinimumHeight((int) ((float) getContext().getResources().getDisplayMetrics().densityDpi / 160 * 60.0f));
    }
}
