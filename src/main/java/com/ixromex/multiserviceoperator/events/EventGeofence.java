package com.ixromex.multiserviceoperator.events;

/**
 * Tells the geofence view that the stored geofence has changed.
 */
public class EventGeofence {
}
