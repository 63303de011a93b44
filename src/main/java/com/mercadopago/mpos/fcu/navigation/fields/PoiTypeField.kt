/*
 * Exposes MposFlowState.poiType to the flow engine. getValue returns the stored PoiType, and
 * setValue stores null when the incoming value is not a PoiType.
 */
package com.mercadopago.mpos.fcu.navigation.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.mpos.fcu.navigation.flowState.MposFlowState
import com.mercadopago.point.pos.PoiType

class PoiTypeField : FlowFieldAccessor<MposFlowState> {
    override fun getValue(flowState: MposFlowState): Any? {
        return flowState.poiType
    }

    override fun setValue(flowState: MposFlowState, value: Any?) {
        flowState.poiType = value as? PoiType?
    }
}
