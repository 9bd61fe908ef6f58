/*
 * Carries the fields of one data message to the main thread and starts the picture load there.
 * When the picture arrives, NotificationImageTarget reads these fields to build the notification.
 */
package com.talrenix.resumebuilder.professionalcv.Firebase;

import com.squareup.picasso.Picasso;

public class NotificationImageTask implements Runnable {

    public final MyFirebaseInstanceIDService service;
    public final String imageUrl;
    public final String type;
    public final String link;
    public final String title;
    public final String text;
    public final String iconUrl;

    public NotificationImageTask(MyFirebaseInstanceIDService service, String imageUrl, String type, String link, String title, String text, String iconUrl) {
        this.service = service;
        this.imageUrl = imageUrl;
        this.type = type;
        this.link = link;
        this.title = title;
        this.text = text;
        this.iconUrl = iconUrl;
    }

    @Override
    public void run() {
        // Picasso holds a target weakly, so the service keeps it until the load finishes.
        service.target = new NotificationImageTarget(this);
        // If the load fails, the target's onBitmapFailed does nothing, so no notification is
        // shown.
        Picasso.get().load(imageUrl).into(service.target);
    }

}
