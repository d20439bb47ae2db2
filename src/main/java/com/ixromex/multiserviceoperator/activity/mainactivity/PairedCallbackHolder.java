package com.ixromex.multiserviceoperator.activity.mainactivity;

import be.n_2;

import ce.a_2;

import com.google.android.gms.tasks.OnSuccessListener;

import em.d_2;

import java.util.concurrent.ExecutorService;

import tc.r0_2;

import xd.b1_2;
import xd.y0_2;
import xd.z0_2;

/**
 * Holds two untyped values, and each interface method casts them to its own types. An instance
 * must be used only through the method matching what it was built with.
 */
public final class PairedCallbackHolder implements OnSuccessListener, a_2.a_3, d_2 {
    public final Object first;
    public final Object second;

    public PairedCallbackHolder(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void c(ce.b_2 provider) {
        ExecutorService executorService = (ExecutorService) this.first;
        r0_2.b_2 callback = (r0_2.b_2) this.second;
        ((xb.b_2) provider.get()).b(new pc.d_2(executorService, callback));
    }

    @Override
    public final void onSuccess(Object obj) {
         MainActivity.onUpdateInfoReady((MainActivity) this.first, (va.b_2) this.second, (va.a_2) obj);
    }

    @Override
    public final boolean test(Object obj) {
        b1_2 owner = (b1_2) this.first;
        n_2 limits = (n_2) this.second;
        y0_2 entry = (y0_2) obj;
        z0_2 sharedField = b1_2.d;
        // test is true when owner.b.a() minus entry.E() exceeds limits.c(), e.g. 500 - 100 = 400 >
        // 300, or when entry.F() is below limits.a().
        long elapsed = owner.b.a() - entry.E();
        long maxElapsed = limits.c();
        return elapsed > maxElapsed || entry.F() < limits.a();
    }
}
