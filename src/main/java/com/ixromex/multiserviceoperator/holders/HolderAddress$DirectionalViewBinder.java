package com.ixromex.multiserviceoperator.holders;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import uf.d_2;
import uf.e_2;
import uf.f_2;
import uf.g_2;

@Keep
@SuppressWarnings("all")
public class HolderAddress$DirectionalViewBinder extends g_2<HolderAddress, uf.h_2, f_2, d_2> {

	/**
	 * Constructs DirectionalViewBinder
	 *
	 * @param parent view holder object
	 */
	public HolderAddress$DirectionalViewBinder(HolderAddress parent) {
		super(parent, R.layout.address_holder, false);
	}

	@Override
	public void bindViews(HolderAddress mParent, uf.h_2 holderView) {
		// setDataAccordingly reads container, so this must have run before resolveView.
		mParent.container = holderView.findViewById(R.id.container);
	}

	@Override
	public void resolveView(HolderAddress mParent) {
		// Rebuilds every address row each time the view is resolved.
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
	 * No click, long-click or swipe handling is bound for this holder.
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
	public void bindSwipeInDirectional(e_2 swipeDirection){
	}

	@Override
	public void bindSwipingDirection(e_2 swipeDirection) {
	}

	@Override
	public void bindSwipeInState() {
	}

	@Override
	public void bindSwipeOut(HolderAddress mParent) {
	}

	@Override
	public void bindSwipeOutDirectional(e_2 swipeDirection){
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
	public void bindSwipeView(uf.h_2 holderView) {
	}

	@Override
	public void bindSwipeHead(HolderAddress mParent) {
	}

	@Override
	public void unbind() {
		// Holder fields are cleared only when a resolver is set and isNullable() is true. Only the
		// constructor sets address_details, so a cleared holder cannot be resolved again.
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
