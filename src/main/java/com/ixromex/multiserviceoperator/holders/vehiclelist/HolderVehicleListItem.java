/*
 * Holds one vehicle row: its data item, the context and session needed to act on it, and the views
 * that a binder puts into its package-private fields. Once the views are set, setdataAccordinly
 * writes the vehicle's text, status colour and image. It then picks a popup from the item's
 * pending value: 1 builds an upload-documents menu, 2 a segment-configuration menu, and any other
 * value hides the menu icon. onMenuClick shows whichever popup was built, and a matching item
 * opens its activity with the vehicle id.
 */
package com.ixromex.multiserviceoperator.holders.vehiclelist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.DocumentListActivity;
import com.ixromex.multiserviceoperator.activity.segmentsetup.SegmentSetupActivity;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.models.ModelVehicleLlist;
import com.bumptech.glide.Glide;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holder_vehicle_list_item)

public class HolderVehicleListItem {

    /**
     * Package-private so the binders in this package can set and clear the fields directly.
     */
    ImageView menu;

    ImageView vehicleImage;

    TextView vehicleDetails;

    TextView vehicleNumber;

    TextView vehicleColour;

    TextView shareCode;

    TextView status;

    Context context;
    ModelVehicleLlist.DataBean mData;
    SessionManager sessionManager;


    public HolderVehicleListItem(Context context, ModelVehicleLlist.DataBean data, SessionManager sessionManager) {
        this.context = context;
        this.mData = data;
        this.sessionManager = sessionManager;
    }

    /**
     * Replaced on each setdataAccordinly call where the pending value is 1 or 2, and assigned only
     * then.
     */
    PopupMenu popup;

    private void setDocumentMenu(){
        popup = new PopupMenu(context, menu);
        popup.getMenuInflater().inflate(R.menu.upload_documents_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem Item) {
                // The clicked item is matched by its shown title against the string resource. An
                // item whose title differs from that string goes to the toast instead.
                if (Item.getTitle().equals("" + context.getResources().getString(R.string.upload_document))) {
                    // The driver id comes from the stored session and the vehicle id from this
                    // row; both are passed as strings.
                    context.startActivity(new Intent(context, DocumentListActivity.class)
                            .putExtra("DRIVER_ID", "" + sessionManager.getDriverDetails().getData().getDriver().getId())
                            .putExtra("DOCUMENT_FOR", "VEHICLE")
                            .putExtra("DRIVER_VEHICLE_ID", "" + mData.getId())
                            .putExtra("SELECTOR_TYPE", "VEHICLE"));
                } else {
                    ToastHelper.show(context, "Data not proper", 0);
                }
                return true;
            }
        });
    }

    private void setSegmentConfigMenu(){
        popup = new PopupMenu(context, menu);
        popup.getMenuInflater().inflate(R.menu.set_configuration_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem Item) {
                if (Item.getTitle().equals("" + context.getResources().getString(R.string.set_configuration))) {
                    context.startActivity(new Intent(context, SegmentSetupActivity.class)
                            .putExtra("DRIVER_VEHICLE_ID", "" + mData.getId()));
                } else {
                    ToastHelper.show(context, "Data Not Proper", 0);
                }
                return true;
            }
        });
    }

    public void onMenuClick() {
        popup.show();
    }

    public void setdataAccordinly() {
        // String concatenation writes a null value as the text null instead of throwing.
        shareCode.setText("" + mData.getShareCode());
        vehicleDetails.setText("" + mData.getVehicle_model() + " | " + mData.getVehicle_make());
        vehicleNumber.setText("" + mData.getVehicle_number());
        status.setText("" + mData.getShow_message());
        vehicleColour.setText("Vehicle Color: " + mData.getVehicle_color());
        // Color.parseColor needs the leading # and a six- or eight-digit hex value. For example,
        // ff0000 becomes #ff0000, solid red, while a malformed value throws
        // IllegalArgumentException.
        status.setBackgroundColor(Color.parseColor("#" + mData.getMessage_background_color()));
        Glide.with(context).load("" + mData.getVehicle_type_image()).into(vehicleImage);

        // 1: documents pending, 2: segment configuration pending, anything else: no menu
        menu.setVisibility(View.VISIBLE);
        // Java chooses by value no matter where default is written. Values 1 and 2 keep the icon
        // visible and build a popup, while 0 or 3 reach default and hide the icon.
        switch (mData.getOther_pending()) {
            default:
                menu.setVisibility(View.GONE);
                break;
            case 1:
                setDocumentMenu();
                break;
            case 2:
                setSegmentConfigMenu();
                break;
        }
    }

}
