package com.ixromex.multiserviceoperator.activity;

/**
 * The upload listener of DocumentViewerActivity as the dialog dispatchers name it. Retry uploads
 * the document again.
 */
class DocumentViewerActivity$1 {
    final DocumentViewerActivity activity;

    DocumentViewerActivity$1(DocumentViewerActivity activity) {
        this.activity = activity;
    }

    public static void retryDocumentUpload(DocumentViewerActivity$1 listener) {
        listener.activity.callDocumentUploadApi();
    }
}
