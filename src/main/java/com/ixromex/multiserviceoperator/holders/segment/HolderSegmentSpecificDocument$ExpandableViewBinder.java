/*
 * Binds a HolderSegmentSpecificDocument to the document row layout in an expandable list.
 * bindViews stores the four row views on the holder, resolveView fills them through
 * setDataAccordingly, and two click listeners are installed: one on the whole row that toggles
 * expansion and one on the view with ID root that calls setOnRootClick. The expand, collapse and
 * position callbacks do nothing, and unbind clears nothing, so the holder keeps its view and
 * session references.
 */
package com.ixromex.multiserviceoperator.holders.segment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderSegmentSpecificDocument$ExpandableViewBinder
        extends ExpandableViewBinder<HolderSegmentSpecificDocument, View> {

    public HolderSegmentSpecificDocument$ExpandableViewBinder(HolderSegmentSpecificDocument resolver) {
        super(resolver, R.layout.holder_specif_segment_document_layout,false,false,false);
    }

    @Override
    public void resolveView(final HolderSegmentSpecificDocument resolver) {
        // Runs after bindViews has set the holder's view fields, which setDataAccordingly
        // dereferences directly.
        resolver.setDataAccordingly();
    }

    @Override
    @Deprecated
    public void unbind() {
    }

    @Override
    public void bindToggle(final HolderSegmentSpecificDocument resolver, android.view.View rootView) {
        // isExpanded is read at tap time rather than at bind time, so each tap flips the current
        // state: a collapsed row expands and an expanded row collapses.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    public void bindParentPosition(int parentPosition) {
    }

    @Override
    public void bindChildPosition(int childPosition) {
    }

    @Override
    public void bindViewPosition(HolderSegmentSpecificDocument resolver, int position) {
    }

    @Override
    @Deprecated
    public void bindAnimation(int width, int height, View view) {
    }

    @Override
    public void bindExpand(HolderSegmentSpecificDocument resolver) {
    }

    @Override
    public void bindCollapse(HolderSegmentSpecificDocument resolver) {
    }

    @Override
    public void recycleView() {
        final HolderSegmentSpecificDocument resolver = getResolver();
    }

    @Override
    public void bindClick(final HolderSegmentSpecificDocument resolver, android.view.View rootView) {
        // A View holds only one OnClickListener, so if the row's root view itself carries
        // R.id.root, this listener and the toggle from bindToggle land on the same view and the
        // one set later replaces the other.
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
        // Same four lookups and casts as the other binders; an ID the layout lacks leaves its
        // field null.
        resolver.documentName = (TextView)rootView.findViewById(R.id.document_name);
        resolver.document_Status = (TextView)rootView.findViewById(R.id.document_status);
        resolver.documentImage = (ImageView)rootView.findViewById(R.id.document_image);
        resolver.rightIcon = (ImageView)rootView.findViewById(R.id.right_icon);
    }
}
