package compat;

import androidx.core.content.ContextCompat;

/** ContextCompat under the name the skill level listener uses. */
public class CompatDrawables extends ContextCompat {
    /**
     * Protected, so only subclasses construct it; use the statics through the class name.
     */
    protected CompatDrawables() {
    }
}
