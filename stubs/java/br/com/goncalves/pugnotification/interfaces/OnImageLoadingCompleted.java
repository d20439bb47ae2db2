// Stand-in for PugNotification (com.github.halysongoncalves:pugnotification, not served):
// br.com.goncalves.pugnotification.interfaces.OnImageLoadingCompleted.
package br.com.goncalves.pugnotification.interfaces;

import android.graphics.Bitmap;

/** Receives an image an ImageLoader has loaded. */
public interface OnImageLoadingCompleted {

    void imageLoadingCompleted(Bitmap bitmap);
}
