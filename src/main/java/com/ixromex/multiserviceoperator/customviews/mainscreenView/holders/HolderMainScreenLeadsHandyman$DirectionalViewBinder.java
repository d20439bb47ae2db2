/*
 * Binds a HolderMainScreenLeadsHandyman to the main_screen_lead_holder layout for a directional
 * swipe card. bindViews looks up eight child views by id and stores them in the holder's
 * package-private fields, and bindViewPosition records the item position. resolveView then has the
 * holder fill those views through setDataOnView. bindClick makes a tap on the root view open the
 * lead screen, and unbind releases the same eight references. The swipe hooks and long click are
 * empty, so swiping runs no holder code here.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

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
public class HolderMainScreenLeadsHandyman$DirectionalViewBinder
        extends SwipeDirectionalViewBinder<HolderMainScreenLeadsHandyman, FrameView, SwipeDirectionalOption, SwipeDecor> {
    public HolderMainScreenLeadsHandyman$DirectionalViewBinder(HolderMainScreenLeadsHandyman handyman) {
        super(handyman, R.layout.main_screen_lead_holder, false);
    }

    @Override
    public void bindClick(final HolderMainScreenLeadsHandyman resolver, FrameView frameView) {
        // The listener captures the resolver argument rather than calling getResolver(), so it
        // still points at that holder after unbind clears the resolver.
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
    public void bindSwipeInDirectional(SwipeDirection direction) {}

    @Override
    public void bindSwipeInState() {}

    @Override
    public void bindSwipeOut(HolderMainScreenLeadsHandyman handyman) {}

    @Override
    public void bindSwipeOutDirectional(SwipeDirection direction) {}

    @Override
    public void bindSwipeOutState() {}

    @Override
    public void bindSwipeTouch(float x1, float y1, float x2, float y2) {}

    @Override
    public void bindSwipeView(FrameView frameView) {}

    @Override
    public void bindSwipingDirection(SwipeDirection direction) {}

    @Override
    public void bindViewPosition(HolderMainScreenLeadsHandyman handyman, int mPosition) {
        // Copies the supplied position into the holder's package-private field; nothing else in
        // this binder reads it.
        handyman.mPosition = mPosition;
    }

    @Override
    public void bindViews(HolderMainScreenLeadsHandyman handyman, FrameView frameView) {
        // Each cast assumes the id names a TextView or ImageView in main_screen_lead_holder. A
        // view of another type throws ClassCastException, and an absent id leaves the field null
        // for setDataOnView to dereference.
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
        // Depends on bindViews having run first, because setDataOnView writes into the fields that
        // bindViews assigns.
        handyman.setDataOnView();
    }

    @Override
    public void unbind() {
        HolderMainScreenLeadsHandyman resolver = getResolver();
        boolean nullable = isNullable();
        // Clears only when a resolver is still attached and isNullable() is true; otherwise the
        // holder keeps all its view references.
        if (resolver != null && nullable) {
            resolver.statusText = null;
            resolver.userName = null;
            resolver.userAddress = null;
            resolver.xpiringText = null;
            resolver.dateText = null;
            resolver.timeText = null;
            resolver.segmentImage = null;
            resolver.segmentName = null;
            // The resolver and animation resolver are detached only after the holder's fields are
            // nulled, since the fields are reached through the resolver.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
