/*
 * Binds a HolderLanguageItem to a swipe-directional card built from the holder_language_item
 * layout. bindViews stores the text view on the item and bindViewPosition stores its position.
 * resolveView then calls setdata, which reads both, so they must be set before it runs. Taps on
 * the text view are routed to onitemClick. The swipe, touch and direction callbacks take no
 * action, so the card's content stays the same however it is moved.
 */
package com.ixromex.multiserviceoperator.holders.language;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderLanguageItem$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderLanguageItem, FrameView, SwipeDirectionalOption, SwipeDecor> {

    public HolderLanguageItem$DirectionalViewBinder(HolderLanguageItem resolver) {
        super(resolver, R.layout.holder_language_item, false);
    }

    @Override
    public void bindViews(HolderLanguageItem resolver, FrameView view) {
        // The cast assumes R.id.text in holder_language_item is a TextView; any other widget type
        // there would throw ClassCastException during binding.
        resolver.text = (TextView) view.findViewById(R.id.text);
    }

    @Override
    public void resolveView(HolderLanguageItem resolver) {
        resolver.setdata();
    }

    @Override
    public void bindViewPosition(HolderLanguageItem resolver, int position) {
        // onitemClick writes this value as the selection and setViewAccordingToSelection compares
        // against it, so it must be current before resolveView styles the row.
        resolver.mPosition = position;
    }

    @Override
    public void bindClick(final HolderLanguageItem resolver, FrameView view) {
        // Only the text view gets the listener, so taps on other parts of the card leave the
        // selection unchanged.
        view.findViewById(R.id.text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                resolver.onitemClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderLanguageItem resolver, FrameView view) {

    }

    @Override
    public void bindSwipeView(FrameView view) {

    }

    @Override
    public void bindSwipeTouch(float xVelocity, float yVelocity, float xPos, float yPos) {

    }

    @Override
    public void bindSwipeIn(HolderLanguageItem resolver) {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeOut(HolderLanguageItem resolver) {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeHead(HolderLanguageItem resolver) {

    }

    @Override
    public void bindSwipeCancelState() {

    }

    @Override
    public void bindSwipeInDirectional(SwipeDirection swipeDirection) {

    }

    @Override
    public void bindSwipeOutDirectional(SwipeDirection swipeDirection) {

    }

    @Override
    public void bindSwipingDirection(SwipeDirection swipeDirection) {

    }

    @Override
    public void unbind() {
        final HolderLanguageItem _resolver = getResolver();
        final boolean _nullable = isNullable();
        // This runs only when a resolver is attached and isNullable is true. It nulls all five
        // object fields of the item and detaches the binder, so nothing can be rendered or clicked
        // through it afterwards. When isNullable is false, the item keeps its references.
        if(_resolver != null && _nullable == true){
            _resolver.language = null;
            _resolver.placeHolderView = null;
            _resolver.localeManager = null;
            _resolver.text = null;
            _resolver.context = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void recycleView() {
        final HolderLanguageItem _resolver = getResolver();
    }

}
