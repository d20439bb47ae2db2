/*
 * Places a HolderAddress on the library's swipe card view with the address_holder layout.
 * bindViews stores the inflated frame's container on the holder, and resolveView then fills it
 * through setDataAccordingly. The swipe in, swipe out, cancel, head and click callbacks have empty
 * bodies, so swiping this card changes nothing in the holder. unbind releases the holder's
 * references once the base class says the binder is nullable.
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
public class HolderAddress$SwipeViewBinder extends SwipeViewBinder<HolderAddress, FrameView, SwipeOption, SwipeDecor> {

	/**
	 * Constructs SwipeViewBinder
	 *
	 * @param parent view holder object
	 */
	public HolderAddress$SwipeViewBinder(HolderAddress parent) {
		super(parent, R.layout.address_holder, false);
	}

	@Override
	public void bindViews(HolderAddress mParent, FrameView holderView) {
		// This must run before resolveView, because setDataAccordingly removes and adds child
		// views on this container.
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
	public void bindSwipeView(FrameView holderView) {
	}

	@Override
	public void bindSwipeHead(HolderAddress mParent) {
	}

	@Override
	public void unbind() {
		HolderAddress mParent = getResolver();
		boolean isNullable = isNullable();
		// Both conditions are needed: a null resolver means there is no holder left to release,
		// and a false isNullable keeps the holder's fields intact.
		if (mParent != null && isNullable) {
			mParent.container = null;
			mParent.layoutInflater = null;
			mParent.context = null;
			mParent.address_details = null;

			// Clearing the resolver and the animation resolver detaches the binder from the holder
			// once its fields are nulled.
			setResolver(null);
			setAnimationResolver(null);
		}
	}

}
