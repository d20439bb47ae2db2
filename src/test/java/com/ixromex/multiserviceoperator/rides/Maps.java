package com.ixromex.multiserviceoperator.rides;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzan;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The map renderer, which needs Google Play services, as the tests have it: Google's map delegates
 * draw nothing, answer with empty objects and report the map loaded, as the real map does once its
 * tiles are in.
 */
final class Maps {
    private Maps() {
    }

    /**
     * Hands the screen's MultiMapView its map, as SupportMapFragment.getMapAsync would, and gives
     * the fragment's view the renderer's compass (1) and my-location button (2).
     */
    static void ready(Activity a) {
        RelativeLayout buttons = new RelativeLayout(a);
        for (int id = 1; id <= 2; id++) {
            View v = new View(a);
            v.setId(id);
            buttons.addView(v, new RelativeLayout.LayoutParams(40, 40));
        }
        MultiMapView map = find(a.getWindow().getDecorView());
        ((ViewGroup) map.findViewById(R.id.map)).addView(buttons);
        BitmapDescriptorFactory.zza(fake(zzi.class));
        CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate.class));
        map.onMapReady(new GoogleMap(fake(IGoogleMapDelegate.class)));
    }

    private static MultiMapView find(View v) {
        if (v instanceof MultiMapView) return (MultiMapView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            MultiMapView m = find(((ViewGroup) v).getChildAt(i));
            if (m != null) return m;
        }
        return null;
    }

    private static <T> T fake(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            if (m.getName().equals("setOnMapLoadedCallback") && args[0] != null) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    try {
                        ((zzan) args[0]).zzb();
                    } catch (android.os.RemoteException e) {
                        throw new AssertionError(e);
                    }
                });
            }
            Class<?> r = m.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == float.class) return 0f;
            if (r == long.class) return 0L;
            if (r == double.class) return 0d;
            if (r == List.class) return new ArrayList<>();
            return r.isInterface() ? fake(r) : null;
        }));
    }
}
