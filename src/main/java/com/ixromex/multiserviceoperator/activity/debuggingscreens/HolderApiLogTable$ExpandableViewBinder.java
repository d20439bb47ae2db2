/*
 * Adapts HolderApiLogTable to the library's expandable list items, using the holder_api_log
 * layout. Views are bound and filled the same way as in the other binders, and taps on the click
 * view go to onRootClick. A separate toggle view flips the item between expanded and collapsed.
 * The expand, collapse, position and animation hooks do nothing here, and unbind leaves the
 * holder's fields set.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderApiLogTable$ExpandableViewBinder extends ExpandableViewBinder<HolderApiLogTable, View> {
    public HolderApiLogTable$ExpandableViewBinder(HolderApiLogTable resolver) {
        super(resolver, R.layout.holder_api_log, false, false, false);
    }

    @Override
    public void recycleView() {
        HolderApiLogTable resolver = getResolver();
    }

    @Override
    public void bindClick(HolderApiLogTable resolver, View view) {
        view.findViewById(R.id.click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resolver.onRootClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderApiLogTable resolver, View view) {
    }

    @Override
    public void bindExpand(HolderApiLogTable resolver) {
    }

    @Override
    public void bindCollapse(HolderApiLogTable resolver) {
    }

    @Override
    public void bindViews(HolderApiLogTable resolver, View expandableView) {
        // Lookups run against the item's own view, so each item writes only to its own holder.
        resolver.apiname = (TextView) expandableView.findViewById(R.id.apiname);
        resolver.date = (TextView) expandableView.findViewById(R.id.date);
        resolver.postinf_params = (TextView) expandableView.findViewById(R.id.postinf_params);
        resolver.response = (TextView) expandableView.findViewById(R.id.response);
        resolver.url = (TextView) expandableView.findViewById(R.id.url);
    }

    @Override
    public void bindToggle(HolderApiLogTable resolver, View flipView) {
        flipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isExpanded decides the direction, so one tap expands a collapsed item and the
                // next tap collapses it.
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
    public void bindAnimation(int animDuration, int animStartDelay, View flipView) {
    }

    @Override
    public void resolveView(HolderApiLogTable resolver) {
        // Depends on bindViews having already filled the five TextView fields.
        resolver.setdataonBiew();
    }

    @Override
    public void bindViewPosition(HolderApiLogTable resolver, int position) {
    }

    @Override
    public void bindParentPosition(int parentPosition) {
    }

    @Override
    public void bindChildPosition(int childPosition) {
    }

    @Override
    @Deprecated
    public void unbind() {
    }
}
