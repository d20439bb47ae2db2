/*
 * Connects a HolderCrashlog to the holder_crash_log layout for the library's expandable list. As
 * in the other crash-log binders, bindViews stores the date and error_details views on the holder,
 * resolveView has it fill them, and bindClick sends taps on the click view to onRootClick.
 * bindToggle adds a listener to the whole row that flips between expanded and collapsed.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

@Keep
public class HolderCrashlog$ExpandableViewBinder extends com.mindorks.placeholderview.ExpandableViewBinder<HolderCrashlog, View> {
  public HolderCrashlog$ExpandableViewBinder(HolderCrashlog resolver) {
    // Passes the layout id and three boolean flags straight to the library base class.
    super(resolver, R.layout.holder_crash_log, false, false, false);
  }

  @Override
  public void bindExpand(HolderCrashlog resolver) {
  }

  @Override
  public void bindCollapse(HolderCrashlog resolver) {
  }

  @Override
  @Deprecated
  public void bindAnimation(int translation, int duration, View resolver) {
  }

  @Override
  public void bindViewPosition(HolderCrashlog resolver, int position) {
  }

  @Override
  public void bindParentPosition(int position) {
  }

  @Override
  public void bindChildPosition(int position) {
  }

  @Override
  public void recycleView() {
    HolderCrashlog resolver =this.getResolver();
  }

  @Override
  public void resolveView(HolderCrashlog resolver) {
    resolver.setDataAccordingly();
  }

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
  public void bindToggle(HolderCrashlog resolver, View view) {
    // setOnClickListener replaces any earlier listener on the same view, so if R.id.click is this
    // row view itself, whichever of bindClick and bindToggle runs later keeps the tap.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if(isExpanded()) {
          collapse();
        }
        else {
          expand();
        }
      }
    });
  }

  @Override
  public void bindLongClick(HolderCrashlog resolver, View view) {
  }

  /**
   * Empty, so unlike the other binders this one never clears the holder's fields or its own
   * resolver.
   */
  @Override
  @Deprecated
  public void unbind() {
  }
}
