/*
 * Places a HolderBillDetails in a plain list row built from the holder_bill_details layout.
 * bindViews saves the container on the holder, and resolveView calls setData to build the bill
 * rows in it. The click, long click and position callbacks do nothing. unbind nulls the holder's
 * context, session manager, container and bill list and detaches the resolvers, but only when a
 * resolver exists and isNullable is true.
 */
package com.ixromex.multiserviceoperator.holders;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
@SuppressWarnings("all")
public class HolderBillDetails$ViewBinder extends ViewBinder<HolderBillDetails, View> {

	/**
	 * Constructs ViewBinder
	 *
	 * @param parent view holder object
	 */
	public HolderBillDetails$ViewBinder(HolderBillDetails parent) {
		super(parent, R.layout.holder_bill_details, false);
	}

	@Override
	public void bindViews(HolderBillDetails mParent, View view) {
		mParent.container = view.findViewById(R.id.container);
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
	public void bindLongClick(HolderBillDetails mParent, View view) {
	}

	@Override
	public void bindClick(HolderBillDetails mParent, View view) {
	}

	@Override
	public void unbind() {
		HolderBillDetails mParent = getResolver();
		boolean isNullable = isNullable();
		// Clearing is skipped when the resolver is already gone or the base class says the binder
		// is not nullable.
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
