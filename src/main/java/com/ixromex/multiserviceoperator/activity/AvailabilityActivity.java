/*
 * Lets the user pick a service segment and choose which time slots to offer for it, then saves
 * that choice through the API. Loading runs as a chain: onCreate requests the segment list, that
 * listener selects the first segment and requests its slots, and the slot listener fills the slot
 * rows. The current segment and slot selection live in static fields, so they outlive this
 * instance and are visible to other classes. A successful save reloads the segment list, which
 * restarts the chain.
 */
package com.ixromex.multiserviceoperator.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.SelectSegmentDialouge;
import com.ixromex.multiserviceoperator.holders.availability.HolderDayContainer;
import com.ixromex.multiserviceoperator.models.ModelTimeSlotSegments;
import com.ixromex.multiserviceoperator.models.ModelTimeSlots;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.google.android.material.snackbar.Snackbar;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.androidnetworking.error.ANError;

import org.json.JSONArray;
import org.json.JSONObject;

import com.ixromex.multiserviceoperator.utils.StringBuilders;

public class AvailabilityActivity extends BaseActivity {
  /**
   * Ids of the chosen slots. Within this class the list is only cleared, on each segment change,
   * and read when saving, so any entries come from outside this class.
   */
  public static List<Integer> SELECTED_TIME_SLOT = new ArrayList<>();
  
  /**
   * "NA" means no segment has been chosen yet, and onSaveButtonClick refuses to save while the id
   * still equals it. Being static, the last choice survives this activity and is seen by a new
   * instance until a segment is fetched again.
   */
  public static String SELECTED_SEGMENT_ID = "NA";
  
  public static String SELECTED_SEGMENT_NAME = "NA";
  
  public static String SELECTED_SEGMENT_IMAGE = "NA";
  
  @BindView(R.id.content_layout)
  LinearLayout contentLayout;
  
  @BindView(R.id.explanation_container)
  LinearLayout explanationContainer;
  
  @BindView(R.id.explanation_text)
  TextView explanationText;
  
  @BindView(R.id.loading_layout)
  LinearLayout loadingLayout;
  
  @BindView(R.id.root_view)
  LinearLayout rootView;
  
  /**
   * Latest segment list. It is null until the first segment request succeeds and is handed as it
   * is to the segment picker dialog.
   */
  private ModelTimeSlotSegments modelTimeSlotSegments = null;
  
  /**
   * Handles the request for one segment's slots. While that request runs, the loading layout is
   * shown in place of the content.
   */
  private OnApiCallListeners onFetchTimeSlotApiCallListener = new OnApiCallListeners() {
      public void onApiParseException(String tag, String response) {
        EditTextLengthHelper.showSnackbar("Parse exception: ", response, AvailabilityActivity.this.rootView, -2);
      }
      
      public void onError(String tag, ANError error) {
        Snackbar.make(AvailabilityActivity.this.rootView, "An Error Code: " + error.getErrorCode(), Snackbar.LENGTH_INDEFINITE).show();
      }
      
      public void onProgress(String tag, String response) {
        AvailabilityActivity.this.loadingLayout.setVisibility(View.VISIBLE);
        AvailabilityActivity.this.contentLayout.setVisibility(View.GONE);
      }
      
      public void onResultOne(String tag, String response) {
        // The content appears only after setDataonView finishes. If building the rows throws, the
        // loading layout stays up and the exception is shown in a snackbar instead.
        ModelTimeSlots modelTimeSlots = (ModelTimeSlots)ByteArrayCallbackHandler.fetchWithPrefix("", response, MainApplication.getgson(), ModelTimeSlots.class);
        try {
          AvailabilityActivity.this.setDataonView(modelTimeSlots);
          AvailabilityActivity.this.contentLayout.setVisibility(View.VISIBLE);
          AvailabilityActivity.this.loadingLayout.setVisibility(View.GONE);
        } catch (Exception exception) {
          AvailabilityActivity availabilityActivity = AvailabilityActivity.this;
          StringBuilder stringBuilder = new StringBuilder("");
          AlertDismissLogoutListener.showExceptionSnackbar(exception, stringBuilder, availabilityActivity.rootView, -2);
        } 
      }
      
      public void onResultZero(String tag, String response) {
        EditTextLengthHelper.showSnackbar("", response, AvailabilityActivity.this.rootView, -2);
      }
    };
  
