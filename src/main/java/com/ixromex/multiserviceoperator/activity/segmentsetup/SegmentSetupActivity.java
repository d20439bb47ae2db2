/*
 * Lets a driver choose a segment for a vehicle, pick its services, set pricing and then save the
 * setup. onCreate reads the vehicle id extra and calls fetchSegments, whose result fills the
 * horizontal selector and loads the first segment through fetchSegmentServices; a selector click
 * loads another segment the same way. Each services result sets up the price editor through
 * setPricetypeSelectorView, unless the work mode is DRIVE, and then builds the service and
 * document rows in setUpServicesview. The SELECTED_* fields and the static SELECTED_SERVICES map
 * are shared by these loads, the price radio group and the amount dialogs, and onSaveButtonClick
 * posts them to SaveSegmentSetup. A services result must arrive before the radio group or the
 * amount dialogs are used, because they read modelSpcificSegments.
 */
package com.ixromex.multiserviceoperator.activity.segmentsetup;

import com.ixromex.multiserviceoperator.utils.ErrorMessages;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;


import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.ByteArrayCallbackHandler;
import com.ixromex.multiserviceoperator.activity.EditTextLengthHelper;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;
import com.ixromex.multiserviceoperator.dialogs.ContinueSetupDialog;
import com.ixromex.multiserviceoperator.dialogs.SetAmountDialouge;
import com.ixromex.multiserviceoperator.holders.segment.HolderSegmentSpecificDocument;
import com.ixromex.multiserviceoperator.holders.segment.HolderServiceWithCheckBox;
import com.ixromex.multiserviceoperator.models.ModelSegments;
import com.ixromex.multiserviceoperator.models.ModelSpcificSegments;
import com.google.android.material.snackbar.Snackbar;
import com.mindorks.placeholderview.PlaceHolderView;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.ixromex.multiserviceoperator.utils.MapBuilder;
import com.ixromex.multiserviceoperator.utils.ToastHelper;
import com.androidnetworking.error.ANError;
import kotlin.Triple;

/**
 * One screen's worth of setup state, kept in string fields so that each value can be put directly
 * into the request parameters.
 */
public class SegmentSetupActivity extends BaseActivity {

