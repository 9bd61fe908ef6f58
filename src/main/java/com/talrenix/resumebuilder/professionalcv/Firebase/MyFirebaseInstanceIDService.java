/*
 * Turns each incoming push message into one system notification. A message with a notification
 * part takes its title and body from it, and a data-only message reads title, body, image, type,
 * link and icon from its data map. When an image URL is present, a task is posted to the main
 * thread to load the picture and show the notification later. Without one, showNotification builds
 * and shows it at once with an intent that opens the splash screen. The fields keep the builder,
 * manager, context and the current image target between these steps.
 */
package com.talrenix.resumebuilder.professionalcv.Firebase;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.SplashScreen;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.squareup.picasso.Target;

import java.util.Map;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import app.notification.image.LoadImageTask;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {
    public static final int NO_FLAGS = 0;
    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;
    public Target target;
    public Context context;

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        String title, body, imageUrl, intentType, intentLink, iconUrl;
        Intent intent;
        // In this branch only "image" is read from the data map; type, link and icon are not used.
        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            body = remoteMessage.getNotification().getBody();
            Map<String, String> remoteMessageData = remoteMessage.getData();
            // With no data map the method returns and no notification is shown for this message.
            if (remoteMessageData == null) {
                return;
            }
            imageUrl = remoteMessageData.get("image");
            if (!TextUtils.isEmpty(imageUrl)) {
                // load and show
                final Handler handler = new Handler(Looper.getMainLooper());
                // The handler uses the main looper, so the task runs on the main thread, not the
                // thread this callback arrives on.
                handler.post(new LoadImageTask(this, imageUrl, title, body));
            } else {
                intent = new Intent(this, SplashScreen.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                showNotification(this, title, body, intent, null);
            }
        } else {
            // A missing key gives null here, and a null title or body is passed on as is.
            title = remoteMessage.getData().get("title");
            body = remoteMessage.getData().get("body");
            imageUrl = remoteMessage.getData().get("image");
            intentType = remoteMessage.getData().get("type");
            iconUrl = remoteMessage.getData().get("iconType");
            intentLink = remoteMessage.getData().get("link");
            if (!TextUtils.isEmpty(imageUrl)) {
                final Handler handler = new Handler(Looper.getMainLooper());
                // This task loads the picture and then the icon; the notification appears only
                // after both loads, or after the picture alone when no icon URL is given.
                handler.post(new NotificationImageTask(this, imageUrl, intentType, intentLink, title, body, iconUrl));
            } else {
                intent = new Intent(this, SplashScreen.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                showNotification(this, title, body, intent, null);
            }
        }
    }

    public final void showNotification(final Context context, String title, String message, Intent intent, Bitmap bitmap) {
        this.context = context;
        PendingIntent resultIntent;
        // From Android 12 (API 31, S) a PendingIntent must state its mutability, so FLAG_IMMUTABLE
        // is used there; older versions use FLAG_UPDATE_CURRENT, which replaces the extras of an
        // existing request-code-0 intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            resultIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            resultIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // The channel id starts as null and is set to "10001" below on Android 8 and later.
        notificationBuilder = new NotificationCompat.Builder(this.context, (String) null);
        notificationBuilder.setSmallIcon(R.drawable.notification_ic);
        notificationBuilder.setPriority(Notification.PRIORITY_MAX);
        // Both callers in this file pass a null bitmap, so the big picture and the large icon are
        // both set to null.
        notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        notificationBuilder.setLargeIcon(bitmap);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        notificationBuilder.setContentIntent(resultIntent);
        notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);


        // Notification channels exist from Android 8 (API 26, O), and creating the same id again
        // does not add a second channel, so this can run for every notification.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("10001", "TAYLOR", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationBuilder.setChannelId("10001");
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Every notification uses id 0, so a new one replaces any that is still showing.
        notificationManager.notify(0, notificationBuilder.build());
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onNewToken(String s) {
        // The new token is only logged; this method does not store or send it.
        Log.d("MyFirebaseInstanceIDService", "onNewToken: " + s);
    }
}
