/*
 * Builds, once at class load, an array indexed by Platform.Type ordinal that maps MP to case 1 and
 * ML to case 2, with every other constant left at 0.
 */
package com.quanerex.android.hub.deeplink;

import com.quanerex.android.hub.commons.platform.Platform;

public abstract class PlatformTypeMapping {
    // Maps Platform.Type ordinals to the case indexes used by switch statements.
    public static final int[] $SwitchMap$com$mercadolibre$android$hub$commons$platform$Platform$Type;

    static {
        int[] ordinals = new int[Platform.Type.values().length];
        // Each assignment catches NoSuchFieldError, so the table still loads if a constant is
        // missing from Platform.Type at runtime; that entry then stays 0.
        try {
            ordinals[Platform.Type.MP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Platform.Type.ML.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$hub$commons$platform$Platform$Type = ordinals;
    }
}
