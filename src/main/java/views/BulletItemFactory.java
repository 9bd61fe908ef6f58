package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** R8-outlined: inflates a row layout with the context of the given view group. */
public final class BulletItemFactory {
    private BulletItemFactory() {
    }

    public static View inflate(ViewGroup group, int layoutId, ViewGroup parent, boolean attach) {
        return LayoutInflater.from(group.getContext()).inflate(layoutId, parent, attach);
    }
}
