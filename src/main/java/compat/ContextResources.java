package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * androidx ContextCompat under the name the cover letter editor uses; Drawables is its drawable
 * lookup.
 */
public class ContextResources extends ContextCompat {
    /**
     * Protected, so only subclasses construct it; the statics are reached through the class.
     */
    protected ContextResources() {
    }

    public static final class Drawables {
        private Drawables() {
        }

        /**
         * id must be a drawable resource; ContextCompat throws Resources.NotFoundException for an
         * unknown id.
         */
        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
