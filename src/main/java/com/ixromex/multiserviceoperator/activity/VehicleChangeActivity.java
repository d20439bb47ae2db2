/*
 * Lets the user pick a vehicle, then segments and services for it, and posts the choice as the
 * work configuration. onCreate binds views, starts the GetWorkConfig request and creates a
 * WorkDataDifussor; a parsed response is handed to that diffuser, and its onDifusserSet callback
 * fills the vehicle spinner. Choosing a vehicle rebuilds the segment holders, and choosing a
 * segment rebuilds the service holders; every list reads its selection back from the shared
 * diffuser. Save posts the selected vehicle id and the diffuser's criteria string, stores the
 * returned work set in the session and goes back.
 */
package com.ixromex.multiserviceoperator.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.workConfiguration.WorkConfigurationDialouge;
import com.ixromex.multiserviceoperator.dialogs.workConfiguration.WorkDataDifussor;
import com.ixromex.multiserviceoperator.holders.mainscreen.botomdialog.HolderSegmentCircular;
import com.ixromex.multiserviceoperator.holders.mainscreen.botomdialog.HolderServiceSelector;
import com.ixromex.multiserviceoperator.models.ModelSaveWorkConfig;
import com.ixromex.multiserviceoperator.models.ModelWorkConfiguration;
import com.ixromex.multiserviceoperator.models.WorkConfig;
import com.mindorks.placeholderview.PlaceHolderView;

import com.ixromex.multiserviceoperator.utils.ToastHelper;
import com.androidnetworking.error.ANError;

import java.util.HashMap;
import java.util.List;

public class VehicleChangeActivity extends BaseActivity {

    //Layouts
    RelativeLayout root;

    /**
     * onProgress flips these two together so that only one of them shows: the loader while a
     * request runs, the content once it ends.
     */
    LinearLayout loadingLayout, contentLayout;
    ProgressBar progress;
    //Vars
    Spinner spinner;
    /**
     * placeholder holds one segment holder per segment of the selected vehicle;
     * placeHolderServices holds the service holders of the selected segment only.
     */
    PlaceHolderView placeholder, placeHolderServices;
    Button saveButton;
    private WorkConfigurationDialouge.OnDialougeDismiss onDialougeDismiss;
    /**
     * On a segment tap, records the position in the diffuser and refreshes the segment holders. It
     * then clears the service list and rebuilds it for the new segment; without the clear, the
     * previous segment's services would stay and the new ones would be added below them.
     */
    private HolderSegmentCircular.OnSegmentSelectorListener onSegmentSelectorListener =new HolderSegmentCircular.OnSegmentSelectorListener() {
        @Override
        public void onSegmentelect(int position) {
            workDataDifussor.setSegmentPosition(position);
            placeholder.refresh();
            placeHolderServices.removeAllViews();
            setServiceAccordinToSegmentPositon(workDataDifussor.getServicesBySelectedSegment());
        }
    };
    /**
     * A service toggle refreshes only the segment list; the service holders are not rebuilt.
     */
    private HolderServiceSelector.OnServiceSelectLilstener onServiceSelectLilstener =new HolderServiceSelector.OnServiceSelectLilstener() {
        @Override
        public void onServiceSelected() {
            placeholder.refresh();
        }
    };


    //Layouts
    TextView loading_text;
    ImageView close;
    TextView youAreOnlineText;
    /**
     * Holds the shared selection state (vehicle, segment, services) that the spinner, both holder
     * lists and save all read; it is assigned in onCreate after the fetch is started.
     */
    WorkDataDifussor workDataDifussor;


