/*
 * Binds a HolderNoDataFound to the holder_no_data_layout as an item of an expandable list via the
 * placeholderview ExpandableViewBinder. bindViews stores the layout's R.id.text TextView in the
 * holder. resolveView then shows the holder's message and colour in it. bindToggle flips the item
 * between expanded and collapsed on each click. The deprecated unbind clears nothing, so the
 * holder keeps its text, data and color.
 */
package com.ixromex.multiserviceoperator.holders.handymanleads;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderNoDataFound$ExpandableViewBinder extends ExpandableViewBinder<HolderNoDataFound, View> {
  public HolderNoDataFound$ExpandableViewBinder(HolderNoDataFound resolver) {
    super(resolver, R.layout.holder_no_data_layout, false, false, false);
  }

  @Override
  public void bindViews(HolderNoDataFound resolver, View view) {
    // Sets the field that setdataAccordingly later writes to. A layout without R.id.text leaves it
    // null, and resolveView then throws.
    resolver.text = (TextView) view.findViewById(R.id.text);
  }

  @Override
  public void bindClick(HolderNoDataFound resolver, View view) {
  }

  @Override
  public void bindLongClick(HolderNoDataFound resolver, View view) {
  }

  @Override
  public void bindToggle(HolderNoDataFound resolver, View toggleView) {
    // Reads isExpanded() on each click, so the same listener collapses an open item and expands a
    // closed one.
    toggleView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if(isExpanded()) {
          collapse();
        } else {
          expand();
        }
      }
    });
  }

  @Override
  public void bindViewPosition(HolderNoDataFound resolver, int pos) {
  }

  @Override
  public void bindExpand(HolderNoDataFound resolver) {
  }

  @Override
  public void bindCollapse(HolderNoDataFound resolver) {
  }

  @Override
  public void bindParentPosition(int pos) {
  }

  @Override
  public void bindChildPosition(int pos) {
  }

  @Override
  public void resolveView(HolderNoDataFound handymanleads) {
    // Relies on bindViews having set text. Shows data as the label and color as the text colour.
    handymanleads.setdataAccordingly();
  }



  @Override
  @Deprecated
  public void bindAnimation(int frameCount, int total, View child) {

  }

  @Override
  @Deprecated
  public void unbind() {
  }

  @Override
  public void recycleView() {
    HolderNoDataFound holderNoDataFound = getResolver();
  }
}