  /**
   * Handles the request that saves the selected slots for the current segment.
   */
  private OnApiCallListeners onSaveTimeSlotApiListener = new OnApiCallListeners() {
      public void onApiParseException(String tag, String response) {
        EditTextLengthHelper.showSnackbar("Parsing Exception", response, AvailabilityActivity.this.rootView, -2);
      }
      
      public void onError(String tag, ANError error) {
        Snackbar.make(AvailabilityActivity.this.rootView, "An Error Code: " + error.getErrorCode(), Snackbar.LENGTH_INDEFINITE).show();
      }
      
      // Locks both selectors and the save button while saving; the answer or the error turns
      // them back on.
      public void onProgress(String tag, String response) {
        boolean saving = ApiListenerKeys.ON_START.equals(response);
        AvailabilityActivity.this.segmentorSelectorButton.setClickable(!saving);
        AvailabilityActivity.this.segmentorSelectorButtonTwo.setClickable(!saving);
        AvailabilityActivity.this.saveButton.setClickable(!saving);
        AvailabilityActivity.this.saveButton.setText("" + AvailabilityActivity.this.getString(saving ? R.string.saving_your_slots : R.string.save));
      }
      
      // On success the controls are unlocked and the segment list is fetched again. That fetch
      // reselects the first segment and, through fetchTimeSlotsAccordingToSegment, clears the slot
      // selection.
      public void onResultOne(String tag, String response) {
        AvailabilityActivity.this.segmentorSelectorButton.setClickable(true);
        AvailabilityActivity.this.segmentorSelectorButtonTwo.setClickable(true);
        AvailabilityActivity.this.saveButton.setClickable(true);
        AvailabilityActivity.this.saveButton.setText("" + AvailabilityActivity.this.getString(R.string.save));
        Snackbar.make(AvailabilityActivity.this.rootView, "" + AvailabilityActivity.this.getString(R.string.slots_updated_succ), Snackbar.LENGTH_SHORT).show();
        AvailabilityActivity.this.fetchTomeSlotsSegments();
      }
      
      public void onResultZero(String tag, String response) {
        EditTextLengthHelper.showSnackbar("", response, AvailabilityActivity.this.rootView, -2);
      }
    };
  
  @BindView(R.id.segment_text)
  TextView segmentText;
  
  @BindView(R.id.segment_text_two)
  TextView segmentTextTwo;
  
  @BindView(R.id.segmentor_selector_button)
  LinearLayout segmentorSelectorButton;
  
  @BindView(R.id.segmentor_selector_button_two)
  LinearLayout segmentorSelectorButtonTwo;
  
  @BindView(R.id.save_button)
  Button saveButton;
  
  /**
   * Handles the segment list request. Both segment labels show ". . ." while it runs and are
   * blanked on any failure or zero result.
   */
  private OnApiCallListeners onSegmentsApiCallListeners = new OnApiCallListeners() {
      public void onApiParseException(String tag, String response) {
        AvailabilityActivity.this.segmentText.setText("");
        AvailabilityActivity.this.segmentTextTwo.setText("");
        EditTextLengthHelper.showSnackbar("Parse exception: ", response, AvailabilityActivity.this.rootView, -2);
      }
      
      public void onError(String tag, ANError error) {
        AvailabilityActivity.this.segmentText.setText("");
        AvailabilityActivity.this.segmentTextTwo.setText("");
        Snackbar.make(AvailabilityActivity.this.rootView, "An Error Code: " + error.getErrorCode(), Snackbar.LENGTH_INDEFINITE).show();
      }
      
      public void onProgress(String tag, String response) {
        AvailabilityActivity.this.loadingLayout.setVisibility(View.VISIBLE);
        AvailabilityActivity.this.contentLayout.setVisibility(View.GONE);
        AvailabilityActivity.this.segmentText.setText(". . .");
        AvailabilityActivity.this.segmentTextTwo.setText(". . .");
      }
      
      public void onResultOne(String tag, String response) {
        AvailabilityActivity.this.modelTimeSlotSegments = (ModelTimeSlotSegments)ByteArrayCallbackHandler.fetchWithPrefix("", response, MainApplication.getgson(), ModelTimeSlotSegments.class);
        AvailabilityActivity.this.setExplanationText(AvailabilityActivity.this.modelTimeSlotSegments);
        // If at least one segment exists, the first becomes the selection: both labels take its
        // name and its slots are requested, so loading stays visible until that second answer
        // arrives. If there are none, only the loading layout is hidden; contentLayout stays gone
        // from onProgress, and the snackbar is the only thing shown.
        if (AvailabilityActivity.this.modelTimeSlotSegments.getData().getArr_segment().size() > 0) {
          AvailabilityActivity.this.segmentText.setText("" + ((ModelTimeSlotSegments.DataBean.ArrSegmentBean)AvailabilityActivity.this.modelTimeSlotSegments.getData().getArr_segment().get(0)).getSegment_name());
          AvailabilityActivity.this.segmentTextTwo.setText("" + ((ModelTimeSlotSegments.DataBean.ArrSegmentBean)AvailabilityActivity.this.modelTimeSlotSegments.getData().getArr_segment().get(0)).getSegment_name());
          AvailabilityActivity.this.fetchTimeSlotsAccordingToSegment("" + ((ModelTimeSlotSegments.DataBean.ArrSegmentBean)AvailabilityActivity.this.modelTimeSlotSegments.getData().getArr_segment().get(0)).getId(), "" + ((ModelTimeSlotSegments.DataBean.ArrSegmentBean)AvailabilityActivity.this.modelTimeSlotSegments.getData().getArr_segment().get(0)).getSegment_name(), "" + ((ModelTimeSlotSegments.DataBean.ArrSegmentBean)AvailabilityActivity.this.modelTimeSlotSegments.getData().getArr_segment().get(0)).getIcon());
          return;
        } 
        AvailabilityActivity.this.loadingLayout.setVisibility(View.GONE);
        Snackbar.make(AvailabilityActivity.this.rootView, "" + AvailabilityActivity.this.getString(R.string.no_segment_for_time_slot), Snackbar.LENGTH_INDEFINITE).show();
      }
      
      public void onResultZero(String tag, String response) {
        EditTextLengthHelper.showSnackbar("", response, AvailabilityActivity.this.rootView, -2);
        AvailabilityActivity.this.segmentText.setText("");
        AvailabilityActivity.this.segmentTextTwo.setText("");
      }
    };
  
