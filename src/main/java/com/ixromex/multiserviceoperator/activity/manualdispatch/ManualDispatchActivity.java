/*
 * Lets an operator book a taxi for a customer by choosing a pickup and drop-off point and entering
 * the customer's name and phone number. On start it reverse-geocodes the device's current location
 * through the API to prefill the pickup. Both location rows open the same Places autocomplete
 * overlay through one launcher, and SELECTED_LOCATION_TYPE decides whether the chosen place
 * replaces the pickup or sets the drop-off. The estimate button validates the inputs and posts a
 * checkout request. On success a bottom dialog opens, and its callback starts the tracking screen
 * and closes this one.
 */
package com.ixromex.multiserviceoperator.activity.manualdispatch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.ats_sdk.MSOLocationUtils;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.AppUitls;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.CheckoutBottomDialog;
import com.ixromex.multiserviceoperator.dialogs.LoadingDialogue;
import com.ixromex.multiserviceoperator.models.ModelCheckout;
import com.ixromex.multiserviceoperator.models.ModelReverseGeoCode;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.hbb20.CountryCodePicker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.androidnetworking.error.ANError;

public class ManualDispatchActivity extends BaseActivity{

    /**
     * Non-cancelable spinner shown only while the checkout request is in flight.
     */
    LoadingDialogue loadingDialogue;

//    ViewId start
    @BindView(R.id.pick_location_text)
    TextView pickLocationText;

    @BindView(R.id.drop_location_text)
    TextView dropLocationText;

    @BindView(R.id.phone_edt)
    EditText phoneEdt;

    @BindView(R.id.customer_name_edt)
    EditText customerNameEdt;

    @BindView(R.id.countryCodepicker)
    CountryCodePicker countryCodepicker;

    @BindView(R.id.root_view)
    LinearLayout rootView;

    @BindView(R.id.pick_progress)
    ProgressBar progressBar;
//    ViewId end

    int AUTOCOMPLETE_REQUEST_CODE = 1;
    /**
     * Decides which field the shared autocomplete result fills; the click handlers set it to
     * "PICK" or "DROP", and it starts as "PICK".
     */
    String SELECTED_LOCATION_TYPE = "PICK";   // PICK or DROP

    /**
     * Stays null until the first reverse-geocode succeeds; the restricted picker reads its country
     * code.
     */
    ModelReverseGeoCode modelReverseGeoCode;

//    variables

    Place place_drop=null;

    /**
     * Pickup coordinates kept as strings; an empty pick_lat means no pickup is known yet, and
     * checkout refuses to run in that state.
     */
    String pick_lat ="";
    String pick_lng ="";
    String pick_name ="";

