/*
 * Binds a HolderEarningTripHeading row into the library's expandable list, using the
 * holder_trip_heading layout and its value_txt view. bindToggle makes a tap on the row's view
 * switch between expanded and collapsed. resolveView shows the formatted timestamp through
 * setdataOnView once bindViews has stored the view. unbind is empty here, so the row keeps its
 * view and timestamp.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderEarningTripHeading$ExpandableViewBinder extends ExpandableViewBinder<HolderEarningTripHeading, View> {
    public HolderEarningTripHeading$ExpandableViewBinder(HolderEarningTripHeading resolver) {
        super(resolver, R.layout.holder_trip_heading, false, false, false);
    }

    @Override
    public void bindViews(HolderEarningTripHeading resolver, View view) {
        // setdataOnView writes into this field, so it must be set before resolveView runs.
        resolver.value_txt = (TextView)view.findViewById(R.id.value_txt);
    }

    @Override
    public void bindToggle(HolderEarningTripHeading resolver, View view) {
        // Replaces any earlier click listener on the view. The state is read at each tap, so every
        // tap flips the current state.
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
    public void bindClick(HolderEarningTripHeading resolver, View view) {
    }

    @Override
    public void bindLongClick(HolderEarningTripHeading resolver, View view) {
    }

    @Override
    public void bindExpand(HolderEarningTripHeading resolver) {
    }

    @Override
    public void bindCollapse(HolderEarningTripHeading resolver) {
    }

    @Override
    @Deprecated
    public void bindAnimation(int childPos, int orientation, View view) {
    }

    @Override
    public void bindViewPosition(HolderEarningTripHeading resolver, int viewPosition) {
    }

    @Override
    public void recycleView() {
        HolderEarningTripHeading resolver = getResolver();
    }

    @Override
    public void resolveView(HolderEarningTripHeading resolver) {
        // Shows the formatted date, or empty text if formatting throws.
        resolver.setdataOnView();
    }

    @Override
    @Deprecated
    public void unbind() {
    }
}
