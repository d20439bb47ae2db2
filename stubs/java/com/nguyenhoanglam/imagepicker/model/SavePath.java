// Stand-in for ImagePicker (com.nguyenhoanglam:imagepicker 1.3.x, not served):
// com.nguyenhoanglam.imagepicker.model.SavePath.
package com.nguyenhoanglam.imagepicker.model;

import java.io.Serializable;

/** Where camera shots are saved: a folder name, or a full path. */
public class SavePath implements Serializable {

    public static final SavePath DEFAULT = new SavePath("Camera", false);

    final String path;
    final boolean isFullPath;

    public SavePath(String path, boolean isFullPath) {
        this.path = path;
        this.isFullPath = isFullPath;
    }
}
