/*
 * Connects a HolderSignUpStep to a swipe-directional card stack of the placeholderview library. It
 * inflates holder_signup_step, copies the card's child views into the holder's fields and records
 * the position, then lets the holder fill itself through setdataAccordingly. A tap on text_button
 * is routed to the holder's goToActivity, and unbind drops the view references and the resolver.
 * The swipe, direction and touch callbacks have empty bodies, so swiping a card changes nothing on
 * the holder.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderSignUpStep$DirectionalViewBinder
        extends SwipeDirectionalViewBinder<HolderSignUpStep, FrameView, SwipeDirectionalOption, SwipeDecor> {
    public HolderSignUpStep$DirectionalViewBinder(HolderSignUpStep obj) {
        super(obj, R.layout.holder_signup_step, false);
    }

    @Override
    public void recycleView() {
        HolderSignUpStep $this = getResolver();
    }

    @Override
    public void resolveView(HolderSignUpStep obj) {
        // All text and visibility decisions are made by the holder. setdataAccordingly uses the
        // view fields and reads mPosition, so bindViews and bindViewPosition must already have run
        // for this holder.
        obj.setdataAccordingly();
    }

    @Override
    public void bindViewPosition(HolderSignUpStep obj, int pos) {
        obj.mPosition = pos;
    }

    @Override
    public void bindViews(HolderSignUpStep obj, FrameView view) {
        // Each lookup searches the inflated card by id and casts the result to the holder field's
        // declared type, so a view of another type would throw ClassCastException here.
        obj.line = (RelativeLayout)view.findViewById(R.id.line);
        obj.number = (TextView)view.findViewById(R.id.number);
        obj.stage_text = (TextView)view.findViewById(R.id.stage_text);
        obj.stage_description = (TextView)view.findViewById(R.id.stage_description);
        obj.text_button = (TextView)view.findViewById(R.id.text_button);
        obj.green_tick = (ImageView)view.findViewById(R.id.green_tick);
    }

    @Override
    public void unbind() {
        HolderSignUpStep obj = getResolver();
        boolean mIsViewResolver = isNullable();
        // References are cleared only when a resolver is still attached and isNullable() reports
        // true; otherwise the holder keeps its views.
        if(obj != null && mIsViewResolver) {
            obj.line = null;
            obj.number = null;
            obj.stage_text = null;
            obj.stage_description = null;
            obj.text_button = null;
            obj.green_tick = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void bindSwipeIn(HolderSignUpStep obj) {
    }

    @Override
    public void bindSwipeOut(HolderSignUpStep obj) {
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

    @Override
    public void bindSwipeView(FrameView view) {
    }

    @Override
    public void bindSwipeHead(HolderSignUpStep obj) {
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
    public void bindClick(HolderSignUpStep resolver, FrameView view) {
        // The listener captures this resolver, so a later tap opens the activity chosen from that
        // holder's configuration.
        view.findViewById(R.id.text_button).setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View $v) {
                resolver.goToActivity();
            }
        });
    }

    @Override
    public void bindLongClick(HolderSignUpStep obj, FrameView view) {
    }
}
