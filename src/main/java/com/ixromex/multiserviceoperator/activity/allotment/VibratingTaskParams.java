package com.ixromex.multiserviceoperator.activity.allotment;

/**
 * Durations in milliseconds of one vibration pattern: a short pulse, a long pulse and the pause.
 */
public class VibratingTaskParams {
    public int dot;
    public int dash;
    public int gap;

    public VibratingTaskParams(int dot, int dash, int gap) {
        this.dot = dot;
        this.dash = dash;
        this.gap = gap;
    }
}
