package com.ixromex.multiserviceoperator.activity.orderhistory.drivermode;

import android.database.Cursor;

import components.DeferredValue;
import components.ValueProvider;

import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;
import com.ixromex.multiserviceoperator.dialogs.DemoLoginDialog;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import actions.Action;

import encoding.DataEncoding;

import integrity.IntegrityChecker;
import integrity.IntegrityToken;
import integrity.TokenRequest;

import references.ReferenceHolder;

import state.StateHolder;

import store.CursorStore;

import tracing.StartTrace;

/**
 * One class behind several callback interfaces. Each method casts target to a different type, so a
 * dispatcher must be built with the target its interface expects, or the cast throws
 * ClassCastException.
 */
public final class ActionDispatcher implements HorizontalSelectorView.OnItemClickListener, CursorStore.CursorFunction,
        SuccessContinuation, DeferredValue.Handler, Action {
    public final int kind;
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        // Groups cursor rows by the id in column 0 into sets of column 1/column 2 pairs. A set is
        // created on the first row for an id.
        Map entries = (Map) this.target;
        Cursor cursor = (Cursor) input;
        DataEncoding encoding = CursorStore.encoding;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // The key is boxed as Long, so callers reading this map must look up with Long keys,
            // not Integer.
            Set set = (Set) entries.get(id);
            if (set == null) {
                set = new HashSet();
                entries.put(id, set);
            }
            set.add(new CursorStore.KeyValue(cursor.getString(1), cursor.getString(2)));
        }
        // The result lives in the map passed as target; the return value is always null.
        return null;
    }

    @Override // components.DeferredValue.Handler
    public final void handle(ValueProvider it) {
        ReferenceHolder holder = (ReferenceHolder) this.target;
        StartTrace appStartTrace = (StartTrace) it.get();
        holder.reference.set(appStartTrace);
    }

    @Override // com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView.OnItemClickListener
    public final void onClick(HorizontalSelectorView.ModelSelcterItem modelSelectItem) {
        Object target = this.target;
        // Kind 0 goes to ScheduledFragment; every other kind goes to DemoLoginDialog.
        switch (this.kind) {
            case 0:
                    ScheduledFragment.onRequestTypeSelected((ScheduledFragment) target, modelSelectItem);
                    break;

            default:
                    DemoLoginDialog.selectWorkMode((DemoLoginDialog) target, modelSelectItem);
                    break;
        }
    }

    @Override
    public final void run() {
        StateHolder holder = (StateHolder) this.target;
        holder.completed = true;
    }

    @Override
    public final Task then(Object integrityTokenResponse) {
        IntegrityChecker checker = (IntegrityChecker) this.target;
        String token = ((IntegrityTokenResponse) integrityTokenResponse).token();
        IntegrityToken integrityToken = new IntegrityToken(token, 0);
        TokenRequest callable = new TokenRequest(checker, integrityToken);
        // Runs the token request on the checker's executor and returns that Task, so the next
        // continuation receives its result.
        return Tasks.call(checker.executor, callable);
    }
}
