package com.ixromex.multiserviceoperator.customviews.mapview;

import be.n_2;

import d9.b_2;

import xd.b1_2;
import xd.z0_2;

/**
 * Holds two captured values; apply casts first to b1_2 and second to n_2, so constructor argument
 * order matters.
 */
public final class CombinerFunction implements b_2.c_2, em.c_2 {
    public final Object first;
    public final Object second;

    public CombinerFunction(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        b1_2 source = (b1_2) this.first;
        n_2 settings = (n_2) this.second;
        z0_2 value = (z0_2) obj;
        z0_2 defaultValue = b1_2.d;
        source.getClass();
        return value.C(settings.b(), source.b());
    }
}
