// Stand-in for ImagePicker (com.nguyenhoanglam:imagepicker 1.3.x, not served):
// com.nguyenhoanglam.imagepicker.model.Config.
package com.nguyenhoanglam.imagepicker.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The picker's settings, passed to ImagePickerActivity as the "ImagePickerConfig" extra. The
 * stand-in picker lets the driver choose one image with the system picker, so it reads none of
 * the looks, titles and limits set here.
 */
public class Config implements Serializable {

    private boolean cameraOnly, multipleMode, folderMode, showCamera, alwaysShowDoneButton, keepScreenOn;
    private int maxSize, requestCode;
    private String doneTitle, folderTitle, imageTitle, limitMessage;
    private String toolbarColor, statusBarColor, toolbarTextColor, toolbarIconColor, progressBarColor, backgroundColor;
    private SavePath savePath = SavePath.DEFAULT;
    private ArrayList<Image> selectedImages = new ArrayList<>();

    public boolean isCameraOnly() {
        return cameraOnly;
    }

    public void setCameraOnly(boolean cameraOnly) {
        this.cameraOnly = cameraOnly;
    }

    public void setMultipleMode(boolean multipleMode) {
        this.multipleMode = multipleMode;
    }

    public void setFolderMode(boolean folderMode) {
        this.folderMode = folderMode;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setAlwaysShowDoneButton(boolean alwaysShowDoneButton) {
        this.alwaysShowDoneButton = alwaysShowDoneButton;
    }

    public void setKeepScreenOn(boolean keepScreenOn) {
        this.keepScreenOn = keepScreenOn;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setDoneTitle(String doneTitle) {
        this.doneTitle = doneTitle;
    }

    public void setFolderTitle(String folderTitle) {
        this.folderTitle = folderTitle;
    }

    public void setImageTitle(String imageTitle) {
        this.imageTitle = imageTitle;
    }

    public void setLimitMessage(String limitMessage) {
        this.limitMessage = limitMessage;
    }

    public void setToolbarColor(String toolbarColor) {
        this.toolbarColor = toolbarColor;
    }

    public void setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public void setToolbarTextColor(String toolbarTextColor) {
        this.toolbarTextColor = toolbarTextColor;
    }

    public void setToolbarIconColor(String toolbarIconColor) {
        this.toolbarIconColor = toolbarIconColor;
    }

    public void setProgressBarColor(String progressBarColor) {
        this.progressBarColor = progressBarColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setSavePath(SavePath savePath) {
        this.savePath = savePath;
    }

    public void setSelectedImages(ArrayList<Image> selectedImages) {
        this.selectedImages = selectedImages;
    }
}
