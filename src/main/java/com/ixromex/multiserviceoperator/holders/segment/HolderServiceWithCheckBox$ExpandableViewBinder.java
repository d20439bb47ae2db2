/*
 * Connects HolderServiceWithCheckBox to the same layout for an expandable list row. Views are
 * assigned into the holder's fields, and the edit button is wired to onEditbuttonClick. A tap on
 * the row itself toggles expansion. resolveView hands rendering to setDataAccordingly. Unlike the
 * other binders, its unbind clears nothing.
 */
package com.ixromex.multiserviceoperator.holders.segment;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderServiceWithCheckBox$ExpandableViewBinder extends ExpandableViewBinder<HolderServiceWithCheckBox, android.view.View> {
  public HolderServiceWithCheckBox$ExpandableViewBinder(final HolderServiceWithCheckBox resolver) {
    super(resolver, R.layout.holder_service_with_check_box, false, false, false);
  }

  @Override
  public void bindViews(final HolderServiceWithCheckBox resolver, final android.view.View view) {
    resolver.checkBox = view.findViewById(R.id.check_box);
    resolver.serviceName = view.findViewById(R.id.service_name);
    resolver.serviceDescription = view.findViewById(R.id.service_description);
    resolver.serviceRate = view.findViewById(R.id.service_rate);
    resolver.editButton = view.findViewById(R.id.edit_button);
  }

  @Override
  public void bindClick(final HolderServiceWithCheckBox resolver, final android.view.View view) {
    view.findViewById(R.id.edit_button).setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        resolver.onEditbuttonClick();
      }
    });
  }

  @Override
  public void bindLongClick(final HolderServiceWithCheckBox resolver, final android.view.View view) {
  }

  @Override
  public void bindToggle(HolderServiceWithCheckBox resolver,
      final android.view.View view) {
    // isExpanded picks the branch: an open row collapses and a closed one expands. Taps on the
    // edit button go to that button's own listener from bindClick, so they do not toggle the row.
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        if (isExpanded()) {
          collapse();
        } else {
          expand();
        }
      }
    });
  }

  /**
   * Expand and collapse have empty bodies, so the holder is never told when its row opens or
   * closes.
   */
  @Override
  public void bindExpand(final HolderServiceWithCheckBox resolver) {
  }

  @Override
  public void bindCollapse(final HolderServiceWithCheckBox resolver) {
  }

  @Override
  @Deprecated
  public void bindAnimation(int fromY, int toY, final android.view.View view) {
  }

  @Override
  public void bindViewPosition(final HolderServiceWithCheckBox resolver, int pos) {
  }

  @Override
  public void bindParentPosition(int pos) {
  }

  @Override
  public void bindChildPosition(int pos) {
  }

  @Override
  public void resolveView(final HolderServiceWithCheckBox resolver) {
    // Needs the fields set in bindViews; setDataAccordingly uses every one of them.
    resolver.setDataAccordingly();
  }

  @Override
  @Deprecated
  public void unbind() {
  }

  @Override
  public void recycleView() {
    final HolderServiceWithCheckBox resolver = getResolver();
  }
}
