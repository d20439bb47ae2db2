/*
 * Connects a HolderOrderButton to the order-button layout when it is shown in a directional swipe
 * card view. bindViews stores the icon and text widgets straight into the holder's package-visible
 * fields, and bindClick routes taps on the root view to onRootClick. resolveView then fills those
 * widgets through setDataonView. unbind clears the holder's references and the binder's own links,
 * but only for a nullable binder. All swipe, touch and direction callbacks have empty bodies, so
 * swiping leaves the holder untouched.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderOrderButton$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderOrderButton,FrameView,SwipeDirectionalOption,SwipeDecor> {
    public HolderOrderButton$DirectionalViewBinder(HolderOrderButton resolver) {
        // Passes the holder, the layout whose icon, button_text and root ids the later lookups
        // read, and a false flag to the library binder.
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
    public void bindSwipingDirection(SwipeDirection swipeDirection) {
    }

    @Override
    public void bindSwipeInDirectional(SwipeDirection swipeDirection) {
    }

    @Override
    public void bindSwipeOutDirectional(SwipeDirection swipeDirection) {
    }

    @Override
    public void bindViewPosition(HolderOrderButton resolver, int position) {
    }

    @Override
    public void bindViews(HolderOrderButton resolver, FrameView view) {
        // The casts assume the layout's icon id is an ImageView and button_text is a TextView; any
        // other widget type throws ClassCastException here.
        resolver.icon = (ImageView)view.findViewById(R.id.icon);
        resolver.buttonText = (TextView)view.findViewById(R.id.button_text);
    }

    @Override
    public void bindSwipeTouch(float transitionX, float transitionY, float maxViewSwipeTransition, float maxHolderSwipeTransition) {
    }

    @Override
    public void bindClick(final HolderOrderButton resolver, FrameView view) {
        // The listener captures the resolver passed in as final, so a tap reaches that holder
        // rather than whatever getResolver returns at tap time.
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
        // Clearing runs only when a holder is present and isNullable() is true; otherwise the
        // holder keeps its widgets, data and callback after unbinding.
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
