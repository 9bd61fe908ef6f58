package com.google.firebase.inject;

/**
 * Stands in for Firebase's Provider: hands out a component.
 */
public interface Provider<T> {
    T get();
}
