package com.talrenix.resumebuilder.professionalcv.Firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyFirebaseInstanceIDServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowNotificationManager notifications;
    private MyFirebaseInstanceIDService service;
    private String imageUri;

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        notifications = shadowOf(app.getSystemService(NotificationManager.class));
        service = Robolectric.setupService(MyFirebaseInstanceIDService.class);
        File image = new File(app.getCacheDir(), "image.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        imageUri = "file://" + image.getAbsolutePath();
    }

    @Test
    public void messageWithoutImagePostsNotification() {
        service.onMessageReceived(new RemoteMessage.Builder("device").setNotification("Tips", "New templates").build());

        Notification notification = notifications.getNotification(0);
        assertEquals("Tips", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New templates", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void messageWithImagePostsBigPictureNotification() throws Exception {
        service.onMessageReceived(new RemoteMessage.Builder("device").setNotification("Tips", "New templates")
                .addData("image", imageUri).build());

        Notification notification = awaitNotification();
        assertEquals("Tips", notification.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void dataMessageWithImagePostsCustomNotification() throws Exception {
        service.onMessageReceived(new RemoteMessage.Builder("device").addData("title", "Tips").addData("body", "New templates")
                .addData("image", imageUri).addData("iconType", imageUri).build());

        Notification notification = awaitNotification();
        assertNotNull(notification.contentView);

        app.getSystemService(NotificationManager.class).cancelAll();
        service.onMessageReceived(new RemoteMessage.Builder("device").addData("title", "Tips").addData("body", "New templates")
                .addData("image", imageUri).build());

        assertNotNull("a data message with no icon still shows its picture", awaitNotification());
    }

    /** Picasso loads on its own threads and hands results over with a delay, so the clock is moved along. */
    private Notification awaitNotification() throws InterruptedException {
        for (int i = 0; i < 200 && notifications.getAllNotifications().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            System.gc();
        }
        return notifications.getNotification(0);
    }
}
