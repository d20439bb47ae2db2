/*
 * Binds a HolderCashoutHistoryItem to the holder_cashout_item layout for a plain list entry.
 * bindViews hands the holder its four TextViews, resolveView has it fill them, and unbind can
 * release them; click and position callbacks are empty.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderCashoutHistoryItem$ViewBinder extends ViewBinder<HolderCashoutHistoryItem, android.view.View> {
  public HolderCashoutHistoryItem$ViewBinder(HolderCashoutHistoryItem resolver) {
    super(resolver, R.layout.holder_cashout_item, false);
  }

  @Override
  public void bindClick(HolderCashoutHistoryItem holder, android.view.View view) {
  }

  @Override
  public void bindLongClick(HolderCashoutHistoryItem holder, android.view.View view) {
  }

  @Override
  public void bindViewPosition(HolderCashoutHistoryItem resolver, int viewPosition) {
  }

  @Override
  public void bindViews(HolderCashoutHistoryItem resolver, android.view.View view) {
    // setDataOnView uses these fields without null checks, so every id looked up here must exist
    // in the layout.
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
    // Must follow bindViews for this resolver, or the fields it writes to are still null.
    resolver.setDataOnView();
  }

  @Override
  public void unbind() {
    HolderCashoutHistoryItem resolver = getResolver();
    boolean isNullable = isNullable();
    // Clears only with a resolver present and isNullable() true; otherwise the holder keeps its
    // views.
    if (resolver != null && isNullable) {
      resolver.request_id=null;
      resolver.request_status=null;
      resolver.time=null;
      resolver.value=null;
      setResolver(null);
      setAnimationResolver(null);
    }
  }
}
