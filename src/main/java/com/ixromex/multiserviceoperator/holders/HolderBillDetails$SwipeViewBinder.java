/*
 * Places a HolderBillDetails on the library's swipe card view with the holder_bill_details layout.
 * bindViews stores the frame's container on the holder, and resolveView then runs setData to fill
 * it with one row per bill line. The swipe and click callbacks are empty. unbind releases the
 * holder's context, session manager, container and bill list and detaches the resolvers, but only
 * when a resolver is still set and isNullable is true.
 */
package com.ixromex.multiserviceoperator.holders;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
@SuppressWarnings("all")
public class HolderBillDetails$SwipeViewBinder extends SwipeViewBinder<HolderBillDetails, FrameView, SwipeOption, SwipeDecor> {

	/**
	 * Constructs SwipeViewBinder
	 *
	 * @param parent view holder object
	 */
	public HolderBillDetails$SwipeViewBinder(HolderBillDetails parent) {
		super(parent, R.layout.holder_bill_details, false);
	}

	@Override
	public void bindViews(HolderBillDetails mParent, FrameView holderView) {
		// This assignment has to come before resolveView, because setData clears and fills this
		// container.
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
	public void bindSwipeInState() {
	}

	@Override
	public void bindSwipeOut(HolderBillDetails mParent) {
	}

	@Override
	public void bindSwipeOutState() {
	}

	@Override
	public void bindSwipeCancelState() {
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
		// With no resolver or with isNullable false, every field of the holder stays as it was.
		if (mParent != null && isNullable) {
			mParent.context = null;
			mParent.sessionManager = null;
			mParent.container = null;
			mParent.mBill_details = null;

			// The resolvers are detached only after the fields are nulled, which leaves the binder
			// without a holder.
			setResolver(null);
			setAnimationResolver(null);
		}
	}

}
