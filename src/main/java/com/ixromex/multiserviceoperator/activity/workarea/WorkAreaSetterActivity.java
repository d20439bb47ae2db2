/*
 * Lets the user pick a center point and radius on a map and posts them as the driver's address. In
 * DRIVE mode the radius controls are hidden and the screen asks for a home address. onCreate binds
 * the views, sets up place search, reads the last device location into defaultLatLong, seeds the
 * seek bar with 8 and then starts the map. When the map reports ready, a work area stored in the
 * session overrides the center, radius and address text. Picking a place, dragging the marker or
 * releasing the seek bar updates the center or radius and redraws the circle. Saving checks the
 * fields, posts them behind a loading dialog, stores the returned area in the session and closes
 * the screen once the success alert is dismissed.
 */
package com.ixromex.multiserviceoperator.activity.workarea;

import com.ixromex.multiserviceoperator.utils.ErrorMessages;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.ats_sdk.LocationHolder;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.ByteArrayCallbackHandler;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.AppUitls;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;
import com.ixromex.multiserviceoperator.dialogs.LoadingDialogue;
import com.ixromex.multiserviceoperator.models.ModelSaveWorkArea;
import com.ixromex.multiserviceoperator.models.WorkArea;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import com.google.android.gms.maps.model.Marker;

import com.androidnetworking.error.ANError;

import java.util.Arrays;
import java.util.HashMap;

public class WorkAreaSetterActivity extends BaseActivity {


