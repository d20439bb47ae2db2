package com.ixromex.multiserviceoperator.activity;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.Task;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import java.util.concurrent.Executor;

/**
 * In apply and subscribe, target and argument hold the types cast there; for the dismiss callback
 * they hold a SettingsActivity and a String instead.
 */
public final class EventMetadataLoader implements MaybeOnSubscribe, AlertBottonDialog.OnAlertDialogDismissListener {

    public final Object target;
    public final Object argument;

    public EventMetadataLoader(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    /**
     * As a Maybe source, target is a Task and argument the Executor its listeners run on; the
     * Task's result or failure is handed to the emitter.
     */
    @Override
    public void subscribe(MaybeEmitter emitter) {
        Task task = (Task) this.target;
        Executor executor = (Executor) this.argument;
        task.addOnSuccessListener(executor, emitter::onSuccess);
        task.addOnFailureListener(executor, emitter::onError);
    }

    public Object apply(Object database) {
        SQLiteEventStore r = (SQLiteEventStore) this.target;
        TransportContext type = (TransportContext) this.argument;
        // The batch load of SQLiteEventStore: events of the context's priority up to the batch
        // size, topped up from the other priorities, joined with their metadata. The served
        // transport-runtime keeps the pieces private, so its public loadBatch runs them.
        return r.loadBatch(type);
    }

    @Override
    public void onOkClick() {
        SettingsActivity.sharePlayerId((SettingsActivity) target, (String) argument);
    }
}
