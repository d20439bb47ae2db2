/*
 * Binds a HolderDayContainer to the holder_day_container layout for the expandable view type.
 * bindViews stores the day_name and placeholder views on the holder, resolveView then fills them,
 * and bindToggle makes a tap on the card switch between expanded and collapsed. Unlike the other
 * binders of this holder, unbind has an empty body, so the holder keeps its views, data and
 * Context after unbinding.
 */
package com.ixromex.multiserviceoperator.holders.availability;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderDayContainer$ExpandableViewBinder extends ExpandableViewBinder<HolderDayContainer, View> {
    public HolderDayContainer$ExpandableViewBinder(HolderDayContainer resolver) {
        super(resolver, R.layout.holder_day_container, false,false,false);
    }

    @Deprecated
    @Override
    public void bindAnimation(int parentAnimViewIndex, int animDirection, View mHolderView) {

    }

    @Override
    public void bindChildPosition(int childPosition) {

    }

    @Override
    public void bindClick(HolderDayContainer resolver, View mHolderView) {

    }

    @Override
    public void bindCollapse(HolderDayContainer resolver) {

    }

    @Override
    public void bindExpand(HolderDayContainer resolver) {

    }

    @Override
    public void bindLongClick(HolderDayContainer resolver, View mHolderView) {

    }

    @Override
    public void bindParentPosition(int parentPosition) {

    }

    @Override
    public void bindToggle(HolderDayContainer resolver, View mHolderView) {
        // The listener goes on the whole holder view rather than on one child, so a tap on the day
        // card itself toggles it.
        mHolderView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The state is read at tap time, so two taps in a row bring the card back to where it
            // started.
            if(isExpanded()){
                collapse();
            }else{
                expand();
            }
        }
        });
    }

    @Override
    public void bindViewPosition(HolderDayContainer resolver, int position) {

    }

    @Override
    public void bindViews(HolderDayContainer resolver, View mHolderView) {
        // resolveView depends on both lookups, since setDataAccordingly dereferences dayName and
        // placeholder without a null check.
        resolver.dayName = (TextView) mHolderView.findViewById(R.id.day_name);
    resolver.placeholder = (PlaceHolderView) mHolderView.findViewById(R.id.placeholder);
    }

    @Override
    public void recycleView() {
        HolderDayContainer mResolver = getResolver();
        
    }

    @Override
    public void resolveView(HolderDayContainer resolver) {
        // Fills the card from the holder's data and rebuilds the slot grid on each call.
        resolver.setDataAccordingly();
    }

    @Deprecated
    @Override
    public void unbind() {

    }
}
