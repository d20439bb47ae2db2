/*
 * Links a HolderDeliveryPackageDetails to a row inflated from holder_delivery_package_details in
 * an expandable list. bindViews fills the holder's container and items text fields. resolveView
 * then has the holder render its items. bindToggle makes a tap on the row switch between expanded
 * and collapsed. The expand, collapse, position and animation hooks are empty. unbind clears
 * nothing here, so the holder keeps its views and data after unbinding.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderDeliveryPackageDetails$ExpandableViewBinder extends ExpandableViewBinder<HolderDeliveryPackageDetails,View> {
  public HolderDeliveryPackageDetails$ExpandableViewBinder(HolderDeliveryPackageDetails resolver) {
    super(resolver,R.layout.holder_delivery_package_details,false,false,false);
  }

  @Override
  public void bindViews(HolderDeliveryPackageDetails resolver, View view) {
    // These must be set before resolveView runs, since setDataOnView writes into itemsText.
    resolver.container = (LinearLayout)view.findViewById(R.id.container);
    resolver.itemsText = (TextView)view.findViewById(R.id.items_text);
  }

  @Override
  public void bindToggle(HolderDeliveryPackageDetails resolver, View view) {
    // The listener reads isExpanded() at each tap instead of keeping its own flag. A collapsed row
    // therefore always expands and an expanded one always collapses.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if(isExpanded()){
          collapse();
        }else{
          expand();
        }
      }
    });
  }

  @Override
  public void resolveView(HolderDeliveryPackageDetails resolver) {
    resolver.setDataOnView();
  }

  @Override
  public void bindClick(HolderDeliveryPackageDetails resolver, View view) {
  }

  @Override
  public void bindLongClick(HolderDeliveryPackageDetails resolver, View view) {
  }

  @Override
  public void bindViewPosition(HolderDeliveryPackageDetails resolver, int position) {
  }

  @Override
  public void bindExpand(HolderDeliveryPackageDetails resolver) {
  }

  @Override
  public void bindCollapse(HolderDeliveryPackageDetails resolver) {
  }

  @Override
  public void bindParentPosition(int parentPosition) {
  }

  @Override
  public void bindChildPosition(int childPosition) {
  }

  @Deprecated
  @Override
  public void bindAnimation(int expAniRes, int colAniRes, View view) {
  }

  /**
   * Unlike the other binders for this holder, this does not null the holder's fields or detach it.
   */
  @Override
  @Deprecated
  public void unbind(){
  }

  /**
   * Reads the resolver and leaves it and its fields unchanged.
   */
  @Override
  public void recycleView() {
    HolderDeliveryPackageDetails resolver = getResolver();
  }
}
