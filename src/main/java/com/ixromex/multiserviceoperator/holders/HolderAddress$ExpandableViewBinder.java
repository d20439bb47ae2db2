/*
 * Places a HolderAddress in the library's expandable list view using the address_holder layout.
 * bindViews stores the container on the holder, and resolveView fills it through
 * setDataAccordingly. bindToggle makes the row switch between expanded and collapsed on each tap.
 * The expand, collapse, position and animation callbacks are empty, and unbind releases nothing.
 */
package com.ixromex.multiserviceoperator.holders;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
@SuppressWarnings("all")
public class HolderAddress$ExpandableViewBinder extends ExpandableViewBinder<HolderAddress, View> {

	/**
	 * Constructs ExpandableViewBinder
	 *
	 * @param parent view holder object
	 */
	public HolderAddress$ExpandableViewBinder(HolderAddress parent) {
		super(parent, R.layout.address_holder, false, false, false);
	}

	@Override
	public void bindViews(HolderAddress mParent, View view) {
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
	public void bindExpand(HolderAddress mParent) {
	}

	@Override
	public void bindCollapse(HolderAddress mParent) {
	}

	@Override
	public void bindToggle(HolderAddress mParent, View view) {
		// Each click reads the current state through isExpanded and calls the opposite action, so
		// two taps return the row to the state it started in.
		view.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(android.view.View view) {
				if (isExpanded()) {
					collapse();
				} else {
					expand();
				}
			}
		});
	}

	@Override
	public void bindChildPosition(int position) {
	}

	@Override
	public void bindParentPosition(int position) {
	}

	@Override
	@Deprecated
	public void bindAnimation(int duration, int height, View view) {
	}

	/**
	 * Unlike the other binders for this holder, this unbind leaves the holder's context, inflater,
	 * container and address list in place.
	 */
	@Override
	@Deprecated
	public void unbind() {
	}

}
