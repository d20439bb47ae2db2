/*
 * Places a HolderAddress in a plain list row built from the address_holder layout. bindViews
 * stores the container on the holder, and resolveView then calls setDataAccordingly to rebuild the
 * address rows in it. The click, long click and position callbacks are empty. unbind nulls the
 * holder's container, inflater, context and address list and detaches the resolvers, but only
 * while a resolver exists and isNullable is true.
 */
package com.ixromex.multiserviceoperator.holders;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
@SuppressWarnings("all")
public class HolderAddress$ViewBinder extends ViewBinder<HolderAddress, View> {

	/**
	 * Constructs ViewBinder
	 *
	 * @param parent view holder object
	 */
	public HolderAddress$ViewBinder(HolderAddress parent) {
		super(parent, R.layout.address_holder, false);
	}

	@Override
	public void bindViews(HolderAddress mParent, View view) {
		// resolveView depends on this assignment; if the layout had no container id, findViewById
		// would return null.
		mParent.container = view.findViewById(R.id.container);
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
	public void bindLongClick(HolderAddress mParent, View view) {
	}

	@Override
	public void bindClick(HolderAddress mParent, View view) {
	}

	@Override
	public void unbind() {
		HolderAddress mParent = getResolver();
		boolean isNullable = isNullable();
		if (mParent != null && isNullable) {
			mParent.container = null;
			mParent.layoutInflater = null;
			mParent.context = null;
			mParent.address_details = null;

			setResolver(null);
			setAnimationResolver(null);
		}
	}

}
