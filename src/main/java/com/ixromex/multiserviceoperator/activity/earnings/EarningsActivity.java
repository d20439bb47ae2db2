/*
 * Loads a list of service segments, then requests earnings for one segment and either a single day
 * or a from/to range, and shows the totals plus two lists of rows. On creation today's date is
 * stored and fetchSegments runs; its success picks the first segment, triggers the first
 * single-date fetchEarnings, and only then enables pull-to-refresh. Both earnings requests follow
 * the same callback pattern: onProgress clears the screen through setLoading, success parses into
 * modelEarnings and fills the views, and a no-data reply opens a non-cancelable bottom dialog
 * offering close, change dates or change segment. The date dialog records which end of the range
 * is being picked in from_date_pick before the picker writes the matching date field.
 */
package com.ixromex.multiserviceoperator.activity.earnings;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.NoEarningDataBottomDialog;
import com.ixromex.multiserviceoperator.dialogs.SelectSegmentDialouge;
import com.ixromex.multiserviceoperator.holders.earnings.HolderEarningDetails;
import com.ixromex.multiserviceoperator.holders.earnings.HolderEarningTripHeading;
import com.ixromex.multiserviceoperator.holders.earnings.HolderEarningTrips;
import com.ixromex.multiserviceoperator.models.ModelEarnings;
import com.ixromex.multiserviceoperator.models.ModelSegmentList;
import com.ixromex.multiserviceoperator.utils.TimeUtils;
import com.mindorks.placeholderview.PlaceHolderView;

import com.androidnetworking.error.ANError;

import java.util.Calendar;
import java.util.HashMap;

public class EarningsActivity extends BaseActivity {

