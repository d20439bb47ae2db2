// Stand-in for Android Image Cropper (com.theartofdev.edmodo:android-image-cropper 2.8.0, not
// served): com.theartofdev.edmodo.cropper.CropImageOptions.
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

/** The crop screen's options; the callers keep the defaults, which are always valid. */
public class CropImageOptions implements Parcelable {

    public CropImageOptions() {
    }

    public void validate() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions();
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
