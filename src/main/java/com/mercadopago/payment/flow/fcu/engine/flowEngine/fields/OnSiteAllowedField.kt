/*
 * Read-only view of the selected payment method's onSiteAllowed flag, defaulting to false when no
 * method or flag is present; writes are discarded.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class OnSiteAllowedField: FlowFieldAccessor<FlowStateBase> {
    override fun getValue(state: FlowStateBase): Any? {
        return state.paymentMethodSelected?.onSiteAllowed ?: false
    }

    override fun setValue(state: FlowStateBase, value: Any?) {
        //no se pisa
    }
}
