/*
 * Connects HolderServiceWithCheckBox to its layout for a plain list row. bindViews fills the
 * holder's view fields, and bindClick sends edit button taps to onEditbuttonClick. resolveView
 * renders through setDataAccordingly, which reads those fields. unbind nulls them when isNullable
 * permits.
 */
package com.ixromex.multiserviceoperator.holders.segment;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderServiceWithCheckBox$ViewBinder extends ViewBinder<HolderServiceWithCheckBox, android.view.View> {
  public HolderServiceWithCheckBox$ViewBinder(final HolderServiceWithCheckBox resolver) {
    super(resolver, R.layout.holder_service_with_check_box, false);
  }

  @Override
  public void bindViews(final HolderServiceWithCheckBox resolver, final android.view.View view) {
    // Each field holds a null until this runs, and it holds null again after a permitted unbind.
    resolver.checkBox = view.findViewById(R.id.check_box);
    resolver.serviceName = view.findViewById(R.id.service_name);
    resolver.serviceDescription = view.findViewById(R.id.service_description);
    resolver.serviceRate = view.findViewById(R.id.service_rate);
    resolver.editButton = view.findViewById(R.id.edit_button);
  }

  @Override
  public void bindClick(final HolderServiceWithCheckBox resolver, final android.view.View view) {
    // The edit button listener calls back into the holder, and the holder opens the amount dialog.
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
  public void bindViewPosition(final HolderServiceWithCheckBox resolver, int pos) {
  }

  @Override
  public void resolveView(final HolderServiceWithCheckBox resolver) {
    // Must follow bindViews on the same holder, or setDataAccordingly hits null views.
    resolver.setDataAccordingly();
  }

  @Override
  public void unbind() {
    final HolderServiceWithCheckBox resolver = getResolver();
    // Nothing is released unless a resolver is present and isNullable returns true.
    boolean canRecycle = isNullable();
    if(resolver != null && canRecycle) {
      resolver.checkBox = null;
      resolver.serviceName = null;
      resolver.serviceDescription = null;
      resolver.serviceRate = null;
      resolver.editButton = null;
      setResolver(null);
      setAnimationResolver(null);
    }
  }

  @Override
  public void recycleView() {
    final HolderServiceWithCheckBox resolver = getResolver();
  }
}
