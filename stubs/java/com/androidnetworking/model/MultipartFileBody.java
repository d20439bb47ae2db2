// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking 1.0.2, not
// served): com.androidnetworking.model.MultipartFileBody.
package com.androidnetworking.model;

import java.io.File;

/** One file part of a multipart request; a null content type is guessed from the file name. */
public class MultipartFileBody {

    public final File file;
    public final String contentType;

    public MultipartFileBody(File file, String contentType) {
        this.file = file;
        this.contentType = contentType;
    }
}
