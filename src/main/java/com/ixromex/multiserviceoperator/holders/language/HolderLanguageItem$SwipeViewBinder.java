/*
 * Binds a HolderLanguageItem to a swipeable card from the holder_language_item layout. Binding
 * stores the text view and the position on the item. resolveView then calls setdata to draw the
 * label and the selection highlight. Taps on the text view go to onitemClick, which updates the
 * shared selected position and refreshes the list. The swipe-in, swipe-out, head and cancel
 * callbacks take no action.
 */
package com.ixromex.multiserviceoperator.holders.language;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderLanguageItem$SwipeViewBinder extends SwipeViewBinder<HolderLanguageItem, FrameView, SwipeOption, SwipeDecor> {

    public HolderLanguageItem$SwipeViewBinder(HolderLanguageItem resolver) {
        super(resolver, R.layout.holder_language_item, false);
    }

    @Override
    public void bindViews(HolderLanguageItem resolver, FrameView view) {
        // setdata writes through this field, so resolveView would fail with a NullPointerException
        // if it ran before this assignment.
        resolver.text = (TextView) view.findViewById(R.id.text);
    }

    @Override
    public void resolveView(HolderLanguageItem resolver) {
        resolver.setdata();
    }

    @Override
    public void bindViewPosition(HolderLanguageItem resolver, int position) {
        // The stored position is both what a click saves as the selection and what the highlight
        // check compares with.
        resolver.mPosition = position;
    }

    @Override
    public void bindClick(final HolderLanguageItem resolver, FrameView view) {
        // The listener is placed on the text view alone, so taps outside the label do not select
        // the language.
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
    public void unbind() {
        final HolderLanguageItem _resolver = getResolver();
        final boolean _nullable = isNullable();
        // This runs only when a resolver exists and isNullable is true. It drops the item's
        // language, list, locale manager, text view and context, then detaches the binder and its
        // animation resolver.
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
