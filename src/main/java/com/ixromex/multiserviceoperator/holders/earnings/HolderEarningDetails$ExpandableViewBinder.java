/*
 * Binds a HolderEarningDetails row into the library's expandable list. It uses the same
 * holder_earning_details layout and the same two text-view lookups as the other binders for this
 * row. Its extra work is bindToggle, which makes a tap on the row's view flip it between expanded
 * and collapsed. resolveView fills the text through setData once bindViews has stored the views.
 * unbind here is empty, so the row keeps its views and Context after unbinding.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderEarningDetails$ExpandableViewBinder extends ExpandableViewBinder<HolderEarningDetails, View> {
    public HolderEarningDetails$ExpandableViewBinder(HolderEarningDetails resolver) {
        super(resolver, R.layout.holder_earning_details, false, false, false);
    }

    @Override
    public void bindViews(HolderEarningDetails resolver, View view) {
        // These fields must be set before resolveView runs, since setData writes into them without
        // a null check.
        resolver.nameText = (TextView)view.findViewById(R.id.name_text);
        resolver.valueText = (TextView)view.findViewById(R.id.value_text);
    }

    @Override
    public void bindToggle(HolderEarningDetails resolver, View view) {
        // setOnClickListener replaces any listener already on the view. Because isExpanded() is
        // read at each tap, two taps return the row to its starting state.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isExpanded()) collapse(); else expand();
            }
        });
    }

    @Override
    public void bindParentPosition(int position) {
    }

    @Override
    public void bindChildPosition(int position) {
    }

    @Override
    public void bindClick(HolderEarningDetails resolver, View view) {
    }

    @Override
    public void bindLongClick(HolderEarningDetails resolver, View view) {
    }

    @Override
    public void bindExpand(HolderEarningDetails resolver) {
    }

    @Override
    public void bindCollapse(HolderEarningDetails resolver) {
    }

    @Override
    @Deprecated
    public void bindAnimation(int childPos, int orientation, View view) {
    }

    @Override
    public void bindViewPosition(HolderEarningDetails resolver, int viewPosition) {
    }

    @Override
    public void recycleView() {
        HolderEarningDetails resolver = getResolver();
    }

    @Override
    public void resolveView(HolderEarningDetails resolver) {
        // Fills the stored views with the row's name and value and its bold or default font.
        resolver.setData();
    }

    @Override
    @Deprecated
    public void unbind() {
    }
}
