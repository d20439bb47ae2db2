package com.ixromex.multiserviceoperator.holders;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import uf.d_2;
import uf.i_2;
import uf.j_2;

@Keep
@SuppressWarnings("all")
public class HolderAddress$SwipeViewBinder extends j_2<HolderAddress, uf.h_2, i_2, d_2> {

	/**
	 * Constructs SwipeViewBinder
	 *
	 * @param parent view holder object
	 */
	public HolderAddress$SwipeViewBinder(HolderAddress parent) {
		super(parent, R.layout.address_holder, false);
	}

	@Override
	public void bindViews(HolderAddress mParent, uf.h_2 holderView) {
		// Has to precede resolveView, since setDataAccordingly dereferences container.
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

	/**
	 * Clicks and swipe events are left unhandled for this holder.
	 */
	@Override
	public void bindLongClick(HolderAddress mParent, uf.h_2 holderView) {
	}

	@Override
	public void bindClick(HolderAddress mParent, uf.h_2 holderView) {
	}

	@Override
	public void bindSwipeIn(HolderAddress mParent) {
	}

	@Override
	public void bindSwipeInState() {
	}

	@Override
	public void bindSwipeOut(HolderAddress mParent) {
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
	public void bindSwipeHead(HolderAddress mParent) {
	}

	@Override
	public void unbind() {
		// Clearing happens only with a resolver present and isNullable() true. A holder cleared
		// here fails if it is resolved again.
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
