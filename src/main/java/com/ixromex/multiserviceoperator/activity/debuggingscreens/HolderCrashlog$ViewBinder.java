/*
 * Connects a HolderCrashlog to the holder_crash_log layout for a plain, non-swiping list.
 * bindViews stores the two text views on the holder before resolveView asks it to fill them, and
 * taps on the click view go to onRootClick. unbind drops the holder's references when the binder
 * is nullable.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderCrashlog$ViewBinder extends ViewBinder<HolderCrashlog, View> {
  public HolderCrashlog$ViewBinder(HolderCrashlog resolver) {
    super(resolver, R.layout.holder_crash_log, false);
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
   * Both views must be found here, because resolveView relies on them being non-null.
   */
  @Override
  public void bindViews(HolderCrashlog resolver, View view) {
    resolver.date = (TextView)view.findViewById(R.id.date);
    resolver.errorDetails = (TextView)view.findViewById(R.id.error_details);
  }

  @Override
  public void bindClick(final HolderCrashlog resolver, View view) {
    view.findViewById(R.id.click).setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        resolver.onRootClick();
      }
    });
  }

  @Override
  public void bindLongClick(HolderCrashlog resolver, View view) {
  }

  @Override
  public void unbind() {
    final HolderCrashlog resolver =this.getResolver();
    boolean isNullable =this.isNullable();
    // Runs only with an attached resolver on a nullable binder; the holder then loses its views,
    // record and callback.
    if(resolver != null && isNullable) {
      resolver.onCrashlog = null;
      resolver.mData = null;
      resolver.date = null;
      resolver.errorDetails = null;
      this.setResolver(null);
      this.setAnimationResolver(null);
    }
  }
}
