/*
 * Connects a HolderSegmentCircular to its row layout when it is used as an expandable item in a
 * PlaceHolderView. It does the same view lookup, click routing, position storing and resolveView
 * styling as the holder's other binders, and also gives the item view a toggle that expands or
 * collapses it. The expand, collapse and child-position callbacks have no effect here.
 */
package com.ixromex.multiserviceoperator.holders.mainscreen.botomdialog;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderSegmentCircular$ExpandableViewBinder extends ExpandableViewBinder<HolderSegmentCircular, android.view.View> {

    public HolderSegmentCircular$ExpandableViewBinder(HolderSegmentCircular resolver) {
        // The three false flags are base-class options for this expandable item, passed along with
        // the resolver and the row layout.
        super(resolver, R.layout.holder_circulsr_segment, false, false, false);
    }

    @Deprecated
    @Override
    public void unbind() {
    }

    @Override
    public void bindToggle(final HolderSegmentCircular resolver, android.view.View view) {
        // Flips the expansion state on each tap using the base binder's own isExpanded: a
        // collapsed item expands and an expanded one collapses.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    public void bindClick(final HolderSegmentCircular resolver, android.view.View view) {
        // Taps on the root row go to onItemClick, which reports mPosition to the segment listener.
        view.findViewById(R.id.root).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {

                resolver.onItemClick();
            }
        });
    }

    @Override
    public void bindViews(HolderSegmentCircular resolver, android.view.View view) {

        // Stores the widgets in the holder's package-private fields, which setdataAccordingly and
        // the two colouring methods read later.
        resolver.segment_name = (TextView) view.findViewById(R.id.segment_name);
        resolver.tick_image = (ImageView) view.findViewById(R.id.tick_image);
        resolver.segment_image = (ImageView) view.findViewById(R.id.segment_image);
        resolver.right_icon = (ImageView) view.findViewById(R.id.right_icon);
        resolver.root = (LinearLayout) view.findViewById(R.id.root);
    }

    @Override
    public void resolveView(HolderSegmentCircular resolver) {
        // Styles the row from WorkDataDifussor's shared selection state and the segment data, so
        // the views must already be bound.
        resolver.setdataAccordingly();
    }

    @Override
    public void bindChildPosition(int i) {

    }

    @Override
    public void bindCollapse(HolderSegmentCircular resolver) {

    }

    @Override
    public void bindLongClick(HolderSegmentCircular resolver, android.view.View view) {

    }

    @Override
    public void bindExpand(HolderSegmentCircular resolver) {

    }

    @Deprecated
    @Override
    public void bindAnimation(int i, int i1, android.view.View view) {
        // Do nothing
    }

    @Override
    public void bindParentPosition(int i) {

    }

    @Override
    public void recycleView() {
        HolderSegmentCircular resolver = (HolderSegmentCircular) this.getResolver();
    }

    @Override
    public void bindViewPosition(HolderSegmentCircular resolver, int position) {
        // Position used by onItemClick and by selectSegment's comparison against the selected
        // segment position.
        resolver.mPosition = position;
    }
}
