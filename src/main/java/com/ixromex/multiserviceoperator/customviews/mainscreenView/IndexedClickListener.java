/*
 * One listener class serves several screens. The id fixed at construction picks which static
 * handler gets the click, and the target object is cast to that handler's type only when the click
 * arrives.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.ixromex.multiserviceoperator.dialogs.BottomInputDialog;
import com.ixromex.multiserviceoperator.dialogs.CheckoutBottomDialog;
import com.ixromex.multiserviceoperator.dialogs.DeveloperOptionBottomDialog;
import com.ixromex.multiserviceoperator.dialogs.SetAmountDialouge;
import com.google.android.material.textfield.TextInputLayout;

/**
* Forwards a click to the handler chosen by the given id; the default id toggles password visibility.
*/
public final class IndexedClickListener implements android.view.View.OnClickListener {
  public final int clickId;
  public final Object target;

  public IndexedClickListener(Object target, int clickId){
    this.clickId = clickId;
    this.target = target;
  }

  @Override
  public final void onClick(View view){
    // Because the cast happens at click time, a target of the wrong type for its id builds without
    // error and throws ClassCastException only when the view is tapped.
    switch (clickId){
      case 0:
        MainScreenActionbar.onActionbarClick((MainScreenActionbar) target, view);
        break;
      case 1:
        BottomInputDialog.onOkButtonClick((BottomInputDialog) target, view);
        break;
      case 2:
        CheckoutBottomDialog.onCloseClick((CheckoutBottomDialog) target, view);
        break;
      case 3:
        DeveloperOptionBottomDialog.dispatchAllowClick((DeveloperOptionBottomDialog) target, view);
        break;
      case 4:
        SetAmountDialouge.onAddHourClicked((SetAmountDialouge) target, view);
        break;
      // Any id outside 0 to 4, including negative ones, lands here, and target must then be a
      // TextInputLayout. Nothing happens when it has no edit text.
      default: {
        TextInputLayout setting = (TextInputLayout) this.target;

        if (setting.getEditText() != null) {

          // Saved before the transformation method is swapped and restored after it, so the cursor
          // stays where it was. A negative value means there is no selection, and then nothing is
          // restored.
          int selectionEnd = setting.getEditText().getSelectionEnd();
          if (setting.getEditText().getTransformationMethod() instanceof PasswordTransformationMethod) {
            setting.getEditText().setTransformationMethod(null);
          } else {
            setting.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
          }

          if (selectionEnd >= 0) {
            setting.getEditText().setSelection(selectionEnd);
          }
          // Lets the end icon redraw to match whether the text is now shown or masked.
          setting.refreshEndIconDrawableState();
        }
      }
    }
  }
}
