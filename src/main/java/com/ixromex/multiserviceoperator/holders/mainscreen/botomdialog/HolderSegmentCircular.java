/*
 * Holds one segment entry of a work configuration and styles its row. The background and arrow
 * icon show whether this position is the globally selected segment, the tick colour shows whether
 * the segment id is among the selected services, and the icon and name come from the segment data.
 * The binders fill the view fields and mPosition before setdataAccordingly runs, and taps are
 * reported as positions to the OnSegmentSelectorListener.
 */
package com.ixromex.multiserviceoperator.holders.mainscreen.botomdialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.dialogs.workConfiguration.WorkDataDifussor;
import com.ixromex.multiserviceoperator.models.ModelWorkConfiguration;
import com.bumptech.glide.Glide;
import com.mindorks.placeholderview.PlaceHolderView;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holder_circulsr_segment)
public class HolderSegmentCircular {

    TextView segment_name;
    ImageView tick_image;
    ImageView segment_image;
    ImageView right_icon;
    LinearLayout root;

    private ModelWorkConfiguration.DataBean.OnlineConfigBean.ArrSegmentBean mData;
    Context context;

    private OnSegmentSelectorListener onSegmentSelectorListener;

    /**
     * Set by the binders' bindViewPosition; compared against WorkDataDifussor.POS_SELECTED_SEGMENT
     * and passed to the listener.
     */
    int mPosition;
    private PlaceHolderView placeHolderView;

    public HolderSegmentCircular(Context context, PlaceHolderView placeHolderView, ModelWorkConfiguration.DataBean.OnlineConfigBean.ArrSegmentBean mData, OnSegmentSelectorListener onSegmentSelectorListener) {
        this.context = context;
        this.mData = mData;
        this.placeHolderView = placeHolderView;
        this.onSegmentSelectorListener = onSegmentSelectorListener;
    }

    public void onItemClick() {
        // Reports only the position, so the listener must map it back to the segment itself.
        onSegmentSelectorListener.onSegmentelect(mPosition);
    }

    public void selectSegment() {
        // Example: with POS_SELECTED_SEGMENT at 2, the row at position 2 turns white with a muted
        // black arrow, and every other row gets the light sky-blue background with its arrow
        // tinted the same colour, so the arrow blends in.
        if (WorkDataDifussor.POS_SELECTED_SEGMENT == mPosition) {
            root.setBackgroundColor(context.getResources().getColor(R.color.white));
            right_icon.setColorFilter(context.getResources().getColor(R.color.muted_black));
        } else {
            root.setBackgroundColor(context.getResources().getColor(R.color.very_light_sky_blue));
            right_icon.setColorFilter(context.getResources().getColor(R.color.very_light_sky_blue));

        }
    }

    public void setTickColour() {
        // Membership is checked by segment id in the shared SELECTED_SERVICE_IDS map: green means
        // present and grey means absent.
        if (WorkDataDifussor.SELECTED_SERVICE_IDS.containsKey(mData.getSegment_id()))
            tick_image.setColorFilter(context.getResources().getColor(R.color.muted_green));
        else
            tick_image.setColorFilter(context.getResources().getColor(R.color.muted_grey));
    }

    public void setdataAccordingly() {
        selectSegment();
        setTickColour();
        // Concatenating with "" turns a null icon or name into the text "null" rather than passing
        // null.
        Glide.with(context).load("" + mData.getIcon()).into(segment_image);
        segment_name.setText("" + mData.getName());
    }

    public interface OnSegmentSelectorListener {
        void onSegmentelect(int position);
    }
}
