/*
 * Holds one configuration of main-screen segments and renders it as rows in a nested
 * PlaceHolderView. The constructor keeps the context, the segment configuration and the action
 * listener. A binder in this package later sets placeHolderView from the inflated layout and calls
 * setDataAccordingly, which needs that field set first. Every row gets the same listener.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.content.Context;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.MainScreenActionbar;
import com.ixromex.multiserviceoperator.models.ModelSegmentConfiguration;
import com.mindorks.placeholderview.PlaceHolderView;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holder_main_screen_segment_selecion_view)
public class HolderMainScreenSelectionView {


    /**
     * The binders set this field, not the constructor. It is null until bindViews has run, and
     * unbind may set it back to null.
     */
    PlaceHolderView placeHolderView;

    Context context;
    ModelSegmentConfiguration modelSegmentConfiguration;
    MainScreenActionbar.OnMainScreenActionListeners onMainScreenActionListeners;

    public HolderMainScreenSelectionView(Context context, ModelSegmentConfiguration modelSegmentConfiguration,MainScreenActionbar.OnMainScreenActionListeners onMainScreenActionListeners) {
        this.context = context;
        this.modelSegmentConfiguration = modelSegmentConfiguration;
        this.onMainScreenActionListeners = onMainScreenActionListeners;
    }

    /**
     * Appends one HolderMainScreenSegment per entry of getData(), in list order. It first clears
     * what an earlier call added. An empty list adds nothing.
     */
    public void setDataAccordingly(){
        this.placeHolderView.removeAllViews();

        for (int i = 0; i < this.modelSegmentConfiguration.getData().size();i++){
            this.placeHolderView
                    .addView(new HolderMainScreenSegment(
                            this.modelSegmentConfiguration.getData().get(i),
                            this.onMainScreenActionListeners));

        }
    }

}
