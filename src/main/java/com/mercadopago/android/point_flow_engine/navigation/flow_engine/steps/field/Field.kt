package com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field

/**
 * The name some flows give to a field accessor; the same type as FlowFieldAccessor.
 */
typealias Field<T> = FlowFieldAccessor<T>
