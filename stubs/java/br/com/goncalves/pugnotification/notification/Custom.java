// Stand-in for PugNotification (com.github.halysongoncalves:pugnotification, not served):
// br.com.goncalves.pugnotification.notification.Custom.
package br.com.goncalves.pugnotification.notification;

import androidx.core.app.NotificationCompat;

import br.com.goncalves.pugnotification.interfaces.ImageLoader;

/** A notification with a background image, posted once the ImageLoader has loaded the image. */
public class Custom {

    private final Load load;
    private ImageLoader imageLoader;
    private String background;

    Custom(Load load) {
        this.load = load;
    }

    public Custom setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Custom background(String path) {
        if (background != null) {
            throw new IllegalStateException("Background Already Set!");
        }
        if (path == null) {
            throw new IllegalArgumentException("Path Must Not Be Null!");
        }
        if (path.trim().length() == 0) {
            throw new IllegalArgumentException("Path Must Not Be Empty!");
        }
        background = path;
        return this;
    }

    public void build() {
        if (imageLoader == null) {
            throw new IllegalStateException("You have to set an ImageLoader!");
        }
        imageLoader.load(background, bitmap -> {
            load.builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap)
                    .setSummaryText(load.message));
            load.post();
        });
    }
}
