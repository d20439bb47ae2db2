/*
 * Connects HolderServiceWithCheckBox to the holder_service_with_check_box layout for a
 * swipe-directional card. bindViews stores each child view in a package-private field of the
 * holder. bindClick routes edit button taps to onEditbuttonClick. resolveView then calls
 * setDataAccordingly, which dereferences those fields, so bindViews has to run on a holder before
 * resolveView. unbind nulls the same fields again when isNullable allows it.
 */
package com.ixromex.multiserviceoperator.holders.segment;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderServiceWithCheckBox$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderServiceWithCheckBox, FrameView, SwipeDirectionalOption, SwipeDecor> {
  public HolderServiceWithCheckBox$DirectionalViewBinder(final HolderServiceWithCheckBox resolver) {
    super(resolver, R.layout.holder_service_with_check_box, false);
  }

  @Override
  public void bindViews(final HolderServiceWithCheckBox resolver, final FrameView view) {
    // findViewById returns null for an id the inflated view lacks, and setDataAccordingly would
    // then throw when it uses that field.
    resolver.checkBox = view.findViewById(R.id.check_box);
    resolver.serviceName = view.findViewById(R.id.service_name);
    resolver.serviceDescription = view.findViewById(R.id.service_description);
    resolver.serviceRate = view.findViewById(R.id.service_rate);
    resolver.editButton = view.findViewById(R.id.edit_button);
  }

  @Override
  public void bindClick(final HolderServiceWithCheckBox resolver, final FrameView view) {
    // Only the edit button gets a listener here; the checkbox listener is attached by
    // setDataAccordingly on every bind instead.
    view.findViewById(R.id.edit_button).setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        resolver.onEditbuttonClick();
      }
    });
  }

  @Override
  public void bindLongClick(final HolderServiceWithCheckBox resolver, final FrameView view) {
  }

  /**
   * The swipe, direction and position callbacks from here down to bindViewPosition have empty
   * bodies, so swiping this card changes none of the holder's fields or the shared selection map.
   */
  @Override
  public void bindSwipeIn(final HolderServiceWithCheckBox resolver) {
  }

  @Override
  public void bindSwipeInState() {
  }

  @Override
  public void bindSwipeCancelState() {
  }

  @Override
  public void bindSwipeTouch(float xMovement, float yMovement, float fractionCompleteX, float fractionCompleteY) {
  }

  @Override
  public void bindSwipeOut(final HolderServiceWithCheckBox resolver) {
  }

  @Override
  public void bindSwipeHead(final HolderServiceWithCheckBox resolver) {
  }

  @Override
  public void bindSwipeOutState() {
  }

  @Override
  public void bindSwipeView(final FrameView view) {
  }

  @Override
  public void bindSwipingDirection(SwipeDirection swipeDirection) {
  }

  @Override
  public void bindSwipeInDirectional(SwipeDirection swipeDirection) {
  }

  @Override
  public void bindSwipeOutDirectional(SwipeDirection swipeDirection) {
  }

  @Override
  public void bindViewPosition(final HolderServiceWithCheckBox resolver, int pos) {
  }

  @Override
  public void resolveView(final HolderServiceWithCheckBox resolver) {
    // Fills texts, checkbox state and visibility from the holder's model and the shared selection
    // map, using the views that bindViews assigned.
    resolver.setDataAccordingly();
  }

  @Override
  public void unbind() {
    final HolderServiceWithCheckBox resolver = getResolver();
    // The view fields and the resolver are cleared only when isNullable is true; otherwise the
    // holder keeps its view references after unbind.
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
