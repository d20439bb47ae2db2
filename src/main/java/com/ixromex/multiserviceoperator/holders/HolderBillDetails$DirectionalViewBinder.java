/*
 * Connects a HolderBillDetails to the library's swipe-direction card view with the
 * holder_bill_details layout. bindViews saves the inflated container on the holder, and
 * resolveView calls setData, which needs that container to build the bill rows. The swipe,
 * direction, touch, click and position callbacks are empty, so swiping changes nothing in the
 * holder. unbind nulls the holder's context, session manager, container and bill list, then
 * detaches the resolver and the animation resolver. It does so only while a resolver exists and
 * the base class reports the binder as nullable.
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
public class HolderBillDetails$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderBillDetails, FrameView, SwipeDirectionalOption, SwipeDecor> {

	/**
	 * Constructs DirectionalViewBinder
	 *
	 * @param parent view holder object
	 */
	public HolderBillDetails$DirectionalViewBinder(HolderBillDetails parent) {
		super(parent, R.layout.holder_bill_details, false);
	}

	@Override
	public void bindViews(HolderBillDetails mParent, FrameView holderView) {
		// Without this assignment, setData would fail at container.removeAllViews.
		mParent.container = holderView.findViewById(R.id.container);
	}

	@Override
	public void resolveView(HolderBillDetails mParent) {
		mParent.setData();
	}

	@Override
	public void bindViewPosition(HolderBillDetails mParent, final int position) {

	}

	@Override
	public void recycleView() {
		HolderBillDetails mParent = getResolver();
	}

	@Override
	public void bindLongClick(HolderBillDetails mParent, FrameView holderView) {
	}

	@Override
	public void bindClick(HolderBillDetails mParent, FrameView holderView) {
	}

	@Override
	public void bindSwipeIn(HolderBillDetails mParent) {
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
	public void bindSwipeOut(HolderBillDetails mParent) {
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
	public void bindSwipeHead(HolderBillDetails mParent) {
	}

	@Override
	public void unbind() {
		HolderBillDetails mParent = getResolver();
		boolean isNullable = isNullable();
		// Both checks guard the clearing: no resolver means there is nothing to release, and a
		// false isNullable keeps the holder's fields.
		if (mParent != null && isNullable) {
			mParent.context = null;
			// setData creates a new session manager on every call, so nulling it here only drops
			// the most recent instance.
			mParent.sessionManager = null;
			mParent.container = null;
			mParent.mBill_details = null;

			// Once the resolvers are detached, getResolver no longer yields this holder for the
			// binder.
			setResolver(null);
			setAnimationResolver(null);
		}
	}

}
