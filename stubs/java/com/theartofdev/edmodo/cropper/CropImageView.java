// Stand-in for Android Image Cropper (com.theartofdev.edmodo:android-image-cropper 2.8.0, not
// served): com.theartofdev.edmodo.cropper.CropImageView.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

/** Holds the crop outcome type; the stand-in crop screen shows no crop view. */
public class CropImageView {

    /** The outcome of a crop: the cropped image, or the error that stopped it. */
    public static class CropResult {

        private final Uri mUri;
        private final Exception mError;

        CropResult(Uri uri, Exception error) {
            mUri = uri;
            mError = error;
        }

        public Uri getUri() {
            return mUri;
        }

        public Exception getError() {
            return mError;
        }
    }
}
