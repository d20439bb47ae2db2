/*
 * Connects a HolderChat chat row to a swipeable card. bindViews finds the row's nine left and
 * right views and stores them on the HolderChat. resolveView then calls setData, which reads them,
 * so the lookup has to come first. unbind releases those references and the resolver, but only for
 * a nullable binder. The swipe, click and position callbacks are empty.
 */
package com.ixromex.multiserviceoperator.holders.chat;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderChat$SwipeViewBinder extends SwipeViewBinder<HolderChat, FrameView, SwipeOption, SwipeDecor> {

    public HolderChat$SwipeViewBinder(HolderChat resolver) {
        // Pairs the HolderChat with the holder_chat layout that bindViews searches. The flag is
        // passed as false.
        super(resolver, R.layout.holder_chat, false);
    }

    /**
     * The swipe state callbacks do nothing, so swiping the card does not change the chat row.
     */
    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeIn(HolderChat resolver) {
    }

    @Override
    public void bindSwipeOut(HolderChat resolver) {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindSwipeView(FrameView swipeView) {
    }

    @Override
    public void bindSwipeHead(HolderChat resolver) {
    }

    @Override
    public void bindViewPosition(HolderChat resolver, int position) {
    }

    @Override
    public void bindClick(HolderChat resolver, FrameView view) {
    }

    @Override
    public void bindLongClick(HolderChat resolver, FrameView view) {
    }

    @Override
    public void bindViews(HolderChat resolver, FrameView holderView) {

        // setData reads these fields. An id that is not in the layout leaves a null that throws
        // when its branch reaches it.
        resolver.leftContainer = (LinearLayout) holderView.findViewById(R.id.left_container);


        resolver.leftBlock = (LinearLayout) holderView.findViewById(R.id.left_block);


        resolver.leftMessage = (TextView) holderView.findViewById(R.id.left_message);


        resolver.leftTimestamp = (TextView) holderView.findViewById(R.id.left_timestamp);


        resolver.leftName = (TextView) holderView.findViewById(R.id.left_name);


        resolver.rightontainer = (LinearLayout) holderView.findViewById(R.id.right_container);


        resolver.rightBlock = (LinearLayout) holderView.findViewById(R.id.right_block);


        resolver.rightMessage = (TextView) holderView.findViewById(R.id.right_message);


        resolver.rightTimestamp = (TextView) holderView.findViewById(R.id.right_timestamp);


    }

    @Override
    public void resolveView(HolderChat resolver) {
        // Must follow bindViews, because setData uses the views stored there.
        resolver.setData();
    }

    @Override
    public void unbind() {
        HolderChat resolver = getResolver();
        // Views are released only when a resolver is attached and isNullable() is true. Otherwise
        // nothing is cleared.
        boolean isRecyclerView = isNullable();
        if(resolver != null && isRecyclerView) {
            // Clears exactly the nine fields that bindViews assigned, so the HolderChat keeps no
            // reference to this card's views.
            resolver.leftContainer = null;
            resolver.leftBlock = null;
            resolver.leftMessage = null;
            resolver.leftTimestamp = null;
            resolver.leftName = null;
            resolver.rightontainer = null;
            resolver.rightBlock = null;
            resolver.rightMessage = null;
            resolver.rightTimestamp = null;

            // Drops both the HolderChat and the animation resolver from this binder.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void recycleView() {
        HolderChat resolver = getResolver();
    }
}
