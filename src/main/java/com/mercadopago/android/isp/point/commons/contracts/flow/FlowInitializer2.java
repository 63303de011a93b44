/*
 * Contract for an identifiable, item-providing flow that exposes its flow class, an active flag
 * and an init hook.
 */
package com.mercadopago.android.isp.point.commons.contracts.flow;

public interface FlowInitializer2 extends FlowIdentifiable, FlowItemsProvider {
    Class getFlowClass();

    void init();

    boolean isActive();
}
