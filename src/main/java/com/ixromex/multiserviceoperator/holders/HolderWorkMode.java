/*
 * Holds one segment group for display. setDataOnView shows the group name, tints a tick green when
 * the group's id equals RegisterActivityPhaseThree.selected_work_mode and grey otherwise, and
 * rebuilds one row per segment with its name and a Glide-loaded icon. The view fields are
 * package-private so the binders in this package can assign them before setDataOnView and null
 * them in unbind. A click reaches performClick, which hands the group to the OnClick listener and
 * refreshes the PlaceHolderView. Every item then redraws and checks its tick against
 * selected_work_mode again.
 */
package com.ixromex.multiserviceoperator.holders;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.RegisterActivityPhaseThree;
import com.ixromex.multiserviceoperator.models.ModelConfiguration;
import com.bumptech.glide.Glide;
import com.mindorks.placeholderview.PlaceHolderView;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holder_work_mode)
public class HolderWorkMode {
    ImageView tickImage;
    Context context;
    LayoutInflater layoutInflater;
    OnClick onClick;
    ModelConfiguration.DataBean.SegmentGroupBean mData;
    TextView modeText;
    LinearLayout list;
    PlaceHolderView placeHolderView;

    public HolderWorkMode(Context context, PlaceHolderView placeHolderView, ModelConfiguration.DataBean.SegmentGroupBean mData, OnClick onClick) {
        this.mData = mData;
        this.context = context;
        this.onClick = onClick;
        this.placeHolderView = placeHolderView;
        // The inflater is fetched once here and reused for every segment row; context must be
        // non-null at construction.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void performClick() {
        // The listener runs before the refresh, so anything it changes is in place when the items
        // redraw.
        onClick.onClick(mData);
        placeHolderView.refresh();
    }


    public void setDataOnView() {
        // The + "" turns the value into a String, so a null name shows as the text null instead of
        // throwing.
        modeText.setText(mData.getGroup_name() + "");
        // For example, with selected_work_mode at 3, the group whose id is 3 gets the muted green
        // tick and every other group gets muted grey.
        if (RegisterActivityPhaseThree.selected_work_mode == mData.getId()) {
            tickImage.setColorFilter(ContextCompat.getColor(context, R.color.muted_green), PorterDuff.Mode.SRC_IN);
        } else {
            tickImage.setColorFilter(ContextCompat.getColor(context, R.color.muted_grey), PorterDuff.Mode.SRC_IN);
        }
        // Old rows are removed first because the same holder can be resolved again, for example
        // after a refresh. Without this, every redraw would append duplicate segment rows.
        list.removeAllViews();
        for (int i = 0; i < mData.getSegment().size(); i++) {
            // Inflating with a null parent means the row's root layout params are not applied; the
            // row takes LinearLayout defaults when added.
            android.view.View view = layoutInflater.inflate(R.layout.layout_service_mode_item, null);
            TextView text = (TextView) view.findViewById(R.id.item);
            ImageView imageView = (ImageView) view.findViewById(R.id.dotImg);
            text.setText(mData.getSegment().get(i).getSegment_name() + "");
            // The icon also passes through + "", so a null icon reaches Glide as the string null.
            Glide.with(context).load(mData.getSegment().get(i).getIcon() + "").into(imageView);
            list.addView(view);
        }
    }

    /**
     * Callback that receives the group whose row was tapped.
     */
    public interface OnClick {
        void onClick(ModelConfiguration.DataBean.SegmentGroupBean dataBean);
    }

}
