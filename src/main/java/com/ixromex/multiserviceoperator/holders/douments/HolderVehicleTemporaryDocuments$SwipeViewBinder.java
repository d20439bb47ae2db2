/*
 * Binds HolderVehicleTemporaryDocuments to a plain swipe card built from
 * vehicle_document_item_holder, without the direction callbacks. bindViews copies the card's
 * widgets into the holder's fields, and resolveView then has the holder populate them, so the
 * lookup has to happen before resolveView. unbind releases the holder's widgets, context,
 * inflater, driver id and bean. The swipe, click and position hooks are empty.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderVehicleTemporaryDocuments$SwipeViewBinder extends SwipeViewBinder<HolderVehicleTemporaryDocuments, FrameView, SwipeOption, SwipeDecor> {

	public HolderVehicleTemporaryDocuments$SwipeViewBinder(HolderVehicleTemporaryDocuments resolver) { super(resolver, R.layout.vehicle_document_item_holder, false); }
	public void bindSwipeOutState() { }
	public void bindSwipeIn(HolderVehicleTemporaryDocuments resolver) { }
	public void bindSwipeInState() { }
	public void bindSwipeView(FrameView holderView) { }
	public void bindSwipeCancelState() { }
	public void bindSwipeHead(HolderVehicleTemporaryDocuments resolver) { }
	public void bindClick(HolderVehicleTemporaryDocuments resolver, FrameView holderView) { }
	public void bindViewPosition(HolderVehicleTemporaryDocuments resolver, int position) { }
	public void bindSwipeOut(HolderVehicleTemporaryDocuments resolver) { }
	/**
	 * Each widget is cast to the type of its holder field; setdataAccoridngly relies on all four
	 * being non-null after this runs.
	 */
	public void bindViews(HolderVehicleTemporaryDocuments resolver, FrameView holderView) {
		resolver.listingLayout = (LinearLayout) holderView.findViewById(R.id.listing_layout);
		resolver.vehicle_image = (ImageView) holderView.findViewById(R.id.vehicle_image);
		resolver.vehicle_name = (TextView) holderView.findViewById(R.id.vehicle_name);
		resolver.vehicle_number = (TextView) holderView.findViewById(R.id.vehicle_number);
	}
	public void bindLongClick(HolderVehicleTemporaryDocuments resolver, FrameView holderView) { }
	public void recycleView() { HolderVehicleTemporaryDocuments resolver = getResolver(); }
	public void unbind() {
		HolderVehicleTemporaryDocuments resolver = getResolver();
		boolean nullable = isNullable();
		// Releasing happens only when a holder is attached and isNullable() is true; when it is
		// false the holder and every reference it holds stay in place.
		if(resolver != null && nullable) {
			resolver.listingLayout = null;
			resolver.vehicle_image = null;
			resolver.vehicle_name = null;
			resolver.vehicle_number = null;
			resolver.context = null;
			resolver.layoutInflater = null;
			resolver.driver_id = null;
			resolver.mVehicleDocBean = null;
			// Resolver and animation resolver are cleared last, so a later getResolver() returns
			// null and a repeated unbind does nothing.
			setResolver(null);
			setAnimationResolver(null);
		}
	}
	/**
	 * Filling uses the widgets from bindViews and the bean given to the holder's constructor.
	 */
	public void resolveView(HolderVehicleTemporaryDocuments resolver) { resolver.setdataAccoridngly(); }
}
