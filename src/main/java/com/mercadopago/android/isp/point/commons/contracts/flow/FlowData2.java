/*
 * Contract for an element that carries an integer id plus a single string payload.
 */
package com.mercadopago.android.isp.point.commons.contracts.flow;

public interface FlowData2 extends FlowIdentifiable {
    String getData();
}
