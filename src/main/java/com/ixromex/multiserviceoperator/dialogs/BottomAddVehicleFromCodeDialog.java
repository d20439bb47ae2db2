/*
 * Shows a bottom sheet that cannot be cancelled, where a driver types a vehicle code and submits
 * it to the VehicleRequest endpoint along with the logged-in driver's id. The ok button's listener
 * reaches onOkButtonClick. That method rejects an empty field with a toast and otherwise calls
 * fetchVehicleDetails. fetchVehicleDetails posts a form map through the shared API manager and
 * handles every outcome in one anonymous listener. Progress callbacks swap the loading view and
 * the input field, and a success parses the reply, hands it to the caller's listener and closes
 * the sheet. Each of the three failure callbacks only shows a toast and leaves the sheet open for
 * another try.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;


import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.utils.ValidationUtils;

import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.ixromex.multiserviceoperator.ClickRouter;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.ByteArrayCallbackHandler;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelVehicleDetails;

import java.util.HashMap;

import com.androidnetworking.error.ANError;

public class BottomAddVehicleFromCodeDialog extends BaseBottomDialouge {

    @BindView(value = R.id.loading_view)
    LinearLayout loadingView;

    @BindView(value = R.id.edit_text)
    EditText editText;

    @BindView(value = R.id.ok_button)
    Button okButton;

    @BindView(value = R.id.close_btn)
    ImageView closeBtn;

    /**
     * Set from the constructor argument; the lookup sends the typed text, not this value.
     */
    private String CODE="";
    /**
     * Stays null after the no-argument constructor, so every call on it is guarded.
     */
    private OnBottomAddVehicleFromCodeDialogListener onBottomAddVehicleFromCodeDialogListener;

    public BottomAddVehicleFromCodeDialog() {
    }

    /**
     * The listener is called once a lookup succeeds. It is not kept when the sheet is re-created.
     */
    public BottomAddVehicleFromCodeDialog(String CODE,OnBottomAddVehicleFromCodeDialogListener onBottomAddVehicleFromCodeDialogListener) {
        this.onBottomAddVehicleFromCodeDialogListener=onBottomAddVehicleFromCodeDialogListener;
        this.CODE=CODE;
    }

    // Entry point used by the click listener set on the ok button
    public static void dispatchOkButtonClick(BottomAddVehicleFromCodeDialog dialog, View view) {
        dialog.onOkButtonClick(view);
    }

    /**
     * The text is read only at click time, and an empty field never reaches the network.
     */
    private void onOkButtonClick(View view){
        if(ValidationUtils.matchesText(editText,"")){
            ToastHelper.showToast(context,""+getString(R.string.please_enter_vehicle_code),Toast.LENGTH_SHORT);
        }else{
            fetchVehicleDetails(""+editText.getText().toString());
        }
    }

    /**
     * The form carries "driver_id", read through the stored session's driver details, and "code";
     * both are turned into strings by concatenation with "".
     */
    private void fetchVehicleDetails(String code) {
        HashMap<String,String> map=new HashMap<>();
        map.put("driver_id",""+getSessionmanager().getDriverDetails().getData().getDriver().getId());
        map.put("code",""+code);
        getApiManager().postRequest(context, EndPoints.VehicleRequest, new OnApiCallListeners() {
            @Override
            public void onResultOne(String tag, String data) {
                // Parses the raw reply with the application's shared Gson instance into
                // ModelVehicleDetails before handing it on.
                ModelVehicleDetails model=(ModelVehicleDetails) ByteArrayCallbackHandler.fetchWithPrefix("",data,MainApplication.getgson(),ModelVehicleDetails.class);
                if(onBottomAddVehicleFromCodeDialogListener!=null){
                    onBottomAddVehicleFromCodeDialogListener.onSuccess(model);
                }
                // The listener runs before the dismiss, so the caller receives the model while the
                // sheet is still attached.
                dismiss();
            }

            @Override
            public void onResultZero(String tag, String data) {
                // A zero result shows the server's data text as it is and keeps the sheet open so
                // a corrected code can be entered.
                ToastHelper.showToast(context,""+data, Toast.LENGTH_SHORT);
            }

            @Override
            public void onApiParseException(String tag, String message) {
                ToastHelper.showToast(context,"Exception : "+message,Toast.LENGTH_SHORT);
            }

            @Override
            public void onError(String tag, ANError error) {
                ToastHelper.showToast(context,"Error : "+error.getErrorDetail(),Toast.LENGTH_SHORT);
            }

            @Override
            public void onProgress(String tag, String loadingState) {
              // Only the ON_START state counts as loading; any other state restores the input
              // field and hides the loading view.
              if(("" + ApiListenerKeys.ON_START).equals(loadingState)){
                  loadingView.setVisibility(View.VISIBLE);
                  editText.setVisibility(View.GONE);
              }else {
                  loadingView.setVisibility(View.GONE);
                  editText.setVisibility(View.VISIBLE);
              }
            }
        },map);
    }

    // Entry point used by the click listener set on the close button
    public static void dispatchCloseClick(BottomAddVehicleFromCodeDialog dialog, View view) {
        dialog.onCloseClick(view);
    }

    private void onCloseClick(View view){
       dismiss();
    }

    /**
     * Goes through the two-argument constructor, so the listener lives only in the instance field
     * and nothing is put into fragment arguments.
     */
    public static BottomAddVehicleFromCodeDialog newInstance(String CODE,OnBottomAddVehicleFromCodeDialogListener onBottomAddVehicleFromCodeDialogListener) {

        BottomAddVehicleFromCodeDialog fragment = new BottomAddVehicleFromCodeDialog(CODE,onBottomAddVehicleFromCodeDialogListener);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.vehicle_code_dialog, container, false);
        // Binding must come before the listener calls below, because the bound fields are null
        // until then.
        ButterKnife.bind(this, v);
        closeBtn.setOnClickListener(new ActionClickRouter(this,0));
        // Back presses and outside taps are ignored, so the sheet closes only through the close
        // button or a successful lookup.
        setCancelable(false);
        okButton.setOnClickListener(new ClickRouter(this,2));
        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Implemented by whoever opens the sheet; it gets the parsed vehicle details once for each
     * successful request.
     */
    public interface OnBottomAddVehicleFromCodeDialogListener {
         void onSuccess(ModelVehicleDetails modelVehicleDetails);
    }
}
