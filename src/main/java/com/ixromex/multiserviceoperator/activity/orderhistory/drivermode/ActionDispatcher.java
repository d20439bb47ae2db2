/*
 * Acts as one callback object for several unrelated listener interfaces, holding a target and a
 * kind given at construction. Each method casts target to the one type its role needs, so an
 * instance works only in the role that matches what it was built with. apply groups cursor rows
 * into a map of sets. handle and run update state on the target. onClick uses kind to choose a
 * receiver, and then starts a token exchange on the target's executor.
 */
package com.ixromex.multiserviceoperator.activity.orderhistory.drivermode;

import android.database.Cursor;

import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;
import com.ixromex.multiserviceoperator.dialogs.DemoLoginDialog;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.google.firebase.appcheck.internal.NetworkClient;
import com.google.firebase.appcheck.playintegrity.internal.ExchangePlayIntegrityTokenRequest;
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import io.reactivex.functions.Action;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public final class ActionDispatcher implements HorizontalSelectorView.OnItemClickListener,
        SuccessContinuation, Deferred.DeferredHandler, Action {
    /**
     * Read only by onClick: 0 sends the click to ScheduledFragment, and every other value sends it
     * to DemoLoginDialog.
     */
    public final int kind;
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Target must be a Map keyed by Long ids. Each row, from the cursor's current position to its
     * end, adds the pair (column 1, column 2) to the set for column 0. For example, rows (5,a,x),
     * (5,b,y) and (5,a,x) give key 5 a set of two pairs, because equal entries collapse. The
     * cursor is not closed here.
     */
    public final Object apply(Object input) {
        Map entries = (Map) this.target;
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // The long is boxed to Long, which matches the keys stored just below.
            Set set = (Set) entries.get(id);
            if (set == null) {
                set = new HashSet();
                entries.put(id, set);
            }
            // A name/value pair; the served transport-runtime keeps its Metadata type private.
            set.add(new AbstractMap.SimpleImmutableEntry<>(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider it) {
        CrashlyticsNativeComponentDeferredProxy holder = (CrashlyticsNativeComponentDeferredProxy) this.target;
        CrashlyticsNativeComponent appStartTrace = (CrashlyticsNativeComponent) it.get();
        // Stores the component handed over by the provider in the holder's field once it is
        // available.
        holder.availableNativeComponent.set(appStartTrace);
    }

    @Override // com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView.OnItemClickListener
    public final void onClick(HorizontalSelectorView.ModelSelcterItem modelSelectItem) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                    ScheduledFragment.onRequestTypeSelected((ScheduledFragment) target, modelSelectItem);
                    break;

            default:
                    DemoLoginDialog.dispatchWorkModeSelected((DemoLoginDialog) target, modelSelectItem);
                    break;
        }
    }

    @Override
    public final void run() {
        DisplayCallbacksImpl holder = (DisplayCallbacksImpl) this.target;
        // Only sets the flag; nothing else on the holder changes.
        holder.wasImpressed = true;
    }

    @Override
    public final Task then(Object integrityTokenResponse) {
        PlayIntegrityAppCheckProvider checker = (PlayIntegrityAppCheckProvider) this.target;
        String token = ((IntegrityTokenResponse) integrityTokenResponse).token();
        ExchangePlayIntegrityTokenRequest integrityToken = new ExchangePlayIntegrityTokenRequest(token);
        // Runs later on the executor, not here. It sends the UTF-8 bytes of the request's JSON
        // together with the provider's retry manager.
        Callable callable = () -> checker.networkClient.exchangeAttestationForAppCheckToken(
                integrityToken.toJsonString().getBytes("UTF-8"), NetworkClient.PLAY_INTEGRITY, checker.retryManager);
        // The returned task finishes with the callable's result or fails with whatever it throws,
        // a network failure included.
        return Tasks.call(checker.blockingExecutor, callable);
    }
}
