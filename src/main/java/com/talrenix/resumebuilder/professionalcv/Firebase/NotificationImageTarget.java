package com.talrenix.resumebuilder.professionalcv.Firebase;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.SplashScreen;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import app.notification.image.NotificationTarget;

public class NotificationImageTarget implements Target {

    public final NotificationImageTask task;

    public NotificationImageTarget(NotificationImageTask notificationImageTask) {
        task = notificationImageTask;
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        Intent intent;
        // Only type "out" with a link opens the link in an outside viewer; anything else opens the splash
        // screen.
        if ("out".equals(task.type) && task.link != null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(task.link));
        } else {
            intent = new Intent(task.service, SplashScreen.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyFirebaseInstanceIDService service = task.service;
        String title = task.title;
        String text = task.text;
        String iconUrl = task.iconUrl;
        // The service is set as its own context because showNotification is not called on this
        // path.
        service.context = service;
        PendingIntent contentIntent = PendingIntent.getActivity(service, 0, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        // expanded layout showing the loaded picture; the icon is loaded next and shows the notification
        RemoteViews views = new RemoteViews(service.getPackageName(), R.layout.expanded_lay);
        views.setTextViewText(R.id.content_title, title);
        views.setTextViewText(R.id.content_text, text);
        views.setTextViewText(R.id.notification_message, text);
        views.setImageViewBitmap(R.id.notification_img, bitmap);
        // iconUrl is loaded, and the notification is shown when this second load finishes; a
        // message with no icon shows it at once.
        service.target = new NotificationTarget(service, views, contentIntent);
        if (TextUtils.isEmpty(iconUrl)) {
            service.target.onBitmapLoaded(null, Picasso.LoadedFrom.MEMORY);
        } else {
            Picasso.get().load(iconUrl).into(service.target);
        }
    }

    /**
     * On failure nothing is shown, so a bad image URL silences the message.
     */
    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

    }

}
