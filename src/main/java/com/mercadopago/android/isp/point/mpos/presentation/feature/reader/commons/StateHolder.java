/*
 * Pairs an initial value with a MutableStateFlow seeded from it and a read-only StateFlow view of
 * that same flow.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.commons;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;

public final class StateHolder {

    public final Object value;

    public final MutableStateFlow mutableState;

    public final StateFlow state;

    /**
     * value keeps only the constructor argument; later updates to mutableState show up in state
     * but not in value.
     */
    public StateHolder(Object v) {
        value = v;
        mutableState = StateFlowKt.MutableStateFlow(v);
        state = FlowKt.asStateFlow(mutableState);
    }
}
