/*
 * Shows stored location log entries for a chosen day and time window, or for one ride, as a list
 * under a map, and drops a marker on the map for the entry the user taps. onCreate fills in the
 * date and the from/to window and asks for the map. The first query runs only once onMapReady has
 * stored the GoogleMap. The date and time pickers rewrite the shared epoch-second strings
 * SELECTED_DATE, FROM_TIME and TO_TIME and query again. Picking a ride in the bottom ride dialog
 * replaces the list with that ride's entries, and both queries clear the placeholder list before
 * setDataOnView refills it.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.ClickRouter;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.db.LocationLogTable;
import com.ixromex.multiserviceoperator.db.RideJobsLogsTable;
import com.ixromex.multiserviceoperator.utils.MapUtils;
import com.ixromex.multiserviceoperator.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mindorks.placeholderview.PlaceHolderView;

import com.ixromex.multiserviceoperator.utils.ToastHelper;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Implements OnMapReadyCallback so that getMapAsync in onCreate can hand the map back to
 * onMapReady.
 */
public class LocationLogActivity extends BaseActivity implements OnMapReadyCallback{

    @BindView(R.id.placeholder)
    PlaceHolderView placeholder;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.ride_info_layout)
    LinearLayout rideInfoLayout;
    @BindView(R.id.date_text)
    TextView dateText;
    @BindView(R.id.from_time_text)
    TextView fromTimeText;
    @BindView(R.id.to_time_text)
    TextView toTimeText;
    @BindView(R.id.view_ride)
    TextView viewRide;
    @BindView(R.id.segment_image)
    ImageView segment_image;
    @BindView(R.id.segment_name_ride_id)
    TextView segmentNameRideId;


    /**
     * Null until onMapReady runs; setMarkerOnMap draws on it without checking.
     */
    private GoogleMap googleMap;



    /**
     * The window fields hold epoch seconds as strings. setCurrentDateAndTime overwrites them in
     * onCreate, and these literals remain only for whatever it did not reach before throwing.
     */
    private String FROM_TIME = "1612862900";
    private String TO_TIME = "1612862755";
    /**
     * createTimeStamp reads only the year, month and day of this value, so any time of day it
     * carries has no effect.
     */
    private String SELECTED_DATE = "1612862755";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_log);
        ButterKnife.bind(this);
        attachRootView(rootView);
        // The map arrives asynchronously, so the first fetch is deferred to onMapReady instead of
        // running here.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);


        // Setting current date + time
         try {

             // Fills the window fields and the date and time labels; any exception, such as a
             // parse failure on TimeUtils output, is shown in a snackbar instead of ending
             // onCreate.
             setCurrentDateAndTime();

        }catch (Exception e){
             showSnackbar(""+e.getMessage());
         }

    }



    @Override
    public void onMapReady(GoogleMap googleMap) {
         // The map is stored before the first fetch so that taps on the rows it produces can place
         // markers.
         this.googleMap = googleMap;
        // fetching data from db
        fetchDataFromDB(FROM_TIME,TO_TIME);
    }


    public void onBackButtonClick(View view) {
        finish();
    }


    // Database query to fetch location log from data base
    private void fetchDataFromDB(String fromTime , String toTime){
        // Clears the rows first, so the results of successive queries never pile up.
        placeholder.removeAllViews();

        // The list is fetched here, before the Observable is built; Observable.just then only
        // hands the finished list to onNext on the main thread.
        List<LocationLogTable> dataToBeShow = getAnalyticsDbManager().getLocationLog("",""+fromTime ,""+toTime);
        Observable.just(dataToBeShow).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<LocationLogTable>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failure is shown only as a toast, and the list stays cleared.
                ToastHelper.show(LocationLogActivity.this,""+e.getMessage(), 0);

            }

            @Override
            public void onNext(List<LocationLogTable> locationLogTables) {
                setDataOnView(locationLogTables);
            }
        });

        // The listener is reassigned on every fetch and gives ClickRouter this activity and index
        // 1.
        viewRide.setOnClickListener(new ClickRouter(this,1));
    }

    /**
     * Same flow as fetchDataFromDB, but filtered by ride job id instead of the time window; a null
     * id is concatenated into the text "null".
     */
    private void getAllLocationAccordingToRide(String rideJobId){
        placeholder.removeAllViews();
        List<LocationLogTable> dataToBeShow = getAnalyticsDbManager().getLocationLog(""+rideJobId);
        Observable.just(dataToBeShow).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<LocationLogTable>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastHelper.show(LocationLogActivity.this,""+e.getMessage(), 0);

            }

            @Override
            public void onNext(List<LocationLogTable> locationLogTables) {
                setDataOnView(locationLogTables);
            }
        });
    }

    // date picker
    public void onDateClick(View view) {

        Calendar calendar = Calendar.getInstance();
        // The dialog opens on today's date in the device's default zone.
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // Starts from the current instant in the Asia/Calcutta zone and swaps in the
                // picked date, so the time of day is kept; the picker's month is zero-based, like
                // Calendar.MONTH.
                Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("Asia/Calcutta"));
                calendar.set(Calendar.YEAR , year);
                calendar.set(Calendar.MONTH , month);
                calendar.set(Calendar.DAY_OF_MONTH , day);
                // Picking a date does not query again; the new date takes effect only when a from
                // or to time is picked next.
                SELECTED_DATE = ""+(calendar.getTimeInMillis()/1000L);
                // Formatting failures are swallowed, and the previous label stays.
                try {
                    dateText.setText(""+TimeUtils.getString(""+(calendar.getTimeInMillis()/1000L), "dd MMM E"));
                }catch (Exception e){

                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        dialog.show();
    }

    // from time
    public void onFromTimeClick(View view) {
        Calendar calendar = Calendar.getInstance();
        TimePickerDialog pickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                // Only the hour and minute are applied here; createTimeStamp takes the date from
                // SELECTED_DATE.
                Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("Asia/Calcutta"));
                        calendar.set(Calendar.HOUR_OF_DAY , hour);
                        calendar.set(Calendar.MINUTE , minute);

                try {
                    // Both bounds are rebuilt on SELECTED_DATE: FROM_TIME from the picked time and
                    // TO_TIME from its own hour and minute. For example, with SELECTED_DATE on the
                    // 10th and TO_TIME at 14:30 on the 9th, picking 13:00 gives 13:00 and 14:30 on
                    // the 10th, as TimeUtils renders them.
                    FROM_TIME    = ""+createTimeStamp(SELECTED_DATE,""+(calendar.getTimeInMillis()/1000L));
                    TO_TIME      = ""+createTimeStamp(SELECTED_DATE,TO_TIME);
                    fromTimeText.setText(""+TimeUtils.getString(""+(calendar.getTimeInMillis()/1000L), "h:mm a"));
                    // Hides the ride banner, because the list now reflects the time window and not
                    // a ride.
                    rideInfoLayout.setVisibility(View.GONE);
                }catch (Exception e){

                }
                // Runs even when the try block failed, using whichever window values were already
                // set.
                fetchDataFromDB(FROM_TIME,TO_TIME);
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
        pickerDialog.show();
    }

    // to time
    public void toTimeClick(View view) {
        Calendar calendar = Calendar.getInstance();
        TimePickerDialog pickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {

                Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("Asia/Calcutta"));
                calendar.set(Calendar.HOUR_OF_DAY , hour);
                calendar.set(Calendar.MINUTE , minute);

                try {
                    // Mirrors onFromTimeClick with the roles swapped: TO_TIME takes the picked
                    // time and FROM_TIME keeps its hour and minute on the selected date.
                    TO_TIME      = ""+createTimeStamp(SELECTED_DATE,""+(calendar.getTimeInMillis()/1000L));
                    FROM_TIME    = ""+createTimeStamp(SELECTED_DATE,FROM_TIME);
                    toTimeText.setText(""+TimeUtils.getString(""+(calendar.getTimeInMillis()/1000L), "h:mm a"));
                }catch (Exception e){

                }
                fetchDataFromDB(FROM_TIME,TO_TIME);
                rideInfoLayout.setVisibility(View.GONE);
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
        pickerDialog.show();
    }

    /**
     * These static entry points let code that holds only the activity reference forward a ride
     * selection or the view-ride click to the private handlers.
     */
    public static void onRideSelected(LocationLogActivity activity, RideJobsLogsTable rideJobsLogsTable){
        activity.handleRideSelected(rideJobsLogsTable);
    }

    public static void onViewRideClick(LocationLogActivity activity, View view){
        activity.handleViewRideClick(view);
    }

    private void handleViewRideClick(View view){
        viewAllLocalRides();
    }

    /**
     * Loads the segment image with Glide, shows the banner with the segment name and ride id, then
     * replaces the list with that ride's location entries.
     */
    private void handleRideSelected(RideJobsLogsTable rideJobsLogsTable){
        Glide.with(this).load(""+rideJobsLogsTable.getSegmentImage()).into(segment_image);
        rideInfoLayout.setVisibility(View.VISIBLE);
        segmentNameRideId.setText("Segment: "+rideJobsLogsTable.getSegmentname()+" | Ride ID:"+rideJobsLogsTable.getRidejobid());
        getAllLocationAccordingToRide(rideJobsLogsTable.getRidejobid());
    }

    /**
     * Combines the calendar date of date with the hour and minute of time (both epoch-second
     * strings) into one epoch-second string in the Asia/Calcutta zone. Seconds and milliseconds
     * come from the current instant, since the calendar starts at now. Each call also shows the
     * combined value in a toast, and a NumberFormatException from parseInt reaches the caller's
     * catch.
     */
    private String createTimeStamp(String date , String time){
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("Asia/Calcutta"));
        calendar.set(Calendar.YEAR, Integer.parseInt(TimeUtils.getString(""+date, "yyyy")));
        // MM is one-based text while Calendar.MONTH is zero-based, hence the minus one; for
        // example "03" becomes 2.
        calendar.set(Calendar.MONTH, (Integer.parseInt(TimeUtils.getString(""+date, "MM"))-1));
        calendar.set(Calendar.DATE, Integer.parseInt(TimeUtils.getString(""+date, "dd")));
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(TimeUtils.getString(""+time, "H")));
        calendar.set(Calendar.MINUTE, Integer.parseInt(TimeUtils.getString(""+time, "m")));
        ToastHelper.show(LocationLogActivity.this,"Consolidated Date and time 2:  "+TimeUtils.getString(""+(calendar.getTimeInMillis()/1000),  "dd MMMM | k:m a"), 0);
        return ""+(calendar.getTimeInMillis()/1000);
    }

    private void setCurrentDateAndTime(){
        // calendar supplies today's year, month, day and current minute in the default zone.
        // SELECTED_DATE becomes that day's midnight, built without a time, and TO_TIME becomes
        // now.
        Calendar calendar = Calendar.getInstance();

        // date and from time
        SELECTED_DATE = "" + (new GregorianCalendar(calendar.get(Calendar.YEAR) ,calendar.get(Calendar.MONTH) ,  calendar.get(Calendar.DAY_OF_MONTH)).getTimeInMillis()/1000L);
        TO_TIME = "" + (System.currentTimeMillis()/1000L);

        Calendar calendar2 = new GregorianCalendar(TimeZone.getTimeZone("Asia/Calcutta"));
        // FROM_TIME is set one hour before now: the hour is TimeUtils' rendering of now minus one,
        // and the minute comes from calendar. At hour 0 the value -1 is accepted by the lenient
        // GregorianCalendar and rolls back to 23:00 of the previous day.
        calendar2.set(Calendar.HOUR_OF_DAY , Integer.parseInt(""+TimeUtils.getString(""+(System.currentTimeMillis()/1000L), "H")) - 1);
        calendar2.set(Calendar.MINUTE , calendar.get(Calendar.MINUTE));
        FROM_TIME = ""+(calendar2.getTimeInMillis()/1000);

        // set new date and time

        dateText.setText(""+TimeUtils.getString(""+SELECTED_DATE, "dd MMM E"));
        // The labels are rendered from the stored epoch strings, so they show exactly what the
        // first query will use.
        fromTimeText.setText(""+TimeUtils.getString(""+FROM_TIME, "h:mm a"));
        toTimeText.setText(""+TimeUtils.getString(""+TO_TIME, "h:mm a"));


    }

    /**
     * Each entry becomes one HolderLocationLog row; errors while adding rows are ignored.
     */
    private void setDataOnView(List<LocationLogTable> dataToBeShow){
        // set data on view using place holder view
        Observable.from(dataToBeShow).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<LocationLogTable>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(LocationLogTable locationLogTable) {
                placeholder.addView(new HolderLocationLog(LocationLogActivity.this, locationLogTable, new HolderLocationLog.onlocationLogClick() {
                    @Override
                    public void OnLogClick(LocationLogTable data) {
                        // Uses the locationLogTable captured for this row, not the callback's data
                        // argument.
                        setMarkerOnMap(locationLogTable);
                    }
                }));
            }
        });
    }

    /**
     * Clearing first removes every earlier marker, so only one marker is shown at a time.
     */
    public void setMarkerOnMap(LocationLogTable locationLogTable){
        googleMap.clear();

        // attach marker on map
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated marker_drop layout is turned into a bitmap by MapUtils and used as the
        // marker icon.
        View arrivedView = inflater.inflate(R.layout.marker_drop, null);
        // Latitude and longitude are parsed from their string form; a null value becomes "null",
        // and parseDouble then throws NumberFormatException.
        LatLng newpos = new LatLng(Double.parseDouble(""+locationLogTable.getLatitude()), Double.parseDouble(""+locationLogTable.getLongitude()));
        googleMap.addMarker(new MarkerOptions().position(newpos).icon(BitmapDescriptorFactory.fromBitmap(MapUtils.createDrawableFromView(LocationLogActivity.this, arrivedView))));
        // Moves the camera straight to the marker at zoom 16, without animation.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(newpos,16);
        googleMap.moveCamera(cameraUpdate);

    }


    /**
     * Opens BottomRideLogsDialog under the tag ridlog; the chosen ride comes back through the
     * lambda to handleRideSelected.
     */
    private void viewAllLocalRides(){
        BottomRideLogsDialog.getInstance(rideJobsLogsTable -> {
            handleRideSelected(rideJobsLogsTable);
        }).show(getSupportFragmentManager(), "ridlog");
    }

    /**
     * Queries again with the current window values as they stand, without reading the labels or
     * pickers.
     */
    public void onReloadClick(View view) {
        fetchDataFromDB(FROM_TIME,TO_TIME);
    }
}
