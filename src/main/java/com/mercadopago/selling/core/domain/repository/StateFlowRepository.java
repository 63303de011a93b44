/*
 * A PaymentRepository exposing a public MutableSharedFlow field; nothing sets it, so it starts
 * null.
 */
package com.mercadopago.selling.core.domain.repository;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class StateFlowRepository implements PaymentRepository {
    public MutableSharedFlow stateFlow;
}
