/*
 * A dialog that loads the driver's work configuration from the server, lets the user pick a
 * vehicle, then a segment, then services, and saves the choice back. A WorkDataDifussor holds the
 * parsed configuration along with the current vehicle and segment positions. Each UI change writes
 * a position into it and then rebuilds the lists below from what it returns. The vehicle spinner
 * drives the segment list, which in turn drives the service list, and each level clears and
 * refills the PlaceHolderViews beneath it. A successful save stores highlights of the saved work
 * set in the session and marks work configuration as enabled.
 */
package com.ixromex.multiserviceoperator.dialogs.workConfiguration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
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

import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.ByteArrayCallbackHandler;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.BaseDialoge;
import com.ixromex.multiserviceoperator.holders.mainscreen.botomdialog.HolderSegmentCircular;
import com.ixromex.multiserviceoperator.holders.mainscreen.botomdialog.HolderServiceSelector;
import com.ixromex.multiserviceoperator.models.ModelSaveWorkConfig;
import com.ixromex.multiserviceoperator.models.ModelWorkConfiguration;
import com.ixromex.multiserviceoperator.models.WorkConfig;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.HashMap;
import java.util.List;

import com.androidnetworking.error.ANError;

public class WorkConfigurationDialouge extends BaseDialoge {
    /**
     * Shown only when the session is logged in and work configuration is already enabled.
     */
    TextView youAreOnlineText;
    //xml binding
    RelativeLayout root;
    LinearLayout loadingLayout;
    LinearLayout contentLayout;
    Spinner spinner;
    PlaceHolderView placeholder;
    PlaceHolderView placeHolderServices;
    Button saveButton;
    TextView loading_text;
    ImageView close;
    ProgressBar progress;


    //variables
    private WorkDataDifussor workDataDifussor;


    /**
     * Null when the no-argument constructor is used, which is why onDetach checks it.
     */
    private OnDialougeDismiss onDialougeDismiss;
    public WorkConfigurationDialouge() {
    }

    public WorkConfigurationDialouge(OnDialougeDismiss onDialougeDismiss) {
        this.onDialougeDismiss = onDialougeDismiss;
    }

