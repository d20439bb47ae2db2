package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import com.ixromex.multiserviceoperator.di.ActivityContext;

/**
 * Injected into every activity (BaseActivity.getServiceInstancDreManager); no member of it is
 * used.
 */
public class ServiceInstanceManager {

    public ServiceInstanceManager(@ActivityContext Context context) {
    }
}
