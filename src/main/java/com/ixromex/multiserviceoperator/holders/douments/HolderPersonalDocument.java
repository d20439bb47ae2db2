/*
 * Holds one personal document from the documents list and drives its row. It writes the name,
 * status, expiry line, thumbnail and a conditional block from the bean, and launches
 * DocumentViewerActivity when tapped. The widget fields start null and are filled by a binder's
 * bindViews before setdataAccordingly runs, while the bean, context and driver id come from the
 * constructor. Both launch methods send the same extras apart from TYPE.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.DocumentViewerActivity;
import com.ixromex.multiserviceoperator.models.ModelDocumentsList;
import com.bumptech.glide.Glide;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.personal_document_item_holder)
public class HolderPersonalDocument {

    /**
     * Package-private so the binder classes in this package can assign and clear them; each is
     * null until bindViews runs.
     */
    TextView documentName;
    TextView documentStatus;
    TextView document_expiry_date_text;
    ImageView documentImage;
    LinearLayout temo_doc_layout;

    /**
     * Source of every displayed value and launch extra; the binders that clear state set it to
     * null on unbind.
     */
    ModelDocumentsList.DataBean.PersonalDocBean personalDocBean;
    Context context;
    String DriverId;

    public HolderPersonalDocument(Context context, ModelDocumentsList.DataBean.PersonalDocBean personalDocBean, String DriverId) {
        this.context = context;
        this.DriverId = DriverId;
        this.personalDocBean = personalDocBean;
    }

    /**
     * A temp status of exactly "0" hides the block, and any other string, such as "1", shows it.
     */
    private void setVisibilityOfTemLayout(){
        if(personalDocBean.getTemp_doc_status().equals("0")){
            temo_doc_layout.setVisibility(android.view.View.GONE);
        } else {
            temo_doc_layout.setVisibility(android.view.View.VISIBLE);
        }
    }

    public void goToUploaderActivty(){
        // Each value passes through ""+ to become text, so a null driver id would be sent as
        // "null". VEHICLE_ID and SEGMENT_ID stay empty because DOCUMENT_FOR is "PERSONAL".
        this.context.startActivity(new Intent(this.context, DocumentViewerActivity.class).putExtra("EXPIRY",""+personalDocBean.getExpire_status()).putExtra("DRIVER_ID",""+this.DriverId).putExtra("DOCUMENT_ID",""+this.personalDocBean.getId()).putExtra("DOCUMENT_FOR", "PERSONAL").putExtra("VEHICLE_ID", "").putExtra("SEGMENT_ID", "").putExtra("TYPE", "2").putExtra("NUMBER", ""+this.personalDocBean.getDocument_number_required()));
    }

    public void gotToAnotherActivity(){

        // Any other status means the document is already uploaded
        if(personalDocBean.getDocument_status_int()==0 ||personalDocBean.getDocument_status_int()==1 ||personalDocBean.getDocument_status_int()==4 ||personalDocBean.getDocument_status_int()==3){
            // Uses the same extras as goToUploaderActivty except TYPE "1". Status 3 opens the
            // viewer, while status 2 falls through to the toast.
            this.context.startActivity(new Intent(this.context, DocumentViewerActivity.class).putExtra("EXPIRY",""+personalDocBean.getExpire_status()).putExtra("DRIVER_ID",""+this.DriverId).putExtra("DOCUMENT_ID",""+this.personalDocBean.getId()).putExtra("DOCUMENT_FOR", "PERSONAL").putExtra("VEHICLE_ID", "").putExtra("SEGMENT_ID", "").putExtra("TYPE", "1").putExtra("NUMBER", ""+this.personalDocBean.getDocument_number_required()));
        } else {
            ToastHelper.showToast(context,context.getString(R.string.document_are_already_uploaded), 0);
        }

    }

    public void setdataAccordingly(){
        documentName.setText(""+personalDocBean.getDocumentname());
        documentStatus.setText(""+personalDocBean.getDocument_verification_status());
        // An empty expiry date hides the line instead of showing blank text. For example, "" hides
        // it and a date string shows it.
        if(personalDocBean.getExpire_date().equals("")){
            document_expiry_date_text.setVisibility(android.view.View.GONE);
        } else {
            document_expiry_date_text.setVisibility(android.view.View.VISIBLE);
            document_expiry_date_text.setText(""+personalDocBean.getExpire_date());
        }

        // Any exception from the image step is swallowed, so the temp layout visibility below is
        // still applied; with a null file value, length() throws and the image is left unchanged.
        try {
            // A non-empty file value is loaded by Glide, with the stub drawable shown until it
            // arrives; an empty value sets the stub directly.
            if (personalDocBean.getDocument_file().length()!=0){
                Glide.with(context)
                        .load(""+personalDocBean.getDocument_file())
                        .placeholder(R.drawable.ic_document_stub_vector)
                        .into(documentImage);
            } else {
                documentImage.setImageResource(R.drawable.ic_document_stub_vector);
            }
        } catch (Exception e){}

        setVisibilityOfTemLayout();
    }

}
