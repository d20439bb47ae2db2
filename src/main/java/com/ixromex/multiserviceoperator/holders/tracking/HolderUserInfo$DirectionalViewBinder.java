/*
 * Connects HolderUserInfo to a swipe-directional card in the PlaceHolderView library, using the
 * holder_user_info_layout layout. bindViews copies the image, name, phone and call-area views onto
 * the holder's package-private fields. resolveView then fills them through setDataonView, and
 * bindClick sends taps on the call area to the holder. unbind breaks the links between binder,
 * holder, views and data. Every swipe and direction callback is empty, so swiping the card runs no
 * holder code.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderUserInfo$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderUserInfo, FrameView, SwipeDirectionalOption, SwipeDecor> {
    public HolderUserInfo$DirectionalViewBinder(HolderUserInfo holderUserInfo) {
        // The holder passed here is the resolver that unbind later reads back with getResolver,
        // and the layout id matches the one in the holder's Layout annotation.
        super(holderUserInfo, R.layout.holder_user_info_layout, false);
    }

    @Override
    public void bindViews(final HolderUserInfo holderUserInfo, FrameView holderView) {
        // setDataonView dereferences these four fields without null checks, so this lookup has to
        // run before resolveView; an id missing from the layout leaves its field null and makes
        // that call throw.
        holderUserInfo.userImage = (RoundedImageView) holderView.findViewById(R.id.user_image);
        holderUserInfo.userName = (TextView) holderView.findViewById(R.id.user_name);
        holderUserInfo.userPhone = (TextView) holderView.findViewById(R.id.user_phone);
        holderUserInfo.callLayout = (LinearLayout) holderView.findViewById(R.id.call_layout);
    }

    @Override
    public void resolveView(HolderUserInfo holderUserInfo) {
        holderUserInfo.setDataonView();
    }

    @Override
    public void recycleView() {
        getResolver();
    }

    // releases all references held by the holder when the binder is nullable
    @Override
    public void unbind() {
        // Along with the views, the context, customer data and bottom-sheet callback are cleared,
        // so after this a call to setDataonView or onCallButtonClick on the same holder would
        // reach null fields.
        HolderUserInfo resolver = getResolver();
        boolean isNullable = isNullable();
        if (resolver != null && isNullable) {
            resolver.userImage = null;
            resolver.userName = null;
            resolver.userPhone = null;
            resolver.callLayout = null;
            resolver.context = null;
            resolver.mData = null;
            resolver.onBottomSheetAction = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void bindViewPosition(final HolderUserInfo holderUserInfo, int i) {
    }

    @Override
    public void bindClick(final HolderUserInfo holderUserInfo, FrameView holderView) {
        // The anonymous listener keeps its own reference to the holder given here, and each tap on
        // call_layout ends in that holder sending CALL_USER.
        holderView.findViewById(R.id.call_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holderUserInfo.onCallButtonClick();
            }
        });
    }

    @Override
    public void bindLongClick(final HolderUserInfo holderUserInfo, FrameView holderView) {
    }

    @Override
    public void bindSwipeIn(final HolderUserInfo holderUserInfo) {
    }

    @Override
    public void bindSwipeOut(final HolderUserInfo holderUserInfo) {
    }

    @Override
    public void bindSwipeTouch(float f, float f2, float f3, float f4) {
    }

    @Override
    public void bindSwipeView(FrameView holderView) {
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
    public void bindSwipeHead(final HolderUserInfo holderUserInfo) {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeOutState() {
    }
}
