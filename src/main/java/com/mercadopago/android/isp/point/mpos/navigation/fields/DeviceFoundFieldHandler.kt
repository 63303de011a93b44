/*
 * Lets the flow engine read, write and clear the found reader held in deviceFoundNewReaders; each
 * method casts the generic state to MposFlowState, so another state type throws
 * ClassCastException.
 */
package com.mercadopago.android.isp.point.mpos.navigation.fields

import com.google.android.gms.internal.mlkit_vision_face.w0
import com.mercadopago.android.isp.point.readers.commons.app.domain.model.DeviceModel
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.mpos.fcu.navigation.flowState.MposFlowState

class DeviceFoundFieldHandler : FlowFieldAccessor {
    override fun getValue(flowState: FlowState) = (flowState as MposFlowState).deviceFoundNewReaders

    override fun setValue(flowState: FlowState, value: Any?) {
        (flowState as MposFlowState).deviceFoundNewReaders = value as? DeviceModel
    }

    override fun clear(flowState: FlowState) = w0.b(this, flowState as MposFlowState)
}
