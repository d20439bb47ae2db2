package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import uf.e_2;
import uf.f_2;
import uf.g_2;

/**
 * Binds HolderCrashlog to holder_crash_log. Every swipe and direction hook is empty, so only a tap
 * on R.id.click does anything.
 */
@Keep
public class HolderCrashlog$DirectionalViewBinder extends g_2<HolderCrashlog, uf.h_2, f_2, uf.d_2> {

  public HolderCrashlog$DirectionalViewBinder(HolderCrashlog resolver) {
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
  public void bindSwipingDirection(e_2 swipeDirection) {
  }

  @Override
  public void bindSwipeInDirectional(e_2 swipeDirection) {
  }

  @Override
  public void bindSwipeOutDirectional(e_2 swipeDirection) {
  }

  @Override
  public void bindSwipeTouch(float x, float y, float adjustedX, float adjustedY) {
  }

  @Override
  public void recycleView() {
    HolderCrashlog resolver =this.getResolver();
  }

  @Override
  public void resolveView(HolderCrashlog resolver) {
    // setDataAccordingly dereferences date and errorDetails, so bindViews must have filled them
    // for this view first.
    resolver.setDataAccordingly();
  }

  @Override
  public void bindViews(HolderCrashlog resolver, uf.h_2 view) {
    resolver.date = (TextView)view.findViewById(R.id.date);
    resolver.errorDetails =(TextView) view.findViewById(R.id.error_details);
  }

  @Override
  public void bindClick(final HolderCrashlog resolver, uf.h_2 view) {
    // A view holds only one click listener, so rebinding replaces the handler instead of adding
    // another.
    view.findViewById(R.id.click).setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        resolver.onRootClick();
      }
    });
  }

  @Override
  public void bindLongClick(HolderCrashlog resolver, uf.h_2 view) {
  }

  @Override
  public void bindSwipeView(uf.h_2 view) {
  }

  /**
   * Clearing happens only when a resolver exists and isNullable is set. After that, the holder
   * cannot be resolved or clicked until it is bound again.
   */
  @Override
  public void unbind() {
    final HolderCrashlog resolver =this.getResolver();
    boolean isNullable =this.isNullable();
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

  @Override
  public void bindViewPosition(HolderCrashlog resolver, int position) {
  }
}