    @BindView(R.id.loadingLayout)
    LinearLayout loadingLayout;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.servicesPlaceholder)
    PlaceHolderView servicesPlaceholder;
    @BindView(R.id.segment)
    SegmentedGroup segment;
    @BindView(R.id.horizontalSelectorView)
    HorizontalSelectorView horizontalSelectorView;
    @BindView(R.id.vehicleUmberText)
    TextView vehicleUmberText;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.saveButton)
    Button saveButton;
    @BindView(R.id.pricingDescriptionText)
    TextView pricingDescriptionText;
    @BindView(R.id.chargesTypeHeading)
    TextView chargesTypeHeading;
    @BindView(R.id.minimumBillHeading)
    TextView minimumBillHeading;
    @BindView(R.id.hourlyChargesHeading)
    TextView hourlyChargesHeading;
    @BindView(R.id.hourly_radio_button)
    RadioButton hourlyRadioButton;
    @BindView(R.id.fixed_radio_button)
    RadioButton fixedRadioButton;
    @BindView(R.id.hourlyAmountText)
    TextView hourlyAmountText;
    @BindView(R.id.minimumBillAmount)
    TextView minimumBillAmount;
    @BindView(R.id.minimumBillLayout)
    LinearLayout minimumBillLayout;
    @BindView(R.id.hourlyChargesLayout)
    LinearLayout hourlyChargesLayout;
    @BindView(R.id.toggleButtonLayout)
    LinearLayout toggleButtonLayout;
    @BindView(R.id.rootPriceEditorLayout)
    LinearLayout rootPriceEditorLayout;
    @BindView(R.id.documentsPlaceholder)
    PlaceHolderView documentsPlaceholder;
    @BindView(R.id.documentSetupText)
    TextView documentSetupText;
    /**
     * Starts empty, takes the DRIVER_VEHICLE_ID extra in onCreate, and is then replaced by the
     * first vehicle in the segment list result; it is sent as driver_vehicle_id on save.
     */
    private String VEHICLE_ID = "";
    /**
     * Reset to true before each services load; setUpServicesview sets it to false when any segment
     * document has document_status_int 0, and save is refused while it is false.
     */
    private boolean DOCUMENT_UPLOADD_CHECK = true;
    /**
     * Public and static, so it keeps its value beyond this activity; it is set to "1" after a
     * successful save.
     */
    public static String inputvalues;
    /**
     * Parsed GetSegmentsList result; it stays null until the first segment list arrives, and the
     * save result handler reads its segment count.
     */
    private ModelSegments modelSegments;
    /**
     * "NA" means that no services result has been read yet, and fetchSegmentServices makes no
     * request for that value. Each services result overwrites it with the segment_id the server
     * returned.
     */
    private String SEGMENT_ID = "NA";
    /**
     * Holds the price type code: "1" for fixed and "2" for hourly. setPricetypeSelectorView and
     * the radio group overwrite it, but in DRIVE mode the selector view never runs, so the value
     * is not rewritten there.
     */
    private String SELECTED_PRICE_TYPE = "HOURLY";
    /**
     * Amounts are kept as text. "" means not set, and isZeroOrEmptyAmount treats that the same as
     * zero. setUpServicesview loads the server values into these fields and the dialogs replace
     * them.
     */
    private String SELECTED_MINIMUM_BOOKING_AMOUT = "";
    private String SELECTED_HOURLY_AMOUNT = "";
    /**
     * The id that was last requested, sent as segment_id on save; SEGMENT_ID instead comes from
     * the response, so the two can differ.
     */
    private String SELECTED_SEGMENT_ID = "";
    private String SELECTED_PRICE_CARD_OWNER = "";
    /**
     * Null until the first services result; the radio listener, both amount dialogs and the
     * document checks in setPricetypeSelectorView read it without a null check.
     */
    private ModelSpcificSegments modelSpcificSegments;

    /**
     * True from an ON_START progress event until any other progress event. While it is set,
     * selector clicks are ignored so that a second segment load cannot start during a running one.
     */
    private boolean isApiLoading = false;
    /**
     * Handles results the same way as the listener built inside fetchSegmentServices, except that
     * its error callback takes no further action after handleApiErroCode.
     */
    private OnApiCallListeners onApiCallListeners = new OnApiCallListeners() {
        @Override
        public void onApiParseException(String m_tag_onResfrsh, String ex) {
            loadingLayout.setVisibility(View.GONE);
            EditTextLengthHelper.showMessage("Parsing Exception: ",m_tag_onResfrsh,rootView,Snackbar.LENGTH_INDEFINITE);
        }

        @Override
        public void onError(String m_tag_onResfrsh, ANError error) {
            loadingLayout.setVisibility(View.GONE);
            handleApiErroCode(error, new SingleCallBack() {
                @Override
                public void onCall() {

                }
            });
        }

        @Override
        public void onProgress(String m_tag_onResfrsh, String progress) {
            // Progress arrives as a string, so ON_START is turned into text before the comparison;
            // any other progress value clears the loading flag.
            if (("" + ApiListenerKeys.ON_START).equals(progress)) {
                isApiLoading = true;
                loadingLayout.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
                rootPriceEditorLayout.setVisibility(View.GONE);
            } else {
                isApiLoading = false;
            }
        }

        @Override
        public void onResultOne(String m_tag_onResfrsh, String result) {
            loadingLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            documentsPlaceholder.setVisibility(View.VISIBLE);
            // The raw response is turned into ModelSpcificSegments through the shared Gson
            // instance.
            modelSpcificSegments = (ModelSpcificSegments) ByteArrayCallbackHandler.fetchWithPrefix("",result,MainApplication.getgson(),ModelSpcificSegments.class);
            SEGMENT_ID = "" + modelSpcificSegments.getData().getSegment_id();
            // In DRIVE mode the price editor stays hidden and setPricetypeSelectorView is skipped,
            // so the price type and editor state are left as they were.
            if (getSessionmanager().getWorkMode().equals("DRIVE")) {
                rootPriceEditorLayout.setVisibility(View.GONE);
            } else {
                setPricetypeSelectorView(modelSpcificSegments.getData().getPrice_type_config(), "" + modelSpcificSegments.getData().getPrice_type(), modelSpcificSegments.getData().getPrice_card_owner());
            }
            setUpServicesview(modelSpcificSegments);
        }

        @Override
        public void onResultZero(String m_tag_onResfrsh, String alert) {
            loadingLayout.setVisibility(View.GONE);
            showSnackbar(alert);
        }
    };
    private HorizontalSelectorView.OnItemClickListener onHorizontalitemClickListener = new HorizontalSelectorView.OnItemClickListener() {
        @Override
        public void onClick(HorizontalSelectorView.ModelSelcterItem item) {
            // A click during a load is dropped rather than queued, so the user has to tap the
            // segment again once loading ends.
            if (!isApiLoading) {
                fetchSegmentServices("" + item.id);
            }
        }
    };

    /**
     * Drives the save button: any progress event disables it and relabels it, and every result or
     * error callback restores the label and enables it again.
     */
    private OnApiCallListeners onSaveApiCallListener = new OnApiCallListeners() {
        @Override
        public void onApiParseException(String saveSegmentSetup, String ex) {
            saveButton.setEnabled(true);
            saveButton.setText("" + getString(R.string.save));
            Snackbar.make(rootView, "Parse Exception in:"+saveSegmentSetup+ex, Snackbar.LENGTH_LONG).show();
        }

        @Override
        public void onError(String saveSegmentSetup, ANError error) {
            saveButton.setEnabled(true);
            saveButton.setText("" + getString(R.string.save));
            // A failed save ends the screen from the handleApiErroCode callback instead of
            // retrying the request.
            handleApiErroCode(error, new SingleCallBack() {
                @Override
                public void onCall() {
                    finish();
                }
            });
        }

        @Override
        public void onProgress(String saveSegmentSetup, String progress) {
            saveButton.setText("" + getString(R.string.savinf_your_service));
            saveButton.setEnabled(false);
        }

        @Override
        public void onResultOne(String saveSegmentSetup, String result) {
            saveButton.setText("" + getString(R.string.save));
            saveButton.setEnabled(true);
            // Fetching the Segments Again so we can Update our SEGMENT_ID.
            fetchSegments("" + VEHICLE_ID);
            // Choosing position 0 in the continue dialog closes the screen; any other choice keeps
            // it open so that another segment can be set up.
            ContinueSetupDialog.OnContinueSetupListener onContinueSetupListener = new ContinueSetupDialog.OnContinueSetupListener() {
                @Override
                public void onOkClick(int position) {
                    if (position == 0) {
                        finish();
                    }
                }
            };
            // modelSegments still holds the list from the earlier load here, because the
            // fetchSegments call above has only just started. With one segment or none,
            // inputvalues becomes "1"; with more, it keeps its previous value.
            if (modelSegments.getData().getArr_segment().size() > 1) {
                // Do nothing
            }
            else{
                inputvalues = "1";
            }

            ContinueSetupDialog.getInstance(onContinueSetupListener).show(getSupportFragmentManager(), "segment_setup");
        }

        @Override
        public void onResultZero(String saveSegmentSetup, String alert) {
            saveButton.setText("" + getString(R.string.save));
            saveButton.setEnabled(true);
            EditTextLengthHelper.showMessage("",alert,rootView,Snackbar.LENGTH_LONG);
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_segment_setup);
        ButterKnife.bind(this);
        attachRootView(rootView);
        // Cleared first so that, if reading the extra fails, the field is left empty rather than
        // keeping an old value.
        VEHICLE_ID = "";

        // The vehicle label is shown only when the driver's segment group id is "1".
        if (getSessionmanager().getDriverDetails().getData().getDriver().getSegment_group_id().equals("1")) {
            vehicleUmberText.setVisibility(View.VISIBLE);
        } else {
            vehicleUmberText.setVisibility(View.GONE);
        }
        try {
            // If the intent has no extras bundle, getExtras() returns null and this call throws,
            // so the catch branch requests segments with an empty vehicle id.
            VEHICLE_ID = getIntent().getExtras().getString("DRIVER_VEHICLE_ID");
            fetchSegments("" + VEHICLE_ID);
        } catch (Exception e) {
            fetchSegments("");
        }

        // Updating Price Type on selection.
        segment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The hourly button gives code "2" and shows the hourly row; any other checked id
                // gives code "1" and hides it. The minimum bill row and the toggle stay visible in
                // both cases.
                if (checkedId == R.id.hourly_radio_button) {
                    SELECTED_PRICE_TYPE = "2";
                    setVisibilityHourlyOfLayout(true, true, true);
                } else {
                    SELECTED_PRICE_TYPE = "1";
                    setVisibilityHourlyOfLayout(true, false, true);
                }
                // Rebuild Services for the Selected price type.
                SELECTED_SERVICES.clear();
                // The services are rebuilt with the new price type, and the selections are cleared
                // first, so prices picked under the old type are never sent. modelSpcificSegments
                // must already be loaded for this loop.
                servicesPlaceholder.removeAllViews();
                for (int i = 0; i < modelSpcificSegments.getData().getArr_services().size(); i++) {
                    servicesPlaceholder.addView(new HolderServiceWithCheckBox(SegmentSetupActivity.this, getSessionmanager(), modelSpcificSegments.getData().getArr_services().get(i), "" + modelSpcificSegments.getData().getCurrency(), getSupportFragmentManager(), SELECTED_PRICE_TYPE, "" + modelSpcificSegments.getData().getPrice_card_owner()));
                }
            }
        });
        // Both amount labels open an editing dialog when tapped; the dialogs read
        // modelSpcificSegments, so they need a services result.
        minimumBillAmount.setOnClickListener(view -> showMinimumBillDialog(view));
        hourlyAmountText.setOnClickListener(view -> showHourlyChargesDialog(view));
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume after onCreate, SEGMENT_ID is still "NA", so nothing is requested
        // and the segment list result starts the first load. On later resumes the segment last
        // returned by the server is reloaded and earlier selections are dropped.
        SELECTED_SERVICES.clear();
        fetchSegmentServices(SEGMENT_ID);
    }

    /**
     * The selected services are keyed by service type id, and Triple.first is sent as that service's
     * price on save. The map is static, so it outlives this activity. It is cleared before every
     * services load so that choices from another segment are never sent.
     */
    public static HashMap<String, Triple<String, String, String>> SELECTED_SERVICES = new HashMap<>();

    /**
     * Loads the services, price settings and documents of one segment. The row lists and
     * selections are cleared first; for any id other than "NA", all running network requests are
     * cancelled, the requested id is recorded and the SegmentServices request is posted. The
     * response then goes through setPricetypeSelectorView and setUpServicesview.
     */
    private void fetchSegmentServices(String segmentid) {
        servicesPlaceholder.removeAllViews();
        SELECTED_SERVICES.clear();
        // With "NA" no request is made, so the services list stays empty and the loading state is
        // left unchanged.
        if (segmentid.equals("NA")) {

        } else {
            if (SELECTED_SERVICES.equals("NA")) {
                Snackbar.make(rootView, "No Segment ID is found.", Snackbar.LENGTH_SHORT).show();
            } else {
                servicesPlaceholder.removeAllViews();
                documentsPlaceholder.removeAllViews();
                HashMap<String, String> m = new HashMap<>();
                m.put("segment_id", segmentid);
                // Reset here because setUpServicesview only ever switches the flag to false when a
                // document needs it, or back to true when there are no documents.
                DOCUMENT_UPLOADD_CHECK = true;
                // Cancel all running requests before loading the services of the new segment.
                com.androidnetworking.AndroidNetworking.forceCancelAll();
                // Recorded before the request, so a save made after a failed load still sends this
                // id.
                SELECTED_SEGMENT_ID = segmentid;
                getApiManager().postRequest(SegmentSetupActivity.this, EndPoints.SegmentServices, new OnApiCallListeners() {
                    @Override
                    public void onApiParseException(String m_tag_onResfrsh, String ex) {
                        loadingLayout.setVisibility(View.GONE);
                        EditTextLengthHelper.showMessage("Parsing Exception: ",m_tag_onResfrsh,rootView,Snackbar.LENGTH_INDEFINITE);
                    }

                    @Override
                    public void onError(String m_tag_onResfrsh, ANError error) {
                        loadingLayout.setVisibility(View.GONE);
                        // A failed services load goes through handleApiErroCode, which retries
                        // for the same segment from its callback.
                        handleApiErroCode(error, new SingleCallBack() {
                            @Override
                            public void onCall() {
                                // The retry asks for the same segment again; segmentid is
                                // effectively final, so the callback captures it.
                                fetchSegmentServices(segmentid);
                            }
                        });
                    }

                    @Override
                    public void onProgress(String m_tag_onResfrsh, String progress) {
                        if (("" + ApiListenerKeys.ON_START).equals(progress)) {
                            isApiLoading = true;
                            loadingLayout.setVisibility(View.VISIBLE);
                            contentLayout.setVisibility(View.GONE);
                            rootPriceEditorLayout.setVisibility(View.GONE);
                        } else {
                            isApiLoading = false;
                        }
                    }

                    @Override
                    public void onResultOne(String m_tag_onResfrsh, String result) {
                        loadingLayout.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                        documentsPlaceholder.setVisibility(View.VISIBLE);
                        modelSpcificSegments = (ModelSpcificSegments) ByteArrayCallbackHandler.fetchWithPrefix("",result,MainApplication.getgson(),ModelSpcificSegments.class);
                        // The segment id from the response replaces the "NA" marker, which lets
                        // onResume reload this segment later.
                        SEGMENT_ID = "" + modelSpcificSegments.getData().getSegment_id();
                        if (getSessionmanager().getWorkMode().equals("DRIVE")) {
                            rootPriceEditorLayout.setVisibility(View.GONE);
                        } else {
                            setPricetypeSelectorView(modelSpcificSegments.getData().getPrice_type_config(), "" + modelSpcificSegments.getData().getPrice_type(), modelSpcificSegments.getData().getPrice_card_owner());
                        }
                        // setUpServicesview runs after setPricetypeSelectorView, so the service
                        // rows are built with the price type that was just chosen.
                        setUpServicesview(modelSpcificSegments);
                    }

                    @Override
                    public void onResultZero(String m_tag_onResfrsh, String alert) {
                        loadingLayout.setVisibility(View.GONE);
                        showSnackbar(alert);
                    }
                }, m);
            }
        }
    }

    /**
     * Posts the vehicle id with calling_for set to SEGMENT. On success it takes the first
     * vehicle's id and label, turns each segment into a selector item and starts loading the first
     * segment's services.
     */
    private void fetchSegments(final String vehicle_id) {
        HashMap<String, String> qparams = new HashMap<>();
        qparams.put("driver_vehicle_id", "" + vehicle_id);
        qparams.put("calling_for", "SEGMENT");
        // Api Call & UI Callbacks
        getApiManager().postRequest(this, EndPoints.GetSegmentsList, new OnApiCallListeners() {
            @Override
            public void onApiParseException(String m_tag_onResfrsh, String ex) {
                // A parse failure shows an error dialog whose callback closes the screen, because
                // no segment can be shown without this list.
                showErrorDialoge(ErrorMessages.join("", m_tag_onResfrsh), ErrorMessages.join("", ex), new SingleCallBack() {
                    @Override
                    public void onCall() {
                        finish();
                    }
                });
            }

            @Override
            public void onError(String m_tag_onResfrsh, ANError error) {
                // All errors go through handleApiErroCode, which retries from its callback.
                if (error.getErrorCode() == 0) {
                    handleApiErroCode(error, new SingleCallBack() {
                        @Override
                        public void onCall() {
                            fetchSegments(vehicle_id);
                        }
                    });
                } else {
                    handleApiErroCode(error, new SingleCallBack() {
                        @Override
                        public void onCall() {
                            fetchSegments(vehicle_id);
                        }
                    });
                }
            }

            @Override
            public void onProgress(String m_tag_onResfrsh, String progress) {
                // While the list loads, the selector and the content are hidden and only the
                // loading layout is visible.
                horizontalSelectorView.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
            }

            @Override
            public void onResultOne(String m_tag_onResfrsh, String result) {
                modelSegments = (ModelSegments) ByteArrayCallbackHandler.fetchWithPrefix("",result,MainApplication.getgson(),ModelSegments.class);
                // Only the first vehicle is used. If the list is empty, VEHICLE_ID and the label
                // keep their earlier values.
                if (modelSegments.getData().getVehicle().size() > 0) {
                    VEHICLE_ID = "" + modelSegments.getData().getVehicle().get(0).getDriver_vehicle_id();
                    // For example, type "Tow", model "X1" and number "AB12" produce the label "Tow
                    // | X1 ( AB12 )".
                    vehicleUmberText.setText(modelSegments.getData().getVehicle().get(0).getVehicle_type() + " | " + modelSegments.getData().getVehicle().get(0).getVehicle_model() + " ( " + modelSegments.getData().getVehicle().get(0).getVehicle_number() + " )");
                }
                horizontalSelectorView.setVisibility(View.VISIBLE);
                ArrayList<HorizontalSelectorView.ModelSelcterItem> items = new ArrayList<HorizontalSelectorView.ModelSelcterItem>();
                for (int i = 0; i < modelSegments.getData().getArr_segment().size(); i++) {
                    items.add(new HorizontalSelectorView.ModelSelcterItem(
                            "" + modelSegments.getData().getArr_segment().get(i).getId(),
                            "" + modelSegments.getData().getArr_segment().get(i).getSegment_name(),
                            "",
                            modelSegments.getData().getArr_segment().get(i).isSelected()
                    ));
                }
                horizontalSelectorView.setData(items, onHorizontalitemClickListener, 0, true);
                // The first segment in the list is loaded even if another item is flagged as
                // selected; with no segments, no services load is started.
                if (modelSegments.getData().getArr_segment().size() > 0) {
                    fetchSegmentServices("" + modelSegments.getData().getArr_segment().get(0).getId());
                }
            }

            @Override
            public void onResultZero(String m_tag_onResfrsh, String alert) {
                EditTextLengthHelper.showMessage("",alert,rootView,Snackbar.LENGTH_SHORT);
            }
        }, qparams);
    }

    public void onBackButtonClick(View view) {
        finish();
    }

    public void onSaveButtonClick(View view) {
        // Saving needs the document flag and at least one selected service; if either check fails,
        // only the snackbar below is shown.
        if (DOCUMENT_UPLOADD_CHECK && SELECTED_SERVICES.keySet().size() > 0) {

            /*
             * Creating Service Object.
             */
            JSONArray jsonArray = new JSONArray();
            // Each selected service becomes one {service_type_id, price} object, with the price
            // taken from Triple.first. A JSONException would leave that object without its fields,
            // but it is still added.
            for (String key : SELECTED_SERVICES.keySet()) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("service_type_id", "" + key);
                    jsonObject.put("price", "" + SELECTED_SERVICES.get("" + key).getFirst());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray.put(jsonObject);
            }

            /**
             * Creating Service Update Params
             * */
            HashMap<String,String> p = new HashMap<>();
            p.put("arr_service", MapBuilder.appendAndPut(new StringBuilder(""), SEGMENT_ID, p, "segment_id", "").append(jsonArray).toString());

            HashMap<String, Object> params = new HashMap<>();

            params.put("arr_service", MapBuilder.appendAndPut(MapBuilder.appendAndPut(new StringBuilder(""), SELECTED_MINIMUM_BOOKING_AMOUT, params, "minimum_booking_amount", ""), SELECTED_HOURLY_AMOUNT, params, "hourly_amount", "").append(jsonArray).toString());
            // price_type is sent as the stored code, "1" or "2" once the selector view has run.
            params.put("price_type", SELECTED_PRICE_TYPE);

            params.put("price_card_owner", SELECTED_PRICE_CARD_OWNER);
            params.put("segment_id", SELECTED_SEGMENT_ID);
            params.put("driver_vehicle_id", "" + VEHICLE_ID);

            /*
             * If price type is fixed, minimum booking amount should not be 0 or empty,
             * otherwise minimum booking and hourly amount should not be 0 or empty.
             */
            if (getSessionmanager().getWorkMode().equals("DRIVE")) {
                // In DRIVE mode the amounts are not checked, because the price editor was never
                // shown.
                getApiManager().postRequestAsObject(SegmentSetupActivity.this, EndPoints.SaveSegmentSetup, onSaveApiCallListener, params);
            } else {
                // For fixed pricing ("1"), only the minimum booking amount must not be zero
                // or empty. For hourly pricing, both the minimum and the hourly amount must pass
                // the same test.
                if (SELECTED_PRICE_TYPE.equals("1") ? isZeroOrEmptyAmount(SELECTED_MINIMUM_BOOKING_AMOUT) : (isZeroOrEmptyAmount(SELECTED_HOURLY_AMOUNT) || isZeroOrEmptyAmount(SELECTED_MINIMUM_BOOKING_AMOUT))) {
                    // For example, with type "2", minimum "50.0" and hourly "0.0",
                    // isZeroOrEmptyAmount("0.0") returns true, so this snackbar is shown and no
                    // request is sent.
                    showSnackbar(getString(R.string.minimum_booking_is_missing));
                } else {
                    getApiManager().postRequestAsObject(SegmentSetupActivity.this, EndPoints.SaveSegmentSetup, onSaveApiCallListener, params);
                }
            }
        } else {
            // The same message covers both failed checks: a document with status 0, or no selected
            // service.
            Snackbar.make(rootView, "" + (getString(R.string.please_check_your_document_and_selected_services)), Snackbar.LENGTH_LONG).show();

        }
    }

    public void onSegmentTypeClick(View view) {
        // The toast shows fixed text; the click performs no other action.
        ToastHelper.show(this, "Context need to be shown by api not from configuration " , 0);
    }


    private void showMinimumBillDialog(View s) {
        // The dialog always opens with the server's minimum amount, not with a value edited
        // earlier on this screen.
        SetAmountDialouge.newInstance(getString(R.string.set_min_bill_amount), "" + modelSpcificSegments.getData().getMinimum_booking_amount(), "" + modelSpcificSegments.getData().getCurrency(), SetAmountDialouge.PRICE_TYPE_DIALOG, new SetAmountDialouge.OnAmountDialougeListener() {
            @Override
            public void onAmountSet(Double amount, String currency) {
                // The Double is stored as text, so an entry of 150 becomes "150.0".
                SELECTED_MINIMUM_BOOKING_AMOUT = "" + amount;
                /**
                 * If Slected price type is 1 then hourly amount should be 0.
                 */
                if (SELECTED_PRICE_TYPE.equals("1")) {
                    // Under fixed pricing the hourly amount is forced to "0.0", so a fixed setup
                    // is saved with a zero hourly rate.
                    SELECTED_HOURLY_AMOUNT = "0.0";
                }
                minimumBillAmount.setText(modelSpcificSegments.getData().getCurrency() + " " + amount);
            }
        }).show(getSupportFragmentManager(), "SET-AMOUNT");
    }

    private void showHourlyChargesDialog(View s) {
        SetAmountDialouge.newInstance(getString(R.string.set_your_per_hr_charges), "" + modelSpcificSegments.getData().getHourly_amount(), "" + modelSpcificSegments.getData().getCurrency(), SetAmountDialouge.PRICE_TYPE_DIALOG, new SetAmountDialouge.OnAmountDialougeListener() {
            @Override
            public void onAmountSet(Double amount, String currency) {
                // Only the hourly value changes here; the minimum amount keeps whatever was loaded
                // or entered before.
                SELECTED_HOURLY_AMOUNT = "" + amount;
                hourlyAmountText.setText(modelSpcificSegments.getData().getCurrency() + " " + amount);
            }
        }).show(getSupportFragmentManager(), "SET-AMOUNT");
    }

    private void setHeightOfPlaceHolder(int size) {
        // Each service row is given 50 dp of minimum height; for example, 4 services give 200 dp,
        // which is 400 px at density 2.0.
        servicesPlaceholder.setMinimumHeight(dpToPx(size * 50));
    }

    /**
     * priceTypeConfig chooses the layout: "FIXED", "HOURLY" or "BOTH", and any other value only
     * makes the editor visible. selectedPriceType matters only for "BOTH", and canEditIfSet equal
     * to 1 locks the radio buttons and amount labels.
     */
    private void setPricetypeSelectorView(String priceTypeConfig, String selectedPriceType, int canEditIfSet) {
        rootPriceEditorLayout.setVisibility(View.VISIBLE);
        switch (priceTypeConfig) {
            case "FIXED":
                hourlyRadioButton.setChecked(false);
                fixedRadioButton.setChecked(true);
                // Fixed pricing offers no choice of type, so the radio group is hidden.
                segment.setVisibility(View.GONE);

                chargesTypeHeading.setText(R.string.charges);
                pricingDescriptionText.setText(R.string.houly_ch_set_by_admin);
                if (canEditIfSet == 1) {
                    hourlyRadioButton.setEnabled(false);
                    fixedRadioButton.setEnabled(false);
                    minimumBillAmount.setEnabled(false);
                    hourlyAmountText.setEnabled(false);

                    chargesTypeHeading.setText(R.string.charges);
                    pricingDescriptionText.setText(R.string.charges_is_Set_by_admin);
                    minimumBillHeading.setText(R.string.minimum_bill);
                    hourlyChargesHeading.setText(R.string.hourly_charges);

                } else {
                    hourlyRadioButton.setEnabled(true);
                    minimumBillAmount.setEnabled(true);
                    hourlyAmountText.setEnabled(true);
                }

                SELECTED_PRICE_TYPE = "1";
                // Only the minimum bill row stays visible; the hourly row and the toggle are
                // hidden.
                setVisibilityHourlyOfLayout(true,false,false);
                break;
            case "HOURLY":
                hourlyRadioButton.setChecked(true);
                fixedRadioButton.setChecked(false);
                // Hourly pricing also allows only one type, so the radio group is hidden here too.
                segment.setVisibility(View.GONE);
                pricingDescriptionText.setText(R.string.your_hour_ch_set_by_admin);
                chargesTypeHeading.setText(R.string.your_charges);
                if (canEditIfSet == 1) {
                    hourlyRadioButton.setEnabled(false);
                    fixedRadioButton.setEnabled(false);
                    minimumBillAmount.setEnabled(false);
                    hourlyAmountText.setEnabled(false);
                    chargesTypeHeading.setText(R.string.charges);
                    pricingDescriptionText.setText(R.string.charges_is_Set_by_admin);
                } else {
                    segment.setEnabled(true);
                    // Even when editing is allowed, both radio buttons stay disabled, because the
                    // type is fixed to hourly.
                    hourlyRadioButton.setEnabled(false);
                    fixedRadioButton.setEnabled(false);
                    /**
                     * Checking Document Verification Status
                     * */
                    if (modelSpcificSegments.getData().getSegment_doc_list().isEmpty() || modelSpcificSegments.getData().getSegment_doc_list().get(0).getDocument_verification_status().equals("Approved")) {
                        minimumBillAmount.setEnabled(true);
                    } else {
                        Snackbar.make(rootView, "" + getString(R.string.upload_document), Snackbar.LENGTH_LONG).show();
                        minimumBillAmount.setEnabled(false);
                    }
                    hourlyAmountText.setEnabled(true);
                    chargesTypeHeading.setText(R.string.charges);
                    pricingDescriptionText.setText(R.string.please_set_your_charges);
                }
                minimumBillHeading.setText(R.string.minimum_bill);
                hourlyChargesHeading.setText(R.string.hourly_charges);
                SELECTED_PRICE_TYPE = "2";
                setVisibilityHourlyOfLayout(true,true,true);
                break;
            case "BOTH":
                // With "BOTH", the server's current type "1" selects fixed; any other value
                // selects hourly.
                if (selectedPriceType.equals("1")) {
                    hourlyRadioButton.setChecked(false);
                    fixedRadioButton.setChecked(true);
                    setVisibilityHourlyOfLayout(true, false, true);
                    SELECTED_PRICE_TYPE = "1";
                } else {
                    hourlyRadioButton.setChecked(true);
                    fixedRadioButton.setChecked(false);
                    setVisibilityHourlyOfLayout(true, true, true);
                    SELECTED_PRICE_TYPE = "2";
                }
                // Locked by the server: all controls are disabled and the type selector is hidden.
                if (canEditIfSet == 1) {
                    hourlyRadioButton.setEnabled(false);
                    fixedRadioButton.setEnabled(false);
                    minimumBillAmount.setEnabled(false);
                    hourlyAmountText.setEnabled(false);
                    segment.setVisibility(View.GONE);
                    chargesTypeHeading.setText(R.string.charges);
                    pricingDescriptionText.setText(R.string.charges_is_Set_by_admin);
                    minimumBillHeading.setText(R.string.minimum_bill);
                    hourlyChargesHeading.setText(R.string.hourly_charges);
                } else {
                    hourlyRadioButton.setEnabled(true);
                    fixedRadioButton.setEnabled(true);

                    if (modelSpcificSegments.getData().getSegment_doc_list().isEmpty() || modelSpcificSegments.getData().getSegment_doc_list().get(0).getDocument_verification_status().equals("Approved")) {
                        minimumBillAmount.setEnabled(true);
                    } else {
                        Snackbar.make(rootView, "" + getString(R.string.upload_document), Snackbar.LENGTH_LONG).show();
                        minimumBillAmount.setEnabled(false);
                    }
                    hourlyAmountText.setEnabled(true);
                    // When editing is allowed, the radio group is shown so that the user can
                    // switch types, which rebuilds the service rows through the listener set in
                    // onCreate.
                    segment.setVisibility(View.VISIBLE);
                    chargesTypeHeading.setText(R.string.set_Charges_type);
                    pricingDescriptionText.setText(R.string.select_type_of_charges);
                    minimumBillHeading.setText(R.string.set_min_bill);
                    hourlyChargesHeading.setText(R.string.set_hourly_ch);
                }
                break;
        }

    }

    /**
     * Copies the owner and both amounts from the response, which overwrites any amounts entered
     * earlier, and then builds one row per service using the current SELECTED_PRICE_TYPE. It must
     * run after setPricetypeSelectorView for the rows to use the new type.
     */
    private void setUpServicesview(ModelSpcificSegments modelSpcificSegments) {
        SELECTED_PRICE_CARD_OWNER = "" + modelSpcificSegments.getData().getPrice_card_owner();
        SELECTED_HOURLY_AMOUNT = "" + modelSpcificSegments.getData().getHourly_amount();
        SELECTED_MINIMUM_BOOKING_AMOUT = ""+ modelSpcificSegments.getData().getMinimum_booking_amount();
        servicesPlaceholder.removeAllViews();
        setHeightOfPlaceHolder(modelSpcificSegments.getData().getArr_services().size());
        for (int i = 0; i < modelSpcificSegments.getData().getArr_services().size(); i++) {
            servicesPlaceholder.addView(new HolderServiceWithCheckBox(SegmentSetupActivity.this, getSessionmanager(), modelSpcificSegments.getData().getArr_services().get(i), "" + modelSpcificSegments.getData().getCurrency(), getSupportFragmentManager(), "" + SELECTED_PRICE_TYPE, "" + modelSpcificSegments.getData().getPrice_card_owner()));
        }

        if (modelSpcificSegments.getData().getSegment_doc_list().size() > 0) {
            documentSetupText.setVisibility(View.VISIBLE);
            for (int i = 0; i < modelSpcificSegments.getData().getSegment_doc_list().size(); i++) {
                // A single document with status 0 is enough to block saving, but every document
                // still gets its own row.
                if (modelSpcificSegments.getData().getSegment_doc_list().get(i).getDocument_status_int() == 0) {
                    DOCUMENT_UPLOADD_CHECK = false;
                }
                documentsPlaceholder.addView(new HolderSegmentSpecificDocument(SegmentSetupActivity.this, modelSpcificSegments.getData().getSegment_doc_list().get(i), "" + modelSpcificSegments.getData().getSegment_id(), getSessionmanager()));
            }
        } else {
            // With no documents, nothing blocks saving and the document section is hidden.
            DOCUMENT_UPLOADD_CHECK = true;
            documentsPlaceholder.setVisibility(View.GONE);
            documentSetupText.setVisibility(View.GONE);
        }
        minimumBillAmount.setText(modelSpcificSegments.getData().getCurrency() + " " + modelSpcificSegments.getData().getMinimum_booking_amount());
        // The labels show the server values with the currency in front, for example "USD 20.0/
        // hr." for the hourly rate.
        hourlyAmountText.setText(modelSpcificSegments.getData().getCurrency() + " " + modelSpcificSegments.getData().getHourly_amount() + "/ hr.");
    }

    /**
     * Each flag shows or hides one row: the minimum bill, the hourly charges and the type toggle.
     */
    private void setVisibilityHourlyOfLayout(boolean minimumBill, boolean hourlyLayout, boolean toggleButton) {
        if (minimumBill) {
            minimumBillLayout.setVisibility(View.VISIBLE);
        } else {
            minimumBillLayout.setVisibility(View.GONE);
        }
        if (hourlyLayout) {
            hourlyChargesLayout.setVisibility(View.VISIBLE);
        } else {
            hourlyChargesLayout.setVisibility(View.GONE);
        }
        if (toggleButton) {
            toggleButtonLayout.setVisibility(View.VISIBLE);
        } else {
            toggleButtonLayout.setVisibility(View.GONE);
        }
    }

    /**
     * "" gives true, as do "0" and "0.0", because they parse to zero, while "12.5" gives false.
     * Text that does not parse, such as "abc", also gives false, so it passes the save check.
     */
    private boolean isZeroOrEmptyAmount(String amount) {
        if (amount.equals("")) {
            return true;
        }
        try {
            return Double.parseDouble(amount) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public int dpToPx(int dp) {
        float density = this.getResources().getDisplayMetrics().density;
        // Multiplies by the screen density and rounds; for example, 200 dp at density 2.75 gives
        // 550 px.
        return Math.round((float) dp * density);
    }

    /**
     * Opens the minimum bill dialog for the given activity; as with the label click, a services
     * result must already have been loaded.
     */
    public static void onMinimumBillPriceClick(SegmentSetupActivity segmentSetupActivity, View view) {
        segmentSetupActivity.showMinimumBillDialog(view);
    }
}
