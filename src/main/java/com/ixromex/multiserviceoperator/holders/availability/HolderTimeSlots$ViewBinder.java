/*
 * Binds a HolderTimeSlots to the holder_time_slot layout for the basic view type. bindViews caches
 * the TextView, resolveView sets its text and colors, bindClick sends taps on it to ontextClick,
 * and unbind releases the holder.
 */
package com.ixromex.multiserviceoperator.holders.availability;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderTimeSlots$ViewBinder extends ViewBinder<HolderTimeSlots, View> {
    public HolderTimeSlots$ViewBinder(HolderTimeSlots resolver) {
        super(resolver, R.layout.holder_time_slot, false);
    }

    @Override
    public void bindClick(final HolderTimeSlots resolver, View mHolderView) {
        // The listener captures the final holder parameter and looks the child up again instead of
        // using the cached field.
        mHolderView.findViewById(R.id.textview).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            resolver.ontextClick();
        }
        });
    }

    @Override
    public void bindLongClick(HolderTimeSlots resolver, View mHolderView) {

    }

    @Override
    public void bindViewPosition(HolderTimeSlots resolver, int position) {

    }

    @Override
    public void bindViews(HolderTimeSlots resolver, View mHolderView) {
        // Both setdataAccordingly and the selection styling write to this field.
        resolver.textview = (TextView) mHolderView.findViewById(R.id.textview);
    }

    @Override
    public void recycleView() {
        HolderTimeSlots mResolver = getResolver();
        
    }

    @Override
    public void resolveView(HolderTimeSlots resolver) {
        // Repaints from the shared selection list each time the card is resolved.
        resolver.setdataAccordingly();
    }

    @Override
    public void unbind() {
        HolderTimeSlots mResolver = getResolver();
        boolean isNullable = isNullable();
        // Clears only with a holder present and isNullable() returning true.
        if (mResolver != null && isNullable) {
            mResolver.textview = null;
        mResolver.context = null;
        mResolver.mData = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
