package app.notification.image;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.RemoteViews;

import com.talrenix.resumebuilder.professionalcv.Firebase.MyFirebaseInstanceIDService;
import com.talrenix.resumebuilder.professionalcv.R;

import androidx.core.app.NotificationCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Builds a custom-layout notification around the downloaded bitmap and posts it from
 * onBitmapLoaded.
 */
public class NotificationTarget implements Target {

    public final MyFirebaseInstanceIDService service;

    public final RemoteViews views;
    public final PendingIntent intent;

    public NotificationTarget(
            MyFirebaseInstanceIDService service,
            RemoteViews views,
            PendingIntent intent
    ) {
        this.service = service;
        this.views = views;
        this.intent = intent;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // Replaces the service's builder on each load, so settings from an earlier notification
        // never carry over.
        service.notificationBuilder = new NotificationCompat.Builder(service.context, (String) null);
        service.notificationBuilder.setSmallIcon(R.drawable.ad_icon);

        views.setImageViewBitmap(R.id.big_icon, bitmap);
        // Priority 2 is the highest pre-channel priority, used below Android O where channels do
        // not exist.
        service.notificationBuilder.setPriority(2);
        service.notificationBuilder.setCustomContentView(views);
        service.notificationBuilder.setAutoCancel(true);
        service.notificationBuilder.setContentIntent(intent);
        service.notificationManager = (NotificationManager) service.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O a notification needs a channel; the builder's channelId must match the
        // channel created here or it will not show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Re-creating an existing channel with the same id is harmless, so this runs on every
            // load.
            NotificationChannel notificationChannel = new NotificationChannel("10001", "JORDAN", importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            service.notificationBuilder.setChannelId("10001");
            service.notificationManager.createNotificationChannel(notificationChannel);
        }
        // Always posts with id 0, so each new notification replaces the previous one.
        service.notificationManager.notify(0, service.notificationBuilder.build());
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }

}
