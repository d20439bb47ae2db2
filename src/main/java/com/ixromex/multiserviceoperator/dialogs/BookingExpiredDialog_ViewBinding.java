/*
 * Finds the submit button, root layout, counter text and progress bar in an inflated layout and
 * stores them in a BookingExpiredDialog. unbind nulls those fields again.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;

public class BookingExpiredDialog_ViewBinding implements Unbinder {
  private BookingExpiredDialog target;

  public BookingExpiredDialog_ViewBinding(BookingExpiredDialog target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, and the quoted field
    // name is used in the message.
    target.submitButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'submitButton'", Button.class);
    // Writes the dialog's own LinearLayout field named rootView, not the View field of the same
    // name in the base class.
    target.rootView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.closingCounterText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.closing_counter_text, "field 'closingCounterText'", TextView.class);
    target.closingProgress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.closing_progress, "field 'closingProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BookingExpiredDialog target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitButton = null;
    target.rootView = null;
    target.closingCounterText = null;
    target.closingProgress = null;
  }
}
