/*
 * Supplies MIDDLE as a shared static NfcAntennaPosition constant that any caller can read.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.usecase;

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.NfcAntennaPosition;

public abstract class AntennaDefaults {
    public static final NfcAntennaPosition defaultAntennaPosition = NfcAntennaPosition.MIDDLE;
}
