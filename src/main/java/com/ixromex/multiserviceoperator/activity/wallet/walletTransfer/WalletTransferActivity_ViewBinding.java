/*
 * Connects the transfer activity's ten annotated view fields to the views in a layout, and later
 * releases them. The two-argument constructor finds each view by id under the given root and
 * assigns it to the matching field; the one-argument form uses the activity window's decor view as
 * that root. unbind nulls the same fields and the stored target, and may run only once.
 */
package com.ixromex.multiserviceoperator.activity.wallet.walletTransfer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;

public class WalletTransferActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private WalletTransferActivity target;

  public WalletTransferActivity_ViewBinding(WalletTransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletTransferActivity_ViewBinding(WalletTransferActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the view is absent or of another type,
    // so a layout missing any of these ids stops binding here.
    target.edt_phone_login = Utils.findRequiredViewAsType(source, R.id.edt_phone_login, "field 'edt_phone_login'", EditText.class);
    target.btn_GetDetails = Utils.findRequiredViewAsType(source, R.id.btn_GetDetails, "field 'btn_GetDetails'", Button.class);
    target.user_type = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'user_type'", Spinner.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.ed_enter_money = Utils.findRequiredViewAsType(source, R.id.ed_enter_money, "field 'ed_enter_money'", EditText.class);
    target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", Button.class);
    target.cardView_user_details = Utils.findRequiredViewAsType(source, R.id.cardView_user_details, "field 'cardView_user_details'", CardView.class);
  }

  @Override
  public void unbind() {
    WalletTransferActivity target = this.target;
    // A second call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_phone_login = null;
    target.btn_GetDetails = null;
    target.user_type = null;
    target.iv_user = null;
    target.tv_user_name = null;
    target.tv_email = null;
    target.tv_number = null;
    target.ed_enter_money = null;
    target.btn_send = null;
    target.cardView_user_details = null;
  }
}
