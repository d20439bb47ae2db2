/*
 * Holds a distance together with its travel-time text; both fields are public and may be null.
 */
package com.ixromex.multiserviceoperator.common;

public class DistanceClass {


    public Double distance;
    public String timeStr;

    public DistanceClass(Double distance, String timeStr) {
        this.distance = distance;
        this.timeStr = timeStr;
    }
}
