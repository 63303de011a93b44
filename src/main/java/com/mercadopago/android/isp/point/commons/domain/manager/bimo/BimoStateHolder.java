package com.mercadopago.android.isp.point.commons.domain.manager.bimo;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Holds a mutable state flow and a read only view of it.
 */
public final class BimoStateHolder {

    /**
     * Starts as null, so collectors of state see null until a value is set.
     */
    public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(null);

    /**
     * Read only view of {@link #mutableState}.
     */
    public final StateFlow state = FlowKt.asStateFlow(mutableState);
}
