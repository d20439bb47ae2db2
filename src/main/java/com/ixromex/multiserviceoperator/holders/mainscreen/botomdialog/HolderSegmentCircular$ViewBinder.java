/*
 * Connects a HolderSegmentCircular to its row layout in a plain PlaceHolderView list. bindViews
 * stores the widgets in the holder, bindClick sends root taps to onItemClick, bindViewPosition
 * records the position and resolveView fills and colours the row. Unbind drops the holder's
 * context and views when the base binder marks itself nullable.
 */
package com.ixromex.multiserviceoperator.holders.mainscreen.botomdialog;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderSegmentCircular$ViewBinder extends ViewBinder<HolderSegmentCircular, android.view.View> {

    public HolderSegmentCircular$ViewBinder(HolderSegmentCircular resolver) {
        super(resolver, R.layout.holder_circulsr_segment, false);
    }

    @Override
    public void bindClick(final HolderSegmentCircular resolver, android.view.View view) {
        // A tap on the root row calls onItemClick, which reports mPosition to the holder's
        // OnSegmentSelectorListener.
        view.findViewById(R.id.root).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {

                resolver.onItemClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderSegmentCircular resolver, android.view.View view) {

    }

    @Override
    public void bindViews(HolderSegmentCircular resolver, android.view.View view) {

        // These references are the state setdataAccordingly uses; unbind later sets the same
        // fields to null.
        resolver.segment_name = (TextView) view.findViewById(R.id.segment_name);
        resolver.tick_image = (ImageView) view.findViewById(R.id.tick_image);
        resolver.segment_image = (ImageView) view.findViewById(R.id.segment_image);
        resolver.right_icon = (ImageView) view.findViewById(R.id.right_icon);
        resolver.root = (LinearLayout) view.findViewById(R.id.root);
    }

    @Override
    public void resolveView(HolderSegmentCircular resolver) {
        resolver.setdataAccordingly();
    }

    @Override
    public void recycleView() {
        HolderSegmentCircular resolver = (HolderSegmentCircular) this.getResolver();
    }

    @Override
    public void unbind() {
        HolderSegmentCircular resolver = (HolderSegmentCircular) this.getResolver();
        boolean isUnbindable = this.isNullable();
        // Both checks matter: a resolver detached by an earlier unbind is null, and a binder that
        // is not nullable keeps its references.
        if (resolver != null && isUnbindable) {
            resolver.context = null;
            resolver.segment_name = null;
            resolver.tick_image = null;
            resolver.segment_image = null;
            resolver.right_icon = null;
            resolver.root = null;
            this.setResolver(null);
            this.setAnimationResolver(null);
        }
    }

    @Override
    public void bindViewPosition(HolderSegmentCircular resolver, int position) {
        // Read by onItemClick and selectSegment.
        resolver.mPosition = position;
    }
}
