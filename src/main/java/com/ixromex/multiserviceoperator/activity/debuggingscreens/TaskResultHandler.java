/*
 * Routes three kinds of callbacks through one object: a ride-log click, a task failure and a task
 * continuation. The int kind picks the branch inside then, and target is cast to whatever type
 * that branch or method expects. onClick passes the chosen ride to LocationLogActivity, and
 * onFailure posts the exception's message through a SnackbarHelper's executor. then either
 * finishes a queued Crashlytics report (kind 2) or applies newly activated Remote Config values:
 * it clears the fetched cache, updates A/B experiments and notifies rollout subscribers.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.util.Log;

import com.ixromex.multiserviceoperator.db.RideJobsLogsTable;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.AbtException;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;

import callbacks.MessageRunnable;
import callbacks.SnackbarHelper;
import callbacks.TaskRunner;

public final class TaskResultHandler
        implements
        BottomRideLogsDialog.OnBottomRideLogListener,
        Continuation,
        OnFailureListener {
    /**
     * Only then reads this value; onClick and onFailure ignore it. 2 selects the Crashlytics
     * branch, and every other value selects Remote Config.
     */
    public final int kind;

	/**
	 * Each method casts this to a different type, so an instance only works for the callbacks
	 * whose cast matches; any other callback throws ClassCastException.
	 */
	public final Object target;

    public TaskResultHandler(Object obj, int value)
    {
        this.kind = value;
        this.target = obj;
    }

    @Override
    public final void onClick( RideJobsLogsTable table)
    {
        // target must be the LocationLogActivity that showed the ride list; the selected row is
        // handed on unchanged.
        LocationLogActivity.onRideSelected((LocationLogActivity) this.target, table);
    }

    @Override
    public final void onFailure( Exception exc)
    {
        // target must be a SnackbarHelper, since the FailureCallback reference is cast on to
        // SnackbarHelper before use.
        TaskRunner.FailureCallback failureCallback = (TaskRunner.FailureCallback) this.target;
        String message = exc.getMessage();
        SnackbarHelper snackbarHelper = (SnackbarHelper) failureCallback;
        // The message can be null when the exception carries none. The runnable is handed to the
        // helper's executor instead of being run on the failing task's thread.
        MessageRunnable messageRunnable = new MessageRunnable(
                0,
                snackbarHelper.target,
                message
                                             );
        snackbarHelper.executor.execute(messageRunnable);
    }

    /**
     * kind 2 treats target as a SessionReportingCoordinator and the result as a
     * CrashlyticsReportWithSessionId. Every other kind treats target as a FirebaseRemoteConfig and
     * the result as a ConfigContainer. The return value
     * is true whenever the task succeeded, whatever happens afterwards.
     */
    @Override
    public final Object then( Task task )
    {
        // Only assigned in the branch that can never run inside the Remote Config try block.
        JSONException e;
        boolean z = true;
        switch( this.kind) {
            case 2:
            {
                ((SessionReportingCoordinator) this.target).getClass();
                if( task.isSuccessful() )
                {
                    CrashlyticsReportWithSessionId queuedReport = (CrashlyticsReportWithSessionId) task.getResult();
                    Logger logger = Logger.getLogger();
                    logger.d("Crashlytics report successfully enqueued to DataTransport: " + queuedReport.getSessionId());
                    // The report file is deleted only after queuing succeeded, so a report that
                    // failed to queue stays on disk.
                    File reportFile = queuedReport.getReportFile();
                    if (reportFile.delete())
                    {
                        logger.d("Deleted report file: " + reportFile.getPath());
                    }
                    else
                    {
                        logger.w("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                    }
                }
                else
                {
                    // The task's own exception is logged with the warning, and the result becomes
                    // false.
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                    z = false;
                }
                // z is boxed to a Boolean, which becomes the result of the continuation task.
                return z;
            }
            default:
            {
                FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.target;
                // Fails fast with NullPointerException when target is null, before any cache is
                // touched.
                remoteConfig.getClass();
                if( task.isSuccessful() )
                {
                    // The cached task and the stored file of the fetched configs are both
                    // cleared, each under its own lock, before the task's result is applied.
                    ConfigCacheClient configCache = remoteConfig.fetchedConfigsCache;
                    synchronized (configCache) {
                        configCache.cachedContainerTask = Tasks.forResult(null);
                    }
                    ConfigStorageClient configStorage = configCache.storage;
                    synchronized (configStorage) {
                        configStorage.context.deleteFile(configStorage.fileName);
                    }
                    // The result is read only after both caches are cleared. A null container logs
                    // an error but still returns true.
                    ConfigContainer configContainer = (ConfigContainer) task.getResult();
                    if (configContainer != null) {
                        JSONArray jSONArray = configContainer.getAbtExperiments();
                        FirebaseABTesting experimentsClient = remoteConfig.experimentsClient;
                        // A missing experiments client skips only the A/B update; rollout
                        // subscribers are still notified below.
                        if (experimentsClient != null) {
                            try {
                                // Never runs; keeps the JSONException handler below valid.
                                if (false) {
                                    e = null;
                                    throw e;
                                }
                                // toExperimentInfoMaps can throw JSONException and
                                // replaceAllExperiments can throw AbtException. Both are logged,
                                // and processing goes on to the rollouts step.
                                experimentsClient.replaceAllExperiments(FirebaseRemoteConfig.toExperimentInfoMaps(jSONArray));
                            } catch (JSONException e2) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e2);
                            } catch (AbtException e3) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e3);
                            }
                        }
                        RolloutsStateSubscriptionsHandler rolloutsPublisher = remoteConfig.rolloutsPublisher;
                        rolloutsPublisher.getClass();
                        try {
                            // The snapshot is built once, before the loop, and every subscriber
                            // receives that same instance through its own task on the publisher's
                            // executor.
                            RolloutsState snapshot = rolloutsPublisher.stateFactory.getActiveRolloutsState(configContainer);
                            for (RolloutsStateSubscriber subscriber : rolloutsPublisher.subscribers) {
                                rolloutsPublisher.executor.execute(() -> subscriber.onRolloutsStateChanged(snapshot));
                            }
                        } catch (FirebaseRemoteConfigException e4) {
                            // getActiveRolloutsState is called before the loop, so when it throws
                            // no subscriber is notified.
                            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", e4);
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    }
                } else {
                    // A failed task leaves the fetched cache and its stored file untouched.
                    z = false;
                }
                return z;
            }
        }
    }
}
