/*
 * Binds a HolderSignUpStep into an ordinary placeholderview list row built from
 * holder_signup_step. bindViews fills the holder's view fields, bindViewPosition stores its index,
 * and resolveView hands control to setdataAccordingly. bindClick routes text_button taps to
 * goToActivity, and unbind reverses the view binding.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderSignUpStep$ViewBinder
        extends ViewBinder<HolderSignUpStep, android.view.View> {
    public HolderSignUpStep$ViewBinder(HolderSignUpStep obj) {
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
        obj.mPosition = pos;
    }

    @Override
    public void bindViews(HolderSignUpStep obj, android.view.View view) {
        // The order of these assignments does not matter, but every field must be set before
        // resolveView. setdataAccordingly calls methods on line, number, stage_text,
        // stage_description, text_button and green_tick.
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
        // The six fields and both resolvers are cleared only when a resolver is present and
        // isNullable() returns true.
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
    public void bindClick(HolderSignUpStep resolver, android.view.View view) {
        view.findViewById(R.id.text_button).setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View $v) {
                resolver.goToActivity();
            }
        });
    }

    @Override
    public void bindLongClick(HolderSignUpStep obj, android.view.View view) {
    }
}