    /**
     * Single launcher serving both pickers, so the result cannot tell pickup from drop-off by
     * itself and relies on SELECTED_LOCATION_TYPE.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A cancelled overlay returns neither OK nor RESULT_ERROR and is ignored,
                    // leaving both locations unchanged.
                    if (result.getResultCode() == Activity.RESULT_OK) {

                        try {

                            Intent data = result.getData();
                            setLocationonview(Autocomplete.getPlaceFromIntent(data));

                        }catch (Exception e){
                            showErrorDialoge(""+e.getMessage());
                        }


                    } else if (result.getResultCode() == AutocompleteActivity.RESULT_ERROR) {

                        // Autocomplete failures arrive as a Status inside the result intent rather
                        // than as an exception.
                        Status status = Autocomplete.getStatusFromIntent(result.getData());
                        showErrorDialoge("Error",""+status.getStatusMessage());

                    }
                }
            });

    /**
     * The order matters: views must be bound before attachRootView and the picker setup use them,
     * and Places must be initialized before any autocomplete intent is built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_manual_dispatch);

        ButterKnife.bind(this);
        attachRootView(rootView);
        loadingDialogue = LoadingDialogue.newInstance(""+getString(R.string.loading));
        loadingDialogue.setCancelable(false);

        Places.initialize(this, AppUitls.getEncodedApiKey(this));

        // The picker offers only the configured countries, preselects the session's country and
        // uses the configured locale.
        countryCodepicker.setCustomMasterCountries(getConfigurationManager().getCountriesAsString());
        countryCodepicker.setCountryForNameCode(""+getSessionmanager().getCountrycode());
        countryCodepicker.changeDefaultLanguage(getConfigurationManager().getCcpLocale());

        // Prefills the pickup from the device location, so the operator only has to change it when
        // it differs.
        fetchReverseGeoCode();
    }

    public void onBackButtonClick(View view){
        finish();
    }

    public void onPickupLocationClick(View view){

        try {

            // Set the fields to specify which types of place data to
            // return after the user has made a selection.
            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME,Place.Field.LAT_LNG);

            // Start the autocomplete intent.

            Intent intent;

            // Restricted mode limits suggestions to the country from the reverse-geocode. If that
            // response has not arrived, modelReverseGeoCode is null and the exception below
            // refetches it, so a later tap can succeed.
            if (getConfigurationManager().isPlacePickerRestricted()) {
                intent = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.OVERLAY, fields)
                        .setCountries(Collections.singletonList(modelReverseGeoCode.getData().getCountry_code()))
                        .build(this);

                someActivityResultLauncher.launch(intent);


            } else {
                intent = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.OVERLAY, fields)
                        .build(this);
                someActivityResultLauncher.launch(intent);
            }

            // Set after launch; the result callback runs later, so it still sees this value. If
            // building or launching throws, the previous type remains.
            SELECTED_LOCATION_TYPE = "PICK";

        }catch (Exception e){
            e.printStackTrace();

            fetchReverseGeoCode();

        }


    }

    /**
     * Sends the current latitude and longitude to the reverse-geocode endpoint. On success it
     * fills the pickup text and the pick_* fields, and the progress bar stays visible while the
     * request runs.
     */
    private void fetchReverseGeoCode(){

        try {

            HashMap<String, String> params = new HashMap<>();

            params.put("latitude", ""+ MSOLocationUtils.getCurrentLocationInLatLng().getLatitude());
            params.put("longitude", ""+ MSOLocationUtils.getCurrentLocationInLatLng().getLongitude());

            getApiManager().postRequest(this, EndPoints.ReverseGeoCode,new OnApiCallListeners() {
                @Override
                public void onProgress(String urlEndPoint, String onApiCallType) {

                    // Any call type other than ON_START ends the request from the UI's point of
                    // view and hides the bar.
                    if ((ApiListenerKeys.ON_START+"").equals(onApiCallType)){

                        progressBar.setVisibility(View.VISIBLE);

                    }else{
                        progressBar.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onResultOne(String urlEndPoint, String result) {
                    try {

                        modelReverseGeoCode = MainApplication.getgson().fromJson(""+result, ModelReverseGeoCode.class);

                        pickLocationText.setText(""+modelReverseGeoCode.getData().getAddress());

                        // The coordinates are read again from the current location when the
                        // response arrives; only the address comes from the response.
                        pick_lat = MSOLocationUtils.getCurrentLocationInLatLng().getLatitude()+"";
                        pick_lng = MSOLocationUtils.getCurrentLocationInLatLng().getLongitude()+"";
                        pick_name = ""+modelReverseGeoCode.getData().getAddress();

                    }catch (Exception e){

                        showSnackbar(""+e.getMessage());

                    }
                }

                // Zero results, like a network error below, leave the pickup fields as they were.
                @Override
                public void onResultZero(String urlEndPoint, String result) {

                }

                @Override
                public void onApiParseException(String urlEndPoint, String exception) {
                    showSnackbar(""+exception);
                }

                @Override
                public void onError(String urlEndPoint, ANError error) {

                }
            },params);

        }catch (Exception e){e.printStackTrace();}

    }

    /**
     * Mirrors the pickup handler; only the type set afterwards differs.
     */
    public void onDropOffLocationClick(View view){

        try {

            // Set the fields to specify which types of place data to
            // return after the user has made a selection.
            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME,Place.Field.LAT_LNG);

            // Start the autocomplete intent.

            Intent intent;

            if (getConfigurationManager().isPlacePickerRestricted()) {
                intent = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.OVERLAY, fields)
                        .setCountries(Collections.singletonList(modelReverseGeoCode.getData().getCountry_code()))
                        .build(this);

                someActivityResultLauncher.launch(intent);

            } else {
                intent = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.OVERLAY, fields)
                        .build(this);

                someActivityResultLauncher.launch(intent);
            }

            // Marks the pending autocomplete result as the drop-off.
            SELECTED_LOCATION_TYPE = "DROP";

        }catch (Exception e){e.printStackTrace();

            fetchReverseGeoCode();

        }



    }

    /**
     * Any exception that escapes the request setup is shown to the operator as a snackbar.
     */
    public void onEstimateClick(View view){

        try {
            fetchTripStatusApi();
        }catch (Exception e){

            showSnackbar(""+e.getMessage());

        }



    }

