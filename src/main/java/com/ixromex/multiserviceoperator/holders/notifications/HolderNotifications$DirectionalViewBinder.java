/*
 * Binds a HolderNotifications item to a swipe-directional card. bindViews copies the image, the
 * three text views and the root layout from the inflated FrameView into the holder. resolveView
 * then calls setDataOnView to fill them, and bindClick routes taps on the root view to
 * onRootClick. unbind clears those view fields and the data and detaches the holder, but only when
 * the resolver is still set and isNullable is true. The swipe and position hooks are all empty, so
 * swiping a notification card runs no holder code.
 */
package com.ixromex.multiserviceoperator.holders.notifications;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderNotifications$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderNotifications, FrameView, SwipeDirectionalOption, SwipeDecor> {

    public HolderNotifications$DirectionalViewBinder(HolderNotifications resolver) {
        super(resolver, R.layout.holder_notifications, false);
    }

    @Override
    public void resolveView(final HolderNotifications resolver) {
        resolver.setDataOnView();
    }

    @Override
    public void bindViews(final HolderNotifications resolver, FrameView view) {
        // setDataOnView and onRootClick use these fields without null checks, so each id must
        // exist in holder_notifications; a missing id leaves its field null.
        resolver.image = view.findViewById(R.id.image);
            resolver.title_text = view.findViewById(R.id.title_text);
            resolver.body_text = view.findViewById(R.id.body_text);
            resolver.root = view.findViewById(R.id.root);
            resolver.date_text = view.findViewById(R.id.date_text);
    }

    @Override
    public void recycleView() {
        HolderNotifications resolver = getResolver();
    }

    @Override
    public void unbind() {
        HolderNotifications resolver = getResolver();
        boolean isNullable = isNullable();

        // The resolver is set to null inside this branch, so a second unbind skips it. With
        // isNullable false, the holder keeps its views and data.
        if(resolver != null && isNullable) {
            resolver.image = null;

            resolver.title_text = null;

            resolver.body_text = null;

            resolver.root = null;

            resolver.date_text = null;

            // With mData gone, neither setDataOnView nor onRootClick on this holder has data to
            // read.
            resolver.mData = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void bindClick(final HolderNotifications resolver, FrameView view) {
// A tap on the root calls onRootClick, which opens the notification's URL only when that URL is
// non-empty. The other views in the row get no listener here.
view.findViewById(R.id.root)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resolver.onRootClick();
                    }
                });
    }

    @Override
    public void bindViewPosition(final HolderNotifications resolver, int pos) {
    }

    @Override
    public void bindLongClick(final HolderNotifications resolver, FrameView view) {
    }

    @Override
    public void bindSwipeView(FrameView view) {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipingDirection(SwipeDirection direction) {
    }

    @Override
    public void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent) {
    }

    @Override
    public void bindSwipeInDirectional(SwipeDirection direction) {
    }

    @Override
    public void bindSwipeOutDirectional(SwipeDirection direction) {
    }

    @Override
    public void bindSwipeHead(HolderNotifications resolver) {
    }

    @Override
    public void bindSwipeIn(HolderNotifications resolver) {
    }

    @Override
    public void bindSwipeOut(HolderNotifications resolver) {
    }

    @Override
    public void bindSwipeCancelState() {
    }
}
