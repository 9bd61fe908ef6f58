package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** R8-outlined: inflates a row layout with the parent's inflater. */
public final class BulletItemFactory {
    private BulletItemFactory() {
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }
}
