/*
 * Flow action that records whether a device is already stored as the legacy flag, always enables
 * the ideal pairing flag, then continues the flow.
 */
package com.mercadopago.mpos.fcu.navigation.actions

import com.mercadopago.android.isp.point.commons.engine.field.CommonFields
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.mpos.fcu.navigation.fields.FieldsMpos
import com.mercadopago.payment.flow.fcu.engine.architecture.FlowActionBase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope

class SetupFlowFunctionAction(dispatcher: CoroutineDispatcher = Dispatchers.IO) :
    FlowActionBase(dispatcher = dispatcher) {

    override fun getName(): ActionId = ActionsMpos.SetupFlow

    override suspend fun execute() {
        coroutineScope {
            // A device already stored means the legacy pairing flow is in use
            val device = getFieldValue(FieldsMpos.DEVICE)
            // Only the presence of the device counts, so any non-null value yields true and a
            // missing one yields false.
            setFieldValue(CommonFields.IS_LEGACY, device != null)
            // Set to true whether or not a device exists.
            setFieldValue(FieldsMpos.IS_PAIRING_IDEAL_FLOW, true)
            // Runs after both fields are written.
            continueFlow()
        }
    }
}
