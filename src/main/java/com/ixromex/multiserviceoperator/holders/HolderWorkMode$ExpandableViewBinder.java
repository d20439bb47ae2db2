/*
 * Connects a HolderWorkMode to an expandable list item inflated from holder_work_mode. It uses the
 * same view lookup, routes clicks to performClick and fills the views through setDataOnView, as
 * the other HolderWorkMode binders do. It also adds a toggle: a click on the root view switches
 * between expanded and collapsed, using the base class's isExpanded, expand and collapse. The
 * parent, child, expand and collapse callbacks are empty. unbind does nothing, so the holder's
 * fields stay set.
 */
package com.ixromex.multiserviceoperator.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@SuppressWarnings({"PointlessBooleanExpression", "SimplifiableIfStatement", "unused"})
@Keep
public class HolderWorkMode$ExpandableViewBinder extends ExpandableViewBinder<HolderWorkMode, android.view.View> {

    public HolderWorkMode$ExpandableViewBinder(HolderWorkMode resolver) {
        super(resolver, R.layout.holder_work_mode, false, false, false);
    }

    @Override
    public void bindViews(HolderWorkMode resolver, android.view.View rootView) {
        resolver.list = (LinearLayout) rootView.findViewById(R.id.drive_list);
        resolver.modeText = (TextView) rootView.findViewById(R.id.mode_text);
        // The casts assume these ids have these widget types in holder_work_mode. A missing id
        // leaves the field null until setDataOnView uses it.
        resolver.tickImage = (ImageView) rootView.findViewById(R.id.tick_image);
    }

    @Override
    public void bindClick(HolderWorkMode resolver, android.view.View rootView) {
        // This item gets two listeners: this one on the driver_mode_layout child, and the toggle
        // listener that bindToggle puts on the root.
        rootView.findViewById(R.id.driver_mode_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View arg0) {
                resolver.performClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderWorkMode resolver, android.view.View rootView) {
    }

    @Override
    public void bindParentPosition(int parentPosition) {
    }

    @Override
    public void bindChildPosition(int childPosition) {
    }

    @Override
    public void bindExpand(HolderWorkMode resolver) {
    }

    @Override
    public void bindCollapse(HolderWorkMode resolver) {
    }

    @Override
    public void bindViewPosition(HolderWorkMode resolver, int viewPosition) {
    }

    @Override
    public void bindToggle(HolderWorkMode resolver, android.view.View rootView) {
        // Each click flips the state: an expanded item collapses and a collapsed one expands, so
        // two clicks bring it back to where it started.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View arg0) {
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
    public void resolveView(HolderWorkMode resolver) {
        // Reads the list, modeText and tickImage fields assigned in bindViews, so those lookups
        // must have run first.
        resolver.setDataOnView();
    }

    @Override
    public void recycleView() {
        HolderWorkMode resolver = getResolver();
    }

    // Empty, so unlike the other HolderWorkMode binders, nothing on the holder or on this binder
    // is cleared.
    @Override
    @Deprecated
    public void unbind() {
    }

}
