package com.ixromex.multiserviceoperator.events;

/**
 * Posted when a tip is added to a finished trip, so the receipt is loaded again.
 */
public class TipAddedEvent {
}
