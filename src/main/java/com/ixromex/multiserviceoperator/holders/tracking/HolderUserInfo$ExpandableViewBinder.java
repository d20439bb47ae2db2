/*
 * Connects HolderUserInfo to an expandable list item in the PlaceHolderView library, inflating
 * holder_user_info_layout. It looks up the views, fills them and wires the call area the same way
 * as the other binders, and it adds a toggle: a tap on the whole item switches between expanded
 * and collapsed. unbind does nothing here. The expand, collapse and position callbacks are empty,
 * so the holder never learns its expansion state or position.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderUserInfo$ExpandableViewBinder extends ExpandableViewBinder<HolderUserInfo, View> {
    public HolderUserInfo$ExpandableViewBinder(HolderUserInfo holderUserInfo) {
        super(holderUserInfo, R.layout.holder_user_info_layout, false, false, false);
    }

    @Override
    public void bindViews(final HolderUserInfo holderUserInfo, View view) {
        // These fields must be set before resolveView, since setDataonView reads them without null
        // checks.
        holderUserInfo.userImage = (RoundedImageView) view.findViewById(R.id.user_image);
        holderUserInfo.userName = (TextView) view.findViewById(R.id.user_name);
        holderUserInfo.userPhone = (TextView) view.findViewById(R.id.user_phone);
        holderUserInfo.callLayout = (LinearLayout) view.findViewById(R.id.call_layout);
    }

    @Override
    public void resolveView(HolderUserInfo holderUserInfo) {
        holderUserInfo.setDataonView();
    }

    @Override
    public void recycleView() {
        getResolver();
    }

    @Override
    @Deprecated
    public void unbind() {
    }

    // tapping the item toggles between expanded and collapsed
    @Override
    public void bindToggle(final HolderUserInfo holderUserInfo, View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state is read from the binder at tap time, so repeated taps alternate
                // expand, collapse, expand.
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    public void bindViewPosition(final HolderUserInfo holderUserInfo, int i) {
    }

    @Override
    public void bindClick(final HolderUserInfo holderUserInfo, View view) {
        // call_layout gets its own listener, so a tap there goes to onCallButtonClick. Android
        // delivers the click to the innermost clickable view, so that tap does not also toggle the
        // item.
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

    @Override
    @Deprecated
    public void bindAnimation(int i, int i2, View view) {
    }

    @Override
    public void bindExpand(final HolderUserInfo holderUserInfo) {
    }

    @Override
    public void bindCollapse(final HolderUserInfo holderUserInfo) {
    }

    @Override
    public void bindChildPosition(int i) {
    }

    @Override
    public void bindParentPosition(int i) {
    }
}