//    API CALLS

    private void fetchTripStatusApi(){

        try {

            // All four must hold: a drop place is chosen, a pickup is known, and the name and
            // phone are non-empty. For example, a blank phone shows the required-params snackbar
            // and sends nothing.
            if (place_drop != null && !pick_lat.equals("") && customerNameEdt.getText().toString().length() != 0 && phoneEdt.getText().toString().length() != 0 ) {

                HashMap<String, String> params = new HashMap<>();

                JSONObject jsonObject = new JSONObject();
                // The drop-off is sent as one stop, marked stop 1 and status 1.
                jsonObject = jsonObject.put("stop", "1");
                jsonObject = jsonObject.put("status", "1");
                jsonObject = jsonObject.put("drop_latitude", "" + place_drop.getLatLng().latitude);
                jsonObject = jsonObject.put("drop_longitude", "" + place_drop.getLatLng().longitude);
                jsonObject = jsonObject.put("drop_location", "" + place_drop.getName());


                JSONArray jsonArray = new JSONArray();

                jsonArray = jsonArray.put(jsonObject);

                params.put("pickup_latitude", "" + pick_lat);
                params.put("pickup_longitude", "" + pick_lng);
                params.put("pickup_location", "" + pick_name);
                // drop_location carries the one-element array serialized to text, e.g.
                // [{"stop":"1","status":"1","drop_latitude":"…",…}].
                params.put("drop_location", "" + jsonArray.toString());
                // The country id is looked up from the picker's selected name code, not from the
                // pickup location.
                params.put("country_id", "" + getConfigurationManager().getCountryIdFromCountryCode("" + countryCodepicker.getSelectedCountryNameCode()));
                params.put("first_name", "" + customerNameEdt.getText().toString());
                params.put("last_name", ".");
                // The dial code and the typed digits are joined with no separator: "+91" and
                // "9876543210" become "+919876543210".
                params.put("phone", countryCodepicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString());
                params.put("accuracy", "1.5");


                getApiManager().postRequest(this, EndPoints.Checkout, new OnApiCallListeners() {
                    @Override
                    public void onProgress(String urlEndPoint, String onApiCallType) {

                        if ((ApiListenerKeys.ON_START + "").equals(onApiCallType)) {

                            // Prevents a second show of the same fragment instance, which would
                            // fail if it were already added.
                            if (!loadingDialogue.isVisible() && !loadingDialogue.isAdded()) {
                                loadingDialogue.show(getSupportFragmentManager(), "loading");
                            }

                        } else {
                            loadingDialogue.dismiss();
                        }


                    }

                    @Override
                    public void onResultOne(String urlEndPoint, String result) {

                        try {
                            // A response that cannot be parsed is ignored here, so no dialog
                            // appears.
                            ModelCheckout modelCheckout = MainApplication.getgson().fromJson("" + result, ModelCheckout.class);
                            showCheckoutDialog(modelCheckout);
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onResultZero(String urlEndPoint, String result) {
                        // The endpoint is used as the dialog title and the server message as its
                        // body.
                        showErrorDialoge("" + urlEndPoint,result+"");
                    }

                    @Override
                    public void onApiParseException(String urlEndPoint, String exception) {
                        showErrorDialoge("" + urlEndPoint,exception+"");
                    }

                    @Override
                    public void onError(String urlEndPoint, ANError error) {
                        // The retry reruns the whole method, so inputs are validated again and the
                        // params are rebuilt from the current fields.
                        handleApiErroCode(error, () -> {
                            try {
                                fetchTripStatusApi();
                            } catch (Exception e) {

                            }
                        });
                    }

                }, params);
            }else {
                showSnackbar(""+getString(R.string.required_params_missing));
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

//    API CALLS

//    Methods

    private void setLocationonview(Place place){

        // PICK replaces the geocoded pickup with the chosen place. DROP keeps the whole Place,
        // whose coordinates and name checkout reads later.
        try{

            if (SELECTED_LOCATION_TYPE.equals("PICK")){
                pickLocationText.setText(""+place.getName());
                pick_lat = place.getLatLng().latitude+"";
                pick_lng = place.getLatLng().longitude+"";
                pick_name = place.getName()+"";
            }

            if (SELECTED_LOCATION_TYPE.equals("DROP")){

                place_drop = place;

                dropLocationText.setText(""+place.getName());

            }

        }catch (Exception e){e.printStackTrace();}


    }

    /**
     * The dialog is handed a callback that receives a script string and opens tracking with it.
     */
    private void showCheckoutDialog(ModelCheckout modelCheckout) {

        CheckoutBottomDialog checkoutBottomDialog = CheckoutBottomDialog.getinstance(modelCheckout, script -> openTaxiTracking(script));

        checkoutBottomDialog.show(getSupportFragmentManager(),"checkout");
    }

    /**
     * Starts tracking for the TAXI segment with the script from checkout, then finishes so back
     * does not return to this form.
     */
    private void openTaxiTracking(String script){

        startActivity(new Intent(this, TaxiTrackingActivity.class)
                .putExtra("SCRIPT", "" + script)
                .putExtra("SEGMENT_SLUG", "TAXI")
        );

        finish();

    }

//    Methods






}
