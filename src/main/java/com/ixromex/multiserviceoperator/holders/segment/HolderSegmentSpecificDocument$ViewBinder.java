/*
 * Connects a HolderSegmentSpecificDocument to its row layout in a plain list. bindViews assigns
 * the holder's four view fields, resolveView has the holder fill them, and bindClick routes taps
 * on the root view to setOnRootClick. unbind clears those fields and the session manager when the
 * binder is nullable.
 */
package com.ixromex.multiserviceoperator.holders.segment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderSegmentSpecificDocument$ViewBinder
        extends ViewBinder<HolderSegmentSpecificDocument, View> {

    public HolderSegmentSpecificDocument$ViewBinder(HolderSegmentSpecificDocument resolver) {
        super(resolver,R.layout.holder_specif_segment_document_layout,false);
    }

    @Override
    public void resolveView(final HolderSegmentSpecificDocument resolver) {
        // Requires bindViews to have assigned the view fields already, since setDataAccordingly
        // uses them unchecked.
        resolver.setDataAccordingly();
    }

    @Override
    public void unbind() {
        HolderSegmentSpecificDocument resolver = getResolver();
        boolean isNullable = isNullable();
        // Nothing is cleared unless a holder is attached and the binder is nullable.
        if(null != resolver && isNullable){
            resolver.documentName = null;
            resolver.document_Status = null;
            resolver.documentImage = null;
            resolver.rightIcon = null;
            resolver.sessionManager = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void bindViewPosition(HolderSegmentSpecificDocument resolver, int position) {
    }

    @Override
    public void recycleView() {
        final HolderSegmentSpecificDocument resolver = getResolver();
    }

    @Override
    public void bindClick(final HolderSegmentSpecificDocument resolver, android.view.View rootView) {
        // Captures the resolver argument, so the click still reaches this holder after unbind
        // detaches it from the binder.
        rootView.findViewById(R.id.root).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                resolver.setOnRootClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderSegmentSpecificDocument resolver, android.view.View rootView) {
    }

    @Override
    public void bindViews(final HolderSegmentSpecificDocument resolver, android.view.View rootView) {
        // These IDs must be a TextView and an ImageView as cast; any ID missing from the layout
        // leaves its field null.
        resolver.documentName = (TextView)rootView.findViewById(R.id.document_name);
        resolver.document_Status = (TextView)rootView.findViewById(R.id.document_status);
        resolver.documentImage = (ImageView)rootView.findViewById(R.id.document_image);
        resolver.rightIcon = (ImageView)rootView.findViewById(R.id.right_icon);
    }
}
