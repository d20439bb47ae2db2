/*
 * Links a HolderDeliveryPrice to a row inflated from holder_delivery_price in an expandable list.
 * bindViews fills the holder's three text view fields. resolveView has the holder append distance,
 * price and payment type. bindToggle lets a tap switch the row between expanded and collapsed. The
 * expand, collapse, position and animation hooks are empty. unbind clears nothing, so the holder
 * keeps its views and strings.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderDeliveryPrice$ExpandableViewBinder extends ExpandableViewBinder<HolderDeliveryPrice,View> {
  public HolderDeliveryPrice$ExpandableViewBinder(HolderDeliveryPrice resolver) {
    super(resolver,R.layout.holder_delivery_price,false,false,false);
  }

  @Override
  public void bindViews(HolderDeliveryPrice resolver, View view) {
    // Needed before resolveView, because setDataAccordingly dereferences all three views.
    resolver.estimated_distance = (TextView)view.findViewById(R.id.estimated_distance);
    resolver.payment_price = (TextView)view.findViewById(R.id.payment_price);
    resolver.payment_details = (TextView)view.findViewById(R.id.payment_details);
  }

  @Override
  public void bindToggle(HolderDeliveryPrice resolver, View view) {
    // Checks isExpanded() on each tap, so the row flips from whichever state it is currently in.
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
  public void resolveView(HolderDeliveryPrice resolver) {
    resolver.setDataAccordingly();
  }

  @Override
  public void bindClick(HolderDeliveryPrice resolver, View view) {
  }

  @Override
  public void bindLongClick(HolderDeliveryPrice resolver, View view) {
  }

  @Override
  public void bindViewPosition(HolderDeliveryPrice resolver, int position) {
  }

  @Override
  public void bindExpand(HolderDeliveryPrice resolver) {
  }

  @Override
  public void bindCollapse(HolderDeliveryPrice resolver) {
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
   * No fields are cleared here, in contrast to the swipe and plain binders for the same holder.
   */
  @Override
  @Deprecated
  public void unbind(){
  }

  @Override
  public void recycleView() {
    HolderDeliveryPrice resolver = getResolver();
  }
}
