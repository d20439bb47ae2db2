/*
 * Connects a HolderOrderButton to the order-button layout inside an expandable list. Widget
 * lookup, root-click routing and data filling work as in the other binders, and bindToggle adds an
 * expand/collapse switch on the bound view. unbind has an empty body here, so the holder keeps its
 * widgets, data and callback.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderOrderButton$ExpandableViewBinder extends ExpandableViewBinder<HolderOrderButton,View> {
    public HolderOrderButton$ExpandableViewBinder(HolderOrderButton resolver) {
        // The three false flags go to the library's expandable binder unchanged; no code in this
        // class reads them.
        super(resolver, R.layout.holder_order_button_layout, false, false, false);
    }

    @Override
    public void bindViews(HolderOrderButton resolver, View view) {
        resolver.icon = (ImageView)view.findViewById(R.id.icon);
        resolver.buttonText = (TextView)view.findViewById(R.id.button_text);
    }

    @Override
    public void bindClick(final HolderOrderButton resolver, View view) {
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onRootClick();
            }
        });
    }

    @Override
    public void bindCollapse(HolderOrderButton resolver) {
    }

    @Override
    public void bindExpand(HolderOrderButton resolver) {
    }

    @Override
    public void bindParentPosition(int parentPosition) {
    }

    @Override
    public void bindLongClick(HolderOrderButton resolver, View view) {
    }

    @Override
    public void bindViewPosition(HolderOrderButton resolver, int position) {
    }

    @Override
    public void bindChildPosition(int position) {
    }

    @Override
    public void bindToggle(HolderOrderButton resolver, View view) {
        // Sets a listener on the view passed in, which is separate from the listener that
        // bindClick puts on the root id.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current state on each tap, so the toggle flips it: an expanded view
                // collapses and a collapsed view expands.
                if(HolderOrderButton$ExpandableViewBinder.this.isExpanded()) {
                    HolderOrderButton$ExpandableViewBinder.this.collapse();
                } else {
                    HolderOrderButton$ExpandableViewBinder.this.expand();
                }

            }
        });
    }

    @Override
    public void recycleView() {
        HolderOrderButton resolver = this.getResolver();
    }

    @Override
    public void resolveView(HolderOrderButton resolver) {
        // Needs bindViews to have set icon and buttonText first, because setDataonView writes to
        // both.
        resolver.setDataonView();
    }

    @Override
    @Deprecated
    public void unbind() {
    }

    @Override
    @Deprecated
    public void bindAnimation(int fromHeight, int toHeight, View view) {
    }
}
