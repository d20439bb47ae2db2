/*
 * Connects a HolderOrderButton to the order-button layout when it is a card in a swipe stack.
 * bindViews stores the icon and text widgets into the holder's fields, and bindClick sends root
 * taps to onRootClick. resolveView fills the widgets via setDataonView. The swipe state, head and
 * in/out callbacks are empty, so a swipe changes none of the holder's fields. unbind releases the
 * holder's references only for a nullable binder.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderOrderButton$SwipeViewBinder extends SwipeViewBinder<HolderOrderButton,FrameView,SwipeOption,SwipeDecor> {
    public HolderOrderButton$SwipeViewBinder(HolderOrderButton resolver) {
        super(resolver, R.layout.holder_order_button_layout, false);
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindSwipeHead(HolderOrderButton resolver) {
    }

    @Override
    public void bindSwipeIn(HolderOrderButton resolver) {
    }

    @Override
    public void bindSwipeOut(HolderOrderButton resolver) {
    }

    @Override
    public void bindViewPosition(HolderOrderButton resolver, int position) {
    }

    @Override
    public void bindViews(HolderOrderButton resolver, FrameView view) {
        // Writing straight into the holder's fields works because the binder shares its package;
        // setDataonView later reads these same fields.
        resolver.icon = (ImageView)view.findViewById(R.id.icon);
        resolver.buttonText = (TextView)view.findViewById(R.id.button_text);
    }

    @Override
    public void bindClick(final HolderOrderButton resolver, FrameView view) {
        // A view without a root id would make findViewById return null, and the setOnClickListener
        // call would then throw NullPointerException.
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onRootClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderOrderButton resolver, FrameView view) {
    }

    @Override
    public void bindSwipeView(FrameView swipeView) {
    }

    @Override
    public void recycleView() {
        HolderOrderButton resolver = this.getResolver();
    }

    @Override
    public void resolveView(HolderOrderButton resolver) {
        resolver.setDataonView();
    }

    @Override
    public void unbind() {
        HolderOrderButton resolver = this.getResolver();
        boolean nullable = this.isNullable();
        // Order matters: the holder's fields are cleared through the local reference before
        // setResolver(null) drops the binder's own link.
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
