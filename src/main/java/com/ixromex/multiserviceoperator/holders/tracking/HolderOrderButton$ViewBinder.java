/*
 * Connects a HolderOrderButton to the order-button layout in a plain placeholder list, with no
 * swipe or expand behaviour. Binding fills the holder's icon and buttonText fields, a root tap
 * calls onRootClick, and resolveView paints the data through setDataonView.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderOrderButton$ViewBinder extends ViewBinder<HolderOrderButton,View> {
    public HolderOrderButton$ViewBinder(HolderOrderButton resolver) {
        super(resolver, R.layout.holder_order_button_layout, false);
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
                // Runs on each tap; onRootClick reads mData and onBottomSheetAction, so both must
                // still be set when the user taps.
                resolver.onRootClick();
            }
        });
    }

    @Override
    public void bindViewPosition(HolderOrderButton resolver, int position) {
    }

    @Override
    public void bindLongClick(HolderOrderButton resolver, View view) {
    }

    @Override
    public void recycleView() {
        HolderOrderButton resolver = this.getResolver();
    }

    @Override
    public void resolveView(HolderOrderButton resolver) {
        // Call only after bindViews, because setDataonView dereferences icon and buttonText.
        resolver.setDataonView();
    }

    @Override
    public void unbind() {
        HolderOrderButton resolver = this.getResolver();
        boolean nullable = this.isNullable();
        // Skipped for a binder that is not nullable; in that case the holder and the animation
        // resolver stay attached after unbind.
        if(resolver != null && nullable) {
            resolver.icon = null;
            resolver.buttonText = null;
            resolver.mData = null;
            resolver.onBottomSheetAction = null;
            this.setResolver(null);
            this.setAnimationResolver(null);
        }

    }
}
