/*
 * Binds a HolderMainScreenLeadsHandyman to main_screen_lead_holder as a card in a swipe stack.
 * bindViews stores eight child views in the holder's fields and bindViewPosition its position.
 * resolveView then calls setDataOnView, which fills those views from the holder's lead data. A tap
 * on the root view opens the lead screen, while swipe-in, swipe-out and long-click hooks are left
 * empty. unbind detaches the holder and its view references when the base allows it.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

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
public class HolderMainScreenLeadsHandyman$SwipeViewBinder extends SwipeViewBinder<HolderMainScreenLeadsHandyman, FrameView, SwipeOption, SwipeDecor> {
    public HolderMainScreenLeadsHandyman$SwipeViewBinder(HolderMainScreenLeadsHandyman handyman) {
        // Passes the same layout id the holder declares, tying this binder's view lookups to that
        // layout.
        super(handyman, R.layout.main_screen_lead_holder, false);
    }

    @Override
    public void bindClick(final HolderMainScreenLeadsHandyman resolver, FrameView frameView) {
        // The final resolver parameter is captured, so later setResolver(null) calls do not affect
        // where the tap goes.
        frameView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.goToLeadAcceptRejectActivity();
            }
        });
    }

    @Override
    public void bindLongClick(HolderMainScreenLeadsHandyman handyman, FrameView frameView) {}

    @Override
    public void bindSwipeCancelState() {}

    @Override
    public void bindSwipeHead(HolderMainScreenLeadsHandyman handyman) {}

    @Override
    public void bindSwipeIn(HolderMainScreenLeadsHandyman handyman) {}

    @Override
    public void bindSwipeInState() {}

    @Override
    public void bindSwipeOut(HolderMainScreenLeadsHandyman handyman) {}

    @Override
    public void bindSwipeOutState() {}

    @Override
    public void bindSwipeView(FrameView frameView) {}

    @Override
    public void bindViewPosition(HolderMainScreenLeadsHandyman handyman, int mPosition) {
        // Copies the position into the holder; this binder never reads it back.
        handyman.mPosition = mPosition;
    }

    @Override
    public void bindViews(HolderMainScreenLeadsHandyman handyman, FrameView frameView) {
        // The order of lookups does not matter, but every id must exist in main_screen_lead_holder
        // with the cast type. Otherwise the field is null or a ClassCastException is thrown.
        handyman.statusText = (TextView) frameView.findViewById(R.id.status_text);
        handyman.userName = (TextView) frameView.findViewById(R.id.user_name);
        handyman.userAddress = (TextView) frameView.findViewById(R.id.user_Address);
        handyman.xpiringText = (TextView) frameView.findViewById(R.id.xpiring_text);
        handyman.dateText = (TextView) frameView.findViewById(R.id.date_text);
        handyman.timeText = (TextView) frameView.findViewById(R.id.time_text);
        handyman.segmentImage = (ImageView) frameView.findViewById(R.id.segment_image);
        handyman.segmentName = (TextView) frameView.findViewById(R.id.segment_name);
    }

    @Override
    public void recycleView() {
        HolderMainScreenLeadsHandyman resolver = getResolver();
    }

    @Override
    public void resolveView(HolderMainScreenLeadsHandyman handyman) {
        // Relies on bindViews having run earlier for this holder, as setDataOnView writes straight
        // into those fields.
        handyman.setDataOnView();
    }

    @Override
    public void unbind() {
        HolderMainScreenLeadsHandyman resolver = getResolver();
        boolean nullable = isNullable();
        // Both conditions are required. With no resolver there is nothing to clear, and with
        // isNullable() false the references are kept.
        if (resolver != null && nullable) {
            resolver.statusText = null;
            resolver.userName = null;
            resolver.userAddress = null;
            resolver.xpiringText = null;
            resolver.dateText = null;
            resolver.timeText = null;
            resolver.segmentImage = null;
            resolver.segmentName = null;
            // Detached after the field clearing, since the fields are reached through the
            // resolver.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
