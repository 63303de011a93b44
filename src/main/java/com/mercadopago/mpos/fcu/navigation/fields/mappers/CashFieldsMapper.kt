/*
 * Supplies flow-engine field accessors for the cash-charge seller flow. Two ids are handled
 * locally, the cash service and the congrats splash flag, and any other id is passed to a
 * CommonFieldRegistry, which defaults to a new instance per mapper.
 */
package com.mercadopago.mpos.fcu.navigation.fields.mappers

import com.mercadopago.android.isp.point.commons.engine.field.CommonFieldRegistry
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldProvider
import com.mercadopago.mpos.fcu.navigation.fields.FieldsCash
import com.mercadopago.mpos.fcu.navigation.fields.ServiceCashField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.ShowedSplashCongratsField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class CashFieldsMapper(
    private val commonFields: CommonFieldRegistry = CommonFieldRegistry()
) : FlowFieldProvider {

    /**
     * Keyed by each enum's id() string, so a lookup must use exactly that string; accessors are
     * built once here and reused for every lookup on this mapper.
     */
    private val fields: Map<String, FlowFieldAccessor<FlowStateBase>> = mapOf(
        FieldsCash.CASH_SERVICE.id() to ServiceCashField(),
        Fields.SPLASH_CONGRATS.id() to ShowedSplashCongratsField()
    )

    override fun findField(fieldId: String): FlowFieldAccessor<FlowStateBase> {
        // An id found here shadows a common field with the same id; the cast on the fallback is
        // unchecked, so type mismatches surface only on use.
        return fields[fieldId] ?: commonFields.findField(fieldId) as FlowFieldAccessor<FlowStateBase>
    }
}
