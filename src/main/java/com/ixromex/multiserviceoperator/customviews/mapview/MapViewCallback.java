package com.ixromex.multiserviceoperator.customviews.mapview;

import ab.l_2;

import android.util.Log;

import androidx.activity.y_2;
import androidx.credentials.playservices.HiddenActivity;

import ce.a_2;

import com.ixromex.multiserviceoperator.activity.EventMetadataLoader;
import com.ixromex.multiserviceoperator.activity.allotment.LeadsAllotmentActivity;
import com.ixromex.multiserviceoperator.activity.finalscreen.TaxiFinalActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.activity.wallet.WalletActionDelegate;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.protobuf.w0_2;

import d9.b_2;

import java.util.Map;
import java.util.concurrent.Executor;

import lm.i_2;
import lm.q;
import lm.t_2;
import lm.v_2;

import q7.u_2;

import xd.e0_2;
import xd.e_2;
import xd.f0_2;
import xd.g0_2;
import xd.g1_2;
import xd.h_2;
import xd.l0_2;
import xd.p0_2;
import xd.r0_2;
import xd.s_2;
import xd.t0_2;

import zd.x_2;

import zl.f_2;
import zl.k_2;
import zl.o_2;

/**
 * Implements several unrelated callback interfaces, and each method casts target to a different
 * type, so an instance only works for the methods matching the target it was built with. variant
 * picks the branch in apply and onOkClick.
 */
public final class MapViewCallback implements b_2.d_2, SuccessContinuation, em.c_2, OnSuccessListener, AlertBottonDialog.OnAlertDialogDismissListener, androidx.activity.result.ActivityResultCallback, a_2.a_3, f_2, p0_2.b_2 {
    public final int variant;
    public final Object target;

