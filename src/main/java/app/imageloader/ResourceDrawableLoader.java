/*
 * Loads a drawable by resource id. It tries the vector-drawable helper first, themed when a theme
 * is given, and falls back to Resources.getDrawable with the given theme or the context's theme.
 */
package app.imageloader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import appcompat.VectorDrawables;

import compat.CompatDrawables;

import resources.TypedValueCache;

import themes.ThemedContext;

public final class ResourceDrawableLoader {

    /**
     * Once a NoClassDefFoundError sets this to false, every later call in the process goes
     * straight to the platform lookup.
     */
    public static volatile boolean nativeEnabled = true;

    public static Drawable loadDrawable(Context nink, Context context, int resourceId, Resources.Theme theme) {
        try {
            if (nativeEnabled) {
                Context wrapped = theme == null ? context : new ThemedContext(context, theme);
                return VectorDrawables.getDrawable(wrapped, resourceId);
            }
        } catch (NoClassDefFoundError e) {
            nativeEnabled = false;
        } catch (IllegalStateException e) {
            // The compat path is used only when context belongs to a different package than nink;
            // in the same package the exception is rethrown.
            if (!nink.getPackageName().equals(context.getPackageName())) {
                // Reading the static field makes sure the class is initialized first.
                Object lock = CompatDrawables.lock;
                return CompatDrawables.Impl.getDrawable(context, resourceId);
            }
            throw e;
        } catch (Resources.NotFoundException e) {
            // Fall back to the platform lookup below.
        }

        // Reached when the helper is disabled or threw NotFoundException.
        Resources.Theme toUse = theme == null ? context.getTheme() : theme;
        Resources res = context.getResources();
        ThreadLocal<TypedValue> typedValue = TypedValueCache.typedValue;
        return res.getDrawable(resourceId, toUse);
    }

}
