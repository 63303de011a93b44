/*
 * Exposes a string key plus an init call that takes and returns nothing.
 */
package com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils;

public interface FlowIdentifier {

    String getKey();

    void init();
}
