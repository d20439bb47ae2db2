package com.ixromex.multiserviceoperator.events;

/**
 * Posted when the server answers result "999": the session has ended.
 */
public class SessionOutEvent {
}
