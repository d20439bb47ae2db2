/*
 * Connects a HolderAddress to the placeholderview library's swipe-direction card view. The
 * constructor ties the holder to the address_holder layout. bindViews stores the inflated
 * container on the holder, and resolveView then calls setDataAccordingly to fill it, so views must
 * be bound before the holder is resolved. The swipe, direction, touch, click and position
 * callbacks have empty bodies. unbind clears the holder's view, inflater, context and address
 * list, then drops the resolvers, but only when the base class reports the binder as nullable.
 */
package com.ixromex.multiserviceoperator.holders;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
@SuppressWarnings("all")
public class HolderAddress$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderAddress, FrameView, SwipeDirectionalOption, SwipeDecor> {

	/**
	 * Constructs DirectionalViewBinder
	 *
	 * @param parent view holder object
	 */
	public HolderAddress$DirectionalViewBinder(HolderAddress parent) {
		super(parent, R.layout.address_holder, false);
	}

	@Override
	public void bindViews(HolderAddress mParent, FrameView holderView) {
		// setDataAccordingly adds its rows to this container, so without this assignment it would
		// find container null.
		mParent.container = holderView.findViewById(R.id.container);
	}

	@Override
	public void resolveView(HolderAddress mParent) {
		mParent.setDataAccordingly();
	}

	@Override
	public void bindViewPosition(HolderAddress mParent, final int position) {

	}

	@Override
	public void recycleView() {
		HolderAddress mParent = getResolver();
	}

	@Override
	public void bindLongClick(HolderAddress mParent, FrameView holderView) {
	}

	@Override
	public void bindClick(HolderAddress mParent, FrameView holderView) {
	}

	@Override
	public void bindSwipeIn(HolderAddress mParent) {
	}

	@Override
	public void bindSwipeInDirectional(SwipeDirection swipeDirection){
	}

	@Override
	public void bindSwipingDirection(SwipeDirection swipeDirection) {
	}

	@Override
	public void bindSwipeInState() {
	}

	@Override
	public void bindSwipeOut(HolderAddress mParent) {
	}

	@Override
	public void bindSwipeOutDirectional(SwipeDirection swipeDirection){
	}

	@Override
	public void bindSwipeOutState() {
	}

	@Override
	public void bindSwipeCancelState() {
	}

	@Override
	public void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent) {
	}

	@Override
	public void bindSwipeView(FrameView holderView) {
	}

	@Override
	public void bindSwipeHead(HolderAddress mParent) {
	}

	@Override
	public void unbind() {
		HolderAddress mParent = getResolver();
		boolean isNullable = isNullable();
		// Clearing runs only while a resolver is still set and isNullable is true; otherwise the
		// holder keeps all its references.
		if (mParent != null && isNullable) {
			mParent.container = null;
			mParent.layoutInflater = null;
			mParent.context = null;
			mParent.address_details = null;

			// The resolvers are detached after the holder's fields are nulled, so a later
			// getResolver no longer yields this holder.
			setResolver(null);
			setAnimationResolver(null);
		}
	}

}
