/*
 * Shows one service lead and moves it through its steps. Each resume posts the order id from the
 * intent extras, and the reply is parsed into modelLeadsDetails, drawn, and turned into one button
 * per server-supplied action. A button runs performAction, which starts the matching request
 * (accept, reject, cancel with a reason, start with an optional customer code, end with optional
 * charges, payment, completion with a rating) or opens the photo dialog. Each request has a
 * listener that calls back here to redraw or reload. Every action needs modelLeadsDetails to be
 * loaded first.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.ats_sdk.AppLocationManager;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.ByteArrayCallbackHandler;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomAdditionalChargesDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomCRNInputDialoge;
import com.ixromex.multiserviceoperator.dialogs.BottomLeadsPhotoDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomListDialog;
import com.ixromex.multiserviceoperator.dialogs.LoadingDialogue;
import com.ixromex.multiserviceoperator.dialogs.OrderRatingBottomDialog;
import com.ixromex.multiserviceoperator.dialogs.workConfiguration.BottomRetryDialog;
import com.ixromex.multiserviceoperator.models.ModelCancelReasons;
import com.ixromex.multiserviceoperator.models.ModelHandymanOTP;
import com.ixromex.multiserviceoperator.models.ModelLeadsDetails;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import com.ixromex.multiserviceoperator.utils.ErrorMessages;
import com.androidnetworking.error.ANError;
import com.ixromex.multiserviceoperator.utils.ToastHelper;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeadsAllotmentActivity extends BaseActivity {

    private static LoadingDialogue loadingDialogue;

    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.loadingLayout)
    LinearLayout loadingLayout;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
 @BindView(R.id.loadingLayout_loading)
    LinearLayout loadingLayoutloading;

    @BindView(R.id.orderIdText)
    TextView orderIdText;

    @BindView(R.id.expiryText)
    TextView expiryText;

    @BindView(R.id.statusText)
    TextView statusText;

    @BindView(R.id.userImage)
    RoundedImageView userImage;
    @BindView(R.id.userName)
    TextView userName;

    @BindView(R.id.call_text_btn)
    TextView callTextBtn;
    @BindView(R.id.userPhone)
    TextView userPhone;
    /**
     * Last parsed lead reply, assigned in setDataonView. Every action request reads the order id
     * from it, so actions can run only after a load has completed.
     */
    private ModelLeadsDetails modelLeadsDetails;


    @BindView(R.id.addressText)
    TextView addressText;
    @BindView(R.id.navifgate_text_btn)
    TextView navifgateTextBtn;

    @BindView(R.id.additional_heading)
    TextView additionalHeading;
    @BindView(R.id.additional_text)
    TextView additionalText;
    @BindView(R.id.view_additional)
    View viewAdditional;


    @BindView(R.id.servicesText)
    TextView servicesText;
    @BindView(R.id.timingText)
    TextView timingText;
    @BindView(R.id.buttonContainer)
    LinearLayout buttonContainer;
    @BindView(R.id.payment_itemContainer)
    LinearLayout payment_itemContainer;

    @BindView(R.id.additional_charges_text)
    TextView additional_charges_text;

    /**
     * Customer code from the send-code reply, or "NA" when none is held. showCRNNumberinputDialog
     * opens nothing while it is "NA".
     */
    private String OTP = "NA";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leads_allotment);
        ButterKnife.bind(this);
        attachRootView(rootView);

        clearNotification();

    }

    @Override
    public void onOrdrCancelEvent() {
        // When the alert is dismissed, the details are fetched again, which redraws the lead and
        // rebuilds its buttons.
        showAlert(getString(R.string.cancelled) + "", getString(R.string.lead_cancelled_Successfully) + "", false, () -> fetchOrderDtails());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one, so the first reply is what fills
        // modelLeadsDetails before any button exists.
        fetchOrderDtails();
    }

    public void onbackClick(View view) {
        finish();
    }


    final void fetchOrderDtails() {

        HashMap<String, String> map = new HashMap<>();
        // The launching intent must carry extras with an "id". A missing id is sent as the text
        // "null" because of the string concatenation.
        map.put("order_id", "" + getIntent().getExtras().getString("id"));

        getApiManager().postRequest(LeadsAllotmentActivity.this, EndPoints.LeadDetails, new OrderDetailsListener(this), map);

    }

    /**
     * Parses the reply into modelLeadsDetails, replacing the previous one, then fills every view
     * and rebuilds the action buttons. An exception outside the payment section propagates to the
     * calling listener, which shows it in an error dialog.
     */
    final void setDataonView(String ResultJson) {

        modelLeadsDetails = (ModelLeadsDetails) ByteArrayCallbackHandler.fetchWithPrefix("", ResultJson, MainApplication.getgson(), ModelLeadsDetails.class);
        orderIdText.setText(getString(R.string.job_number) + " #" + modelLeadsDetails.getData().getOrder_detail().getNumber());
        expiryText.setText("" + modelLeadsDetails.getData().getOrder_detail().getExpiring_text());
        statusText.setText("" + modelLeadsDetails.getData().getOrder_detail().getStatus_text());
        statusText.setBackground(StatusUtil.getHandymanModeStatusBackround(modelLeadsDetails.getData().getOrder_detail().getStatus()));
        userName.setText("" + modelLeadsDetails.getData().getUser_detail().getUser_name());

        // The phone number and call button are hidden only while the first action is ACCEPT. When
        // there are no actions, the number is shown but the call button's visibility is left as it
        // was.
        if (modelLeadsDetails.getData().getAction().size() > 0) {
            if (modelLeadsDetails.getData().getAction().get(0).getAction().equals("ACCEPT")) {

                userPhone.setVisibility(View.GONE);
                callTextBtn.setVisibility(View.GONE);

            } else {
                userPhone.setVisibility(View.VISIBLE);
                callTextBtn.setVisibility(View.VISIBLE);

                // For the "ar" locale the plus sign is moved to the end, so "+123" is shown as
                // "123+". The dialled number still uses the original value.
                if (!getSessionmanager().getLocale().equals("ar")) {
                    userPhone.setText("" + modelLeadsDetails.getData().getUser_detail().getUser_phone());
                } else {

                    String phoneultimo = ("" + modelLeadsDetails.getData().getUser_detail().getUser_phone()).replace("+", "");

                    userPhone.setText(phoneultimo + "" + "+");

                }
            }
        } else {
            userPhone.setVisibility(View.VISIBLE);
            if (!getSessionmanager().getLocale().equals("ar")) {
                userPhone.setText("" + modelLeadsDetails.getData().getUser_detail().getUser_phone());
            } else {

                String phoneultimo = ("" + modelLeadsDetails.getData().getUser_detail().getUser_phone()).replace("+", "");
                userPhone.setText(phoneultimo + "" + "+");
            }
        }


        // The handler reads modelLeadsDetails when tapped, so it always dials the number from the
        // most recently loaded reply.
        callTextBtn.setOnClickListener(v -> callToPhone("" + modelLeadsDetails.getData().getUser_detail().getUser_phone()));


        Glide.with(LeadsAllotmentActivity.this).load("" + modelLeadsDetails.getData().getUser_detail().getUser_image()).into(userImage);


        addressText.setText("" + modelLeadsDetails.getData().getAddress_detail().getDrop_location());

        navifgateTextBtn.setOnClickListener(v -> goTonavigationApplication("" + modelLeadsDetails.getData().getAddress_detail().getDrop_latitude(), "" + modelLeadsDetails.getData().getAddress_detail().getDrop_longitude(), false));

        String serviceName = "";

        // Service names are joined one per line with a trailing newline: two services "A" and "B"
        // give "A\nB\n". An empty list leaves the text empty.
        for (int i = 0; i < modelLeadsDetails.getData().getService_data().size(); i++) {
            serviceName = serviceName + modelLeadsDetails.getData().getService_data().get(i).getService_name() + "\n";
        }
        servicesText.setText(serviceName);

        // Only an empty notes string hides the heading, the text and the divider together. Any
        // other value shows all three.
        if (modelLeadsDetails.getData().getOrder_detail().getAdditional_notes().equals("")) {
            additionalText.setVisibility(View.GONE);
            additionalHeading.setVisibility(View.GONE);
            viewAdditional.setVisibility(View.GONE);


        } else {

            additionalText.setVisibility(View.VISIBLE);
            additionalHeading.setVisibility(View.VISIBLE);
            viewAdditional.setVisibility(View.VISIBLE);


            additionalText.setText(modelLeadsDetails.getData().getOrder_detail().getAdditional_notes());
        }

        // Date and time are joined with a single space.
        timingText.setText(modelLeadsDetails.getData().getTiming().getDate() + " " + modelLeadsDetails.getData().getTiming().getTime());

        // Payment rows are rebuilt from scratch on each redraw. If a row fails, for example a
        // colour that Color.parseColor rejects, a toast is shown. Rows added before the failure
        // stay, and setButtons below still runs.
        try {
            payment_itemContainer.removeAllViews();
            for (int i = 0; i < modelLeadsDetails.getData().getOrder_detail().getPayment_details().size(); i++) {
                View view = getLayoutInflater().inflate(R.layout.holder_payment_item, null);
                TextView key_name = view.findViewById(R.id.key_name);
                TextView value = view.findViewById(R.id.value);
                key_name.setText("" + modelLeadsDetails.getData().getOrder_detail().getPayment_details().get(i).getKey());
                value.setText("" + modelLeadsDetails.getData().getOrder_detail().getPayment_details().get(i).getValue());
                // The colour arrives without the hash: "333333" is parsed as "#333333". The same
                // colour is applied to both the key and the value.
                key_name.setTextColor(Color.parseColor("#" + modelLeadsDetails.getData().getOrder_detail().getPayment_details().get(i).getColor()));
                value.setTextColor(Color.parseColor("#" + modelLeadsDetails.getData().getOrder_detail().getPayment_details().get(i).getColor()));

                // Each row view is freshly inflated, so rows that are not bold keep the default
                // typeface without being reset.
                if (modelLeadsDetails.getData().getOrder_detail().getPayment_details().get(i).isBold()) {
                    key_name.setTypeface(Typeface.DEFAULT_BOLD);
                    value.setTypeface(Typeface.DEFAULT_BOLD);
                }
                payment_itemContainer.addView(view);
            }


        } catch (Exception e) {
            ToastHelper.show(LeadsAllotmentActivity.this, e.getMessage() + "", Toast.LENGTH_LONG);
        }


        // Buttons are built last, so an exception earlier in this method leaves the previous
        // buttons in place.
        setButtons(modelLeadsDetails.getData().getAction());
    }

    /**
     * Swaps the full-page loading layout with the content. OrderDetailsListener uses it for the
     * details load.
     */
    final void setLoading(boolean ToLoad) {
        if (ToLoad) {
            loadingLayout.setVisibility(View.VISIBLE);

            contentLayout.setVisibility(View.GONE);
        } else {
            loadingLayout.setVisibility(View.GONE);

            contentLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Does the same swap for the in-request loading layout. Both methods hide the content, so
     * showing either one blanks the lead until a result or error turns it off.
     */
    final void setLoadingLayout(boolean ToLoad) {

        if (ToLoad) {
            loadingLayoutloading.setVisibility(View.VISIBLE);

            contentLayout.setVisibility(View.GONE);
        } else {
            loadingLayoutloading.setVisibility(View.GONE);

            contentLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Clears the container, then adds one full-width button per action in server order. The
     * margins are raw pixels, not dp.
     */
    private void setButtons(List<ModelLeadsDetails.DataBean.ActionBean> actionBeans) {

        buttonContainer.removeAllViews();
        for (int i = 0; i < actionBeans.size(); i++) {
            Button button = new Button(LeadsAllotmentActivity.this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(20, 20, 20, 20);
            button.setLayoutParams(layoutParams);
            button.setText(actionBeans.get(i).getAction_name() + "");
            button.setTextColor(ContextCompat.getColor(LeadsAllotmentActivity.this, R.color.white));
            button.setBackground(StatusUtil.getRoundCornerBackground(ContextCompat.getColor(LeadsAllotmentActivity.this, R.color.colorPrimary)));
            // The lambda needs an effectively final copy of the index. The action string is read
            // at click time, and any exception from the action is shown as a toast.
            int finalI = i;
            button.setOnClickListener(v -> {
                try {
                    performAction("" + actionBeans.get(finalI).getAction());
                } catch (Exception e) {
                    ToastHelper.show(LeadsAllotmentActivity.this, e.getMessage() + "", Toast.LENGTH_LONG);
                }
            });
            buttonContainer.addView(button);
        }

    }

    /**
     * Compares the action string with each known value in turn. Because the values all differ, at
     * most one branch runs, and an unknown action does nothing. CANCEL loads the reasons first;
     * the cancel itself is sent only after a reason is picked.
     */
    private void performAction(String action) {

        if (action.equals("ACCEPT")) {

            fetchAcceptRejectOrder("4");
        }
        if (action.equals("REJECT")) {
            fetchAcceptRejectOrder("3");
        }
        if (action.equals("CANCEL")) {
            fetchCancelReasons();
        }

        if (action.equals("START")) {

            // Clearing any code from an earlier attempt means only this attempt's send-code reply
            // can supply the code that the input and retry dialogs use.
            OTP = "NA";

            if (modelLeadsDetails.getData().getOrder_detail().isOrder_start_otp()) {
                fetchSendOtpToCustomer();
            } else {
                fetchstartOrder();
            }
        }

        if (action.equals("END")) {
            // Each END replaces the static charge list that fetchEndOrder sends, so entries from
            // an earlier END attempt are dropped.
            addcharge = new JSONArray();

            // When charge types are configured, a blocking question is asked first. The cancel
            // button, or the yes button with an empty type list, goes straight to the
            // additional-charges dialog. Yes with types opens the charge entry dialog first.
            if (modelLeadsDetails.getData().isCharge_type_config()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(LeadsAllotmentActivity.this);
                builder.setTitle(R.string.alert);
                builder.setMessage(R.string.want_to_add);
                builder.setCancelable(false);
                builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                    showAdditionalCharges();
                    dialog.dismiss();
                });
                builder.setPositiveButton(R.string.yes, (dialog, which) -> {

                    if (modelLeadsDetails.getData().getArr_charge_types().size() > 0) {
                        showDialog();
                    } else {
                        showAdditionalCharges();
                        dialog.dismiss();
                    }
                }).show();

            } else {
                showAdditionalCharges();
            }
        }

        if (action.equals("CONFIRM_PAYMENT")) {
            fetchPaymentUpdate();
        }

        if (action.equals("COMPLETE")) {

            showOrderRatingDialog();
        }

        if (action.equals("UPLOAD_PHOTO")) {
            showPhotoUploadDialog();
        }

    }

    /**
     * Posts the order id, the status and the current location. With no known location, both
     * coordinates are sent as "NA". The listener keeps actionVal so its retry and its success
     * branch use the same status.
     */
    final void fetchAcceptRejectOrder(String actionVal) {

        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", "" + modelLeadsDetails.getData().getOrder_detail().getId());

        map.put("status", "" + actionVal);


        map.put("latitude", AppLocationManager.getCurrentLocation() == null ? "NA" : "" + AppLocationManager.getCurrentLocation().getLatitude());
        map.put("longitude", AppLocationManager.getCurrentLocation() == null ? "NA" : "" + AppLocationManager.getCurrentLocation().getLongitude());

        getApiManager().postRequest(LeadsAllotmentActivity.this, EndPoints.AcceptRejectHandymanorder, new AcceptRejectListener(this, actionVal), map);
    }

    /**
     * Asks for the reasons of this order's segment. The listener passes the list to
     * showbottomCancelReasonDialog.
     */
    final void fetchCancelReasons() {
        HashMap<String, String> map = new HashMap<>();
        map.put("segment_id", "" + modelLeadsDetails.getData().getOrder_detail().getSegment_id());
        getApiManager().postRequest(LeadsAllotmentActivity.this, EndPoints.CancelReasons, new CancelReasonsListener(this), map);
    }

    /**
     * An empty list shows a snackbar instead of the picker. Otherwise the reasons are shown in
     * server order, and the picked position maps back to that reason's id, which fetchCancelOrder
     * sends as reason_id. Closing the picker without choosing sends nothing.
     */
    final void showbottomCancelReasonDialog(List<ModelCancelReasons.DataBean> resonsBeans) {

        if (resonsBeans.size() == 0) {
            showSnackbar(getString(R.string.no_cancel_reason_found));
            return;
        }

        String[] cancelItems = new String[resonsBeans.size()];
        for (int i = 0; i < resonsBeans.size(); i++) {
            cancelItems[i] = resonsBeans.get(i).getReason();
        }
        BottomListDialog dialog = BottomListDialog.newInstance(cancelItems, "" + getString(R.string.cancel_rdie), "" + getString(R.string.please_select_cancel_reason_explaination), new BottomListDialog.OnBottonDialogListener() {
            @Override
            public void OnCancel() {

            }

            @Override
            public void onItemSelect(int position) {
                fetchCancelOrder("" + resonsBeans.get(position).getId());
            }
        });
        dialog.show(getSupportFragmentManager(), "cancelreason");

    }

    /**
     * Sends status "5" with the picked reason id. The listener keeps the reason id so a retry
     * cancels with the same reason.
     */
    final void fetchCancelOrder(final String cancelReason) {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", "" + modelLeadsDetails.getData().getOrder_detail().getId());
        map.put("status", "5");
        map.put("reason_id", "" + cancelReason);
        map.put("latitude", AppLocationManager.getCurrentLocation() == null ? "NA" : "" + AppLocationManager.getCurrentLocation().getLatitude());
        map.put("longitude", AppLocationManager.getCurrentLocation() == null ? "NA" : "" + AppLocationManager.getCurrentLocation().getLongitude());
        getApiManager().postRequest(LeadsAllotmentActivity.this, EndPoints.CancelHandymanorder, new CancelOrderListener(this, cancelReason), map);
    }


    /**
     * Sends the rating from the rating dialog as text, so 4.0f goes out as "4.0", then redraws
     * from the reply. Errors retry with the same rating.
     */
    private void fetchCompleteOrder(final float rating) {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", "" + modelLeadsDetails.getData().getOrder_detail().getId());

        map.put("rating", "" + rating);
        map.put("latitude", AppLocationManager.getCurrentLocation() == null ? "NA" : "" + AppLocationManager.getCurrentLocation().getLatitude());
        map.put("longitude", AppLocationManager.getCurrentLocation() == null ? "NA" : "" + AppLocationManager.getCurrentLocation().getLongitude());

        getApiManager().postRequest(LeadsAllotmentActivity.this, EndPoints.CompleteOrderHandyman, new OnApiCallListeners() {
            @Override
            public void onApiParseException(String methodIdentifier, String Message) {
                showErrorDialoge(ErrorMessages.format("", methodIdentifier), "" + Message);

            }

            @Override
            public void onError(String methodIdentifier, ANError apiError) {
                handleApiErroCode(apiError, () -> fetchCompleteOrder(rating));
            }

            @Override
            public void onProgress(String methodIdentifier, String State) {
                try {
                    setLoadingLayout(State.equals(ApiListenerKeys.ON_START + "") ? true : false);

                } catch (Exception e) {

                }
            }

            @Override
            public void onResultOne(String methodIdentifier, String ResultJson) {

                setLoadingLayout(false);


                try {
                    setDataonView(ResultJson);
                } catch (Exception e) {
                    showErrorDialoge("" + "fetchCompleteOrder", "" + e.getMessage());
                }
            }

            @Override
            public void onResultZero(String methodIdentifier, String Message) {
                showErrorDialoge(ErrorMessages.format("", methodIdentifier), "" + Message);

            }
        }, map);
    }

    /**
     * Asks the server for the start code, stores the code from the reply in OTP, then opens the
     * code-entry dialog with it.
     */
    private void fetchSendOtpToCustomer() {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", "" + modelLeadsDetails.getData().getOrder_detail().getId());

        getApiManager().postRequest(LeadsAllotmentActivity.this, EndPoints.StartOtpHandymanLead, new OnApiCallListeners() {
            @Override
            public void onApiParseException(String methodIdentifier, String Message) {
                showErrorDialoge(ErrorMessages.format("", methodIdentifier), "" + Message);
            }

            @Override
            public void onError(String methodIdentifier, ANError apiError) {

                handleApiErroCode(apiError, () -> fetchSendOtpToCustomer());
            }

            @Override
            public void onProgress(String methodIdentifier, String State) {
                try {
                    setLoadingLayout(State.equals(ApiListenerKeys.ON_START + "") ? true : false);
                } catch (Exception e) {

                }
            }

            @Override
            public void onResultOne(String methodIdentifier, String ResultJson) {

                setLoadingLayout(false);

                ModelHandymanOTP otpResponse = (ModelHandymanOTP) ByteArrayCallbackHandler.fetchWithPrefix("", ResultJson, MainApplication.getgson(), ModelHandymanOTP.class);
                // The code is stored as text, so a null code becomes "null" rather than "NA", and
                // the input dialog still opens.
                OTP = otpResponse.getData().getOrder_otp() + "";
                showCRNNumberinputDialog();
            }

            @Override
            public void onResultZero(String methodIdentifier, String Message) {
                showErrorDialoge(ErrorMessages.format("", methodIdentifier), "" + Message);
            }
        }, map);
    }

    /**
     * Sends status "6". This is reached directly when no start code is required, or after the code
     * dialog reports a match.
     */
    final void fetchstartOrder() {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", "" + modelLeadsDetails.getData().getOrder_detail().getId());

        map.put("status", "6");


        map.put("latitude", AppLocationManager.getCurrentLocation() == null ? "NA" : "" + AppLocationManager.getCurrentLocation().getLatitude());
        map.put("longitude", AppLocationManager.getCurrentLocation() == null ? "NA" : "" + AppLocationManager.getCurrentLocation().getLongitude());

        getApiManager().postRequest(LeadsAllotmentActivity.this, EndPoints.StartHandymanorder, new StartOrderListener(this), map);
    }

    /**
     * array gathers every entry built by the charge rows and is not cleared in this class.
     * addcharge is the list that gets sent, and each text change replaces that charge's entry in
     * it. Both are static, so all instances share them and they outlive the activity.
     */
    public static JSONArray array = new JSONArray();
    public static JSONArray addcharge = new JSONArray();
    int chargesedt;
    /**
     * Holds the last entry built by a row watcher. Each text change replaces it with a new object.
     */
    JSONObject object;

    /**
     * Lists the configured charge types, each with an amount field. Okay opens the
     * additional-charges dialog with whatever addcharge holds. Cancel empties addcharge first. The
     * close icon only dismisses the dialog and keeps the typed entries.
     */
    public void showDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.dialog_charges);
        ImageView close = (ImageView) dialog.findViewById(R.id.close);

        RecyclerView listViewcharges = (RecyclerView) dialog.findViewById(R.id.layout_charges_container);
        listViewcharges.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        List<ModelLeadsDetails.DataBean.ArrChargeBean> items = modelLeadsDetails.getData().getArr_charge_types();
        MyListAdapter adapter = new MyListAdapter(items);
        listViewcharges.setAdapter(adapter);

        Button dialogCancel = (Button) dialog.findViewById(R.id.btn_cancel);
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove from the end so no entry is skipped while the array shrinks
                for (int i = addcharge.length() - 1; i >= 0; i--) {
                    addcharge.remove(i);
                    Log.e("charge", addcharge.toString());
                }
                dialog.dismiss();

            }
        });

        Button dialogOkay = (Button) dialog.findViewById(R.id.btn_okay);
        dialogOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("charge", addcharge.toString());
                showAdditionalCharges();

                dialog.cancel();

            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void showNormalAlert() {
        // Non-cancelable alert that StartOrderListener shows after a successful start. Its action
        // only shows a snackbar.
        DialogFragment dialogFragment = AlertBottonDialog.newInstance("" + getString(R.string.crn_number_verfied), "" + getString(R.string.crn_verified_job_start), () -> showSnackbar("Job Started"));
        dialogFragment.setCancelable(false);
        dialogFragment.show(getSupportFragmentManager(), "alert");
    }

    /**
     * Binds one row per charge type. Typing in a row's field writes that amount into the static
     * addcharge list, keyed by the charge id.
     */
    public class MyListAdapter extends RecyclerView.Adapter<MyListAdapter.ViewHolder> {
        private List<ModelLeadsDetails.DataBean.ArrChargeBean> listdata;


        public MyListAdapter(List<ModelLeadsDetails.DataBean.ArrChargeBean> listdata) {
            this.listdata = listdata;
        }

        @Override
        public MyListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View listItem = layoutInflater.inflate(R.layout.holder_charges, parent, false);
            ViewHolder viewHolder = new ViewHolder(listItem);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(MyListAdapter.ViewHolder holder, int position) {

            final ModelLeadsDetails.DataBean.ArrChargeBean myListData = listdata.get(position);
            holder.charges_txt.setText(myListData.getCharge_type());
            // A recycled row keeps its old watcher in the view tag. Removing that watcher first
            // stops edits in the reused view from updating the charge the view showed before.
            if (holder.charges_edt.getTag() instanceof TextWatcher) {
                holder.charges_edt.removeTextChangedListener((TextWatcher) holder.charges_edt.getTag());
            }
            TextWatcher watcher = new TextWatcher() {
                public void afterTextChanged(Editable s) {
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // Runs on every keystroke. Entries with this charge id are dropped from addcharge,
                // then an entry with the full current text is appended. Typing 1 then 5 for id 7
                // leaves one entry {"id":"7","amount":"15"}. Clearing the field still leaves an
                // entry whose amount is empty.
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    for (int i = 0; i < addcharge.length(); i++) {
                        try {
                            if (String.valueOf(myListData.getId()).equals(addcharge.getJSONObject(i).getString("id"))) {
                                addcharge.remove(i);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    object = new JSONObject();

                    try {

                        object.put("id", "" + myListData.getId());
                        object.put("amount", "" + s);
                        // The entry is also appended to array, and the last element of array,
                        // which is this entry, is what addcharge receives.
                        array.put(object);

                        if (array.length() > 0) {
                            addcharge.put(array.get(array.length() - 1));
                        }
                        Log.e("charge", addcharge.toString());


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            holder.charges_edt.addTextChangedListener(watcher);
            // Storing the watcher in the tag lets the next bind of this view find the watcher and
            // remove it.
            holder.charges_edt.setTag(watcher);
        }

        @Override
        public int getItemCount() {
            return listdata.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView charges_txt;
            public EditText charges_edt;

            public ViewHolder(View itemView) {
                super(itemView);
                this.charges_txt = (TextView) itemView.findViewById(R.id.charges_txt);
                this.charges_edt = (EditText) itemView.findViewById(R.id.charges_edt);

            }
        }
    }

    private void showPhotoUploadDialog() {
        // Passes only the order id, as text, to the photo dialog.
        BottomLeadsPhotoDialog.newInstance("" + modelLeadsDetails.getData().getOrder_detail().getId()).show(getSupportFragmentManager(), "");
    }

    private void showAdditionalCharges() {
        // The dialog's callback sends the end request, so the charges gathered up to that moment
        // are sent with it.
        BottomAdditionalChargesDialog dialog = BottomAdditionalChargesDialog.getinstance(() -> fetchEndOrder());
        dialog.show(getSupportFragmentManager(), "additional_charges");
    }


    /**
     * Sends status "7". additional_charges is the JSON text of addcharge, for example
     * [{"id":"7","amount":"15"}], or [] when nothing was entered.
     */
    final void fetchEndOrder() {

        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", "" + modelLeadsDetails.getData().getOrder_detail().getId());


        map.put("status", "7");
        map.put("additional_charges", "" + addcharge);


        map.put("latitude", AppLocationManager.getCurrentLocation() == null ? "NA" : "" + AppLocationManager.getCurrentLocation().getLatitude());
        map.put("longitude", AppLocationManager.getCurrentLocation() == null ? "NA" : "" + AppLocationManager.getCurrentLocation().getLongitude());

        getApiManager().postRequest(LeadsAllotmentActivity.this, EndPoints.EndHandymanorder, new EndOrderListener(this), map);
    }


    private void showOrderRatingDialog() {
        // Passes the server's rating_mandatory flag to the dialog. The rating the dialog submits
        // goes to fetchCompleteOrder.
        OrderRatingBottomDialog newInstance = OrderRatingBottomDialog.newInstance(modelLeadsDetails.getData().getOrder_detail().isRating_mandatory(), Rating -> fetchCompleteOrder(Rating));
        newInstance.show(getSupportFragmentManager(), "rating");
    }

    /**
     * Sends payment_status "1". The listener reloads the details instead of drawing this request's
     * reply.
     */
    final void fetchPaymentUpdate() {

        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", "" + modelLeadsDetails.getData().getOrder_detail().getId());


        map.put("payment_status", "1");


        map.put("latitude", AppLocationManager.getCurrentLocation() == null ? "NA" : "" + AppLocationManager.getCurrentLocation().getLatitude());
        map.put("longitude", AppLocationManager.getCurrentLocation() == null ? "NA" : "" + AppLocationManager.getCurrentLocation().getLongitude());

        getApiManager().postRequest(LeadsAllotmentActivity.this, EndPoints.updatePaymentHandyman, new PaymentUpdateListener(LeadsAllotmentActivity.this), map);
    }


    /**
     * Returns without a dialog while OTP is "NA". A verified code starts the order. A wrong code
     * opens the retry dialog, whose action reopens this dialog with the same code.
     */
    private void showCRNNumberinputDialog() {

        if (OTP.equals("NA")) {
            return;
        }
        BottomCRNInputDialoge bottomCRNInputDialoge = BottomCRNInputDialoge.newInstance("" + OTP, verified -> {
            if (verified) {
                fetchstartOrder();
            } else {
                showRetryDialog();
            }
        });
        bottomCRNInputDialoge.show(getSupportFragmentManager(), "crn");


    }

    private void showRetryDialog() {
        DialogFragment dialogFragment = BottomRetryDialog.getinstance(LeadsAllotmentActivity.this, "" + getString(R.string.wrong_crn), "" + getString(R.string.it_seems_wrong_crn), () -> showCRNNumberinputDialog());
        dialogFragment.setCancelable(false);
        dialogFragment.show(getSupportFragmentManager(), "retry");
    }

    /**
     * Static entry points that repeat the steps of the lambdas above for callers that hold an
     * activity. runShowAdditionalCharges sends the end request directly, as the charges dialog's
     * callback does.
     */
    public static void runShowAdditionalCharges(LeadsAllotmentActivity leadsAllotmentActivity) {
        leadsAllotmentActivity.fetchEndOrder();
    }

    public static void runShowRetryDialog(LeadsAllotmentActivity leadsAllotmentActivity) {
        leadsAllotmentActivity.showCRNNumberinputDialog();
    }

    public static void runOrderRatingSubmit(LeadsAllotmentActivity leadsAllotmentActivity, float rating) {
        leadsAllotmentActivity.fetchCompleteOrder(rating);
    }

    public static void runShowCrnInputDialog(LeadsAllotmentActivity leadsAllotmentActivity, boolean verified) {
        if (verified) {
            leadsAllotmentActivity.fetchstartOrder();
        } else {
            leadsAllotmentActivity.showRetryDialog();
        }
    }

    public static void runCallPhoneClick(LeadsAllotmentActivity leadsAllotmentActivity, View v) {
        leadsAllotmentActivity.callToPhone("" + leadsAllotmentActivity.modelLeadsDetails.getData().getUser_detail().getUser_phone());
    }

    /**
     * Casts the raw list element to ActionBean at click time. Any failure, including a wrong
     * element type or a bad position, is shown as a toast.
     */
    public static void runSetButtonAction(LeadsAllotmentActivity leadsAllotmentActivity, List actionBeans, int position, View v) {
        try {
            leadsAllotmentActivity.performAction("" + ((ModelLeadsDetails.DataBean.ActionBean) actionBeans.get(position)).getAction());
        } catch (Exception e) {
            ToastHelper.show(leadsAllotmentActivity, e.getMessage() + "", Toast.LENGTH_LONG);
        }
    }

    public static void onAlertOkClicked(LeadsAllotmentActivity leadsAllotmentActivity) {
        // Performs the same reload as the cancelled alert's action in onOrdrCancelEvent.
        leadsAllotmentActivity.fetchOrderDtails();
    }
}
