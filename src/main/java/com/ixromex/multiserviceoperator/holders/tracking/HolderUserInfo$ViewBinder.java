/*
 * Connects HolderUserInfo to a plain list item in the PlaceHolderView library, inflating
 * holder_user_info_layout. bindViews finds the four child views and stores them on the holder,
 * resolveView fills them from the customer data, and bindClick wires the call area to the holder's
 * call action. unbind clears the holder's fields and the binder's links only when the binder
 * reports that it is nullable.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderUserInfo$ViewBinder extends ViewBinder<HolderUserInfo, View> {
    public HolderUserInfo$ViewBinder(HolderUserInfo holderUserInfo) {
        super(holderUserInfo, R.layout.holder_user_info_layout, false);
    }

    @Override
    public void bindViews(final HolderUserInfo holderUserInfo, View view) {
        // Storing the views on the holder is what lets setDataonView reach them, so this must
        // happen before resolveView.
        holderUserInfo.userImage = (RoundedImageView) view.findViewById(R.id.user_image);
        holderUserInfo.userName = (TextView) view.findViewById(R.id.user_name);
        holderUserInfo.userPhone = (TextView) view.findViewById(R.id.user_phone);
        holderUserInfo.callLayout = (LinearLayout) view.findViewById(R.id.call_layout);
    }

    @Override
    public void resolveView(HolderUserInfo holderUserInfo) {
        // Binding the same holder again calls this again and overwrites the image, texts and
        // call-area visibility from mData.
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
    public void bindClick(final HolderUserInfo holderUserInfo, View view) {
        // The listener is set on the view found in the inflated item rather than on
        // holderUserInfo.callLayout, so it does not depend on bindViews having stored that field.
        view.findViewById(R.id.call_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holderUserInfo.onCallButtonClick();
            }
        });
    }

    @Override
    public void bindLongClick(final HolderUserInfo holderUserInfo, View view) {
    }
}
