/*
 * Copies each required view of the AvailabilityActivity layout into the activity's fields, looking
 * each one up by resource id and checking its class, and later clears those fields again. A
 * binding keeps the activity as its target from construction until unbind. Unbind may run only
 * once: a second call finds the target already null and throws.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

public class AvailabilityActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; it becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private AvailabilityActivity target;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set before
   * this runs, or the lookups below fail.
   */
  public AvailabilityActivity_ViewBinding(AvailabilityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AvailabilityActivity_ViewBinding(AvailabilityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or its view is not of the given class,
    // and its message names the field. Every field here is required, so one missing view in the
    // layout stops the whole binding.
    target.timeSlotPlaceHolder = Utils.findRequiredViewAsType(source, R.id.time_slot_place_holder, "field 'timeSlotPlaceHolder'", PlaceHolderView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.segmentText = Utils.findRequiredViewAsType(source, R.id.segment_text, "field 'segmentText'", TextView.class);
    target.segmentTextTwo = Utils.findRequiredViewAsType(source, R.id.segment_text_two, "field 'segmentTextTwo'", TextView.class);
    target.explanationText = Utils.findRequiredViewAsType(source, R.id.explanation_text, "field 'explanationText'", TextView.class);
    target.selectTimeSlotText = Utils.findRequiredViewAsType(source, R.id.select_time_slot_text, "field 'selectTimeSlotText'", TextView.class);
    target.segmentorSelectorButton = Utils.findRequiredViewAsType(source, R.id.segmentor_selector_button, "field 'segmentorSelectorButton'", LinearLayout.class);
    target.segmentorSelectorButtonTwo = Utils.findRequiredViewAsType(source, R.id.segmentor_selector_button_two, "field 'segmentorSelectorButtonTwo'", LinearLayout.class);
    target.explanationContainer = Utils.findRequiredViewAsType(source, R.id.explanation_container, "field 'explanationContainer'", LinearLayout.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is nulled, so the view fields below can
    // still be cleared through it.
    AvailabilityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer reaches its views through these fields, and any later use
    // of them sees null.
    target.timeSlotPlaceHolder = null;
    target.loadingLayout = null;
    target.contentLayout = null;
    target.rootView = null;
    target.segmentText = null;
    target.segmentTextTwo = null;
    target.explanationText = null;
    target.selectTimeSlotText = null;
    target.segmentorSelectorButton = null;
    target.segmentorSelectorButtonTwo = null;
    target.explanationContainer = null;
    target.saveButton = null;
  }
}
