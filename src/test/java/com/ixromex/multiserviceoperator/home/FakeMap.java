package com.ixromex.multiserviceoperator.home;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/** The map renderer, which Robolectric lacks: a GoogleMap that keeps what is set on it. */
final class FakeMap {
    private FakeMap() {
    }

    /** Hands a map to the view, as the map fragment does once the map is ready. */
    static GoogleMap ready(MultiMapView view) {
        CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate.class));
        GoogleMap map = new GoogleMap(fake(IGoogleMapDelegate.class));
        view.onMapReady(map);
        return map;
    }

    /** An interface whose setX calls are kept and returned by getX; other calls give defaults. */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type) {
        Map<String, Object> kept = new HashMap<>();
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            String n = m.getName();
            Class<?> r = m.getReturnType();
            if (n.startsWith("set") && args != null && args.length == 1) kept.put(n.substring(3), args[0]);
            if (n.startsWith("get") && kept.containsKey(n.substring(3))) return kept.get(n.substring(3));
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (r == float.class) return 0f;
            if (r == double.class) return 0d;
            if (r == boolean.class) return false;
            return r.isInterface() ? fake(r) : null;
        });
    }
}
