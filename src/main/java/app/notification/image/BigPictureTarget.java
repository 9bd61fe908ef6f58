package app.notification.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.talrenix.resumebuilder.professionalcv.Firebase.MyFirebaseInstanceIDService;
import com.talrenix.resumebuilder.professionalcv.activities.SplashScreen;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Posts a big-picture notification once the image is loaded; a failed load posts nothing.
 */
public class BigPictureTarget implements Target {

    public final MyFirebaseInstanceIDService service;

    public final String title;
    public final String text;

    public BigPictureTarget(MyFirebaseInstanceIDService service, String title, String text) {
        this.service = service;
        this.title = title;
        this.text = text;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // Tapping the notification opens the splash screen; NEW_TASK is set because the service
        // starts the activity.
        Intent intent2 = new Intent(service, SplashScreen.class);
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        service.showNotification(service, title, text, intent2, bitmap);
    }

    /**
     * Left empty so a failed download produces no notification at all.
     */
    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }

}
