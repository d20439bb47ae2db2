/*
 * Holds one segment's data and listener and renders them into three views: a name label, a
 * comma-joined list of the segment's service names, and an icon loaded by Glide. The view fields
 * are filled from outside, by the binders in this package, before setdataAccordingly runs.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.MainScreenActionbar;
import com.ixromex.multiserviceoperator.models.ModelSegmentConfiguration;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holder_main_screen_segment)
public class HolderMainScreenSegment {


    TextView segment_services;

    TextView segment_name;

    RoundedImageView image;

    ModelSegmentConfiguration.DataBean dataBean;
    MainScreenActionbar.OnMainScreenActionListeners onMainScreenActionListeners;

    public HolderMainScreenSegment(ModelSegmentConfiguration.DataBean dataBean, MainScreenActionbar.OnMainScreenActionListeners onMainScreenActionListeners) {
        this.dataBean = dataBean;
        this.onMainScreenActionListeners = onMainScreenActionListeners;
    }


    /**
     * Needs dataBean, the three view fields and getArr_services() to be non-null. The "" + value
     * concatenation turns a null name or icon into the text "null" instead of failing.
     */
    public void setdataAccordingly() {

        segment_name.setText(""+dataBean.getName());

        // comma-separated list of the segment's service names
        String serviceS = "";

        // A comma follows every name except the last: names A, B, C give "A,B,C", a single name
        // gives "A", and an empty list leaves the label empty.
        for (int i = 0; i < dataBean.getArr_services().size(); i++) {
            if (i == ( dataBean.getArr_services().size() - 1 )) {
                serviceS = serviceS + dataBean.getArr_services().get(i).getServiceName();
            } else {
                serviceS = serviceS + dataBean.getArr_services().get(i).getServiceName() + ",";
            }
        }

        segment_services.setText(""+serviceS);

        // Glide is scoped to the image view's context and loads the icon value, converted to a
        // string, into the rounded image.
        Glide.with(image.getContext())
                .load(""+dataBean.getSegment_icon())
                .into(image);

    }

}
