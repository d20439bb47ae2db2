/*
 * Adapts a HolderSignUpStep to a plain swipe card stack of the placeholderview library. Binding
 * runs from bindViews, which stores the layout's child views in the holder, through
 * bindViewPosition to resolveView, which lets the holder fill in its texts and visibilities. Taps
 * on text_button reach goToActivity. The swipe-in, swipe-out and state callbacks are left empty,
 * so swipes leave the holder untouched.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderSignUpStep$SwipeViewBinder
        extends SwipeViewBinder<HolderSignUpStep, FrameView, SwipeOption, SwipeDecor> {
    public HolderSignUpStep$SwipeViewBinder(HolderSignUpStep obj) {
        super(obj, R.layout.holder_signup_step, false);
    }

    @Override
    public void recycleView() {
        HolderSignUpStep $this = getResolver();
    }

    @Override
    public void resolveView(HolderSignUpStep obj) {
        obj.setdataAccordingly();
    }

    @Override
    public void bindViewPosition(HolderSignUpStep obj, int pos) {
        // setdataAccordingly reads this value: position 1 hides the connecting line, and the
        // number view shows the position as text.
        obj.mPosition = pos;
    }

    @Override
    public void bindViews(HolderSignUpStep obj, FrameView view) {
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
        // Nothing happens unless a resolver is attached and isNullable() is true. When both hold,
        // all six view fields are nulled and the resolver and animation resolver are detached from
        // this binder.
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
    public void bindClick(HolderSignUpStep resolver, FrameView view) {
        // If text_button were missing from the card, findViewById would return null and this call
        // would throw NullPointerException.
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
