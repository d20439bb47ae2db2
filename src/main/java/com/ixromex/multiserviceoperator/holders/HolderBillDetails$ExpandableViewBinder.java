/*
 * Places a HolderBillDetails in the library's expandable list view using the holder_bill_details
 * layout. bindViews sets the holder's container, and resolveView then fills it through setData.
 * bindToggle installs a click listener that switches the row between expanded and collapsed. The
 * other expand, collapse, position and animation callbacks have empty bodies, and so does unbind,
 * so this binder never clears the holder's fields.
 */
package com.ixromex.multiserviceoperator.holders;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
@SuppressWarnings("all")
public class HolderBillDetails$ExpandableViewBinder extends ExpandableViewBinder<HolderBillDetails, View> {

	/**
	 * Constructs ExpandableViewBinder
	 *
	 * @param parent view holder object
	 */
	public HolderBillDetails$ExpandableViewBinder(HolderBillDetails parent) {
		super(parent, R.layout.holder_bill_details, false, false, false);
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
	public void bindExpand(HolderBillDetails mParent) {
	}

	@Override
	public void bindCollapse(HolderBillDetails mParent) {
	}

	@Override
	public void bindToggle(HolderBillDetails mParent, View view) {
		// The listener checks isExpanded at click time, so a collapsed row expands and an expanded
		// row collapses on each tap.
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

	@Override
	@Deprecated
	public void unbind() {
	}

}
