/*
 * Holds a mutable antenna position and a one-entry map from ProcessType.TOKENIZATION to a
 * Function3Dispatcher built with 18.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.usecase;

import com.quanerex.android.advertising.adn.presentation.base.Function3Dispatcher;
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.NfcAntennaPosition;
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessType;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ProcessUseCase {
    /**
     * The field is public, non-final and has no initializer, so it is null until a caller assigns
     * it.
     */
    public NfcAntennaPosition antennaPosition;
    /**
     * mapOf with a single pair gives a read-only map, and a lookup with any other ProcessType key
     * returns null.
     */
    public final Map processConfigs = MapsKt.mapOf(TuplesKt.to(ProcessType.TOKENIZATION, new Function3Dispatcher(18)));
}
