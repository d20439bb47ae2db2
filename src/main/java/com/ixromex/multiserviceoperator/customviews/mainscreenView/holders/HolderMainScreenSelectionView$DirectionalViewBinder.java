/*
 * Connects a HolderMainScreenSelectionView to the PlaceHolderView library's directional swipe
 * cards and inflates the selection layout for it. bindViews finds the nested PlaceHolderView
 * inside the inflated FrameView and stores it on the holder. resolveView then asks the holder to
 * fill that list, so bindViews has to run first or setDataAccordingly meets a null field. The
 * swipe, touch, direction, click and position callbacks are empty, so swiping this card changes
 * nothing on the holder. unbind clears the holder's references only when the library reports the
 * binder as nullable.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;
import com.mindorks.placeholderview.annotations.Keep;
import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderMainScreenSelectionView$DirectionalViewBinder extends SwipeDirectionalViewBinder<com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView, FrameView, SwipeDirectionalOption, SwipeDecor>
{

	public HolderMainScreenSelectionView$DirectionalViewBinder(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver) {
		// The layout id is the same one that the holder's @Layout annotation names, so this binder
		// inflates the same view as the holder declares.
		super(resolver, R.layout.holder_main_screen_segment_selecion_view, false);
	}

	@Override
	public void bindViews(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver, FrameView view) {
		// This writes into the holder's package-private field, which is why the binder sits in the
		// same package. If the layout has no place_holder_view, the field stays null and
		// setDataAccordingly fails.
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
	public void bindSwipeTouch(float x, float y, float dx, float dy) {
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
	public void bindSwipeInDirectional(SwipeDirection direction) {
	}

	@Override
	public void bindSwipingDirection(SwipeDirection direction) {
	}

	@Override
	public void bindSwipeOutDirectional(SwipeDirection direction) {
	}

	@Override
	public void resolveView(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView resolver) {
		// Rebuilds the nested list from the holder's configuration each time the card is resolved.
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
		// Both checks must pass. With no resolver there is nothing to clear, and when the binder
		// is not nullable the holder keeps its context, model, listener and list view.
		if (resolver != null && nullable){
			resolver.context = null;
			resolver.placeHolderView = null;
			resolver.modelSegmentConfiguration = null;
			resolver.onMainScreenActionListeners = null;
			// The resolver is dropped after the fields are cleared, so a later getResolver returns
			// null and a second unbind skips this block.
			setResolver(null);
			setAnimationResolver(null);
		}
	}
}
