/*
 * Binds a HolderMainScreenSelectionView as a plain item of a PlaceHolderView list and inflates the
 * shared selection layout, with no swipe or expand behaviour. bindViews stores the nested
 * PlaceHolderView on the holder. resolveView then has the holder fill that list with one segment
 * row per configured entry. unbind nulls the holder's fields and releases the resolver, but only
 * when the binder is nullable.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;
import com.mindorks.placeholderview.annotations.Keep;
import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderMainScreenSelectionView$ViewBinder extends ViewBinder<com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView, View> {

	public HolderMainScreenSelectionView$ViewBinder(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver) {
		super(resolver, R.layout.holder_main_screen_segment_selecion_view, false);
	}

	@Override
	public void bindViews(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver, View view) {
		// The cast assumes that place_holder_view in this layout is a PlaceHolderView. Any other
		// view type throws ClassCastException here.
		resolver.placeHolderView = (PlaceHolderView)view.findViewById(R.id.place_holder_view);
	}

	@Override
	public void bindViewPosition(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver, int viewPosition) {
	}

	@Override
	public void bindClick(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver, View view) {
	}

	@Override
	public void bindLongClick(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver, View view) {
	}

	@Override
	public void resolveView(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver) {
		resolver.setDataAccordingly();
	}

	@Override
	public void recycleView() {
		com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver = getResolver();
	}

	@Override
	public void unbind() {
		com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver = getResolver();
		boolean nullable = isNullable();
		// Clearing is skipped when there is no resolver or when the binder is not nullable.
		if (resolver != null && nullable){
			resolver.context = null;
			resolver.placeHolderView = null;
			resolver.modelSegmentConfiguration = null;
			resolver.onMainScreenActionListeners = null;
			setResolver(null);
			setAnimationResolver(null);
		}
	}
}
