/*
 * Binds HolderVehicleTemporaryDocuments to a plain, non-swipe item view from
 * vehicle_document_item_holder: bindViews copies the four widgets into the holder, resolveView
 * fills them through setdataAccoridngly, and unbind, when permitted, clears them together with the
 * holder's stored data.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderVehicleTemporaryDocuments$ViewBinder extends ViewBinder<HolderVehicleTemporaryDocuments, View> {

	public HolderVehicleTemporaryDocuments$ViewBinder(HolderVehicleTemporaryDocuments resolver) {
		super(resolver, R.layout.vehicle_document_item_holder, false);
	}
	public void bindClick(final HolderVehicleTemporaryDocuments resolver, final View view) { }
	public void resolveView(HolderVehicleTemporaryDocuments resolver) { resolver.setdataAccoridngly(); }
	public void bindViewPosition(HolderVehicleTemporaryDocuments resolver, int position) { }
	public void bindLongClick(final HolderVehicleTemporaryDocuments resolver, final View view) { }
	/**
	 * These assignments must happen before resolveView, because setdataAccoridngly writes straight
	 * into these fields.
	 */
	public void bindViews(HolderVehicleTemporaryDocuments resolver, View view) {
		resolver.listingLayout = (LinearLayout) view.findViewById(R.id.listing_layout);
		resolver.vehicle_image = (ImageView) view.findViewById(R.id.vehicle_image);
		resolver.vehicle_name = (TextView) view.findViewById(R.id.vehicle_name);
		resolver.vehicle_number = (TextView) view.findViewById(R.id.vehicle_number);
	}
	public void unbind() {
		HolderVehicleTemporaryDocuments resolver = getResolver();
		boolean nullable = isNullable();
		// Nothing is cleared unless a holder is attached and isNullable() is true, so with the
		// flag false the holder keeps its context and bean.
		if(resolver != null && nullable) {
			resolver.listingLayout = null;
			resolver.vehicle_image = null;
			resolver.vehicle_name = null;
			resolver.vehicle_number = null;
			resolver.context = null;
			resolver.layoutInflater = null;
			resolver.driver_id = null;
			resolver.mVehicleDocBean = null;
			// Dropping the resolver last makes a repeated unbind a no-op, since getResolver() then
			// returns null.
			setResolver(null);
			setAnimationResolver(null);
		}
	}
	public void recycleView() { HolderVehicleTemporaryDocuments resolver = getResolver(); }
}
