package com.ixromex.multiserviceoperator.holders;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import uf.d_2;
import uf.i_2;
import uf.j_2;

@Keep
@SuppressWarnings("all")
public class HolderBillDetails$SwipeViewBinder extends j_2<HolderBillDetails, uf.h_2, i_2, d_2> {

	/**
	 * Constructs SwipeViewBinder
	 *
	 * @param parent view holder object
	 */
	public HolderBillDetails$SwipeViewBinder(HolderBillDetails parent) {
		super(parent, R.layout.holder_bill_details, false);
	}

	@Override
	public void bindViews(HolderBillDetails mParent, uf.h_2 holderView) {
		// Must precede resolveView, because setData dereferences container.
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

	/**
	 * Clicks and swipe events are left unhandled here.
	 */
	@Override
	public void bindLongClick(HolderBillDetails mParent, uf.h_2 holderView) {
	}

	@Override
	public void bindClick(HolderBillDetails mParent, uf.h_2 holderView) {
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
	public void bindSwipeView(uf.h_2 holderView) {
	}

	@Override
	public void bindSwipeHead(HolderBillDetails mParent) {
	}

	@Override
	public void unbind() {
		// Runs only with a resolver present and isNullable() true. After clearing, resolving the
		// holder again would fail on the null fields.
		HolderBillDetails mParent = getResolver();
		boolean isNullable = isNullable();
		if (mParent != null && isNullable) {
			mParent.context = null;
			mParent.sessionManager = null;
			mParent.container = null;
			mParent.mBill_details = null;

			setResolver(null);
			setAnimationResolver(null);
		}
	}

}
