/*
 * Binds a HolderCashoutHistoryItem to the holder_cashout_item layout as an expandable list entry.
 * bindViews copies the four TextViews into the holder, resolveView has the holder fill them, and
 * bindToggle makes taps on the given view switch the entry between expanded and collapsed. unbind
 * and the remaining callbacks are empty, so this binder never clears the holder's view fields.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderCashoutHistoryItem$ExpandableViewBinder extends ExpandableViewBinder<HolderCashoutHistoryItem, android.view.View> {
  public HolderCashoutHistoryItem$ExpandableViewBinder(HolderCashoutHistoryItem resolver) {
    super(resolver, R.layout.holder_cashout_item, false, false, false);
  }

  @Deprecated
  @Override
  public void bindAnimation(int startHeight, int endHeight, android.view.View view) {
  }

  @Override
  public void bindChildPosition(int childPosition) {
  }

  @Override
  public void bindClick(HolderCashoutHistoryItem holder, android.view.View view) {
  }

  @Override
  public void bindCollapse(HolderCashoutHistoryItem collapseResolver) {
  }

  @Override
  public void bindExpand(HolderCashoutHistoryItem expandResolver) {
  }

  @Override
  public void bindLongClick(HolderCashoutHistoryItem holder, android.view.View view) {
  }

  @Override
  public void bindParentPosition(int parentPosition) {
  }

  @Override
  public void bindToggle(HolderCashoutHistoryItem toggleResolver, android.view.View view) {
    // The state is read at click time: a collapsed entry expands and an expanded one collapses, so
    // two taps bring it back to where it started.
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

  @Override
  public void bindViewPosition(HolderCashoutHistoryItem resolver, int viewPosition) {
  }

  @Override
  public void bindViews(HolderCashoutHistoryItem resolver, android.view.View view) {
    // Each of the four ids must be present in holder_cashout_item, because setDataOnView calls
    // setText on every field without a null check.
    resolver.request_id=(TextView) view.findViewById(R.id.request_id);
    resolver.request_status=(TextView) view.findViewById(R.id.request_status);
    resolver.time=(TextView) view.findViewById(R.id.time);
    resolver.value=(TextView) view.findViewById(R.id.value);
  }

  @Override
  public void recycleView() {
    HolderCashoutHistoryItem resolver = getResolver();
  }

  @Override
  public void resolveView(HolderCashoutHistoryItem resolver) {
    // Works only after bindViews has filled the fields for this same resolver.
    resolver.setDataOnView();
  }

  @Deprecated
  @Override
  public void unbind() {
  }
}
