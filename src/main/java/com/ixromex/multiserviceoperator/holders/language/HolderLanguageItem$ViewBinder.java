/*
 * Binds a HolderLanguageItem to a plain list row from the holder_language_item layout, with no
 * swipe or expand handling. The text view and position are stored on the item before resolveView
 * calls setdata, which needs both. Taps on the text view go to onitemClick.
 */
package com.ixromex.multiserviceoperator.holders.language;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderLanguageItem$ViewBinder extends ViewBinder<HolderLanguageItem, android.view.View> {

    public HolderLanguageItem$ViewBinder(HolderLanguageItem resolver) {
        super(resolver, R.layout.holder_language_item, false);
    }

    @Override
    public void bindViews(HolderLanguageItem resolver, android.view.View view) {
        // The cast assumes R.id.text is a TextView; if the layout changes that widget, binding
        // throws ClassCastException.
        resolver.text = (TextView) view.findViewById(R.id.text);
    }

    @Override
    public void resolveView(HolderLanguageItem resolver) {
        resolver.setdata();
    }

    @Override
    public void bindViewPosition(HolderLanguageItem resolver, int position) {
        // After a refresh, each row compares its current position here against the selected
        // position.
        resolver.mPosition = position;
    }

    @Override
    public void bindClick(final HolderLanguageItem resolver, android.view.View view) {
        view.findViewById(R.id.text).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                resolver.onitemClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderLanguageItem resolver, android.view.View view) {

    }

    @Override
    public void unbind() {
        final HolderLanguageItem _resolver = getResolver();
        final boolean _nullable = isNullable();
        // References are released only when a resolver is attached and isNullable is true.
        // Afterwards the binder no longer points at the item.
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
