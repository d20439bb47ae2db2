/*
 * Holds one segment document entry and shows it in a list row. A binder assigns the four view
 * fields, setDataAccordingly writes the name and verification text and styles the icons from the
 * numeric status, and setOnRootClick opens DocumentViewerActivity with document, driver and
 * segment identifiers as string extras. The view fields and sessionManager are package-private so
 * the binders in this package can assign and clear them.
 */
package com.ixromex.multiserviceoperator.holders.segment;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.DocumentViewerActivity;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.models.ModelSpcificSegments;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holder_specif_segment_document_layout)
public class HolderSegmentSpecificDocument {
    private Context context;
    private ModelSpcificSegments.DataBean.SegmentDocListBean mSegmentDocListBean;
    private String segmentId;
    SessionManager sessionManager;

    TextView documentName;

    TextView document_Status;

    ImageView documentImage;

    ImageView rightIcon;


    public HolderSegmentSpecificDocument(Context context, ModelSpcificSegments.DataBean.SegmentDocListBean mSegmentDocListBean, String segmentId, SessionManager sessionManager) {
        this.mSegmentDocListBean = mSegmentDocListBean;
        this.context = context;
        this.segmentId = segmentId;
        this.sessionManager = sessionManager;

    }


    public void setDataAccordingly() {

        // Appending an empty string turns the value into text; a null result shows as the word
        // null instead of throwing.
        documentName.setText(mSegmentDocListBean.getDocumentname() + "");
        document_Status.setText(mSegmentDocListBean.getDocument_verification_status() + "");

        // Status 1 hides the right icon and tints the image muted green with SRC_IN, which keeps
        // its shape but replaces its colours; any other status shows the icon and clears the tint,
        // so a view styled earlier for status 1 is fully reset.
        if (mSegmentDocListBean.getDocument_status_int() == 1) {
            rightIcon.setVisibility(View.GONE);
            documentImage.setColorFilter(ContextCompat.getColor(context, R.color.muted_green), PorterDuff.Mode.SRC_IN);
        } else {
            rightIcon.setVisibility(View.VISIBLE);
            documentImage.clearColorFilter();
        }

    }


    public void setOnRootClick() {

        // A status of 2 makes a tap do nothing; every other value, including 1, opens the viewer.
        if (mSegmentDocListBean.getDocument_status_int() != 2) {

            Context context = this.context;
            // DRIVER_ID chains through the session's driver details, so sessionManager and each
            // nested result must be non-null here; DOCUMENT_FOR is fixed to SEGMENT and VEHICLE_ID
            // is always empty.
            Intent intent = new Intent(this.context, DocumentViewerActivity.class)
                    .putExtra("EXPIRY", mSegmentDocListBean.getExpire_status() + "")
                    .putExtra("DRIVER_ID", sessionManager.getDriverDetails().getData().getDriver().getId() + "")
                    .putExtra("DOCUMENT_ID", mSegmentDocListBean.getId() + "")
                    .putExtra("DOCUMENT_FOR", "SEGMENT")
                    .putExtra("VEHICLE_ID", "");

            // Every extra is a string, so SEGMENT_ID, TYPE and NUMBER reach the activity as text,
            // with TYPE fixed at 1.
            context.startActivity(intent.putExtra("SEGMENT_ID", "" + segmentId)
                    .putExtra("TYPE", "1")
                    .putExtra("NUMBER", mSegmentDocListBean.getDocument_number_required() + ""));

        }
    }


}
