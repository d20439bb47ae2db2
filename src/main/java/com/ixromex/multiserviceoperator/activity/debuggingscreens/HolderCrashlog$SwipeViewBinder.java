/*
 * Connects a HolderCrashlog to the holder_crash_log layout for the library's swipe card stack.
 * bindViews stores the date and error_details views on the holder, resolveView has the holder fill
 * them, and bindClick forwards taps on the click view to onRootClick. The swipe and position hooks
 * are empty, so swiping leaves the holder untouched. unbind detaches the holder from its views,
 * record, callback and this binder.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderCrashlog$SwipeViewBinder extends SwipeViewBinder<HolderCrashlog, com.mindorks.placeholderview.SwipePlaceHolderView.FrameView, SwipeOption, com.mindorks.placeholderview.SwipeDecor> {
  public HolderCrashlog$SwipeViewBinder(HolderCrashlog resolver) {
    // Uses the holder_crash_log layout id that HolderCrashlog declares, with the boolean flag
    // passed through to the base class.
    super(resolver, R.layout.holder_crash_log, false);
  }

  @Override
  public void bindSwipeIn(HolderCrashlog resolver) {
  }

  @Override
  public void bindSwipeOut(HolderCrashlog resolver) {
  }

  @Override
  public void bindSwipeInState() {
  }

  @Override
  public void bindSwipeOutState() {
  }

  @Override
  public void bindSwipeCancelState() {
  }

  @Override
  public void bindViewPosition(HolderCrashlog resolver, int position) {
  }

  @Override
  public void recycleView() {
    HolderCrashlog resolver =this.getResolver();
  }

  @Override
  public void resolveView(HolderCrashlog resolver) {
    resolver.setDataAccordingly();
  }

  /**
   * These lookups must fill both fields before resolveView runs, since setDataAccordingly writes
   * to them without checking for null.
   */
  @Override
  public void bindViews(HolderCrashlog resolver, com.mindorks.placeholderview.SwipePlaceHolderView.FrameView view) {
    resolver.date = (TextView)view.findViewById(R.id.date);
    resolver.errorDetails = (TextView)view.findViewById(R.id.error_details);
  }

  @Override
  public void bindClick(final HolderCrashlog resolver, com.mindorks.placeholderview.SwipePlaceHolderView.FrameView holderview) {
    holderview.findViewById(R.id.click).setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        resolver.onRootClick();
      }
    });
  }

  @Override
  public void bindLongClick(HolderCrashlog resolver, com.mindorks.placeholderview.SwipePlaceHolderView.FrameView view) {
  }

  @Override
  public void bindSwipeView(com.mindorks.placeholderview.SwipePlaceHolderView.FrameView view) {
  }

  @Override
  public void unbind() {
    HolderCrashlog resolver =this.getResolver();
    boolean isNullable =this.isNullable();
    // Nothing is cleared unless a resolver is still attached and isNullable() is true; in that
    // case all four holder fields are nulled and the binder drops its resolver and animation
    // resolver.
    if(resolver != null && isNullable) {
      resolver.onCrashlog = null;
      resolver.mData = null;
      resolver.date = null;
      resolver.errorDetails = null;
      this.setResolver(null);
      this.setAnimationResolver(null);
    }
  }

  @Override
  public void bindSwipeHead(HolderCrashlog resolver) {
  }
}
