/*
 * Builds an int table once, when the class loads, that maps each NfcAntennaPosition ordinal to a
 * case number from 1 to 6. The numbers follow the listed order UP, TOP, MIDDLE, DOWN, BOTTOM,
 * UNKNOWN. A switch reads table[position.ordinal()] and branches on that number.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.domain.extension;

import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.enums.NfcAntennaPosition;

public abstract class NfcAntennaPositionMapper {
    // Ordinal lookup table used when switching over NfcAntennaPosition.
    public static final int[] $SwitchMap$com$mercadopago$android$isp$point$softpos$sdk$ttp$domain$enums$NfcAntennaPosition;

    static {
        // Sized by the runtime enum's constant count; unlisted slots stay 0, which no case uses.
        int[] is = new int[NfcAntennaPosition.values().length];
        // If a constant is absent at runtime, NoSuchFieldError leaves only its slot 0.
        try {
            is[NfcAntennaPosition.UP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[NfcAntennaPosition.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[NfcAntennaPosition.MIDDLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[NfcAntennaPosition.DOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[NfcAntennaPosition.BOTTOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[NfcAntennaPosition.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$isp$point$softpos$sdk$ttp$domain$enums$NfcAntennaPosition = is;
    }
}
