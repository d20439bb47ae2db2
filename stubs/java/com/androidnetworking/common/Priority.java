// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking 1.0.2, not
// served): com.androidnetworking.common.Priority.
package com.androidnetworking.common;

/** Request priority (not used: requests go out in the order they are made). */
public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
