/*
 * Shows one vehicle and its documents as a list item. The constructor stores the context, driver
 * id and the vehicle's bean, and setdataAccoridngly, marked @Resolve, fills the vehicle image,
 * type and number and then builds one row per document inside listingLayout. The four widget
 * fields are assigned by the binders before setdataAccoridngly runs, and the binders' unbind
 * clears them with the stored data. Each row opens DocumentViewerActivity with TYPE "1" from the
 * row when its status allows it, or with TYPE "2" from its upload button, passing driver, vehicle
 * and document ids as string extras.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.DocumentViewerActivity;
import com.ixromex.multiserviceoperator.models.ModelDocumentsList;
import com.bumptech.glide.Glide;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;

@Layout(R.layout.vehicle_document_item_holder)
public class HolderVehicleTemporaryDocuments {

    /**
     * Container for the per-document rows; it is emptied on every fill.
     */
    @com.mindorks.placeholderview.annotations.View(R.id.listing_layout)
    LinearLayout listingLayout;

    @com.mindorks.placeholderview.annotations.View(R.id.vehicle_image)
    ImageView vehicle_image;

    @com.mindorks.placeholderview.annotations.View(R.id.vehicle_name)
    TextView vehicle_name;

    @com.mindorks.placeholderview.annotations.View(R.id.vehicle_number)
    TextView vehicle_number;

    Context context;
    LayoutInflater layoutInflater;
    String driver_id;
    /**
     * Its document list sets how many rows are built, and the click listeners read it again at tap
     * time rather than copying values.
     */
    ModelDocumentsList.DataBean.VehicleDocBean mVehicleDocBean;
    public HolderVehicleTemporaryDocuments(Context context, ModelDocumentsList.DataBean.VehicleDocBean bean, String driver_id) {
        this.context = context;
        this.driver_id = driver_id;
        this.mVehicleDocBean = bean;
        // Fetched once here and reused to inflate every document row.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Resolve
    public void setdataAccoridngly() {
        // Concatenating with "" turns each getter result into a String before it is loaded or set
        // as text.
        Glide.with(context).load("" + mVehicleDocBean.getVehicle_type_image()).into(vehicle_image);
        vehicle_name.setText("" + mVehicleDocBean.getVehicle_type());
        vehicle_number.setText("" + mVehicleDocBean.getVehicle_number());
        // Removing earlier rows first keeps a rebind from stacking rows; rebinding a vehicle with
        // 3 documents still leaves 3 rows, not 6.
        listingLayout.removeAllViews();
        for (int i = 0; i < mVehicleDocBean.getDocument_list().size(); i++) {
            // Inflated without a parent and attached to listingLayout below with addView.
            final View view = layoutInflater.inflate(R.layout.layout_document_item, null);
            TextView document_name_text = (TextView) view.findViewById(R.id.document_name_text);
            TextView document_status_text = (TextView) view.findViewById(R.id.document_status_text);
            ImageView doc_image = (ImageView) view.findViewById(R.id.doc_image);
            LinearLayout temo_doc_layout=(LinearLayout) view.findViewById(R.id.temo_doc_layout);
            document_name_text.setText("" + mVehicleDocBean.getDocument_list().get(i).getDocumentname());
            document_status_text.setText("" + mVehicleDocBean.getDocument_list().get(i).getDocument_verification_status());

            Glide.with(context).load("" + mVehicleDocBean.getDocument_list().get(i).getTemp_document_file()).into(doc_image);

            listingLayout.addView(view);
            // i is copied into a final local so the anonymous listeners can capture this row's
            // index.
            final int finalI = i;
            view.findViewById(R.id.child_root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only documents with status 0, 3 or 4 may be uploaded again
                    if(mVehicleDocBean.getDocument_list().get(finalI).getDocument_status_int()==0 || mVehicleDocBean.getDocument_list().get(finalI).getDocument_status_int()==4 || mVehicleDocBean.getDocument_list().get(finalI).getDocument_status_int()==3) {

                        // DOCUMENT_FOR is always "VEHICLE" and SEGMENT_ID always empty; ids and
                        // the expiry and number flags are sent as strings.
                        context.startActivity(new Intent(context, DocumentViewerActivity.class).putExtra("EXPIRY", "" + mVehicleDocBean.getDocument_list().get(finalI).getExpire_status()).putExtra("DRIVER_ID", "" + driver_id).putExtra("DOCUMENT_ID", ""+mVehicleDocBean.getDocument_list().get(finalI).getId()).putExtra("DOCUMENT_FOR", "VEHICLE").putExtra("VEHICLE_ID", mVehicleDocBean.getVehicle_id() + "").putExtra("SEGMENT_ID", "").putExtra("TYPE", "1").putExtra("NUMBER", "" + mVehicleDocBean.getDocument_list().get(finalI).getDocument_number_required()));
                    } else {
                        // Any other status shows a short toast instead of opening the viewer.
                        ToastHelper.show(context, context.getString(R.string.document_are_already_uploaded),Toast.LENGTH_SHORT);
                    }
                }
            });
            view.findViewById(R.id.upload_new).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the row click, upload_new opens the viewer with no status check, and
                    // only TYPE differs ("2" instead of "1").
                    context.startActivity(new Intent(context, DocumentViewerActivity.class).putExtra("EXPIRY", "" + mVehicleDocBean.getDocument_list().get(finalI).getExpire_status()).putExtra("DRIVER_ID", "" + driver_id).putExtra("DOCUMENT_ID", ""+mVehicleDocBean.getDocument_list().get(finalI).getId()).putExtra("DOCUMENT_FOR", "VEHICLE").putExtra("VEHICLE_ID", mVehicleDocBean.getVehicle_id() + "").putExtra("SEGMENT_ID", "").putExtra("TYPE", "2").putExtra("NUMBER", "" + mVehicleDocBean.getDocument_list().get(finalI).getDocument_number_required()));

                }
            });
            // The temporary document section is hidden only when temp_doc_status is exactly "0";
            // "1" or any other string shows it.
            if(mVehicleDocBean.getDocument_list().get(i).getTemp_doc_status().equals("0")){
                temo_doc_layout.setVisibility(View.GONE);
            } else {
                temo_doc_layout.setVisibility(View.VISIBLE);
            }

        }

    }
}
