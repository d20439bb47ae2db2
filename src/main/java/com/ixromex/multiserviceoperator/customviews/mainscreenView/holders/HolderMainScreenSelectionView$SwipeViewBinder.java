/*
 * Binds a HolderMainScreenSelectionView as a card in the PlaceHolderView library's swipe stack,
 * using the shared selection layout. Control runs through bindViews, which stores the nested
 * PlaceHolderView on the holder, and then through resolveView, which fills that list from the
 * holder's configuration. The swipe, click and position callbacks are empty. unbind releases the
 * holder's context, model, listener and list view, but only when the library marks the binder as
 * nullable.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;
import com.mindorks.placeholderview.annotations.Keep;
import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderMainScreenSelectionView$SwipeViewBinder extends SwipeViewBinder<com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView, FrameView, SwipeOption, SwipeDecor> {

	public HolderMainScreenSelectionView$SwipeViewBinder(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver) {
		super(resolver, R.layout.holder_main_screen_segment_selecion_view, false);
	}

	@Override
	public void bindViews(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver, FrameView view) {
		// This must succeed before resolveView runs, because setDataAccordingly uses this field
		// without a null check.
		resolver.placeHolderView = (PlaceHolderView)view.findViewById(R.id.place_holder_view);
	}

	@Override
	public void bindSwipeView(FrameView view) {
	}

	@Override
	public void bindViewPosition(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver, int viewPosition) {
	}

	@Override
	public void bindSwipeOut(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver) {
	}

	@Override
	public void bindSwipeIn(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver) {
	}

	@Override
	public void bindSwipeHead(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver) {
	}

	@Override
	public void bindSwipeOutState() {
	}

	@Override
	public void bindSwipeInState() {
	}

	@Override
	public void bindSwipeCancelState() {
	}

	@Override
	public void bindClick(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver, FrameView view) {
	}

	@Override
	public void bindLongClick(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver, FrameView view) {
	}

	@Override
	public void resolveView(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver) {
		// Fills the nested list from the holder's model. Repeat calls replace the rows instead of
		// adding more, because the holder removes all views first.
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
		// If the binder is not nullable, the holder keeps all four references after unbind.
		if (resolver != null && nullable){
			resolver.context = null;
			resolver.placeHolderView = null;
			resolver.modelSegmentConfiguration = null;
			resolver.onMainScreenActionListeners = null;
			// The resolver and animation resolver are cleared after the fields, which detaches
			// this binder from the holder. A later unbind then finds a null resolver and does
			// nothing.
			setResolver(null);
			setAnimationResolver(null);
		}
	}
}
