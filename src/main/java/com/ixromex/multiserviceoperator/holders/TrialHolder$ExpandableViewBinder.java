/*
 * Attaches a TrialHolder to an expandable item inflated from vehicle_document_item_holder. Only
 * bindToggle does any work: it puts a click listener on the root view that collapses the item when
 * it is expanded and expands it otherwise, using the base class's state. View lookup, clicks,
 * resolving and unbind are all empty, so this binder never reads or releases the holder.
 */
package com.ixromex.multiserviceoperator.holders;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@SuppressWarnings({"PointlessBooleanExpression", "SimplifiableIfStatement", "unused"})
@Keep
public class TrialHolder$ExpandableViewBinder extends ExpandableViewBinder<TrialHolder, android.view.View> {

    public TrialHolder$ExpandableViewBinder(TrialHolder resolver) {
        super(resolver, R.layout.vehicle_document_item_holder, false, false, false);
    }

    @Override
    public void bindViews(TrialHolder resolver, android.view.View rootView) {
    }

    @Override
    public void bindClick(TrialHolder resolver, android.view.View rootView) {
    }

    @Override
    public void bindLongClick(TrialHolder resolver, android.view.View rootView) {
    }

    @Override
    public void bindParentPosition(int parentPosition) {
    }

    @Override
    public void bindChildPosition(int childPosition) {
    }

    @Override
    public void bindExpand(TrialHolder resolver) {
    }

    @Override
    public void bindCollapse(TrialHolder resolver) {
    }

    @Override
    public void bindViewPosition(TrialHolder resolver, int viewPosition) {
    }

    @Override
    public void bindToggle(TrialHolder resolver, android.view.View rootView) {
        // The root view is the toggle target, so a tap anywhere on the item flips its state. Since
        // bindClick is empty, no other listener on the item takes that tap.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View arg0) {
                // For example, a collapsed item tapped once expands, and tapped again it
                // collapses.
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    @Deprecated
    public void bindAnimation(int animationType, int duration, android.view.View rootView) {
    }

    @Override
    public void resolveView(TrialHolder resolver) {
    }

    @Override
    public void recycleView() {
        TrialHolder resolver = getResolver();
    }

    // Empty, so the holder stays attached to this binder after unbind is called.
    @Override
    @Deprecated
    public void unbind() {
    }

}
