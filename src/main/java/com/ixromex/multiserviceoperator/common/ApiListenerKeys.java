package com.ixromex.multiserviceoperator.common;

/**
 * Progress values that ApiManager passes to OnApiCallListeners.onProgress: ON_START before a
 * request is sent, ON_COMPLETE when a response arrives, ON_ERROR when the request fails.
 */
public class ApiListenerKeys {
    public static final String ON_START = "ON_START";
    public static final String ON_COMPLETE = "ON_COMPLETE";
    public static final String ON_ERROR = "ON_ERROR";
}
