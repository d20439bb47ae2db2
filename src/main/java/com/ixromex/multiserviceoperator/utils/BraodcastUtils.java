package com.ixromex.multiserviceoperator.utils;

/**
 * Broadcast actions: accept or reject of an offered booking (also posted on EventBus as text), and
 * the tap on the floating bubble that opens the tracking screen.
 */
public class BraodcastUtils {
    public static final String ACCEPT = "ACCEPT";
    public static final String REJECT = "REJECT";
    public static final String OPEN_TRACKING_SCREEN = "OPEN_TRACKING_SCREEN";
}