  @BindView(R.id.time_slot_place_holder)
  PlaceHolderView timeSlotPlaceHolder;
  
  @BindView(R.id.select_time_slot_text)
  TextView selectTimeSlotText;
  
  /**
   * Switches the screen to another segment. The old selection and slot rows are cleared first, so
   * slots picked for the previous segment are not posted with the new id. The static segment
   * fields are set before the request so that setDataonView can show the new name. For example,
   * moving to segment 5 with slots [4, 9] chosen empties the list and posts segment_id "5" with
   * calling_from "driver".
   */
  private void fetchTimeSlotsAccordingToSegment(String segmentId, String segmentName, String segmentImage) {
    SELECTED_TIME_SLOT.clear();
    this.timeSlotPlaceHolder.removeAllViews();
    SELECTED_SEGMENT_ID = segmentId;
    SELECTED_SEGMENT_NAME = segmentName;
    SELECTED_SEGMENT_IMAGE = segmentImage;
    HashMap<String, String> hashMap = new HashMap<>();
    hashMap.put("segment_id", "" + segmentId);
    hashMap.put("calling_from", "driver");
    this.apiManager.postRequest(this, EndPoints.GetTimeSlot, this.onFetchTimeSlotApiCallListener, hashMap);
  }
  
  /**
   * Asks for the segments that apply to time slots. The answer goes to onSegmentsApiCallListeners,
   * which drives the rest of the loading chain.
   */
  private void fetchTomeSlotsSegments() {
    HashMap<String, String> hashMap = new HashMap<>();
    hashMap.put("calling_for", "TIME_SLOT");
    this.apiManager.postRequest(this, EndPoints.GetSegmentsList, this.onSegmentsApiCallListeners, hashMap);
  }
  
  /**
   * Sets the heading from two strings and the selected segment name, joined by spaces. It then
   * adds one HolderDayContainer row for each time slot whose status is 1 and skips slots with any
   * other status. Rows are appended, not replaced, so this relies on
   * fetchTimeSlotsAccordingToSegment having emptied the holder first.
   */
  private void setDataonView(ModelTimeSlots modelTimeSlots) {
    TextView textView = this.selectTimeSlotText;
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("");
    stringBuilder.append(getString(R.string.select_time_slots));
    stringBuilder.append(" ");
    stringBuilder.append(getString(R.string.for_variable));
    stringBuilder.append(" ");
    StringBuilders.appendAndSetText(stringBuilder, SELECTED_SEGMENT_NAME, textView);
    for (int i = 0; i < modelTimeSlots.getData().getTime_slots().size(); i++) {
      if (((ModelTimeSlots.DataBean.TimeSlotsBean)modelTimeSlots.getData().getTime_slots().get(i)).getStatus() == 1)
        this.timeSlotPlaceHolder.addView(new HolderDayContainer(this, (ModelTimeSlots.DataBean.TimeSlotsBean)modelTimeSlots.getData().getTime_slots().get(i))); 
    } 
  }
  
