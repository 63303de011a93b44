package com.mercadopago.printbuyer.domain.listener;

import com.mercadopago.printbuyer.domain.model.PrinterState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Receives the printer state. emitState is a Kotlin suspend function (declared here in the form
 * Kotlin compiles it to).
 */
public interface PrintBuyerCallback {

    Object emitState(PrinterState state, Continuation<? super Unit> $completion);
}
