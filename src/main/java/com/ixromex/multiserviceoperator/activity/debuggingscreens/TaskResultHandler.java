package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import logging.CrashlyticsLogger;

import android.util.Log;

import com.ixromex.multiserviceoperator.db.RideJobsLogsTable;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import reports.QueuedReport;
import reports.ReportSender;

import experiments.ExperimentsClient;
import experiments.ExperimentsException;

import java.io.File;

import configstore.ConfigCache;
import configstore.ConfigContainer;
import configstore.ConfigStorage;

import org.json.JSONArray;
import org.json.JSONException;

import callbacks.MessageRunnable;
import callbacks.SnackbarHelper;
import callbacks.TaskRunner;

import dispatch.DispatchRunnable;
import listeners.ListenerHost;
import publishing.RolloutsPublisher;
import remoteconfig.RemoteConfigClient;
import remoteconfig.RemoteConfigException;
import rollouts.RolloutsSnapshot;
import rollouts.RolloutsSubscriber;

/**
 * One handler class serves several callback roles. kind picks the branch in then(), and target
 * must be the type that branch casts it to, or the cast throws ClassCastException.
 */
public final class TaskResultHandler
        implements
        BottomRideLogsDialog.OnBottomRideLogListener,
        ListenerHost.Callback,
        Continuation,
        OnFailureListener {
    public final int kind;

	public final Object target;

    public TaskResultHandler(Object obj, int value)
    {
        this.kind = value;
        this.target = obj;
    }

    /**
     * Used as a ride-log click listener, so target must be a LocationLogActivity here.
     */
    @Override
    public final void onClick( RideJobsLogsTable table)
    {
        LocationLogActivity.onRideSelected((LocationLogActivity) this.target, table);
    }

    /**
     * target must be a SnackbarHelper, reached through a TaskRunner.FailureCallback cast. The
     * failure message is posted on the helper's executor instead of being shown on the calling
     * thread. The message can be null when the exception carries none.
     */
    @Override
    public final void onFailure( Exception exc)
    {
        TaskRunner.FailureCallback failureCallback = (TaskRunner.FailureCallback) this.target;
        String message = exc.getMessage();
        SnackbarHelper snackbarHelper = (SnackbarHelper) failureCallback;
        MessageRunnable messageRunnable = new MessageRunnable(
                0,
                snackbarHelper.target,
                message
                                             );
        snackbarHelper.executor.execute(messageRunnable);
    }

    /**
     * kind 2 treats target as a ReportSender and the result as a QueuedReport. Every other kind
     * treats target as a RemoteConfigClient and the result as a ConfigContainer. The return value
     * is true whenever the task succeeded, whatever happens afterwards.
     */
    @Override
    public final Object then( Task task )
    {
        JSONException e;
        boolean z = true;
        switch( this.kind) {
            case 2:
            {
                ((ReportSender) this.target).getClass();
                if( task.isSuccessful() )
                {
                    QueuedReport queuedReport = (QueuedReport) task.getResult();
                    CrashlyticsLogger logger = CrashlyticsLogger.instance;
                    logger.log("Crashlytics report successfully enqueued to DataTransport: " + queuedReport.getId());
                    File reportFile = queuedReport.getReportFile();
                    // The report file is deleted only after a successful enqueue, so a failed send
                    // leaves it on disk. A failed delete only logs a warning and still returns
                    // true.
                    if (reportFile.delete())
                    {
                        logger.log("Deleted report file: " + reportFile.getPath());
                    }
                    else
                    {
                        logger.warn("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                    }
                }
                else
                {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                    z = false;
                }
                return z;
            }
            default:
            {
                RemoteConfigClient remoteConfig = (RemoteConfigClient) this.target;
                remoteConfig.getClass();
                if( task.isSuccessful() )
                {
                    // The cached task and the stored file of the activated configs are both
                    // cleared, each under its own lock, before the task's result is applied.
                    ConfigCache configCache = remoteConfig.activatedConfigs;
                    synchronized (configCache) {
                        configCache.cachedContainerTask = Tasks.forResult(null);
                    }
                    ConfigStorage configStorage = configCache.storage;
                    synchronized (configStorage) {
                        configStorage.context.deleteFile(configStorage.fileName);
                    }
                    ConfigContainer configContainer = (ConfigContainer) task.getResult();
                    // A null result skips experiments and rollouts and only logs an error, but the
                    // method still returns true.
                    if (configContainer != null) {
                        JSONArray jSONArray = configContainer.abtExperiments;
                        ExperimentsClient experimentsClient = remoteConfig.experimentsClient;
                        if (experimentsClient != null) {
                            try {
                                // Never runs; keeps the JSONException handler below valid.
                                if (false) {
                                    e = null;
                                    throw e;
                                }
                                // Parse failures and update failures are logged separately, and
                                // neither stops the rollouts publishing below.
                                experimentsClient.updateExperiments(RemoteConfigClient.parseExperiments(jSONArray));
                            } catch (JSONException e2) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e2);
                            } catch (ExperimentsException e3) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e3);
                            }
                        }
                        RolloutsPublisher rolloutsPublisher = remoteConfig.rolloutsPublisher;
                        rolloutsPublisher.getClass();
                        try {
                            // If creating the snapshot fails, no subscriber is notified. Otherwise
                            // each subscriber gets the same snapshot, dispatched on the
                            // publisher's executor.
                            RolloutsSnapshot snapshot = rolloutsPublisher.stateFactory.create(configContainer);
                            for (RolloutsSubscriber subscriber : rolloutsPublisher.subscribers) {
                                rolloutsPublisher.executor.execute(new DispatchRunnable(3, subscriber, snapshot));
                            }
                        } catch (RemoteConfigException e4) {
                            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", e4);
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    }
                } else {
                    z = false;
                }
                return z;
            }
        }
    }
}
