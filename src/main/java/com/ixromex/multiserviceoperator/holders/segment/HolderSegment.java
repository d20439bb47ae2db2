/*
 * Shows one selectable segment row inside a selection dialog and reports the choice. Each
 * constructor stores one of three segment records plus a listener and the dialog. A binder assigns
 * the three view fields and then calls setDataAccoridngly to load the icon with Glide and set the
 * texts. A root tap calls onRootClick, which passes the id, name and icon as strings to the
 * listener and then dismisses the dialog.
 */
package com.ixromex.multiserviceoperator.holders.segment;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.dialogs.SelectSegmentDialouge;
import com.ixromex.multiserviceoperator.models.ModelConfiguration;
import com.ixromex.multiserviceoperator.models.ModelSegmentList;
import com.ixromex.multiserviceoperator.models.ModelTimeSlotSegments;
import com.bumptech.glide.Glide;
import com.mindorks.placeholderview.annotations.Layout;

import java.util.List;

@Layout(R.layout.holder_segment)
public class HolderSegment {

    /**
     * Package-private so the binders in this package can assign it from the inflated layout; it
     * stays null until then.
     */
    ImageView segment_image;


    TextView segment_name;


    TextView segment_services;


    private SelectSegmentDialouge.OnSelectSegmentListener onSelectSegmentListener;


    private Dialog dialog;
    private ModelConfiguration.DataBean.SegmentGroupBean.SegmentBean segmentBean;
    /**
     * The three record fields are told apart by which one is non-null; each constructor sets one
     * of them and leaves the other two null.
     */
    private ModelSegmentList.DataBean modelSegment = null;
    private ModelTimeSlotSegments.DataBean.ArrSegmentBean mDataBean = null;


    public HolderSegment(ModelConfiguration.DataBean.SegmentGroupBean.SegmentBean segmentBean, SelectSegmentDialouge.OnSelectSegmentListener onSelectSegmentListener, Dialog dialog) {
        this.segmentBean = segmentBean;
        this.onSelectSegmentListener = onSelectSegmentListener;
        this.dialog = dialog;
    }

    public HolderSegment(ModelSegmentList.DataBean modelSegment, SelectSegmentDialouge.OnSelectSegmentListener onSelectSegmentListener, Dialog dialog) {
        this.modelSegment = modelSegment;
        this.onSelectSegmentListener = onSelectSegmentListener;
        this.dialog = dialog;
    }

    public HolderSegment(ModelTimeSlotSegments.DataBean.ArrSegmentBean mDataBean, SelectSegmentDialouge.OnSelectSegmentListener onSelectSegmentListener, Dialog dialog) {
        this.mDataBean = mDataBean;
        this.onSelectSegmentListener = onSelectSegmentListener;
        this.dialog = dialog;
    }


    // Joins the service names with ", "
    private String getSegmentServices(List<ModelConfiguration.DataBean.SegmentGroupBean.SegmentBean.ServiceTypeBean> service_array) {
        // An empty list returns the empty string. The names A, B and C give "A, B, C", with no
        // separator after the last name.
        String services = "";
        for (int i = 0; i < service_array.size(); i++) {
            if (i == service_array.size() - 1) {
                services = services + service_array.get(i).getServiceName();
            } else {
                services = services + service_array.get(i).getServiceName() + ", ";
            }
        }
        return services;
    }

    public void onRootClick() {

        // The time-slot record is checked first, then the segment-list record, then the
        // configuration record; the configuration record sends only its id, with an empty name and
        // icon.
        if (mDataBean == null) {
            if (modelSegment == null) {
                onSelectSegmentListener.onSegmentSelected(segmentBean.getId() + "", "", "");
            } else {
                // Concatenating with "" turns a null name or icon into the text "null" instead of
                // passing null.
                onSelectSegmentListener.onSegmentSelected(modelSegment.getId() + "", modelSegment.getSegment_name() + "", "" + modelSegment.getIcon());
            }
        } else {
            onSelectSegmentListener.onSegmentSelected(mDataBean.getId() + "", mDataBean.getSegment_name() + "", "" + mDataBean.getIcon());
        }
        // The dialog is dismissed after the callback, so the listener runs while the dialog is
        // still showing.
        dialog.dismiss();
    }


    public void setDataAccoridngly() {
        // Here the configuration record is tested before the segment-list record; because each
        // constructor sets only one record, this picks the same record as onRootClick.
        if (mDataBean == null) {
            if (segmentBean == null) {
                Glide.with(segment_image.getContext())
                        .load("" + modelSegment.getIcon())

                        .into(segment_image);
                segment_name.setText("" + modelSegment.getSegment_name());
            } else {
                Glide.with(segment_image.getContext())
                        .load("" + segmentBean.getIcon())

                        .into(segment_image);

                segment_name.setText("" + segmentBean.getSegment_name());
                // Only this branch sets segment_services; for the other two records that view
                // keeps whatever text it already had.
                segment_services.setText("" + getSegmentServices(segmentBean.getService_type()));
            }


        } else {
            Glide.with(segment_image.getContext())
                    .load("" + mDataBean.getIcon())

                    .into(segment_image);

            segment_name.setText("" + mDataBean.getSegment_name());
        }


    }

}
