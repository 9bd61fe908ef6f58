package app.layout;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/** The context of an adapter's parent view, checked non-null (R8-outlined). */
public final class PairLayoutAdvancer {
    private PairLayoutAdvancer() {
    }

    /**
     * The name and expression arguments only label the exception thrown when a check fails; they
     * do not change the result.
     */
    public static Context contextOf(ViewGroup parent, String name, String expression) {
        Intrinsics.checkNotNullParameter(parent, name);
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, expression);
        return context;
    }
}
