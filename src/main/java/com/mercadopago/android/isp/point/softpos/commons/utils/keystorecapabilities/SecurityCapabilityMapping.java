/*
 * Maps SecurityCapability ordinals to switch case numbers: STRONGBOX 1, TEE 2, NONE 3; other
 * ordinals stay 0.
 */
package com.mercadopago.android.isp.point.softpos.commons.utils.keystorecapabilities;

public abstract class SecurityCapabilityMapping {

    /**
     * Maps each SecurityCapability ordinal to its switch case index.
     */
    public static final int[] $SwitchMap$com$mercadopago$android$isp$point$softpos$commons$utils$keystorecapabilities$SecurityCapability;

    static {
        // Sized from values() so every ordinal has a slot.
        int[] switchMap = new int[SecurityCapability.values().length];
        // Each entry has its own try so a constant missing at runtime only leaves its slot 0.
        try {
            switchMap[SecurityCapability.STRONGBOX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[SecurityCapability.TEE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[SecurityCapability.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$isp$point$softpos$commons$utils$keystorecapabilities$SecurityCapability = switchMap;
    }
}
