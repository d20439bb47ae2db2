/*
 * Holds one personal document row: the views the binders assign, the document bean, a context and
 * the driver id. setdataAccordingly fills the name and status texts, loads the temporary file
 * image with Glide when there is one, and hides the temporary layout. The two launch methods open
 * DocumentViewerActivity with the same string extras. They differ in the TYPE value, and the row
 * tap first checks the document status.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.DocumentViewerActivity;
import com.ixromex.multiserviceoperator.models.ModelDocumentsList;
import com.bumptech.glide.Glide;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.temp_personal_document_item_holder)
public class HolderPersonalTemporaryDocument {
    /**
     * These fields are package-private so the binder classes in this package can assign them and
     * null them directly.
     */
    TextView documentName;
    TextView documentStatus;
    ImageView documentImage;
    Context context;
    ModelDocumentsList.DataBean.PersonalDocBean personalDocBean;
    LinearLayout temo_doc_layout;
    String DriverId;
    public HolderPersonalTemporaryDocument(Context context, ModelDocumentsList.DataBean.PersonalDocBean personalDocBean, String driverId) {
        this.context = context;
        this.DriverId = driverId;
        this.personalDocBean = personalDocBean;
    }

    // The temporary document layout ends up hidden whatever the status is.
    private void setVisibilityOfTemLayout() {
        if (personalDocBean.getTemp_doc_status().equals("0")) {
            temo_doc_layout.setVisibility(android.view.View.GONE);
        } else {
            temo_doc_layout.setVisibility(android.view.View.GONE);
        }
    }


    public void goToUploaderActivty() {
        // Each value is concatenated onto an empty string, so a null id, driver id or flag arrives
        // as the text "null" rather than as a missing extra. The vehicle and segment ids are empty
        // because DOCUMENT_FOR is PERSONAL.
        context.startActivity(  new Intent(context, DocumentViewerActivity.class).putExtra("EXPIRY",""+ personalDocBean.getExpire_status()).
                putExtra("DRIVER_ID", ""+ DriverId).
                putExtra("DOCUMENT_ID", ""+ personalDocBean.getId()).
                putExtra("DOCUMENT_FOR","PERSONAL").
                putExtra("VEHICLE_ID","").
                putExtra("SEGMENT_ID","").
                putExtra("TYPE", "2").
                putExtra("NUMBER",""+personalDocBean.getDocument_number_required())
        );

    }


    public void gotToAnotherActivity() {
        // Example: status int 0, 3 or 4 opens the viewer with TYPE 1. A status of 1, 2 or any
        // other value shows the already-uploaded toast and starts nothing.
        if (personalDocBean.getDocument_status_int() == 0 || personalDocBean.getDocument_status_int() == 4 || personalDocBean.getDocument_status_int() == 3) {
            context.startActivity(  new Intent(context, DocumentViewerActivity.class).putExtra("EXPIRY",""+ personalDocBean.getExpire_status()).
                    putExtra("DRIVER_ID", ""+ DriverId).
                    putExtra("DOCUMENT_ID", ""+ personalDocBean.getId()).
                    putExtra("DOCUMENT_FOR","PERSONAL").
                    putExtra("VEHICLE_ID","").
                    putExtra("SEGMENT_ID","").
                    putExtra("TYPE", "1").
                    putExtra("NUMBER",""+personalDocBean.getDocument_number_required())
            );

        } else {
            Toast.makeText(context, context.getString(R.string.document_are_already_uploaded), Toast.LENGTH_SHORT).show();
        }
    }


    public void setdataAccordingly() {
        // Concatenation turns a null name or status into the text "null".
        documentName.setText("" + personalDocBean.getDocumentname());
        documentStatus.setText("" + personalDocBean.getTemp_document_verification_status());
        try {
            // An empty file path skips the load and leaves whatever image the view already shows.
            // While a load runs, Glide shows the stub drawable.
            if (personalDocBean.getTemp_document_file().length() != 0) {
                Glide.with(context).load("" + personalDocBean.getTemp_document_file()).
                        placeholder(R.drawable.ic_document_stub_vector).
                        into(documentImage);
            }
        } catch (Exception e) {
            // a missing document file leaves the image as it is
        }

        setVisibilityOfTemLayout();
    }

}
