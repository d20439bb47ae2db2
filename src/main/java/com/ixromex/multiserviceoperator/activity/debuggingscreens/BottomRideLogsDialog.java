/*
 * Dialog that lists stored ride job logs. onCreateView inflates the layout, binds the views, reads
 * every log from the analytics store and adds one HolderRideLog per entry. Tapping an entry passes
 * it to the optional listener and then dismisses the dialog. The close button and the static
 * onCloseClicked both reach dismiss through dismissDialog.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.db.RideJobsLogsTable;
import com.ixromex.multiserviceoperator.dialogs.BaseBottomDialouge;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.List;

import rx.Observer;

import rx.Observable;

public class BottomRideLogsDialog extends BaseBottomDialouge {


    @BindView(R.id.close_btn)
    ImageView close_btn;
    @BindView(R.id.placeholder)
    PlaceHolderView placeholder;

    private OnBottomRideLogListener onBottomRideLogListener;

    /**
     * Leaves the listener null, so tapping an entry only dismisses the dialog.
     */
    public BottomRideLogsDialog(){

    }

    public BottomRideLogsDialog(OnBottomRideLogListener onBottomRideLogListener) {
        this.onBottomRideLogListener = onBottomRideLogListener;
    }

    public interface OnBottomRideLogListener{
        void onClick(RideJobsLogsTable rideJobsLogsTable);
    }

    /**
     * Equivalent to the one-argument constructor; a null listener is allowed because row clicks
     * check for it.
     */
    public static BottomRideLogsDialog getInstance(OnBottomRideLogListener onBottomRideLogListener){
           return  new BottomRideLogsDialog(onBottomRideLogListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.ride_log_dialog, container, false);

        ButterKnife.bind(this, v);

        close_btn.setOnClickListener(v1 -> dismissDialog(v1));

        // The query runs synchronously here, before the view is returned; only delivery of the
        // finished list is moved to the main thread.
        List<RideJobsLogsTable> rideJobsLogsTables = getAnalyticsDbManager().getRidejobLogs();

        Observable.just(rideJobsLogsTables).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<List<RideJobsLogsTable>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onNext(List<RideJobsLogsTable> items) {

                // Rows are added in list order; an empty list leaves the placeholder empty.
                for (int i=0;i<items.size();i++) {

                    placeholder.addView(new HolderRideLog(items.get(i), rideJobsLogsTable -> {
                        // The listener is called before dismiss, so it receives the tapped entry
                        // while the dialog is still showing.
                        if (onBottomRideLogListener != null) {
                            onBottomRideLogListener.onClick(rideJobsLogsTable);
                        }
                        dismiss();
                    }));

                }
            }


        });

        return  v;
    }

    // Entry point used by the shared click router.
    public static void onCloseClicked(BottomRideLogsDialog dialog, View view) {
        dialog.dismissDialog(view);
    }

    private void dismissDialog(View v1) {
        dismiss();
    }
}
