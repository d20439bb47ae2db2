/*
 * Binds HolderVehicleTemporaryDocuments as an expandable item built from
 * vehicle_document_item_holder. bindViews stores the four widgets on the holder, resolveView then
 * fills them through setdataAccoridngly, and bindToggle turns a given view into an expand and
 * collapse switch. Here unbind is empty, so the holder keeps its widgets and data after unbinding.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderVehicleTemporaryDocuments$ExpandableViewBinder extends ExpandableViewBinder<HolderVehicleTemporaryDocuments, View> {

	public HolderVehicleTemporaryDocuments$ExpandableViewBinder(HolderVehicleTemporaryDocuments resolver) {
		super(resolver, R.layout.vehicle_document_item_holder, false, false, false);
	}
	public void bindCollapse(final HolderVehicleTemporaryDocuments resolver) { }
	@Deprecated public void bindAnimation(int animationType, int pixels, View view) { }
	public void bindParentPosition(int position) { }
	public void resolveView(HolderVehicleTemporaryDocuments resolver) { resolver.setdataAccoridngly(); }
	public void bindClick(final HolderVehicleTemporaryDocuments resolver, final View view) { }
	public void bindViewPosition(HolderVehicleTemporaryDocuments resolver, int position) { }
	public void bindLongClick(final HolderVehicleTemporaryDocuments resolver, final View view) { }
	/**
	 * If an id is missing from vehicle_document_item_holder, findViewById returns null and
	 * setdataAccoridngly fails when it sets text or loads an image into that field.
	 */
	public void bindViews(HolderVehicleTemporaryDocuments resolver, View view) {
		resolver.listingLayout = (LinearLayout) view.findViewById(R.id.listing_layout);
		resolver.vehicle_image = (ImageView) view.findViewById(R.id.vehicle_image);
		resolver.vehicle_name = (TextView) view.findViewById(R.id.vehicle_name);
		resolver.vehicle_number = (TextView) view.findViewById(R.id.vehicle_number);
	}
	public void bindChildPosition(int position) { }
	public void bindExpand(final HolderVehicleTemporaryDocuments resolver) { }
	@Deprecated public void unbind() { }
	public void recycleView() { HolderVehicleTemporaryDocuments resolver = getResolver(); }
	/**
	 * The listener checks isExpanded() at tap time rather than at bind time, so an expanded item
	 * collapses and a collapsed one expands; the resolver argument itself is not used.
	 */
	public void bindToggle(final HolderVehicleTemporaryDocuments resolver, View toggleView) {
		toggleView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(isExpanded()) {
					collapse();
				} else {
					expand();
				}
			}
		}
);
	}
}
