/*
 * Holds a non-null encoding name and compares by it, so equal names mean equal instances and equal
 * hashes.
 */
package app.event;

import java.util.Objects;

public final class Encoding {
    public final String name;

    public Encoding(String str) {
        // Rejecting null here lets equals and hashCode dereference name without checks.
        Objects.requireNonNull(str, "name is null");
        this.name = str;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    public int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    public String toString() {
        return androidx.activity.b_2.e(android.support.v4.media.c_2.b("Encoding{name=\""), this.name, "\"}");
    }
}
