/*
 * Single-method contract for anything exposing an integer id; FlowData2, FlowDescriptor and
 * FlowInitializer2 all extend it.
 */
package com.mercadopago.android.isp.point.commons.contracts.flow;

public interface FlowIdentifiable {
    int getId();
}
