/*
 * Binds the segment holder as an ordinary list row. bindViews stores the three child views on the
 * holder, resolveView fills them from the holder's data bean through setdataAccordingly, and
 * unbind releases the holder's data, listener and views. The click, long-click and position
 * callbacks are empty.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderMainScreenSegment$ViewBinder extends ViewBinder<HolderMainScreenSegment, View> {

    public HolderMainScreenSegment$ViewBinder(HolderMainScreenSegment resolver) {
        super(resolver, com.ixromex.multiserviceoperator.R.layout.holder_main_screen_segment, false);
    }

    @Override
    public void bindClick(HolderMainScreenSegment resolver, View itemView) {

    }

    @Override
    public void bindLongClick(HolderMainScreenSegment resolver, View itemView) {

    }

    @Override
    public void bindViewPosition(HolderMainScreenSegment resolver, int pos) {

    }

    @Override
    public void bindViews(HolderMainScreenSegment resolver, View itemView) {
        // There is one lookup per field on the inflated row, so an id renamed in the layout leaves
        // the matching field null.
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
        resolver.setdataAccordingly();

    }

    @Override
    public void unbind() {
        HolderMainScreenSegment resolver = getResolver();
        boolean isNullable = isNullable();
        // When isNullable() is false, the holder keeps everything after unbind returns, including
        // its listener and its view references.
        if (resolver != null && isNullable) {
            resolver.dataBean = null;
            resolver.onMainScreenActionListeners = null;
            resolver.segment_services = null;
            resolver.segment_name = null;
            resolver.image = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
