/*
 * Zero-argument function that returns a new, empty LinkedHashMap on each call, so entries keep
 * insertion order. The super call records it as a reference to Kotlin's mutableMapOf.
 */
package locale;

import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MutableMapFactory extends FunctionReferenceImpl implements Function0 {
    public static final MutableMapFactory INSTANCE = new MutableMapFactory();

    public MutableMapFactory() {
        super(0, MapsKt.class, "mutableMapOf", "mutableMapOf()Ljava/util/Map;", 1);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new LinkedHashMap();
    }
}
