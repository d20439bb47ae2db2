/*
 * Shows one vehicle as a list item: its type image, type name and number, followed by one inflated
 * row for each entry in the vehicle's document list. The constructor stores the context, data bean
 * and driver id, and the binder classes fill the four view fields before calling
 * setdataAccoridngly. Each row shows the document's name, status, optional expiry date, main image
 * and optional temporary copy. Tapping a row or its upload control opens DocumentViewerActivity
 * with extras that identify the driver, vehicle and document.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.DocumentViewerActivity;
import com.ixromex.multiserviceoperator.models.ModelDocumentsList;
import com.bumptech.glide.Glide;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;

@Layout(R.layout.vehicle_document_item_holder)
public class HolderVehicleDocuments {

    /**
     * Filled by a binder's bindViews from the item layout. A binder's unbind may set them to null,
     * after which they cannot be used.
     */
    @View(R.id.listing_layout)
    LinearLayout listingLayout;

    @View(R.id.vehicle_image)
    ImageView vehicle_image;

    @View(R.id.vehicle_name)
    TextView vehicle_name;

    @View(R.id.vehicle_number)
    TextView vehicle_number;


    /**
     * Set once in the constructor and read by setdataAccoridngly and by the row click listeners
     * when a tap happens.
     */
    Context context;
    String driver_id;
    LayoutInflater layoutInflater;
    ModelDocumentsList.DataBean.VehicleDocBean mVehicleDocBean;

    /**
     * The inflater is taken from the given context here, so the context must be non-null and is
     * used later for inflating, image loading and starting activities.
     */
    public HolderVehicleDocuments(Context context, ModelDocumentsList.DataBean.VehicleDocBean mVehicleDocBean, String driver_id) {

        this.context = context;
        this.driver_id = driver_id;
        this.mVehicleDocBean = mVehicleDocBean;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Resolve
    public void setdataAccoridngly() {

        // Concatenating with an empty string turns a null value into the text "null" instead of
        // throwing, here and in the setText calls below.
        Glide.with(context)
                .load(mVehicleDocBean.getVehicle_type_image() + "")
                .into(vehicle_image);

        vehicle_name.setText(mVehicleDocBean.getVehicle_type() + "");
        vehicle_number.setText(mVehicleDocBean.getVehicle_number() + "");


        // ADD DOCUMENTS
        listingLayout.removeAllViews();
        // Clearing listingLayout first means a repeated resolve replaces the rows rather than
        // appending duplicates. An empty document list leaves the layout with no rows.
        for (int i = 0; i < mVehicleDocBean.getDocument_list().size(); i++) {


            // Inflated without a parent and attached only through addView below.
            android.view.View child = layoutInflater.inflate(R.layout.layout_document_item, null);
            TextView document_name_text = (TextView) child.findViewById(R.id.document_name_text);
            TextView document_status_text = (TextView) child.findViewById(R.id.document_status_text);
            TextView document_expiry_date_text = (TextView) child.findViewById(R.id.document_expiry_date_text);

            TextView document_status_text_temporary = (TextView) child.findViewById(R.id.document_status_text_temporary);
            TextView document_name_text_temporary = (TextView) child.findViewById(R.id.document_name_text_temporary);

            ImageView doc_image = (ImageView) child.findViewById(R.id.doc_image);
            ImageView doc_image_temporary = (ImageView) child.findViewById(R.id.doc_image_temporary);

            LinearLayout temo_doc_layout = (LinearLayout) child.findViewById(R.id.temo_doc_layout);
            LinearLayout ll_temporary_document = (LinearLayout) child.findViewById(R.id.ll_temporary_document);

            document_name_text.setText(mVehicleDocBean.getDocument_list().get(i).getDocumentname() + "");
            document_status_text.setText(mVehicleDocBean.getDocument_list().get(i).getDocument_verification_status() + "");

            // An empty expiry string hides the expiry text, and any other value is shown as it
            // stands. The date is not parsed or checked.
            if (mVehicleDocBean.getDocument_list().get(i).getExpire_date().equals("")) {
                document_expiry_date_text.setVisibility(android.view.View.GONE);
            } else {
                document_expiry_date_text.setVisibility(android.view.View.VISIBLE);
                document_expiry_date_text.setText(mVehicleDocBean.getDocument_list().get(i).getExpire_date() + "");
            }

            // The temporary-copy block appears only when the document has a temporary file. The
            // block then reuses the main document name and shows the temporary verification
            // status.
            if (mVehicleDocBean.getDocument_list().get(i).getTemp_document_file().equals("")) {
                ll_temporary_document.setVisibility(android.view.View.GONE);
            } else {
                ll_temporary_document.setVisibility(android.view.View.VISIBLE);
                document_name_text_temporary.setText(mVehicleDocBean.getDocument_list().get(i).getDocumentname() + "");
                Glide.with(context)
                        .load(mVehicleDocBean.getDocument_list().get(i).getTemp_document_file() + "")
                        .into(doc_image_temporary);
                document_status_text_temporary.setText(mVehicleDocBean.getDocument_list().get(i).getTemp_document_verification_status() + "");
            }


            Glide.with(context)
                    .load(mVehicleDocBean.getDocument_list().get(i).getDocument_file() + "")
                    .into(doc_image);


            listingLayout.addView(child);

            // The loop counter is copied into a local that does not change, so the click listeners
            // can capture it. Each listener looks the document up by this index when it is tapped,
            // not when it is bound.
            int finalI = i;


            child.findViewById(R.id.child_root).setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {


                    // Only status values 0, 1, 3 and 4 open the viewer with TYPE "1". Any other
                    // value, for example 2, shows the already-uploaded toast and starts nothing.
                    if (mVehicleDocBean.getDocument_list().get(finalI).getDocument_status_int() == 0 || mVehicleDocBean.getDocument_list().get(finalI).getDocument_status_int() == 1 ||
                            mVehicleDocBean.getDocument_list().get(finalI).getDocument_status_int() == 4 ||
                            mVehicleDocBean.getDocument_list().get(finalI).getDocument_status_int() == 3) {
                        // SEGMENT_ID is sent empty, and DOCUMENT_FOR is fixed to "VEHICLE" for
                        // every row of this holder.
                        context.startActivity(new Intent(context, DocumentViewerActivity.class)
                                .putExtra("EXPIRY", mVehicleDocBean.getDocument_list().get(finalI).getExpire_status() + "")
                                .putExtra("DRIVER_ID", driver_id + "")
                                .putExtra("DOCUMENT_ID", mVehicleDocBean.getDocument_list().get(finalI).getId() + "")
                                .putExtra("DOCUMENT_FOR", "VEHICLE")
                                .putExtra("VEHICLE_ID", mVehicleDocBean.getVehicle_id() + "")
                                .putExtra("SEGMENT_ID", "")
                                .putExtra("TYPE", "1")
                                .putExtra("NUMBER",mVehicleDocBean.getDocument_list().get(finalI).getDocument_number_required()+""));
                    } else {
                        ToastHelper.show(context, context.getString(R.string.document_are_already_uploaded), 0);
                    }


                }
            });

            // Opens the viewer whatever the document's status. The extras match the row tap except
            // that TYPE is "2".
            child.findViewById(R.id.upload_new).setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {


                    context.startActivity(new Intent(context, DocumentViewerActivity.class)
                            .putExtra("EXPIRY", mVehicleDocBean.getDocument_list().get(finalI).getExpire_status() + "")
                            .putExtra("DRIVER_ID", driver_id + "")
                            .putExtra("DOCUMENT_ID", mVehicleDocBean.getDocument_list().get(finalI).getId() + "")
                            .putExtra("DOCUMENT_FOR", "VEHICLE")
                            .putExtra("VEHICLE_ID", mVehicleDocBean.getVehicle_id() + "")
                            .putExtra("SEGMENT_ID", "")
                            .putExtra("TYPE", "2")
                            .putExtra("NUMBER", mVehicleDocBean.getDocument_list().get(finalI).getDocument_number_required() + ""));

                }
            });


            // This layout stays hidden only when temp_doc_status is exactly "0". Any other string,
            // such as "1", shows it. It is switched separately from the temporary-copy block
            // above.
            if (mVehicleDocBean.getDocument_list().get(i).getTemp_doc_status().equals("0")) {
                temo_doc_layout.setVisibility(android.view.View.GONE);
            } else {
                temo_doc_layout.setVisibility(android.view.View.VISIBLE);
            }


        }

    }


}
