package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.commons;

import kotlinx.coroutines.flow.Q;
import kotlinx.coroutines.flow.f0;
import kotlinx.coroutines.flow.g0;
import kotlinx.coroutines.flow.j;

public final class StateHolder {

    public final Object value;

    public final f0 mutableState;

    public final Q state;

    /**
     * value keeps the object passed in, mutableState starts from it, and state is derived from
     * mutableState.
     */
    public StateHolder(Object v) {
        value = v;
        mutableState = g0.a(v);
        state = j.b(mutableState);
    }
}