    //API Management
    final void fetchWorkConfiguration() {
        // Posts GetWorkConfig with no params. A successful body is parsed into
        // ModelWorkConfiguration and handed to the diffuser. A network error goes to
        // handleApiErroCode with this same method as the retry action, so a retry repeats the
        // whole fetch.
        getApiManager().postRequest(VehicleChangeActivity.this,
                EndPoints.GetWorkConfig,
                new OnApiCallListeners() {
                    @Override
                    public void onApiParseException(String rType, String msg) {
                        ToastHelper.showToast(VehicleChangeActivity.this,
                                "Parsing Exception: " + msg,
                                Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onError(String rType, ANError error) {

                        handleApiErroCode(error, () -> fetchWorkConfiguration());
                    }

                    @Override
                    public void onProgress(String rType, String msg) {
                        // ON_START shows the loader with the fetching message; any other progress
                        // message counts as the end of the request and brings the content back.
                        if ((ApiListenerKeys.ON_START + "").equals(msg)) {
                            loadingLayout.setVisibility(View.VISIBLE);
                            contentLayout.setVisibility(View.GONE);
                            loading_text.setText("" + getString(R.string.fetching_your_work_config));
                        } else {
                            loadingLayout.setVisibility(View.GONE);
                            contentLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onResultOne(String rType, String message) {

                        loadingLayout.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                        // A malformed body makes Gson throw here; the exception message is toasted
                        // instead of crashing the activity.
                        try {

                            workDataDifussor.setDiffuser(MainApplication.getgson().fromJson(message + "", ModelWorkConfiguration.class));
                        } catch (Exception e) {
                            ToastHelper.showToast(VehicleChangeActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT);
                        }
                    }

                    // A zero-status result only toasts the server message and leaves the layouts
                    // as onProgress set them.
                    @Override
                    public void onResultZero(String rType, String message) {
                        ToastHelper.showToast(VehicleChangeActivity.this,
                                message + "",
                                Toast.LENGTH_SHORT);
                    }
                },
                null);
    }

    /**
     * Needs a vehicle selected in the diffuser. Sends driver_vehicle_id and arr_segment_services,
     * the criteria string as the diffuser returns it, to SaveWorkConfig.
     */
    private void saveWorkConfiguration() {
        HashMap<String, String> params = new HashMap<>();
        // Concatenating with "" turns a null id into the text "null" instead of throwing.
        params.put("driver_vehicle_id", workDataDifussor.getSelectedVehicle().getDriver_vehicle_id() + "");
        params.put("arr_segment_services", workDataDifussor.getWorkCriteria() + "");

        getApiManager().postRequest(VehicleChangeActivity.this,
                EndPoints.SaveWorkConfig,
                new OnApiCallListeners() {
                    @Override
                    public void onApiParseException(String rType, String msg) {
                        ToastHelper.showToast(VehicleChangeActivity.this,
                                "Parsing Exception : " + msg,
                                Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onError(String rType, ANError error) {
                        // Unlike the fetch, a failed save offers no retry and only toasts the
                        // error code.
                        ToastHelper.showToast(VehicleChangeActivity.this,
                                "Error Code: " + error.getErrorCode(),
                                Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onProgress(String rType, String msg) {
                        if ((ApiListenerKeys.ON_START + "").equals(msg)) {
                            loadingLayout.setVisibility(View.VISIBLE);
                            contentLayout.setVisibility(View.GONE);
                            loading_text.setText("" + getString(R.string.saving_your_work_config));
                        } else {
                            loadingLayout.setVisibility(View.GONE);
                            contentLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onResultOne(String rType, String message) {
                        // Each WorkConfig field is concatenated with "", so a missing value is
                        // stored as the string "null". The last argument keeps the whole work set
                        // as JSON.
                        ModelSaveWorkConfig modelSaveWorkConfig = MainApplication.getgson().fromJson("" + message, ModelSaveWorkConfig.class);

                        //Saving working highlights
                        getSessionmanager().saveWorkConfigHighlights(
                                new WorkConfig(

                                        "" + modelSaveWorkConfig.getData().getWork_set().getImage(),
                                        "" + modelSaveWorkConfig.getData().getWork_set().getCountry_area_id(),
                                        "" + modelSaveWorkConfig.getData().getWork_set().getVehicle_detail(),
                                        "" + modelSaveWorkConfig.getData().getWork_set().getDriver_vehicle_id(),
                                        "" + modelSaveWorkConfig.getData().getWork_set().getVehicle_type_id(),
                                        "" + modelSaveWorkConfig.getData().getWork_set().getSegment_name(),
                                        "" + modelSaveWorkConfig.getData().getWork_set().getService_type(),
                                        "" + modelSaveWorkConfig.getData().getWork_set().getSlider_type(),
                                        "" + modelSaveWorkConfig.getData().getWork_set().getSegment_slug(),
                                        "" + MainApplication.getgson().toJson(modelSaveWorkConfig.getData().getWork_set())


                                )
                        );
                        // The highlights are stored first, then the flag is enabled, and
                        // onBackPressed leaves the screen.
                        getSessionmanager().setWorkConfigEnable(true);
                        onBackPressed();


                    }

                    @Override
                    public void onResultZero(String rType, String message) {
                        ToastHelper.showToast(VehicleChangeActivity.this,
                                message + "",
                                Toast.LENGTH_LONG);
                    }
                },
                params);

    }

    /**
     * Adds one circular segment holder per segment, then builds the services for whichever segment
     * the diffuser has selected. A null list only toasts; coming from the spinner listener, both
     * lists stay empty because it cleared them just before.
     */
    private void setSegemntAccordingToVehiclePos(List<ModelWorkConfiguration.DataBean.OnlineConfigBean.ArrSegmentBean> data) {
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                placeholder.addView(new HolderSegmentCircular(
                        this,
                        placeholder,
                        data.get(i),
                        onSegmentSelectorListener));

            }
            setServiceAccordinToSegmentPositon(workDataDifussor.getServicesBySelectedSegment());

        } else {
            ToastHelper.showToast(this, "Some Problem With Data", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Adds one HolderServiceSelector per service and gives each the id of the diffuser's selected
     * segment, so a segment must be selected whenever this list has items. A null list only
     * toasts.
     */
    private void setServiceAccordinToSegmentPositon(List<ModelWorkConfiguration.DataBean.OnlineConfigBean.ArrSegmentBean.ArrServiceBean> arrService) {
        if (arrService != null) {
            for (int i = 0; i < arrService.size(); i++) {
                placeHolderServices.addView(new HolderServiceSelector(
                        arrService.get(i),
                        workDataDifussor.getSelectedSegment().getSegment_id(),
                        onServiceSelectLilstener));
            }

        } else {
            ToastHelper.showToast(this, "Some Problem With Data", Toast.LENGTH_SHORT);
        }
    }


    //Listeners
    private void setSpinnerListeners() {
        // Picking a vehicle stores its position, wipes both holder lists and rebuilds the segments
        // (and, through them, the services) for that vehicle; without the wipe, the old vehicle's
        // holders would stay on screen.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                workDataDifussor.setvehiclePosition(position);
                placeholder.removeAllViews();
                placeHolderServices.removeAllViews();
                setSegemntAccordingToVehiclePos(workDataDifussor.getSegmentByVehiclePOS());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_change);
        finView();
        fetchWorkConfiguration();

        // The online note shows only when the user is logged in and work config is already
        // enabled; if either is missing, it is hidden.
        if (!getSessionmanager().isLogin() || !getSessionmanager().isWorkConfigEnable()) {
            youAreOnlineText.setVisibility(View.GONE);
        } else {
            youAreOnlineText.setVisibility(View.VISIBLE);
        }

        // Save is refused while the criteria string is empty, meaning nothing is selected. Any
        // exception raised while reading the criteria or starting the save is toasted instead of
        // crashing.
        saveButton.setOnClickListener((view) -> {
            try {
                if (workDataDifussor.getWorkCriteria().length() != 0) {
                    saveWorkConfiguration();
                } else {
                    ToastHelper.showToast(this, "" + getString(R.string.please_select_at_least_one_segment), Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                ToastHelper.showToast(this, "" + e.getMessage(), Toast.LENGTH_SHORT);
            }


        });

        // Closing finishes the screen without saving anything.
        close.setOnClickListener((view) -> finish());

        // Runs when the diffuser has data. It fills the spinner with the vehicles and preselects
        // the one flagged as selected; if several are flagged, the last one wins. Only then does
        // it attach the selection listener.
        workDataDifussor = new WorkDataDifussor(new WorkDataDifussor.OnWorkDifusserListeners() {
            @Override
            public void onDifusserSet() {
                spinner.setAdapter(new SpinnerAdapter(
                        VehicleChangeActivity.this,
                        R.layout.vehicle_layout,
                        workDataDifussor.getvehicles()));
                for (int i = 0; i < workDataDifussor.getvehicles().size(); i++) {
                    if (workDataDifussor.getvehicles().get(i).isSelected()) {
                        spinner.setSelection(i);
                    }
                }
                setSpinnerListeners();
                // In any work mode other than DRIVE the spinner is made INVISIBLE, so it keeps its
                // space in the layout but cannot be tapped to change the vehicle.
                if (!getSessionmanager().getWorkMode().equals("DRIVE")) {
                    spinner.setVisibility(View.INVISIBLE);
                }
            }
        });
        workDataDifussor.resetDifusser();
    }

    /**
     * Looks up every view by id; it must run right after setContentView and before any handler or
     * callback touches these fields.
     */
    private void finView() {
        root = findViewById(R.id.root);
        loadingLayout = findViewById(R.id.loading_layout);
        contentLayout = findViewById(R.id.content_layout);
        spinner = findViewById(R.id.spinner);
        placeholder = findViewById(R.id.placeholder);
        placeHolderServices = findViewById(R.id.place_holder_services);
        saveButton = findViewById(R.id.save_button);
        loading_text = findViewById(R.id.loading_text);
        close = findViewById(R.id.close);
        youAreOnlineText = findViewById(R.id.you_are_online_text);
    }

    /**
     * Renders each OnlineConfigBean as its type and model above its vehicle number, for both the
     * closed spinner and its drop-down.
     */
    public class SpinnerAdapter extends ArrayAdapter {
        List<ModelWorkConfiguration.DataBean.OnlineConfigBean> mData;

        public SpinnerAdapter(Context context, int resource, List<ModelWorkConfiguration.DataBean.OnlineConfigBean> objects) {
            super(context, resource, objects);
            this.mData = objects;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        /**
         * Inflates a new row on every call and ignores convertView, so rows are never reused; null
         * fields appear as "null" through the string concatenation.
         */
        public View getCustomView(int position, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.vehicle_layout, parent, false);

            TextView vehicle_name = view.findViewById(R.id.vehicle_name);
            TextView vehicle_num = view.findViewById(R.id.vehicle_number);
            vehicle_name.setText(mData.get(position).getVehicle_type() + "" + " " + mData.get(position).getVehicle_model() + "");
            vehicle_num.setText(mData.get(position).getVehicle_number() + "");
            return view;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }
    }

    /**
     * Static entry point that closes the given screen; the view argument is not used.
     */
    public static void finishFromClick(VehicleChangeActivity vehicleChangeActivity, View view) {
        vehicleChangeActivity.finish();
    }

    /**
     * The work-config listener of VehicleChangeActivity as the dialog dispatchers name it. Retry
     * fetches the work configuration again.
     */
    static class WorkConfigRetry {
        final VehicleChangeActivity activity;

        WorkConfigRetry(VehicleChangeActivity activity) {
            this.activity = activity;
        }

        /**
         * Starts a new GetWorkConfig request on the wrapped activity, with the same loader and
         * retry handling as the first fetch.
         */
        public static void retryFetchWorkConfig(WorkConfigRetry listener) {
            listener.activity.fetchWorkConfiguration();
        }
    }
}
