/*
 * Gives the flow engine read and write access to MposFlowState.deviceFound. A written value that
 * is null or not a BluetoothReader sets the field to null instead of failing.
 */
package com.mercadopago.mpos.fcu.navigation.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.mpos.fcu.navigation.flowState.MposFlowState
import com.mercadopago.point.pos.BluetoothReader

class DeviceFoundField : FlowFieldAccessor<MposFlowState> {
    override fun getValue(flowState: MposFlowState): Any? {
        return flowState.deviceFound
    }

    override fun setValue(flowState: MposFlowState, value: Any?) {
        flowState.deviceFound = value as? BluetoothReader?
    }
}
