package com.ixromex.multiserviceoperator.activity.wallet;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.y_2;

import com.ixromex.multiserviceoperator.activity.tracking.CursorListMapper;
import com.ixromex.multiserviceoperator.activity.workphoto.WorkPhotosActivity;
import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;
import com.ixromex.multiserviceoperator.customviews.mapview.MapViewCallback;

import gm.a_2;

import hm.d_2;

import lm.n_2;
import lm.u_2;

import m3.o_2;

import mm.f_2;
import mm.k_2;
import mm.m_2;

import u.g_2;

import xd.a0_2;
import xd.d0_2;
import xd.l0_2;

import zl.h_2;
import zl.l_2;

/**
 * One wrapper serves three callbacks. Each method casts wrapped to a different type, so calling
 * one whose type does not match throws ClassCastException.
 */
public final class WalletActionDelegate implements ActivityResultCallback, HorizontalSelectorView.OnItemClickListener, em.c_2 {
  public final Object wrapped;

  /**
   * wrapped must be an l0_2 for apply, a SplashScreenActivity for onActivityResult, and a
   * WorkPhotosActivity for onClick.
   */
  public WalletActionDelegate(Object o) {
    this.wrapped = o;
  }

  // Returns the content directly, or after checking its id against the stored entries
  @Override
  public final Object apply(Object obj) {
    l0_2 owner = (l0_2) this.wrapped;
    ef.b_2 content = (ef.b_2) obj;
    h_2 result;
    // When D() is true, no id is read and the store is never queried.
    if (content.D()) {
      result = h_2.e(content);
    } else {
      a0_2 store = owner.g;
      String id;
      if (g_2.b(content.E(), 1)) {
        id = content.H().B();
      } else {
        id = content.C().B();
      }
      h_2 list = store.a();
      ed.c_2 listMapper = new ed.c_2(4);
      n_2 mappedList = new n_2<>(list, listMapper);
      CursorListMapper cursorListMapper = new CursorListMapper(2);
      l_2 source;
      if ((Object) mappedList instanceof d_2) {
        source = ((d_2) (Object) mappedList).b();
      } else {
        source = new u_2<>(mappedList);
      }
      int bufferSize = zl.d_2.a;
      c3.d_2.r(Integer.MAX_VALUE, "maxConcurrency");
      c3.d_2.r(bufferSize, "bufferSize");
      l_2 flattened;
      // A source that can hand over its value through call() skips the buffered path, and
      // bufferSize is used only for the other sources.
      if (source instanceof hm.h_2) {
        Object scalar = ((hm.h_2) source).call();
        if (scalar == null) {
          flattened = mm.d_2.a;
        } else {
          flattened = new m_2<>(cursorListMapper, scalar);
        }
      } else {
        flattened = new f_2<>(source, cursorListMapper, bufferSize);
      }
      o_2 itemMapper = new o_2();
      k_2 mappedItems = new k_2<>(flattened, itemMapper);
      // A null id fails here with "element is null" before any matcher is built.
      if (id == null) {
        throw new NullPointerException("element is null");
      }
      a_2.e_2 idMatcher = new a_2.e_2<>(id);
      mm.c_2 matched = new mm.c_2<>(mappedItems, idMatcher);
      androidx.activity.result.d_2 errorAction = new androidx.activity.result.d_2();
      nm.a_2 withErrorAction = new nm.a_2<>(matched, errorAction);
      Boolean fallback = Boolean.FALSE;
      if (fallback == null) {
        throw new NullPointerException("value is null");
      }
      nm.c_2 fallbackSource = new nm.c_2<>(fallback);
      a_2.g_2 fallbackSupplier = new a_2.g_2<>(fallbackSource);
      nm.d_2 resumed = new nm.d_2<>(withErrorAction, fallbackSupplier);
      // The success action and the final mapper both capture the same content object passed in.
      d0_2 successAction = new d0_2(content);
      nm.b_2 withSuccessAction = new nm.b_2<>(resumed, successAction);
      y_2 condition = new y_2();
      lm.f_2 filtered = new lm.f_2<>(withSuccessAction, condition);
      MapViewCallback contentMapper = new MapViewCallback(content, 3);
      result = new n_2<>(filtered, contentMapper);
    }
    // Both branches assign result, so a non-null value is always returned.
    return result;
  }

  @Override
  public final void onActivityResult(Object obj) {
    SplashScreenActivity.onNotificationPermissionResult((SplashScreenActivity) this.wrapped, (Boolean) obj);
  }

  @Override
  public final void onClick(HorizontalSelectorView.ModelSelcterItem modelSelcterItem) {
    WorkPhotosActivity.onItemSelected((WorkPhotosActivity) this.wrapped, modelSelcterItem);
  }
}
