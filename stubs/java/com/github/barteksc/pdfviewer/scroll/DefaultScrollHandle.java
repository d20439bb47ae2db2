// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not served):
// com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

/** The page scroll handle of a PDFView; nothing is drawn here. */
public class DefaultScrollHandle {

    public DefaultScrollHandle(Context context) {
    }
}
