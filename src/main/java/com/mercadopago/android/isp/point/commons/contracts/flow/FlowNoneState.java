/*
 * Stateless FlowTag singleton; the private constructor keeps INSTANCE unique, so identity
 * comparison works.
 */
package com.mercadopago.android.isp.point.commons.contracts.flow;

public final class FlowNoneState implements FlowTag {
    public static final FlowNoneState INSTANCE = new FlowNoneState();
    private FlowNoneState() {}
}
