/*
 * Maps the NfcAntennaPosition ordinals of TOP, MIDDLE and BOTTOM to 1, 2 and 3 for switch
 * dispatch, and any other position reads 0.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.animation;

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.NfcAntennaPosition;

public abstract class NfcAntennaPositionMapper {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[NfcAntennaPosition.values().length];
        try {
            // A constant missing at runtime throws NoSuchFieldError, which is swallowed so that
            // the remaining positions are still filled.
            mapping[NfcAntennaPosition.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NfcAntennaPosition.MIDDLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NfcAntennaPosition.BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
