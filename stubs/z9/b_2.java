package z9;

import com.google.firebase.inject.Provider;

/**
 * Stands in for Firebase's Provider under the name the lazy-set code casts to.
 */
public interface b_2<T> extends Provider<T> {
}