    @BindView(R.id.date_tx)       TextView dateTxt;
    @BindView(R.id.placeholder_one)          PlaceHolderView placeholderOne;
    @BindView(R.id.placeholder_two)          PlaceHolderView placeholderTwo;
    @BindView(R.id.swipe_refresh_layout)     SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.content_view)             NestedScrollView contentView;
    @BindView(R.id.total_earning)            TextView totalEarning;
    @BindView(R.id.total_cash_collected)     TextView totalCashCollected;
    @BindView(R.id.total_wallet_collected)   TextView totalWalletCollected;
    @BindView(R.id.segment_text) TextView segmentText;
    @BindView(R.id.back) ImageView back;

    /**
     * Dates are sent as year-month-day with the month unpadded and the day zero-padded, so month
     * index 2 and day 5 give YYYY-3-05; SELECTED_DATE drives single-day fetches, while the from/to
     * pair is used only by the range search and starts empty.
     */
    private String SELECTED_DATE="",SELECTED_DATE_to="",SELECTED_DATE_from="";
    /**
     * Segment sent with every earnings request; empty until the segment list loads, after which
     * the first segment's id is used.
     */
    private String SEGMENT_ID ="";
    /**
     * Holds the last parsed earnings; it is set back to null on no-data or parse-error replies,
     * and a cancelled date picker closes the screen while it is null.
     */
    private ModelEarnings modelEarnings = null;
    /**
     * Which range end the next picked date fills: 1 for the start, 2 for the end; the initial 0
     * makes the picker update only the header text.
     */
    int from_date_pick=0;

    /**
     * Null until fetchSegments succeeds; the segment selector does nothing while it is null.
     */
    ModelSegmentList modelSegments=null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earnings);
        ButterKnife.bind(this);
        // Calendar.MONTH is zero-based, hence the +1.
        SELECTED_DATE = Calendar.getInstance().get(Calendar.YEAR)+"-"
                +(Calendar.getInstance().get(Calendar.MONTH)+1)+"-"
                +getDayOfMonth(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // Earnings are not requested here directly; they wait for the segment list so that a
        // segment id is available.
        fetchSegments();
    }

    public void onBackButtonClick(View view){
            finish();
    }

    public void onDatePickerClick(View view) {
        openDialogForDates();
    }

    private void fetchEarnings(String date){
        HashMap<String, String> hashMap = new HashMap<>();
        // is_search 0 marks a single-date request; the range request sends 1 with from_date and
        // to_date instead.
        hashMap.put("date", ""+date);
        hashMap.put("is_search","0");
        hashMap.put("segment_id",""+ SEGMENT_ID);
        getApiManager().postRequest(this, EndPoints.Earnings, new OnApiCallListeners() {
            @Override
            public void onResultZero(String apiResponceCode, String message) {
                setLoading(false);
                modelEarnings = null;
                // The dialog is shown only while the activity is still alive, so a reply that
                // arrives after the user has left does not attach a fragment to a closing
                // activity.
                if (!EarningsActivity.this.isFinishing() && !EarningsActivity.this.isDestroyed()) {
                    // Action 0 closes the screen, 1 opens the range dialog and 2 opens the segment
                    // selector; any other id does nothing.
                    DialogFragment dialogFragment = NoEarningDataBottomDialog.getInstance(actionId -> {
                        if (actionId == 0) {
                            finish();
                        }

                        if (actionId == 1) {
                            openDialogForDates();
                        }

                        if (actionId == 2) {
                            showSegmentSelectorDialog();
                        }
                    });
                    dialogFragment.setCancelable(false);
                    dialogFragment.show(getSupportFragmentManager(), "no-earning");
                }
            }

            @Override
            public void onResultOne(String apiResponceCode, String response) {
                try {
                    setLoading(false);
                    // Any failure while parsing or filling the views, including a missing data
                    // section, ends in an error dialog that shows the exception message.
                    modelEarnings = MainApplication.getgson().fromJson("" + response, ModelEarnings.class);
                    setDataOnView(modelEarnings);
                } catch (Exception exception) {
                    showErrorDialoge("" + exception.getMessage());
                }
            }

            @Override
            public void onError(String apiResponceCode, ANError error) {
                // The lambda is the retry action handed to the shared error handler, and it
                // repeats the same date request.
                handleApiErroCode(error, () -> fetchEarnings(date));
            }

            @Override
            public void onApiParseException(String apiResponceCode, String apiResponceMessage) {
                setLoading(false);
                modelEarnings = null;
                // Any exception raised while showing the error dialog is ignored.
                try{
                    showErrorDialoge(""+apiResponceCode,""+apiResponceMessage);
                }catch (Exception e){}
            }

            @Override
            public void onProgress(String apiResponceCode, String apiResponceMessage) {
                // setLoading(true) also empties both lists, which setDataOnView relies on because
                // it only appends rows.
                setLoading(true);
            }

        },hashMap);
    }

    private void fetchEarningsdateWise() {
    HashMap<String, String> hashMap = new HashMap<>();
    hashMap.put("from_date", ""+SELECTED_DATE_from);
    hashMap.put("to_date", ""+SELECTED_DATE_to);
    hashMap.put("segment_id", ""+SEGMENT_ID);
    // is_search 1 asks for the from_date/to_date range; a date that was never picked is sent as an
    // empty string.
    hashMap.put("is_search", "1");

    getApiManager().postRequest(this, EndPoints.Earnings, new OnApiCallListeners() {
        @Override
        public void onResultZero(String apiResponceCode, String message) {
            setLoading(false);
            modelEarnings = null;

            if (EarningsActivity.this.isFinishing() || EarningsActivity.this.isDestroyed()) return;
            DialogFragment dialogFragment = NoEarningDataBottomDialog.getInstance(actionId -> {
                if (actionId == 0) {
                    finish();
                }

                if (actionId == 1) {
                    // Passing null means the picked date updates only the stored fields and the
                    // header, using whichever range end from_date_pick last selected.
                    showDatePickerDialog(null);
                }

                if (actionId == 2) {
                    showSegmentSelectorDialog();
                }
            });
            dialogFragment.setCancelable(false);
            dialogFragment.show(getSupportFragmentManager(), "no-earning");
        }

        @Override
        public void onResultOne(String apiResponceCode, String response) {
            try {
                setLoading(false);
                modelEarnings = MainApplication.getgson().fromJson(""+response, ModelEarnings.class);
                setDataOnView(modelEarnings);
            } catch (Exception exception) {
                showErrorDialoge("" + exception.getMessage());
            }
        }

        @Override
        public void onError(String apiResponceCode, ANError error) {
            handleApiErroCode(error, () -> {
            });
        }

        @Override
        public void onApiParseException(String apiResponceCode, String apiResponceMessage) {
            setLoading(false);
            modelEarnings = null;
            try{
                showErrorDialoge(""+apiResponceCode,""+apiResponceMessage);
            }catch (Exception e){}
        }

        @Override
        public void onProgress(String apiResponceCode, String apiResponceMessage) {
            setLoading(true);
        }

    },hashMap);
}

    private void setDataOnView(ModelEarnings earnings){

        // The header shows the response's from and to timestamps formatted as day and month name,
        // joined by the localized "to" string.
        dateTxt.setText(""+ TimeUtils.getString(""+earnings.getData().getFrom_timestamp(), "d MMMM") +getString(R.string.to)+
                TimeUtils.getString(""+earnings.getData().getTo_timestamp() , "d MMMM"));

        totalEarning.setText(""+earnings.getData().getTotal_earnings());
        totalCashCollected.setText(getString(R.string.cash_collection)+earnings.getData().getReceived_cash());
        totalWalletCollected.setText(getString(R.string.wallet_collection)+earnings.getData().getReceived_in_wallet());

        // Place holder One
        for(int h = 0 ; h < earnings.getData().getHolder_data().size() ; h++){
            // Each holder_data entry becomes one detail row in the first list, and its bold flag
            // is passed through.
            placeholderOne.addView(new HolderEarningDetails(this, ""+earnings.getData().getHolder_data().get(h).getName(),
                    ""+earnings.getData().getHolder_data().get(h).getValue() ,earnings.getData().getHolder_data().get(h).isBold()));
        }

        // Place holder Two
        for(int heading = 0 ; heading < earnings.getData().getTrips_details().getTrips_data().size() ; heading++) {
            // Trips are grouped: each group adds a heading row with its timestamp, followed by one
            // row per trip in that group, so the second list interleaves headings and trips in
            // response order.
            placeholderTwo.addView(new HolderEarningTripHeading(""+earnings.getData().getTrips_details().getTrips_data().get(heading).getTimestamp()));
            for(int trip = 0 ; trip < earnings.getData().getTrips_details().getTrips_data().get(heading).getTrips().size() ; trip++){
                placeholderTwo.addView(new HolderEarningTrips(earnings.getData().getTrips_details().getTrips_data().get(heading).getTrips().get(trip),this));
            }
        }
    }

    private void setLoading(boolean loading) {
        if(loading){
            // Clearing here is what keeps a refetch from stacking a second copy of the rows.
            placeholderOne.removeAllViews();
            placeholderTwo.removeAllViews();
            swipeRefreshLayout.setRefreshing(true);
            contentView.setVisibility(View.GONE);
            totalCashCollected.setText("");
            totalWalletCollected.setText("");
            // Placeholder shown in the total while the request is running.
            totalEarning.setText("- - - -");

        }else{
            // Only the spinner and visibility change here; the rows and totals are left for
            // setDataOnView to fill.
            swipeRefreshLayout.setRefreshing(false);
            contentView.setVisibility(View.VISIBLE);
        }
    }

    public void openDialogForDates() {
        AlertDialog.Builder builder = new AlertDialog.Builder(EarningsActivity.this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        // Inflating against the content view with attachToRoot false resolves the dialog layout's
        // parameters without adding it to the screen.
        View dialogView = LayoutInflater.from(EarningsActivity.this).inflate(R.layout.dialog_date, viewGroup, false);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        Button cardViewOk = dialogView.findViewById(R.id.btn_ok);
        TextView card2 = dialogView.findViewById(R.id.to_date_earnings);
        TextView card3 = dialogView.findViewById(R.id.from_date_earnings);

        card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the picker opens because onDateSet reads it to decide which field the
                // date fills; 2 is the end of the range.
                from_date_pick=2;
                showDatePickerDialog(card2);
            }
        });

        card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 1 selects the start of the range.
                from_date_pick=1;
                showDatePickerDialog(card3);
            }
        });

        cardViewOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The range request uses whatever from/to values are stored at this moment,
                // whether or not both were picked in this dialog.
                fetchEarningsdateWise();
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    private void showDatePickerDialog(final TextView tv) {
        Calendar cal = Calendar.getInstance();
        // The picker opens on today's date, whatever was selected earlier.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The header uses day-month-year order here, unlike the year-month-day strings
                // sent to the server.
                dateTxt.setText(dayOfMonth + "-" + (month + 1) + "-" + year);
                if (from_date_pick == 1) {
                    SELECTED_DATE_from = year + "-" + (month + 1) + "-" + getDayOfMonth(dayOfMonth);
                    // Picking a start date also moves SELECTED_DATE, so later single-day fetches
                    // from segment changes or pull-to-refresh use it.
                    SELECTED_DATE = year + "-" + (month + 1) + "-" + getDayOfMonth(dayOfMonth);
                    if (tv == null) return;
                    tv.setText("" + SELECTED_DATE_from);
                    return;
                }
                if (from_date_pick == 2) {
                    SELECTED_DATE_to = year + "-" + (month + 1) + "-" + getDayOfMonth(dayOfMonth);
                    // Shows the stored range; if no start was picked, the left side is empty.
                    dateTxt.setText(SELECTED_DATE_from + " - " + SELECTED_DATE_to);
                    if (tv == null) return;
                    tv.setText("" + SELECTED_DATE_to);
                    return;
                }
            }
        },
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling while no earnings are shown, because the first load failed or
                // returned nothing, closes the screen.
                if (modelEarnings == null) {
                    finish();
                }
            }
        });
        datePickerDialog.show();
    }

    public void onSegmentTypeClick(View view) {
    showSegmentSelectorDialog();
    }

    /**
     * Zero-pads single-digit days: 5 gives "05", and 12 gives "12".
     */
    private String getDayOfMonth(int day){
        String dayString = "";
        if(day < 10){
            dayString = "0"+ day;
        }else{
            dayString = ""+day;
        }
        return dayString;
    }

    private void showSegmentSelectorDialog() {
        // Nothing happens until the segment list has loaded.
        if(modelSegments != null){
            DialogFragment segmentDialogfragment = SelectSegmentDialouge.newInstance(modelSegments, new SelectSegmentDialouge.OnSelectSegmentListener() {
                @Override
                public void onSegmentSelected(String segmentId, String segmentName, String segmentImage) {
                    // A new segment always refetches in single-day mode for SELECTED_DATE, even
                    // after a range search.
                    SEGMENT_ID = segmentId;
                    fetchEarnings("" + SELECTED_DATE);
                    segmentText.setText(""+segmentName);
                }
            });
            segmentDialogfragment.setCancelable(false);
            segmentDialogfragment.show(getSupportFragmentManager(),"select_segment");
        }
    }

    public void fetchSegments(){

        // The segment list request sends no body parameters.
        getApiManager().postRequest(this, EndPoints.SegmentList, new OnApiCallListeners() {

            @Override
            public void onResultZero(String apiResponceCode, String message) {
                swipeRefreshLayout.setRefreshing(false);
                showSnackbar(""+message);
            }

            @Override
            public void onResultOne(String apiResponceCode, String response) {
                try{
                    swipeRefreshLayout.setRefreshing(false);
                    modelSegments = MainApplication.getgson().fromJson(""+response, ModelSegmentList.class);
                    // The first segment becomes the default; an empty list throws here and is
                    // reported through the catch below, so no earnings are fetched.
                    segmentText.setText(""+modelSegments.getData().get(0).getSegment_name());
                    SEGMENT_ID =  ""+modelSegments.getData().get(0).getId();
                    fetchEarnings(""+SELECTED_DATE);

                    // Pull-to-refresh is wired only after segments arrive, and it always repeats
                    // the single-day request.
                    swipeRefreshLayout.setOnRefreshListener(() -> {
                            fetchEarnings(SELECTED_DATE);
                    });

                }catch (Exception exception){
                    showErrorDialoge("setSegmentsData()",""+exception.getMessage());
                }


            }

            @Override
            public void onError(String apiResponceCode, ANError error) {
                swipeRefreshLayout.setRefreshing(false);
                // Retry repeats the whole segment load, which in turn refetches earnings.
                handleApiErroCode(error, () -> fetchSegments());
            }

            @Override
            public void onApiParseException(String apiResponceCode, String apiResponceMessage) {
                swipeRefreshLayout.setRefreshing(false);
                showSnackbarIndefinate("Parsing exception"+apiResponceMessage);
            }

            @Override
            public void onProgress(String apiResponceCode, String apiResponceMessage) {
                swipeRefreshLayout.setRefreshing(true);
            }

        },null);

    }


}
