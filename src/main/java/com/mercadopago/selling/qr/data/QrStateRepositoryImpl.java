/*
 * Keeps the latest QR payment result in a MutableStateFlow that starts at ResultTimeout.
 * updateState replaces that value, and collectors of either public field then see the new state.
 */
package com.mercadopago.selling.qr.data;

import com.mercadopago.selling.qr.domain.model.QrPaymentEvent;
import com.mercadopago.selling.qr.domain.model.QrPaymentResult;
import com.mercadopago.selling.qr.domain.model.ResultTimeout;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class QrStateRepositoryImpl implements QrPaymentEvent {
    public final MutableStateFlow sharedStateFlow;
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(ResultTimeout.INSTANCE);

    public QrStateRepositoryImpl() {
        // Field initializers run before the constructor body, so stateFlow is already set at this
        // point.
        MutableStateFlow mutableStateFlow = stateFlow;
        // This assigns the same object rather than a copy, so both fields always expose one shared
        // state.
        this.sharedStateFlow = mutableStateFlow;
    }

    public final Unit updateState(QrPaymentResult qrPaymentResult) {
        this.stateFlow.setValue(qrPaymentResult);
        Unit unit = Unit.INSTANCE;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        return unit;
    }
}
