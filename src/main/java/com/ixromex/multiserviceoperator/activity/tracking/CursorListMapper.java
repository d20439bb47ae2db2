/*
 * Serves both as an RxJava mapping function and as an alert-dismiss callback. apply picks its
 * conversion from the type fixed in the constructor, while onOkClick ignores type and calls a
 * static hook on DriveModeTrackingActivity.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import android.database.Cursor;
import android.util.Base64;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

/**
 * Type 1 maps a Cursor to a list of TransportContext. Any other type wraps a List in an
 * ObservableFromIterable.
 */
public final class CursorListMapper implements Function, AlertBottonDialog.OnAlertDialogDismissListener {
    public final int type;

    public CursorListMapper(int i) {
        this.type = i;
    }

    public final Object apply(Object obj) {
        switch (this.type) {
            case 1:
                // builds one item per cursor row
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                // Reads columns 1 to 3 of each row and skips column 0. The loop starts from the
                // cursor's current position, so rows before it are not read, and the cursor is
                // neither rewound nor closed here.
                while (cursor.moveToNext()) {
                    TransportContext.Builder create = TransportContext.builder();
                    create.setBackendName(cursor.getString(1));
                    create.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // A null extras column stays null instead of being decoded; flag 0 requests
                    // Base64 DEFAULT decoding.
                    create.setExtras(string == null ? null : Base64.decode(string, 0));
                    arrayList.add(create.build());
                }
                return arrayList;
            default:
                List list = (List) obj;
                // Fails fast with a NullPointerException here, so a null list never reaches the
                // observable.
                if (list == null) {
                    throw new NullPointerException("source is null");
                }
                return new ObservableFromIterable(list);
        }
    }

    public final void onOkClick() {
        // onOkClick ignores type and receives no instance; the hook is static.
        DriveModeTrackingActivity.invokeCallStatusChangerLambda();
    }
}
