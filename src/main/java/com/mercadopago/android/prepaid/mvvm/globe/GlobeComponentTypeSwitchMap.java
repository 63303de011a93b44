/*
 * Builds, once at class load, an int table indexed by GlobeComponentType ordinal: ON_INIT maps to
 * 1, ON_LOADING maps to 2, and every other constant keeps 0. A NoSuchFieldError for a missing
 * constant is swallowed, which leaves that slot at 0.
 */
package com.mercadopago.android.prepaid.mvvm.globe;

public abstract class GlobeComponentTypeSwitchMap {

    public static final int[] $SwitchMap$com$mercadopago$android$prepaid$mvvm$globe$GlobeComponentType;

    // Lookup table used by switches over GlobeComponentType.
    static {
        int[] map = new int[GlobeComponentType.values().length];
        try {
            map[GlobeComponentType.ON_INIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[GlobeComponentType.ON_LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$prepaid$mvvm$globe$GlobeComponentType = map;
    }
}
