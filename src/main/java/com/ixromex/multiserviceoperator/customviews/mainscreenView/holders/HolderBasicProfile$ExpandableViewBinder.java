/*
 * Connects a HolderBasicProfile to the basic profile layout for use as an expandable item.
 * bindViews stores the name and image views on the holder before resolveView fills them through
 * setdataAccoridngly. bindToggle makes a tap on the item view flip between expanded and collapsed.
 * Unlike the other binders here, unbind clears nothing, so the holder keeps its view references.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderBasicProfile$ExpandableViewBinder extends ExpandableViewBinder<HolderBasicProfile, android.view.View> {

    public HolderBasicProfile$ExpandableViewBinder(HolderBasicProfile resolver) {
        super(resolver, R.layout.holder_main_screen_basic_profile, false, false, false);
    }

    public void resolveView(HolderBasicProfile holderBasicProfile) {
        holderBasicProfile.setdataAccoridngly();
    }

    public void bindViews(HolderBasicProfile holderBasicProfile, android.view.View view) {
        holderBasicProfile.user_name = (TextView) view.findViewById(R.id.user_name);
        holderBasicProfile.image = (ImageView) view.findViewById(R.id.image);
    }

    public void bindViewPosition(HolderBasicProfile holderBasicProfile, int position) {
    }

    public void bindClick(HolderBasicProfile holderBasicProfile, android.view.View view) {
    }

    public void bindLongClick(HolderBasicProfile holderBasicProfile, android.view.View view) {
    }

    public void bindParentPosition(int position) {
    }

    public void bindChildPosition(int position) {
    }

    @Deprecated
    public void bindAnimation(int startValue, int endValue, android.view.View view) {
    }

    public void bindExpand(HolderBasicProfile holderBasicProfile) {
    }

    public void bindCollapse(HolderBasicProfile holderBasicProfile) {
    }

    /**
     * Installs a click listener on the given view, replacing any listener already set on it, so
     * the whole item acts as the toggle.
     */
    public void bindToggle(HolderBasicProfile holderBasicProfile, android.view.View view) {

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The binder's state is read at click time rather than captured when the listener
                // is created, so repeated taps alternate: an expanded item collapses and a
                // collapsed one expands.
                if (HolderBasicProfile$ExpandableViewBinder.this.isExpanded()) {
                    HolderBasicProfile$ExpandableViewBinder.this.collapse();
                } else {
                    HolderBasicProfile$ExpandableViewBinder.this.expand();
                }
            }
        });
    }

    public void recycleView() {
        HolderBasicProfile holderBasicProfile = this.getResolver();
    }

    @Deprecated
    public void unbind() {
    }
}
