/*
 * Maps the engine's reservation flag onto flowState.reservation.isReservation; writes that are
 * null or not Boolean are dropped, so the previous value stays in place.
 */
package com.mercadopago.mpos.fcu.navigation.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.mpos.fcu.navigation.flowState.MposFlowState

class ReservationField: FlowFieldAccessor<MposFlowState> {
    override fun getValue(flowState: MposFlowState) = flowState.reservation.isReservation

    override fun setValue(flowState: MposFlowState, value: Any?) {
        (value as? Boolean)?.let { flowState.reservation.isReservation = it }
    }
}
