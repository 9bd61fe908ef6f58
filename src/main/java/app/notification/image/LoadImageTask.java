package app.notification.image;

import com.talrenix.resumebuilder.professionalcv.Firebase.MyFirebaseInstanceIDService;

import com.squareup.picasso.Picasso;

public final class LoadImageTask implements Runnable {
    public final MyFirebaseInstanceIDService service;
    public final String imageUrl;
    public final String title;
    public final String text;

    @Override
    public final void run() {
        // Any exception from starting the load is swallowed, so a bad URL never crashes the
        // caller.
        try {
            // Notification text travels with the target, which posts only after the bitmap
            // arrives.
            this.service.target = new BigPictureTarget(this.service, this.title, this.text);
            Picasso.get().load(this.imageUrl).into(this.service.target);
        } catch (Exception e) {
            // Loading failures are ignored; no notification is shown.
        }
    }

    public LoadImageTask(
            MyFirebaseInstanceIDService service,
            String imageUrl,
            String title,
            String text
    ) {
        this.service = service;
        this.imageUrl = imageUrl;
        this.title = title;
        this.text = text;
    }
}
