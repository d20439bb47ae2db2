/*
 * Shows stored API call logs in a searchable list that refreshes itself. onCreate binds the views,
 * hooks up the search field and starts a main-thread Handler loop. Each pass of that loop, and
 * each edit of the search text, goes through callGetData. callGetData queries the analytics store
 * with the current text, clears the list and refills it through setDataOnView, adding one
 * HolderApiLogTable per row. Tapping a row opens an ApiLogViewerDialog for that log. The Handler
 * and its Runnable are shared by onCreate, reloadLogs and onDestroy.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.dialogs.ApiLogViewerDialog;
import com.ixromex.multiserviceoperator.db.ApiLogTable;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.List;

import rx.Observable;

public class ApiLogsActivity extends BaseActivity {

    @BindView(R.id.placeholder)
    PlaceHolderView placeholder;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.search_edt)
    EditText searchEdt;
    @BindView(R.id.filter_btn)
    ImageView filterBtn;


    Handler handler;
    Runnable runnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_api_logs);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, because rootView is still null until binding fills it.
        attachRootView(rootView);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including each typed character, reruns the query with the full
                // current text and rebuilds the list.
                callGetData(s.toString());
            }
        });


        // reloads the logs and reschedules itself every 10 seconds
        runnable = () -> refreshLogs(this);

        handler = new Handler();
        // post runs the first load on a later main-looper pass; reloadLogs then re-posts the same
        // Runnable, so only one refresh is queued at a time.
        handler.post(runnable);
    }

    public static void  refreshLogs(ApiLogsActivity apiLogsActivity){
        apiLogsActivity.reloadLogs();
    }

    private void reloadLogs(){
        callGetData(searchEdt.getText().toString());
        handler.postDelayed(runnable,10000);
    }

    /**
     * Observable.from emits the rows synchronously and in list order; an empty list adds nothing
     * and leaves the cleared list empty.
     */
    private void setDataOnView(List<ApiLogTable> t) {
         Observable.from(t).subscribe(new rx.Subscriber<ApiLogTable>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onNext(ApiLogTable o) {
                placeholder.addView(new HolderApiLogTable(o, new HolderApiLogTable.OnApilog() {
                    @Override
                    public void OnLogClick(ApiLogTable apilog) {
                           showApiDialog(apilog);
                    }
                }));

            }


        });
    }

    private void showApiDialog(ApiLogTable apilog) {

        ApiLogViewerDialog.getInstance(apilog)
                .show(getSupportFragmentManager(),"api");
    }


    public void callGetData(String text){
        // The query runs here on the calling thread; Observable.just only wraps the finished list,
        // and observeOn delivers it to onNext on the main thread, where views may be touched.
        List<ApiLogTable>temp = getAnalyticsDbManager().getApiLogs(text);

        Observable.just(temp).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<List<ApiLogTable>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onNext(List<ApiLogTable> list) {
               try {

                   // Clearing before refilling keeps rows from piling up across refreshes; since
                   // deliveries arrive in order on the main thread, the last list delivered is
                   // what stays on screen.
                   placeholder.removeAllViews();
               }catch (Exception e){

               }

                setDataOnView(list);
            }


        });

    }

    public void onBackButtonClick(View select_frequency_btn) {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removing the callback stops the 10-second loop, which would otherwise keep posting
        // refreshes after the activity is destroyed.
        if (handler!=null&&runnable!=null){
            handler.removeCallbacks(runnable);
        }
    }
}
