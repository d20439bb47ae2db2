// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not served):
// com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {

    void loadComplete(int nbPages);
}
