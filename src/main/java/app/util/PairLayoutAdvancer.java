package app.util;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/** R8-outlined: checks a view parameter and returns its context. */
public final class PairLayoutAdvancer {
    private PairLayoutAdvancer() {
    }

    public static Context getContext(View view, String paramName, String expression) {
        Intrinsics.checkNotNullParameter(view, paramName);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, expression);
        return context;
    }
}
