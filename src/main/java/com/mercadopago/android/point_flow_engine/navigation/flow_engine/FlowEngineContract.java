package com.mercadopago.android.point_flow_engine.navigation.flow_engine;

/**
 * Has no members, so any class can implement it.
 */
public interface FlowEngineContract {
}
