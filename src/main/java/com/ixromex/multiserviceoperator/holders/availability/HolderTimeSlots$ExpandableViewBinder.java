/*
 * Binds a HolderTimeSlots to the holder_time_slot layout for the expandable view type. bindViews
 * stores the slot TextView, resolveView sets its text and colors, and bindClick sends taps on the
 * text to ontextClick. bindToggle separately makes a tap on the whole card switch between expanded
 * and collapsed. unbind has an empty body, so the holder keeps its references.
 */
package com.ixromex.multiserviceoperator.holders.availability;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderTimeSlots$ExpandableViewBinder extends ExpandableViewBinder<HolderTimeSlots, View> {
    public HolderTimeSlots$ExpandableViewBinder(HolderTimeSlots resolver) {
        super(resolver, R.layout.holder_time_slot, false,false,false);
    }

    @Deprecated
    @Override
    public void bindAnimation(int parentAnimViewIndex, int animDirection, View mHolderView) {

    }

    @Override
    public void bindChildPosition(int childPosition) {

    }

    @Override
    public void bindClick(final HolderTimeSlots resolver, View mHolderView) {
        // Taps on the textview child go to ontextClick. Because that child has its own listener,
        // taps that land on it are handled there rather than by the toggle on the parent view.
        mHolderView.findViewById(R.id.textview).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            resolver.ontextClick();
        }
        });
    }

    @Override
    public void bindCollapse(HolderTimeSlots resolver) {

    }

    @Override
    public void bindExpand(HolderTimeSlots resolver) {

    }

    @Override
    public void bindLongClick(HolderTimeSlots resolver, View mHolderView) {

    }

    @Override
    public void bindParentPosition(int parentPosition) {

    }

    @Override
    public void bindToggle(HolderTimeSlots resolver, View mHolderView) {
        // The toggle is attached to the card's root view, so it reacts to taps outside the
        // textview child.
        mHolderView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The state is checked on each tap, so consecutive taps alternate between collapse and
            // expand.
            if(isExpanded()){
                collapse();
            }else{
                expand();
            }
        }
        });
    }

    @Override
    public void bindViewPosition(HolderTimeSlots resolver, int position) {

    }

    @Override
    public void bindViews(HolderTimeSlots resolver, View mHolderView) {
        // setdataAccordingly needs this lookup to succeed, since it writes to textview without a
        // null check.
        resolver.textview = (TextView) mHolderView.findViewById(R.id.textview);
    }

    @Override
    public void recycleView() {
        HolderTimeSlots mResolver = getResolver();
        
    }

    @Override
    public void resolveView(HolderTimeSlots resolver) {
        // Reapplies the label and the selection colors from the current shared list.
        resolver.setdataAccordingly();
    }

    @Deprecated
    @Override
    public void unbind() {

    }
}
