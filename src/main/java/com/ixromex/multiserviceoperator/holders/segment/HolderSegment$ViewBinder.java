/*
 * Binds a HolderSegment to the holder_segment layout in a plain list. bindViews stores the image
 * and two text views in the holder, resolveView shows the record through setDataAccoridngly, and a
 * root tap calls onRootClick. unbind releases those references.
 */
package com.ixromex.multiserviceoperator.holders.segment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderSegment$ViewBinder extends ViewBinder<HolderSegment, View> {
    public HolderSegment$ViewBinder(HolderSegment resolver) {
        super(resolver, R.layout.holder_segment, false);
    }

    @Override
    public void recycleView() {
        HolderSegment resolver = getResolver();
    }

    @Override
    public void bindClick(HolderSegment resolver, View animationView) {
        // If the layout lacked R.id.root, this lookup would return null and the next call would
        // throw.
        View view = animationView.findViewById(R.id.root);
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
    public void bindViewPosition(HolderSegment resolver, int viewPosition) {
    }

    @Override
    public void bindViews(HolderSegment resolver, View animationView) {
        // These assignments have to precede resolveView, which writes into these fields without
        // checks.
        resolver.segment_image = (ImageView) animationView.findViewById(R.id.segment_image);
        resolver.segment_name = (TextView) animationView.findViewById(R.id.segment_name);
        resolver.segment_services = (TextView) animationView.findViewById(R.id.segment_services);
    }

    @Override
    public void resolveView(HolderSegment resolver) {
        resolver.setDataAccoridngly();
    }

    @Override
    public void unbind() {
        HolderSegment resolver = getResolver();
        boolean nullable = isNullable();
        // Clearing requires an attached resolver and isNullable() being true; afterwards
        // getResolver() returns null, so repeating unbind does nothing.
        if (resolver != null && nullable) {
            resolver.segment_image = null;
            resolver.segment_name = null;
            resolver.segment_services = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
