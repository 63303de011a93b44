/*
 * Supplies field accessors to the flow engine by id, answering the DEVICE_FOUND id with
 * DeviceFoundFieldHandler and handing every other id to MposFieldsMapper.
 */
package com.mercadopago.android.isp.point.mpos.navigation.fields.mappers

import com.mercadopago.android.isp.point.mpos.navigation.fields.DeviceFoundFieldHandler
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldProvider
import com.mercadopago.mpos.fcu.navigation.fields.FieldsMpos
import com.mercadopago.mpos.fcu.navigation.fields.mappers.MposFieldsMapper

class MposFieldStepMapper(private val mposFieldMapper: MposFieldsMapper = MposFieldsMapper()) :
    FlowFieldProvider {

    private val fieldsById: Map<String, FlowFieldAccessor> = mapOf(
        FieldsMpos.DEVICE_FOUND.id() to DeviceFoundFieldHandler()
    )

    /**
     * The local map is checked first, so its entry wins over anything the wrapped mapper would
     * return for the same id.
     */
    override fun findField(fieldId: String): FlowFieldAccessor =
        fieldsById[fieldId] ?: mposFieldMapper.findField(fieldId)
}
