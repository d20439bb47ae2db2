/*
 * Screen that lists stored crash logs. onCreate reads every crash entry from the analytics
 * database and hands the list to setDataOnView on the main thread. setDataOnView adds one
 * HolderCrashlog per entry to the placeholder view, or shows a snackbar when there are none.
 * Tapping a row opens a CrashBottomDialog with that entry's crash text.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.HolderCrashlog;
import com.ixromex.multiserviceoperator.db.CrashLogTable;
import com.ixromex.multiserviceoperator.dialogs.CrashBottomDialog;
import com.mindorks.placeholderview.PlaceHolderView;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class CrashLogsActivity extends BaseActivity {
    @BindView(R.id.placeholder)
    PlaceHolderView placeholder;
    @BindView(R.id.root_view)
    LinearLayout rootView;

    /**
     * Entries are emitted one at a time and observed on the main thread, so every addView runs
     * there. onError is empty, so a failure stops the list silently.
     */
    private void setDataOnView(List<CrashLogTable> list) {
        if (!list.isEmpty()) {
            Observable.from(list).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CrashLogTable>() {
                private void onCrashLogClicked(CrashLogTable crashLogTable) {
                    CrashLogsActivity.this.showApiDialog(crashLogTable);
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(final CrashLogTable crashLogTable) {
                    // Each holder gets a callback that calls back into this activity to open the
                    // dialog for the clicked entry.
                    CrashLogsActivity.this.placeholder.addView(new HolderCrashlog(
                            crashLogTable,
                            clickedTable -> onCrashLogClicked(clickedTable)));
                }
            });
        } else {
            showSnackbarWithokButton("No Crashes Found . . .");
        }
    }

    /**
     * Prefixing with an empty string turns a null crash log into the text "null". The dialog's
     * event callback runs onCrashDialogEvent, which does nothing.
     */
    private void showApiDialog( CrashLogTable crashLogTable) {
        CrashBottomDialog.newInstance(
                "" + crashLogTable.getCrashLog(),
                () -> onCrashDialogEvent())
                .show(getSupportFragmentManager(), "crash");
    }

    public static void onCrashDialogEvent() {
        handleCrashDialogEvent();
    }

    // The crash dialog callback needs no handling here.
    private static void handleCrashDialogEvent() {
    }

    
    public void onBackButtonClick(View view) {
        finish();
    }

    @Override
    public void onCreate( Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_crash_logs);
        ButterKnife.bind(this);
        attachRootView(rootView);
        // The query runs here on the calling thread; just only wraps its finished result, so
        // subscribeOn changes only where the value is emitted.
        List crashogs = getAnalyticsDbManager().getCrashogs();
        // Errors are ignored, and onNext receives the whole list once.
        Observable.<List<CrashLogTable>>just(crashogs).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<CrashLogTable>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(List<CrashLogTable> list) {
                CrashLogsActivity.this.setDataOnView(list);
            }
        });
    }
}
