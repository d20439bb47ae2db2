/*
 * Connects a HolderLocationLog to the holder_location_log layout for the library's expandable
 * list. bindViews stores the location, time and ride-id views on the holder, resolveView has it
 * fill them, and bindClick sends taps on the root view to OnItemClick. bindToggle adds a listener
 * to the whole row view that switches between expanded and collapsed.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

@Keep
public class HolderLocationLog$ExpandableViewBinder extends com.mindorks.placeholderview.ExpandableViewBinder<HolderLocationLog, View> {
  public HolderLocationLog$ExpandableViewBinder(HolderLocationLog resolver) {
    // Passes the layout id and three boolean flags straight to the library base class.
    super(resolver, R.layout.holder_location_log, false, false, false);
  }

  @Override
  public void bindExpand(HolderLocationLog resolver) {
  }

  @Override
  public void bindCollapse(HolderLocationLog resolver) {
  }

  @Override
  @Deprecated
  public void bindAnimation(int translation, int duration, View resolver) {
  }

  @Override
  public void bindViewPosition(HolderLocationLog resolver, int position) {
  }

  @Override
  public void bindParentPosition(int position) {
  }

  @Override
  public void bindChildPosition(int position) {
  }

  @Override
  public void recycleView() {
    HolderLocationLog resolver =this.getResolver();
  }

  @Override
  public void resolveView(HolderLocationLog resolver) {
    resolver.setdataAccordingly();
  }

  @Override
  public void bindViews(HolderLocationLog resolver, View view) {
    resolver.locationText = (TextView)view.findViewById(R.id.location_text);
    resolver.timeText = (TextView)view.findViewById(R.id.time_text);
    resolver.rideId = (TextView)view.findViewById(R.id.ride_id);
  }

  @Override
  public void bindClick(final HolderLocationLog resolver, View view) {
    view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        resolver.OnItemClick();
      }
    });
  }

  @Override
  public void bindToggle(HolderLocationLog resolver, View view) {
    // setOnClickListener replaces any earlier listener on the same view, so if R.id.root is this
    // row view itself, whichever of bindClick and bindToggle runs later decides what a tap does.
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
  public void bindLongClick(HolderLocationLog resolver, View view) {
  }

  /**
   * Empty, so this binder never clears the holder's view fields or its own resolver.
   */
  @Override
  @Deprecated
  public void unbind() {
  }
}
