/*
 * Lists stored notification log entries and opens a dialog with the details of the entry the user
 * taps. onCreate reads every entry from the analytics database, and setDataOnView adds one
 * HolderNotificationLogTable row per entry to the placeholder list. When there are no entries, a
 * snackbar with an OK button appears instead. Tapping a row passes that entry to
 * NotificationLogViererDialog.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.dialogs.NotificationLogViererDialog;
import com.ixromex.multiserviceoperator.db.NotificationLogTable;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NotificationLogsActivity extends BaseActivity {

    @BindView(R.id.placeholder)
    PlaceHolderView placeholder;
    @BindView(R.id.root_view)
    LinearLayout rootView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_logs);
        ButterKnife.bind(this);
        attachRootView(rootView);


        // The read happens here on the calling thread; Observable.just only passes the loaded list
        // to onNext on the main thread, and any error is shown in an error dialog.
        List<NotificationLogTable> notificationLogTables = getAnalyticsDbManager().getNotificationLogs();
        Observable.just(notificationLogTables).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<NotificationLogTable>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialoge(""+e.getMessage());
            }

            @Override
            public void onNext(List<NotificationLogTable> notificationLogTables) {
                setDataOnView(notificationLogTables);
            }
        });


        // test for the sample concept
        try {
            sampleTest();
        }
        catch (Exception e){
            showErrorDialoge(""+e.getMessage());
        }

    }

    // set data on place holder view
    private void setDataOnView(List<NotificationLogTable> notificationLogTables){
        // An empty list takes the else branch, so the user sees a message instead of a blank
        // screen.
        if(notificationLogTables.size()>0) {
            Observable.from(notificationLogTables).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<NotificationLogTable>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(NotificationLogTable notificationLogTable) {
                    // A failure while building one row is logged and skipped, so the remaining
                    // entries still appear.
                    try {
                        placeholder.addView(new HolderNotificationLogTable(notificationLogTable, new HolderNotificationLogTable.OnNotificationlog() {
                            @Override
                            public void OnLogClick(NotificationLogTable data) {
                                showApiDialog(data);
                            }
                        }));
                    }
                    catch (Exception e) {
                        Log.e("NotificationLogsActivity", "Could not show notification log entry", e);
                    }
                }
            });
        }
        else {
            showSnackbarWithokButton("No notification logs found . . .");
        }
    }


    // show api dialog
    private void showApiDialog(NotificationLogTable dataToBeShow){
        // Shows the tapped entry in NotificationLogViererDialog under the fragment tag log.
        NotificationLogViererDialog.getInstance(dataToBeShow).show(getSupportFragmentManager() , "log");
    }


    public void onBackButtonClick(View view) {
        finish();
    }



    // test for sample code
    private void sampleTest(){

        Integer [] arraysample = {1,2,3,4,5,6};
        Observable.from(arraysample).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer integer) {

            }
        });

    }
}
