package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates an adapter row from its parent's context (R8-outlined). */
public final class BulletItemFactory {
    private BulletItemFactory() {
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attach) {
        // The parent's context carries its theme. Adapter rows pass attach as false, because
        // RecyclerView attaches them itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attach);
    }
}