    /**
     * Returns a new dialog that reports its detachment to the given callback.
     */
    public static WorkConfigurationDialouge newInstance(OnDialougeDismiss onDialougeDismiss ) {
        WorkConfigurationDialouge fragment = new WorkConfigurationDialouge(onDialougeDismiss);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.work_configuration_bottom_dialog,container,false);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The callback fires on every detach, whichever path closed the dialog: the close icon, a
        // save outcome or any other dismissal.
        if (onDialougeDismiss != null) {
            onDialougeDismiss.onDismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        root = (RelativeLayout)view.findViewById(R.id.root);
        loadingLayout = (LinearLayout)view.findViewById(R.id.loading_layout);
        contentLayout = (LinearLayout)view.findViewById(R.id.content_layout);
        spinner = (Spinner)view.findViewById(R.id.spinner);
        placeholder = (PlaceHolderView)view.findViewById(R.id.placeholder);
        placeHolderServices = (PlaceHolderView)view.findViewById(R.id.place_holder_services);
        saveButton = (Button)view.findViewById(R.id.save_button);
        loading_text = (TextView) view.findViewById(R.id.loading_text);
        close = (ImageView) view.findViewById(R.id.close);
        youAreOnlineText = (TextView)view.findViewById(R.id.you_are_online_text);
        // Starts the fetch here; its callbacks switch between the loading and content layouts.
        fetchWorkConfiguration();

        if (getSessionmanager().isLogin() && getSessionmanager().isWorkConfigEnable()){
          youAreOnlineText.setVisibility(View.VISIBLE);
        }else {
            youAreOnlineText.setVisibility(View.GONE);
        }

        saveButton.setOnClickListener(v -> {
            // Any exception thrown while checking or starting the save is shown as a toast with
            // its message instead of leaving the click handler.
            try {
                // An empty criteria string is refused with the select-at-least-one-segment prompt;
                // any other value is sent to the server.
                if (workDataDifussor.getWorkCriteria().length() != 0)
                    saveWorkConfiguration();
                else {
                    ToastHelper.show(getActivity(), "" + getString(R.string.please_select_at_least_one_segment), Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                ToastHelper.show(getContext(), "" + e.getMessage(), Toast.LENGTH_SHORT);

            }
        }
        );

        close.setOnClickListener(v -> {
            getDialog().dismiss();
        });

        // The listener builds the vehicle spinner from the difussor's vehicle list whenever the
        // difussor reports it has been set.
        workDataDifussor = new WorkDataDifussor(new WorkDataDifussor.OnWorkDifusserListeners() {
            @Override
            public void onDifusserSet() {
                spinner.setAdapter(new SpinnerAdapter(getActivity(), R.layout.vehicle_layout, workDataDifussor.getvehicles()));
                // The loop does not stop at the first match, so if vehicles 0 and 2 are both
                // flagged selected, the spinner ends on position 2.
                for (int i=0; i<workDataDifussor.getvehicles().size(); i++){
                    if(workDataDifussor.getvehicles().get(i).isSelected()){
                        spinner.setSelection(i);
                    }
                }
                // Attached after the adapter and the initial selection are set; every selection
                // after that rebuilds the segment and service lists.
                setSpinnerListeners();
                // Outside DRIVE mode the spinner is made INVISIBLE rather than GONE, so it still
                // occupies its layout space and keeps its selection.
                if (!getSessionmanager().getWorkMode().equals("DRIVE")) {
                    spinner.setVisibility(View.INVISIBLE);
                }
            }
        });
        workDataDifussor.resetDifusser();

    }






    // Entry points used by the shared click router: the same as the close and save buttons.
    public static void closeClicked(WorkConfigurationDialouge dialog, View view) {
        dialog.getDialog().dismiss();
    }

    public static void saveClicked(WorkConfigurationDialouge dialog, View view) {
        try {
            if (dialog.workDataDifussor.getWorkCriteria().length() != 0)
                dialog.saveWorkConfiguration();
            else {
                ToastHelper.show(dialog.getActivity(), "" + dialog.getString(R.string.please_select_at_least_one_segment), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            ToastHelper.show(dialog.getContext(), "" + e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Posts to the GetWorkConfig endpoint with no parameters and feeds the JSON reply into the
     * difussor.
     */
    private void fetchWorkConfiguration(){
        getApiManager().postRequest(context, EndPoints.GetWorkConfig, new OnApiCallListeners() {
            @Override
            public void onError(String requestType, ANError errorObject) {
                // The error handler is given a callback that issues this same request again.
                handleApiErroCode(errorObject, () -> {
                    fetchWorkConfiguration();
                });
            }

            @Override
            public void onResultZero(String requestType, String response) {
                // A zero result changes neither layout; it only shows the response text as a
                // toast.
                ToastHelper.show(getContext(), ""+response, Toast.LENGTH_SHORT);
            }

            @Override
            public void onResultOne(String requestType, String response) {
                // The content is revealed before parsing, so a parse failure leaves the content
                // area showing with a toast rather than the loading view.
                loadingLayout.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                try {
                    // Gson maps the raw response string onto ModelWorkConfiguration before it is
                    // handed to the difussor.
                    workDataDifussor.setDiffuser(MainApplication.getgson().fromJson("" + response, ModelWorkConfiguration.class));
                } catch (Exception e) {
                    ToastHelper.show(getContext(), ""+e.getMessage(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onProgress(String requestType, String progressMessage) {
                loadingLayout.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
                loading_text.setText(""+getString(R.string.fetching_your_work_config));
            }

            @Override
            public void onApiParseException(String requestType, String message) {
                ToastHelper.show(getContext(), "Parsing Exception: " + message, Toast.LENGTH_SHORT);
            }
        },null);
    }

    /**
     * Sends the selected vehicle id and the difussor's criteria string to SaveWorkConfig; every
     * callback except the progress update dismisses the dialog.
     */
    private void saveWorkConfiguration(){
        HashMap<String, String> params = new HashMap<>();
        // Both values are sent as strings; appending the empty string turns a null into the text
        // null rather than dropping the key.
        params.put("driver_vehicle_id", workDataDifussor.getSelectedVehicle().getDriver_vehicle_id()+"");
        params.put("arr_segment_services", workDataDifussor.getWorkCriteria()+"");
        getApiManager().postRequest(context, EndPoints.SaveWorkConfig, new OnApiCallListeners() {
            @Override
            public void onError(String requestType, ANError errorObject) {
                // The dialog is dismissed before the toast, and the toast shows only the error
                // code, not the response body.
                dismiss();
                ToastHelper.show(getContext(), "Error Code: "+errorObject.getErrorCode(), Toast.LENGTH_LONG);
            }

            @Override
            public void onResultZero(String requestType, String response) {
                dismiss();
                ToastHelper.show(getContext(), ""+response, Toast.LENGTH_LONG);
            }

            @Override
            public void onResultOne(String requestType, String response) {
                // The reply is decoded into ModelSaveWorkConfig, whose work_set supplies every
                // field of the stored highlights.
                ModelSaveWorkConfig saveWorkConfig = (ModelSaveWorkConfig) ByteArrayCallbackHandler.fetchWithPrefix("", response, MainApplication.getgson(), ModelSaveWorkConfig.class);
                // Nine work_set fields are stored one by one as strings, followed by the whole
                // work_set serialised back to JSON.
                getSessionmanager().saveWorkConfigHighlights(
                        new WorkConfig(""+saveWorkConfig.getData().getWork_set().getImage(),
                        ""+saveWorkConfig.getData().getWork_set().getCountry_area_id(),
                        ""+saveWorkConfig.getData().getWork_set().getVehicle_detail(),
                        ""+saveWorkConfig.getData().getWork_set().getDriver_vehicle_id(),
                        ""+saveWorkConfig.getData().getWork_set().getVehicle_type_id(),
                        ""+saveWorkConfig.getData().getWork_set().getSegment_name(),
                        ""+saveWorkConfig.getData().getWork_set().getService_type(),
                        ""+saveWorkConfig.getData().getWork_set().getSlider_type(),
                        ""+saveWorkConfig.getData().getWork_set().getSegment_slug(),
                        ""+MainApplication.getgson().toJson(saveWorkConfig.getData().getWork_set())
                        ));
                // While the user is logged in, this flag makes youAreOnlineText visible the next
                // time the dialog's view is created.
                getSessionmanager().setWorkConfigEnable(true);
                dismiss();
            }

            @Override
            public void onProgress(String requestType, String progressMessage) {
                loadingLayout.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
                loading_text.setText(""+getString(R.string.saving_your_work_config));
            }

            @Override
            public void onApiParseException(String requestType, String message) {
                dismiss();
                ToastHelper.show(getContext(), "Parsing Exception : " + message, Toast.LENGTH_LONG);
            }
        },params);
    }

    private void setSpinnerListeners(){
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The vehicle position is stored first so that getSegmentByVehiclePOS reads the
                // new vehicle. Both lists are then emptied so that old holders do not stay next to
                // the new ones.
                workDataDifussor.setvehiclePosition(i);
                placeholder.removeAllViews();
                placeHolderServices.removeAllViews();
                setSegemntAccordingToVehiclePos(workDataDifussor.getSegmentByVehiclePOS());

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }

    /**
     * Adds one circular holder per segment, all sharing onSegmentSelectorListener, then fills the
     * services for whichever segment the difussor reports as selected. A null list only raises a
     * toast and adds nothing.
     */
    private void setSegemntAccordingToVehiclePos(List<ModelWorkConfiguration.DataBean.OnlineConfigBean.ArrSegmentBean> arrSegmentBeans) {
        if (arrSegmentBeans != null) {
            for (int i = 0; i < arrSegmentBeans.size(); i++) {
                placeholder.addView(new HolderSegmentCircular(getActivity(), placeholder, arrSegmentBeans.get(i), onSegmentSelectorListener));
            }
            setServiceAccordinToSegmentPositon(workDataDifussor.getServicesBySelectedSegment());
        } else {
            ToastHelper.show(getContext(), "Some Problem With Data", Toast.LENGTH_SHORT);
        }
    }

    /**
     * A segment tap stores the new position and refreshes the segment holders so they redraw. It
     * then replaces the whole service list with that segment's services.
     */
    private HolderSegmentCircular.OnSegmentSelectorListener onSegmentSelectorListener = new HolderSegmentCircular.OnSegmentSelectorListener() {
        @Override
        public void onSegmentelect(int segmentPosition) {
            workDataDifussor.setSegmentPosition(segmentPosition);
            placeholder.refresh();
            placeHolderServices.removeAllViews();
            setServiceAccordinToSegmentPositon(workDataDifussor.getServicesBySelectedSegment());
        }
    };

    /**
     * Renders each vehicle with the same row layout both in the closed spinner and in its
     * drop-down.
     */
    public class SpinnerAdapter extends ArrayAdapter{
        List<ModelWorkConfiguration.DataBean.OnlineConfigBean> mData;
        public SpinnerAdapter(Context context, int textViewResourceId, List<ModelWorkConfiguration.DataBean.OnlineConfigBean> objects) {
            super(context, textViewResourceId, objects);
            mData = objects;

        }

        /**
         * Inflates a new row on every call without reusing convertView. The first line joins type
         * and model with a space, so type Sedan and model X show as Sedan X.
         */
        public View getCustomView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater=getLayoutInflater();
            View row=inflater.inflate(R.layout.vehicle_layout, parent, false);
            TextView vehicleName = (TextView) row.findViewById(R.id.vehicle_name);
            TextView vehicleNumber = (TextView)row.findViewById(R.id.vehicle_number);
            vehicleName.setText(mData.get(position).getVehicle_type()+" "+mData.get(position).getVehicle_model());
            vehicleNumber.setText(""+mData.get(position).getVehicle_number());
            return row;
        }
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }
    }

    /**
     * Each service holder receives the selected segment's id together with the shared listener; a
     * null list only raises a toast.
     */
    private void setServiceAccordinToSegmentPositon(List<ModelWorkConfiguration.DataBean.OnlineConfigBean.ArrSegmentBean.ArrServiceBean> arrServiceBeans) {
        if (arrServiceBeans != null) {
            for (int i = 0; i < arrServiceBeans.size(); i++) {
                placeHolderServices.addView(new HolderServiceSelector(arrServiceBeans.get(i),workDataDifussor.getSelectedSegment().getSegment_id(), onServiceSelectLilstener ));
            }
        } else {
            ToastHelper.show(getContext(), "Some Problem With Data", Toast.LENGTH_SHORT);
        }

    }

    /**
     * Selecting a service refreshes only the segment holders, not the service list itself.
     */
    private HolderServiceSelector.OnServiceSelectLilstener onServiceSelectLilstener = new HolderServiceSelector.OnServiceSelectLilstener() {
        @Override
        public void onServiceSelected() {
            placeholder.refresh();
        }
    };

    /**
     * Implemented by the caller to learn when the dialog has been detached.
     */
    public interface OnDialougeDismiss {
        void onDismiss();
    }
}
