/*
 * Routes one click listener type to seven different handlers: the int kind chosen at construction
 * picks which static handler receives the stored target and the clicked view. Each kind expects a
 * target of one specific class, which onClick casts to, so a mismatched pair fails with
 * ClassCastException at click time rather than at construction.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens.dialogs;

import android.view.View;

import com.ixromex.multiserviceoperator.activity.mainactivity.HandymanFragment;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.MainScreenActionbar;
import com.ixromex.multiserviceoperator.dialogs.BottomLeadsPhotoDialog;
import com.ixromex.multiserviceoperator.dialogs.ContinueSetupDialog;
import com.ixromex.multiserviceoperator.dialogs.MeterImageBottomDialog;
import com.ixromex.multiserviceoperator.dialogs.SignatureInputDialog;

public final class DialogClickRouter2 implements View.OnClickListener {
  /**
   * Receiver passed to the handler; its runtime class must match the class that the chosen kind
   * casts to.
   */
  public final Object target;

  public final int kind;

  public DialogClickRouter2(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    // Kinds 0 through 5 have their own handlers; any other value, negatives included, falls to the
    // signature-clear handler.
    switch (kind) {
      case 0: {
        NotificationLogViererDialog.onCloseClick((NotificationLogViererDialog) target, view);
        break;
      }
      case 1: {
        HandymanFragment.dispatchLiveServiceClick((HandymanFragment) target, view);
        break;
      }
      case 2: {
        MainScreenActionbar.onActionbarClick((MainScreenActionbar) target, view);
        break;
      }
      case 3: {
        BottomLeadsPhotoDialog.onCloseButtonClick((BottomLeadsPhotoDialog) target, view);
        break;
      }
      case 4: {
        ContinueSetupDialog.onDoItLaterClick((ContinueSetupDialog) target, view);
        break;
      }
      case 5: {
        MeterImageBottomDialog.handleImageClick((MeterImageBottomDialog) target, view);
        break;
      }
      default: {
        SignatureInputDialog.onClearClicked((SignatureInputDialog) target, view);
        break;
      }
    }
  }
}