    public MapViewCallback(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void a(km.c_2.a_2 handle) {
        ((x_2) this.target).a.getClass();
    }

    @Override
    public final Object apply(Object obj) {
        // Variant 2 builds the campaign fetch pipeline; any other variant ignores the Boolean
        // argument and returns target unchanged.
        switch (this.variant) {
            case 2: {
                l0_2 manager = (l0_2) this.target;
                String trigger = (String) obj;
                h_2 cacheClient = manager.c;
                cacheClient.getClass();
                e_2 cachedCallable = new e_2(cacheClient);
                zl.h_2 cached = new i_2<>(cachedCallable);
                w0_2<ff.e_2> parser = ff.e_2.F();
                t0_2 storage = cacheClient.a;
                storage.getClass();
                zl.h_2 stored = zl.h_2.c(new r0_2(storage, parser));
                xd.f_2 storedConsumer = new xd.f_2(cacheClient);
                gm.a_2.c_2 passThrough;
                zl.h_2 fromCache = cached.h(new q<>(stored, storedConsumer, passThrough = gm.a_2.d));
                w0.f_2 cacheFilter = new w0.f_2(cacheClient, 7);
                lm.e_2 filtered = new lm.e_2<>(fromCache, cacheFilter);
                w0.e_2 cacheErrorHandler = new w0.e_2(cacheClient, 0);
                q withCacheErrors = new q<>(filtered, passThrough, cacheErrorHandler);
                s_2 successHandler = new s_2(1);
                q withSuccess = new q<>(withCacheErrors, successHandler, passThrough);
                y_2 errorHandler = new y_2();
                zl.h_2 cacheSource = new q<>(withSuccess, passThrough, errorHandler).f(lm.d_2.a);
                e0_2 cacheFallback = new e0_2(manager);
                WalletActionDelegate walletDelegate = new WalletActionDelegate(manager);
                w7.i_2 triggerHandler = new w7.i_2(manager, trigger);
                l_2 errorMessages = new l_2();
                f0_2 campaignMapper = new f0_2(manager, trigger, walletDelegate, triggerHandler, errorMessages);
                zl.h_2 impressions = manager.g.a();
                g0_2 impressionFilter = new g0_2(0);
                zl.h_2 impressionSource = new q<>(impressions, passThrough, impressionFilter).b(ff.b_2.C()).f(zl.h_2.e(ff.b_2.C()));
                de.f_2 installations = manager.m;
                Task<String> id = installations.getId();
                Executor executor;
                EventMetadataLoader idLoader = new EventMetadataLoader(id, executor = manager.o);
                lm.c_2 idSource = new lm.c_2<>(idLoader);
                Task token = installations.getToken();
                EventMetadataLoader tokenLoader = new EventMetadataLoader(token, executor);
                lm.c_2 tokenSource = new lm.c_2<>(tokenLoader);
                ed.c_2 zipper = new ed.c_2(5);
                gm.a_2.a_3 zipFunction = new gm.a_2.a_3<>(zipper);
                // The installation id and token are zipped, so the service fetch gets both values
                // together.
                k_2[] sources = {idSource, tokenSource};
                v_2 zipped = new v_2<>(zipFunction, sources);
                o_2 scheduler = manager.f.a;
                // Checked here so a missing scheduler fails right away with a clear message, not
                // later inside the stream.
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                lm.o_2 observed = new lm.o_2<>(zipped, scheduler);
                pd.a_2 serviceFetch = new pd.a_2(manager, observed);
                g1_2 flags = manager.k;
                zl.h_2 campaigns;
                // On a fresh install only the foreground trigger skips the cache; otherwise a test device does
                if (flags.c ? trigger.equals("ON_FOREGROUND") : flags.b) {
                    a0.a_2.z(String.format("Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s", Boolean.valueOf(flags.b), Boolean.valueOf(flags.c)));
                    campaigns = new lm.h_2<>(impressionSource, serviceFetch);
                } else {
                    a0.a_2.y("Attempting to fetch campaigns using cache");
                    // Both branches end in the same service fetch; only this branch puts the cache
                    // source in front of it.
                    lm.h_2 fromService = new lm.h_2<>(impressionSource, serviceFetch);
                    campaigns = cacheSource.h(new q<>(fromService, cacheFallback, passThrough));
                }
                lm.h_2 result = new lm.h_2<>(campaigns, campaignMapper);
                // An hm.b_2 result is returned through d(); any other result is wrapped in t_2.
                return (Object) result instanceof hm.b_2 ? ((hm.b_2) (Object) result).d() : new t_2<>(result);
            }
            default:
                ef.b_2 holder = (ef.b_2) this.target;
                Boolean value = (Boolean) obj;
                return holder;
        }
    }

    public final void b(byte[] bytes) {
        n7.h_2 client = (n7.h_2) this.target;
        n7.e_2 priority = n7.e_2.DEFAULT;
        n7.a_2 request = new n7.a_2<>(bytes, priority, null);
        ((u_2) client).a(request, new j2.o_2());
    }

    @Override
    public final void c(ce.b_2 provider) {
        bc.d_2 registrar = (bc.d_2) this.target;
        ((oe.a_2) provider.get()).a(registrar);
        // Level 3 is Log.DEBUG, so this line is written only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The result must be a Map; any other type throws ClassCastException.
        MainActivity.onLocationPermissionResult((MainActivity) this.target, (Map) obj);
    }

    @Override // com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog.OnAlertDialogDismissListener
    public final void onOkClick() {
        // Variant 2 expects a LeadsAllotmentActivity target; every other variant expects
        // TaxiFinalActivity, and a mismatch throws ClassCastException.
        switch (this.variant) {
            case 2:
                LeadsAllotmentActivity.onAlertOkClicked((LeadsAllotmentActivity) this.target);
                return;
            default:
                TaxiFinalActivity.runFetchRideDetails((TaxiFinalActivity) this.target);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        nn.l_2 resultCallback = (nn.l_2) this.target;
        int flag = HiddenActivity.c;
        on.h_2.f(resultCallback, "$tmp0");
        // Passes the Task result to the target function unchanged.
        resultCallback.invoke(obj);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        qb.b_2 runner = (qb.b_2) this.target;
        String token = (String) obj;
        int flag = qb.b_2.f;
        runner.getClass();
        qb.c_2 request = new qb.c_2(token);
        // The request runs on the runner.c executor, and the returned Task completes with that
        // call's result or failure.
        return Tasks.call(runner.c, new qb.a_2(runner, request));
    }
}
