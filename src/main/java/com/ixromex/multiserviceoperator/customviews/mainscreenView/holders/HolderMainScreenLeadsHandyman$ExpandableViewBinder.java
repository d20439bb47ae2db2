/*
 * Binds a HolderMainScreenLeadsHandyman to main_screen_lead_holder as an expandable list item.
 * bindViews stores eight child views in the holder, bindViewPosition records its position, and
 * resolveView has the holder fill the views. Taps are wired twice: the root view opens the lead
 * screen, and the item view toggles between expanded and collapsed. The expand, collapse and
 * position hooks do nothing, and unbind keeps the holder's references.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderMainScreenLeadsHandyman$ExpandableViewBinder extends ExpandableViewBinder<HolderMainScreenLeadsHandyman, View> {
    public HolderMainScreenLeadsHandyman$ExpandableViewBinder(HolderMainScreenLeadsHandyman handyman) {
        // Uses the holder's own layout id; the three boolean flags go unchanged to the
        // ExpandableViewBinder base.
        super(handyman, R.layout.main_screen_lead_holder, false, false, false);
    }

    @Override
    @Deprecated
    public void bindAnimation(int width, int height, View view) {}

    @Override
    public void bindChildPosition(int childPosition) {}

    @Override
    public void bindClick(final HolderMainScreenLeadsHandyman resolver, View view) {
        // Captures the given resolver, so the tap still reaches that holder regardless of later
        // resolver changes.
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.goToLeadAcceptRejectActivity();
            }
        });
    }

    @Override
    public void bindCollapse(HolderMainScreenLeadsHandyman handyman) {}

    @Override
    public void bindExpand(HolderMainScreenLeadsHandyman handyman) {}

    @Override
    public void bindLongClick(HolderMainScreenLeadsHandyman handyman, View view) {}

    @Override
    public void bindParentPosition(int parentPosition) {}

    @Override
    public void bindToggle(HolderMainScreenLeadsHandyman handyman, View view) {
        // The toggle reads and changes this binder's state, not the holder's. An expanded item
        // collapses and a collapsed one expands, using isExpanded, collapse and expand on the
        // outer instance.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HolderMainScreenLeadsHandyman$ExpandableViewBinder.this.isExpanded()) {
                    HolderMainScreenLeadsHandyman$ExpandableViewBinder.this.collapse();
                } else {
                    HolderMainScreenLeadsHandyman$ExpandableViewBinder.this.expand();
                }
            }
        });
    }

    @Override
    public void bindViewPosition(HolderMainScreenLeadsHandyman handyman, int mPosition) {
        handyman.mPosition = mPosition;
    }

    @Override
    public void bindViews(HolderMainScreenLeadsHandyman handyman, View view) {
        // Each cast assumes the id names that widget type in main_screen_lead_holder. An absent id
        // leaves a null field, which setDataOnView would dereference.
        handyman.statusText = (TextView) view.findViewById(R.id.status_text);
        handyman.userName = (TextView) view.findViewById(R.id.user_name);
        handyman.userAddress = (TextView) view.findViewById(R.id.user_Address);
        handyman.xpiringText = (TextView) view.findViewById(R.id.xpiring_text);
        handyman.dateText = (TextView) view.findViewById(R.id.date_text);
        handyman.timeText = (TextView) view.findViewById(R.id.time_text);
        handyman.segmentImage = (ImageView) view.findViewById(R.id.segment_image);
        handyman.segmentName = (TextView) view.findViewById(R.id.segment_name);
    }

    @Override
    public void recycleView() {
        HolderMainScreenLeadsHandyman resolver = getResolver();
    }

    @Override
    public void resolveView(HolderMainScreenLeadsHandyman handyman) {
        // Needs bindViews to have filled the holder's view fields first.
        handyman.setDataOnView();
    }

    @Override
    @Deprecated
    public void unbind() {}
}
