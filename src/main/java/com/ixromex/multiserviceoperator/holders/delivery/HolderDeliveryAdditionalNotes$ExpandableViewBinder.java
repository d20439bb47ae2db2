/*
 * Binds HolderDeliveryAdditionalNotes to the holder_additional_notes layout for an expandable list
 * of the placeholderview library. bindViews stores the notes TextView on the target and
 * resolveView fills it through setDataOnView, so the lookup must come first. bindToggle makes a
 * click on the given view switch the item between expanded and collapsed. unbind leaves the
 * target's fields as they are.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderDeliveryAdditionalNotes$ExpandableViewBinder extends ExpandableViewBinder<HolderDeliveryAdditionalNotes, android.view.View> {

    public HolderDeliveryAdditionalNotes$ExpandableViewBinder(HolderDeliveryAdditionalNotes target) {
        // The three boolean flags go to the ExpandableViewBinder constructor unchanged; their
        // meaning is set by the library.
        super(target, R.layout.holder_additional_notes, false, false, false);
    }

    @Override
    public void bindClick(HolderDeliveryAdditionalNotes target, android.view.View view) {
        
    }

    @Override
    public void bindLongClick(HolderDeliveryAdditionalNotes target, android.view.View view) {
        
    }

    @Override
    public void bindViewPosition(HolderDeliveryAdditionalNotes target, int position) {
        
    }

    @Override
    public void bindViews(HolderDeliveryAdditionalNotes target, android.view.View parentView) {
        // Only the notes view is looked up; setDataOnView depends on it being non-null.
        target.notes = (android.widget.TextView) parentView.findViewById(R.id.notes);
    }

    @Override
    @Deprecated
    public void unbind() {
        
    }

    @Override
    public void recycleView() {
        HolderDeliveryAdditionalNotes currentTarget = getResolver();
    }

    @Override
    public void resolveView(HolderDeliveryAdditionalNotes target) {
        target.setDataOnView();
    }

    @Override
    public void bindParentPosition(int parentPosition) {
        
    }

    @Override
    public void bindChildPosition(int childPosition) {
        
    }

    @Override
    public void bindExpand(HolderDeliveryAdditionalNotes target) {
        
    }

    @Override
    public void bindCollapse(HolderDeliveryAdditionalNotes target) {
        
    }

    @Override
    public void bindToggle(HolderDeliveryAdditionalNotes target, android.view.View view) {
        // setOnClickListener replaces any earlier listener on this view, so only the most recent
        // toggle handler stays active.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // The state is read when the click happens: a click on an expanded item collapses
                // it, and a click on a collapsed item expands it.
                if(isExpanded())
                    collapse();
                else
                    expand();
            }
        });
    }

    @Override
    @Deprecated
    public void bindAnimation(int animationTime, int animationId, android.view.View parentView) {
        
    }
}
