package com.google.firebase.inject;

/**
 * Stands in for Firebase's Deferred: a component that becomes available later, to its handlers.
 */
public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
