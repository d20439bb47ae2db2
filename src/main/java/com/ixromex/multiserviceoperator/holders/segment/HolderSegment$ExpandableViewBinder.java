/*
 * Connects a HolderSegment to the holder_segment layout for an expandable list. bindViews copies
 * the image and the two text views into the holder, resolveView fills them through
 * setDataAccoridngly, and bindClick forwards root taps to onRootClick. bindToggle makes a given
 * view switch the expanded state. unbind is empty here, so the holder keeps its view references
 * after unbinding.
 */
package com.ixromex.multiserviceoperator.holders.segment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderSegment$ExpandableViewBinder extends ExpandableViewBinder<HolderSegment, View> {
    public HolderSegment$ExpandableViewBinder(HolderSegment resolver) {
        super(resolver, R.layout.holder_segment, false, false, false);
    }

    @Override
    public void recycleView() {
        HolderSegment resolver = getResolver();
    }

    @Override
    public void bindClick(HolderSegment resolver, View animationView) {
        View view = animationView.findViewById(R.id.root);
        // A tap both reports the segment and, through onRootClick, dismisses the dialog that shows
        // the list.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resolver.onRootClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderSegment resolver, View animationView) {
    }

    @Override
    public void bindToggle(HolderSegment resolver, View view) {
        // Each click reads isExpanded() at that moment, so repeated taps alternate: a collapsed
        // item expands, and the next tap collapses it again.
        view.setOnClickListener(new View.OnClickListener() {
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
    @Deprecated
    public void bindAnimation(int status, int duration, View animationView) {
    }

    @Override
    public void bindExpand(HolderSegment resolver) {
    }

    @Override
    public void bindCollapse(HolderSegment resolver) {
    }

    @Override
    public void bindViewPosition(HolderSegment resolver, int viewPosition) {
    }

    @Override
    public void bindParentPosition(int parentPosition) {
    }

    @Override
    public void bindChildPosition(int childPosition) {
    }

    @Override
    public void bindViews(HolderSegment resolver, View animationView) {
        // These assignments must come before resolveView, because setDataAccoridngly writes into
        // these fields without checking them.
        resolver.segment_image = (ImageView) animationView.findViewById(R.id.segment_image);
        resolver.segment_name = (TextView) animationView.findViewById(R.id.segment_name);
        resolver.segment_services = (TextView) animationView.findViewById(R.id.segment_services);
    }

    @Override
    public void resolveView(HolderSegment resolver) {
        resolver.setDataAccoridngly();
    }

    @Override
    @Deprecated
    public void unbind() {
    }
}