    private static final String TAG = "WorkAreaSetterActivity";
    @BindView(R.id.multimap_view)
    MultiMapView multimapView;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.radius_setter_layout)
    LinearLayout radiusSetterLayout;
    @BindView(R.id.discrete_seek_bar)
    SeekBar seek_bar;
    @BindView(R.id.radius_text)
    TextView radiusText;
    @BindView(R.id.tittle_text)
    TextView tittleText;
    @BindView(R.id.address_edt)
    EditText addressEdt;
    @BindView(R.id.save_text_button)
    TextView saveTextButton;
    /**
     * Created in onCreate and made non-cancelable; onProgress shows it when a request starts and
     * dismisses it on any other progress key.
     */
    private LoadingDialogue loadingDialogue;
    /**
     * Center that gets saved. It is set from the last device location in onCreate, from a saved
     * area once the map is ready, from a picked place, or from a dragged marker. It stays null if
     * the location read throws, and then validation fails.
     */
    private LatLng defaultLatLong = null;
    /**
     * Radius in kilometres, sent as "radius". It starts at 8, takes a stored integer radius, and is
     * replaced by the seek bar value when the user releases the bar.
     */
    private int defaultRadius = 8;
    private AutocompleteSupportFragment autocompleteFragment;

    /**
     * Callers must have passed validateAddressField first, because defaultLatLong is read without
     * a null check and a null center throws here.
     */
    private void fetchSaveWorkArea() {
        WorkArea workArea=getSessionmanager().getWorkArea();
        // With no stored area the id is sent as an empty string.
        String id= workArea!=null?workArea.id:"";
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("segment_id", "");
        hashMap.put("address_name", "Workshop");
        hashMap.put("location", "" + addressEdt.getText().toString());
        hashMap.put("latitude", "" + defaultLatLong.latitude);
        hashMap.put("longitude", "" + defaultLatLong.longitude);
        hashMap.put("driver_address_id", "" + id);
        hashMap.put("radius", "" + defaultRadius);
        // "2" is sent in DRIVE mode (home address), "1" otherwise (work area)
        hashMap.put("address_type", getSessionmanager().getWorkMode().equals("DRIVE")?"2":"1");
        getApiManager().postRequest(this, EndPoints.SaveDriverAddress, new OnApiCallListeners() {
            @Override
            public void onApiParseException(String s, String s1) {
                showErrorDialoge(ErrorMessages.concat("", s), "" + s1);

            }

            @Override
            public void onError(String s, ANError apiError) {
                // The retry lambda reruns the whole request, so it rereads the current address
                // text, center and radius rather than the values first sent.
                handleApiErroCode(apiError, ()->{
                    fetchSaveWorkArea();
                });
            }

            @Override
            public void onProgress(String s, String s1) {
                try {
                    if (s1.equals(ApiListenerKeys.ON_START)) {
                        // The check keeps a second ON_START from showing the same dialog fragment
                        // again while it is already added; any exception from show or dismiss is
                        // printed and ignored.
                        if (!loadingDialogue.isVisible() && !loadingDialogue.isAdded()) {
                            loadingDialogue.show(getSupportFragmentManager(), "loading");
                        }
                    } else {
                        loadingDialogue.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResultOne(String s, String s1) {

                ModelSaveWorkArea modelSaveWorkArea = (ModelSaveWorkArea) ByteArrayCallbackHandler.fetchWithPrefix(""
                        , s1
                        , MainApplication.getgson()
                        , ModelSaveWorkArea.class);
                // The session keeps the server's copy of the saved area, so the next visit's
                // setsavedWorkArea starts from these values rather than from what was typed.
                getSessionmanager().setWorArea(new WorkArea(""+modelSaveWorkArea.getData().getId(),""+modelSaveWorkArea.getData().getLatitude(),""+modelSaveWorkArea.getData().getLongitude(),modelSaveWorkArea.getData().getRadius(),""+modelSaveWorkArea.getData().getLocation()));
                // The screen closes only from the alert's callback, after the user acknowledges
                // it.
                showAlert(""+getString(R.string.address_saved), ""+getString(R.string.address_update_successfully), false, ()->{
                    finish();
                });
            }

            @Override
            public void onResultZero(String s, String s1) {
                // On a zero result the screen stays open with the user's inputs intact, so they
                // can correct them and save again.
                showErrorDialoge(ErrorMessages.concat("", s), "" + s1);

            }
        }, hashMap);
    }

    private void placesInitialise() {
        // Places must be initialized before the autocomplete fragment below is configured.
        Places.initialize(this, AppUitls.getEncodedApiKey(getApplicationContext()));
        autocompleteFragment = (AutocompleteSupportFragment)
                getSupportFragmentManager().findFragmentById(R.id.autocomplete_fragment);
        // The selection listener reads only LAT_LNG and ADDRESS from the returned place.
        autocompleteFragment.setPlaceFields(Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS));
        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(Place place) {
                defaultLatLong = place.getLatLng();
                // The circle uses the current seek bar progress; it equals defaultRadius whenever
                // the bar was last set by a release or by setsavedWorkArea.
                setRadiusonMap(place.getLatLng(), R.layout.destination_marker, seek_bar.getProgress());
                addressEdt.setText("" + place.getAddress());
            }

            @Override
            public void onError(Status status) {

            }
        });
        autocompleteFragment.setHint(""+getString(R.string.search_you_area_here));
    }

    /**
     * Any exception from the map view becomes an error dialog here, so the listeners that call
     * this never see it.
     */
    private void setRadiusonMap(LatLng l, int markerLayout, int radius) {
        try{
            multimapView.setMarkerWithCircle(l,markerLayout,radius);
        }catch (Exception e){
            showErrorDialoge("setRadiusonMap",""+e.getMessage());
        }
    }

    /**
     * Passed to setupMultiMapView in onCreate; the map calls back here when it is ready and when a
     * marker is dragged.
     */
    private MultiMapView.OnMultiMapViewListeners onMultiMapViewListeners = new MultiMapView.OnMultiMapViewListeners() {
        @Override
        public void onMapReady() {
            try{
                // The stored area is applied only once the map is ready, because applying it draws
                // on the map.
                setsavedWorkArea();
            }catch (Exception e){
                showErrorDialoge(""+e.getMessage());
            }
        }

        @Override
        public void OnException(String msg, Exception e) {
            showErrorDialoge(ErrorMessages.concat("",msg),""+e.getMessage());
        }

        @Override
        public void OnMarkerDrag(Marker marker) {
            // Dragging changes the center that will be saved, not just the drawing.
            defaultLatLong = marker.getPosition();
            setRadiusonMap(marker.getPosition(),R.layout.destination_marker,seek_bar.getProgress());

        }
    };

    /**
     * Lat/long parse failures propagate to onMapReady, which shows them. If the radius is not an
     * integer, e.g. "8.5", the label already reads "8.5 KM", but both parseInt calls throw. The
     * seek bar and defaultRadius then keep their earlier values, and no circle is drawn.
     */
    private void setsavedWorkArea() {
        if(getSessionmanager().getWorkArea()!=null){
          WorkArea workArea= getSessionmanager().getWorkArea();
          defaultLatLong=new LatLng(Double.parseDouble(""+workArea.latitude)
                  ,Double.parseDouble(""+workArea.longitude));
            radiusText.setText(workArea.radius+" KM");
          try{
              seek_bar.setProgress(Integer.parseInt(workArea.radius));
              defaultRadius = Integer.parseInt(workArea.radius);
              }catch (Exception e){
          }
         try{
          setRadiusonMap(defaultLatLong, R.layout.destination_marker,Integer.parseInt(workArea.radius));
         }catch (Exception e){
          }
          addressEdt.setText(""+workArea.address);
        }else{
          // no saved area yet: center the circle on the current device location
          setRadiusonMap(new LatLng(LocationHolder.getLastLocation().getLatitude(),LocationHolder.getLastLocation().getLongitude()),R.layout.destination_marker,seek_bar.getProgress());
             }
    }

    /**
     * All three checks always run, with no early return, so each failing check shows its own
     * snackbar. For example, a three-letter address with progress 0 fails twice. In DRIVE mode the
     * hidden bar still counts, but it holds 8 unless a stored radius of 0 was applied.
     */
    private boolean validateAddressField() {
        boolean b = true;
        if(addressEdt.getText().length()<4){
            showSnackbar(""+getString(R.string.please_enter_proper_address));
            b=false;
        }
        if(seek_bar.getProgress()==0){
            showSnackbar(""+getString(R.string.please_set_radius_of_working_area));
            b=false;
        }
        if(defaultLatLong==null){
            showSnackbar(""+getString(R.string.center_not_set));
            b=false;
        }
        return b;
    }

    // Invoked through the layout's onClick attribute
    public void onBackClick(View view){
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_area_setter);
        ButterKnife.bind(this);
        attachRootView(rootView);
        loadingDialogue = new LoadingDialogue("" + getResources().getString(R.string.loading));
        // Non-cancelable, so the user cannot dismiss the dialog while a save request is running.
        loadingDialogue.setCancelable(false);
        placesInitialise();
        try {
            // If this throws, defaultLatLong stays null. It gets a value again only from a stored
            // area, a picked place or a dragged marker.
            defaultLatLong = new LatLng(LocationHolder.getLastLocation().getLatitude(), LocationHolder.getLastLocation().getLongitude());
        }catch (Exception e){
            showSnackbar(""+getString(R.string.please_check_location_settings));
        }

        // DRIVE mode only hides the radius controls; fetchSaveWorkArea still sends defaultRadius.
        if(getSessionmanager().getWorkMode().equals("DRIVE")){
            radiusSetterLayout.setVisibility(View.GONE);
            tittleText.setText(""+getString(R.string.set_your_home_address));
            }else{
            tittleText.setText(""+getString(R.string.set_your_work_area));

        }
        // The seek bar is seeded before the map starts, because onMapReady may read its progress
        // or override it with a stored radius.
        seek_bar.setProgress(defaultRadius);
        radiusText.setText(defaultRadius+" KM");
        multimapView.setupMultiMapView(getSupportFragmentManager(),false,onMultiMapViewListeners);
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the release is handled, and onProgressChanged does nothing, so the label
                // and circle update once the drag ends, not while it runs.
                defaultRadius=seekBar.getProgress();
                radiusText.setText(seekBar.getProgress()+" KM");
                setRadiusonMap(defaultLatLong, R.layout.destination_marker,seek_bar.getProgress());

            }
        });


              }

    // Invoked through the layout's onClick attribute
    public void onSaveButtonClick(View view){
         // Exceptions from validation or from building the request, such as a null center, are
         // shown in an error dialog instead of crashing the click.
         try{
             if (validateAddressField()){
                 fetchSaveWorkArea();
                  }else{
                  // Shown after any snackbars from the individual checks.
                  showSnackbar(""+getString(R.string.enter_work_area_details_properly));
                     }

              
          }catch (Exception e){
            showErrorDialoge("Exception ",""+e.getMessage());
        }


          }
}
