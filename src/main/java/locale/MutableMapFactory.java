package locale;

import an.y_2;

import java.util.LinkedHashMap;

import on.g_2;

/**
 * Shared factory that returns a new, empty LinkedHashMap on each call, so insertion order is kept.
 */
public final class MutableMapFactory extends g_2 implements nn.a_2 {
    public static final MutableMapFactory INSTANCE = new MutableMapFactory();

    public MutableMapFactory() {
        super(0, y_2.class, "mutableMapOf", "mutableMapOf()Ljava/util/Map;", 1);
    }

    @Override // nn.a_2
    public final Object invoke() {
        return new LinkedHashMap();
    }
}
