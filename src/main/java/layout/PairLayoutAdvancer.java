package layout;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/** R8-outlined helpers that the decompiled code calls under this name. */
public final class PairLayoutAdvancer {
    private PairLayoutAdvancer() {
    }

    /** The end of a toString(): appends the last value and the closing character. */
    public static String appendAndBuild(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Outlined parent check of onCreateViewHolder: the parent's context. */
    public static Context contextOf(ViewGroup parent, String parentName, String contextName) {
        Intrinsics.checkNotNullParameter(parent, parentName);
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, contextName);
        return context;
    }
}
