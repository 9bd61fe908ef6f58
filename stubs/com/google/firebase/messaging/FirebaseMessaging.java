package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import app.viewmodel.MessagingTaskRunnable;
import tasks.TokenTask;

/**
 * Stands in for Firebase Cloud Messaging (it needs Google Play services and a FirebaseApp made
 * from the project's Firebase settings, which are not here): the messaging token is made on the
 * device and kept in its store, m.
 */
public final class FirebaseMessaging {
    public static a_2 m;
    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            m = new a_2(applicationContext());
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        TokenTask task = new TokenTask();
        new MessagingTaskRunnable(this, task, 2).run();
        return task.completion.getTask();
    }

    public String a() {
        return m.getToken();
    }

    private static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application in this process", e);
        }
    }
}
