package com.mercadopago.ml_esc_manager.internal;


public final class TempKeyGenerator {
    private static final String TEMPORAL_HASH = "_temporal_";

    private TempKeyGenerator() {
    }

    // Joins both parts around the temporal marker.
    public static String with(String str, String str2) {
        // For example, with("a", "b") builds a key containing a, then "_temporal_", then b.
        return "" + str + TEMPORAL_HASH + str2;
    }
}
