/*
 * Stateless FlowTag singleton whose private constructor leaves INSTANCE as the only instance, so
 * callers can compare it with ==.
 */
package com.mercadopago.android.isp.point.commons.contracts.flow;

public final class FlowDoneState implements FlowTag {
    public final static FlowDoneState INSTANCE = new FlowDoneState();

    private FlowDoneState() {}
}
