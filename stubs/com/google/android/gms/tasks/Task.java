package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Google Play services' Task: a result that comes later. Success listeners run on
 * the main thread, once the task has succeeded.
 */
public final class Task<TResult> {
    private final List<OnSuccessListener<? super TResult>> listeners = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    Task() {
    }

    public synchronized Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (!complete) {
            listeners.add(listener);
        } else if (exception == null) {
            notifySuccess(listener, result);
        }
        return this;
    }

    synchronized boolean complete(TResult result, Exception exception) {
        if (complete) {
            return false;
        }
        this.complete = true;
        this.result = result;
        this.exception = exception;
        if (exception == null) {
            for (OnSuccessListener<? super TResult> listener : listeners) {
                notifySuccess(listener, result);
            }
        }
        listeners.clear();
        return true;
    }

    private static <T> void notifySuccess(OnSuccessListener<? super T> listener, T result) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
    }
}
