/*
 * Binds the segment holder in an expandable list. bindViews fills the holder's three view fields
 * from the segment layout, resolveView writes the segment's data into them, and bindToggle turns a
 * tap on the row into expand or collapse. unbind is deprecated and empty here, so unlike the other
 * segment binders it never nulls the holder's fields or its resolver.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderMainScreenSegment$ExpandableViewBinder extends ExpandableViewBinder<HolderMainScreenSegment, View> {

    public HolderMainScreenSegment$ExpandableViewBinder(HolderMainScreenSegment resolver) {
        super(resolver, com.ixromex.multiserviceoperator.R.layout.holder_main_screen_segment, false, false, false);

    }

    @Override
    public void bindClick(HolderMainScreenSegment resolver, View itemView) {

    }


    @Override
    public void bindLongClick(HolderMainScreenSegment resolver, View itemView) {
    }



    @Override
    public void bindCollapse(HolderMainScreenSegment resolver) {

    }

    @Override
    public void bindExpand(HolderMainScreenSegment resolver) {
    }

    @Override
    @Deprecated
    public void bindAnimation(int max, int min, View itemView) {
    }


    @Override
    public void bindViewPosition(HolderMainScreenSegment resolver, int pos) {

    }

    @Override
    public void bindParentPosition(int position) {
    }

    @Override
    public void bindChildPosition(int position) {
    }

    @Override
    public void bindToggle(HolderMainScreenSegment resolver, View itemView) {
        // isExpanded() is asked on every tap, so consecutive taps alternate: a collapsed row gets
        // expand(), an expanded one gets collapse().
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    public void bindViews(HolderMainScreenSegment resolver, View itemView) {
        // itemView, the inflated row, is the lookup root. These assignments must come before
        // resolveView, which reads all three fields.
        resolver.segment_services = itemView.findViewById( R.id.segment_services );
        resolver.segment_name = itemView.findViewById( R.id.segment_name );
        resolver.image = itemView.findViewById( R.id.image );
    }

    @Override
    public void recycleView() {
        HolderMainScreenSegment resolver = getResolver();
    }

    @Override
    public void resolveView(HolderMainScreenSegment resolver) {
        // Each call refreshes the name, the service list and the icon from whatever data bean the
        // holder holds at that moment.
        resolver.setdataAccordingly();

    }

    @Override
    @Deprecated
    public void unbind() {
    }
}
