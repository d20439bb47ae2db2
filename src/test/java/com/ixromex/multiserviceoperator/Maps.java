package com.ixromex.multiserviceoperator;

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
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The map renderer, which needs Google Play services, as the tests have it: Google's map delegates
 * draw nothing, keep what is set on them (getX answers the last setX), answer other calls with
 * empty objects and report the map loaded, as the real map does once its tiles are in.
 */
public final class Maps {
    private Maps() {
    }

    /**
     * Hands the screen's MultiMapView its map, as SupportMapFragment.getMapAsync would, and gives
     * the fragment's view the renderer's compass (1) and my-location button (2).
     */
    public static GoogleMap ready(Activity a) {
        RelativeLayout buttons = new RelativeLayout(a);
        for (int id = 1; id <= 2; id++) {
            View v = new View(a);
            v.setId(id);
            buttons.addView(v, new RelativeLayout.LayoutParams(40, 40));
        }
        MultiMapView view = find(a.getWindow().getDecorView());
        ((ViewGroup) view.findViewById(R.id.map)).addView(buttons);
        BitmapDescriptorFactory.zza(fake(zzi.class));
        CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate.class));
        GoogleMap map = new GoogleMap(fake(IGoogleMapDelegate.class));
        view.onMapReady(map);
        return map;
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
        Map<String, Object> kept = new HashMap<>();
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            String n = m.getName();
            if (n.equals("setOnMapLoadedCallback") && args[0] != null) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    try {
                        ((zzan) args[0]).zzb();
                    } catch (android.os.RemoteException e) {
                        throw new AssertionError(e);
                    }
                });
            }
            if (n.startsWith("set") && args != null && args.length == 1) kept.put(n.substring(3), args[0]);
            if (n.startsWith("get") && kept.containsKey(n.substring(3))) return kept.get(n.substring(3));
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
