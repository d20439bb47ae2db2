/*
 * Assigns each @BindView field of ChatActivity from the view with the matching ID, and unbind
 * clears them again. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. A binding instance can be unbound only once.
 */
package com.ixromex.multiserviceoperator.activity.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.PlaceHolderView;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  public ChatActivity_ViewBinding(ChatActivity target) {
    // The decor view is the whole window, so every layout view can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the ID is absent or the view has the wrong type, so
    // a layout mismatch fails at bind time.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.horizontalProgress = Utils.findRequiredViewAsType(source, R.id.horizontal_progress, "field 'horizontalProgress'", ProgressBar.class);
    target.placeHolderView = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'placeHolderView'", PlaceHolderView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.send_button, "field 'sendButton'", ImageView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", RoundedImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.callButton = Utils.findRequiredViewAsType(source, R.id.call_button, "field 'callButton'", ImageView.class);
    target.rideId = Utils.findRequiredViewAsType(source, R.id.ride_id, "field 'rideId'", TextView.class);
    target.micRecorder = Utils.findRequiredViewAsType(source, R.id.micRecorder, "field 'micRecorder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references stops the activity's fields from holding the view tree.
    target.rootView = null;
    target.horizontalProgress = null;
    target.placeHolderView = null;
    target.editText = null;
    target.spinKit = null;
    target.sendButton = null;
    target.userImage = null;
    target.userName = null;
    target.callButton = null;
    target.rideId = null;
    target.micRecorder = null;
  }
}