  public void onBackButtonClick(View view) {
    finish();
  }
  
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_availability);
    // Binding must come before attachRootView and the first request, because the listeners touch
    // the bound views as soon as progress is reported.
    ButterKnife.bind(this);
    attachRootView(this.rootView);
    fetchTomeSlotsSegments();
    this.explanationContainer.setBackground(StatusUtil.getRoundCornerBackground("F7B500"));
  }
  
  /**
   * The checks run in order: an empty slot list is reported first, then a segment id still at
   * "NA". Each slot id becomes an object with a string id, so [4, 9] is sent as arr_slot_id
   * [{"id":"4"},{"id":"9"}]. Any exception, such as one thrown by JSONObject.put, ends in an
   * exception snackbar and nothing is posted.
   */
  public void onSaveButtonClick(View view) {
    try {
      if (SELECTED_TIME_SLOT.isEmpty()) {
        Snackbar.make(this.rootView, "" + getString(R.string.no_time_slot_selected), Snackbar.LENGTH_LONG).show();
        return;
      } 
      if (!SELECTED_SEGMENT_ID.equals("NA")) {
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < SELECTED_TIME_SLOT.size(); i++) {
          JSONObject jSONObject = new JSONObject();
          jSONObject.put("id", "" + String.valueOf(SELECTED_TIME_SLOT.get(i)));
          jSONArray.put(jSONObject);
        } 
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("segment_id", SELECTED_SEGMENT_ID);
        hashMap.put("arr_slot_id", jSONArray + "");
        this.apiManager.postRequest(this, EndPoints.SaveTimeSlot, this.onSaveTimeSlotApiListener, hashMap);
        return;
      } 
      Snackbar.make(this.rootView, getString(R.string.no_segment_found), Snackbar.LENGTH_LONG).show();
      return;
    } catch (Exception exception) {
      AlertDismissLogoutListener.showExceptionSnackbar(exception, new StringBuilder(""), this.rootView, 0);
      return;
    } 
  }
  
  /**
   * Opens the segment picker with the last fetched list. Picking a segment reloads that segment's
   * slots, which drops the slots chosen so far, and writes its name into both labels.
   */
  public void onSegmentTypeClick(View view) {
    (SelectSegmentDialouge.newInstance(this.modelTimeSlotSegments, new SelectSegmentDialouge.OnSelectSegmentListener() {
          public void onSegmentSelected(String segmentId, String segmentName, String segmentImage) {
            AvailabilityActivity availabilityActivity = AvailabilityActivity.this;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("");
            stringBuilder.append(segmentId);
            availabilityActivity.fetchTimeSlotsAccordingToSegment(stringBuilder.toString(), segmentName, segmentImage);
            AvailabilityActivity.this.segmentText.setText("" + segmentName);
            AvailabilityActivity.this.segmentTextTwo.setText("" + segmentName);
          }
        })).show(getSupportFragmentManager(), "select_segment");
  }
  
  /**
   * Counts the segments whose isSelected is false and puts that count into the explanation text.
   * For example, three segments with two not selected give a text containing 2; the explanation is
   * then shown and the second selector hidden. A count of 0 hides the explanation and shows the
   * second selector instead.
   */
  public void setExplanationText(ModelTimeSlotSegments segments) {
    int i = 0;
    for (int index = 0; index < segments.getData().getArr_segment().size(); index++) {
      if (!((ModelTimeSlotSegments.DataBean.ArrSegmentBean)segments.getData().getArr_segment().get(index)).isSelected())
        i++; 
    } 
    TextView textView = this.explanationText;
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(getString(R.string.it_seems_that_time_slots));
    stringBuilder.append(" ");
    stringBuilder.append(i);
    stringBuilder.append(" ");
    stringBuilder.append(getString(R.string.segment_are_not_updated_text));
    textView.setText(stringBuilder.toString());
    if (i == 0) {
      this.explanationContainer.setVisibility(View.GONE);
      this.segmentorSelectorButtonTwo.setVisibility(View.VISIBLE);
      return;
    } 
    this.explanationContainer.setVisibility(View.VISIBLE);
    this.segmentorSelectorButtonTwo.setVisibility(View.GONE);
  }
}
