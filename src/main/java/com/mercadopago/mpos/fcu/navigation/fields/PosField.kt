/*
 * Backs the flow state's pos field with LocalRepository, so the selected reader and Bluetooth
 * device are kept outside MposFlowState. Each read rebuilds pos from the repository, and each
 * write stores it back.
 */
package com.mercadopago.mpos.fcu.navigation.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.navigation.flowState.MposFlowState
import com.mercadopago.mpos.fcu.navigation.flowState.Pos
import com.mercadopago.point.pos.PoiType

class PosField(private val deviceRepository: LocalRepository) : FlowFieldAccessor<MposFlowState> {
    override fun getValue(flowState: MposFlowState): Any? {
        val selectedDevice = Pos(
            deviceRepository.getReaderSelected(),
            deviceRepository.getDefaultBtDevice()
        )
        // A reader type of PoiType.UNKNOWN is reported as null. A read also overwrites
        // flowState.pos with the value it built.
        flowState.pos = if (selectedDevice.device == PoiType.UNKNOWN) null else selectedDevice
        return flowState.pos
    }

    override fun setValue(flowState: MposFlowState, value: Any?) {
        // A plain cast: a value that is not a Pos throws ClassCastException, while null clears
        // both repository entries.
        flowState.pos = value as Pos?
        val selectedDevice = flowState.pos?.device
        deviceRepository.setReaderSelected(selectedDevice)
        deviceRepository.setDefaultBtDevice(flowState.pos?.deviceSerialNumber)
    }
}
