/*
 * Connects HolderUserInfo to a card in the PlaceHolderView library's swipe deck, inflating
 * holder_user_info_layout. Binding follows the same order as in the other binders: bindViews
 * stores the child views on the holder, resolveView fills them via setDataonView, and bindClick
 * routes call-area taps to the holder. The swipe-in, swipe-out, head and state callbacks are all
 * empty, so the card's movement in the deck never reaches the holder.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderUserInfo$SwipeViewBinder extends SwipeViewBinder<HolderUserInfo, FrameView, SwipeOption, SwipeDecor> {
    public HolderUserInfo$SwipeViewBinder(HolderUserInfo holderUserInfo) {
        // The holder passed here becomes the resolver that unbind later reads back with
        // getResolver.
        super(holderUserInfo, R.layout.holder_user_info_layout, false);
    }

    @Override
    public void bindViews(final HolderUserInfo holderUserInfo, FrameView holderView) {
        // Changing a view's type in the layout would make these casts throw. Removing an id
        // instead leaves its field null, and setDataonView then throws.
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
        HolderUserInfo resolver = getResolver();
        boolean isNullable = isNullable();
        if (resolver != null && isNullable) {
            // Fields are cleared only when a resolver is still attached and isNullable() is true;
            // otherwise the holder keeps its views, context, data and callback.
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
        // Each tap sends CALL_USER through the holder's OnBottomSheetAction, so that callback must
        // still be set when the user taps.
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
    public void bindSwipeView(FrameView holderView) {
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
