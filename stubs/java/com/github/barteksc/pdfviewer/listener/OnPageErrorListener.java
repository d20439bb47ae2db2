// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not served):
// com.github.barteksc.pdfviewer.listener.OnPageErrorListener.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {

    void onPageError(int page, Throwable t);
}
