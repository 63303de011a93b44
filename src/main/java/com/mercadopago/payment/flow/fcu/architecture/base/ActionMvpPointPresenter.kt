/*
 * Base presenter that drives navigation and reads or writes flow fields for screens that can show
 * errors. It takes the repository's initial flow state as its working state; setField, getField,
 * clearFields, cart and the integrator helpers all go through that state, while next hands it to
 * FlowNavigator.executeAction. nextStep navigates with a separate, lazily created empty state, and
 * setDataField and getDataFieldOrNull bypass this presenter's state in favour of the shared
 * DefaultFlowStateAccess. The back-press check installs an abort listener only for integrator
 * flows that enable it.
 */
package com.mercadopago.payment.flow.fcu.architecture.base

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FieldId
import com.mercadopago.payment.flow.fcu.architecture.FieldData
import com.mercadopago.payment.flow.fcu.architecture.FlowStateAccess
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorActivityConfig
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.utils.isIntegratorBackEventEnabled
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart

abstract class ActionMvpPointPresenter<V : ErrorDisplayView> constructor(
    val flowManager: FlowNavigator,
    private val flowStateRepository: FlowStateRepository,
    lifecycleOwner: LifecycleOwner? = null
) : MvpPointPresenter<V>(lifecycleOwner) {

    /**
     * Starts as the repository's initial state; it is a var, so replacing it redirects every later
     * field read, write and next call.
     */
    var flowState: FlowStateBase = flowStateRepository.initialFlowState

    /**
     * Created empty on first access and never filled by setField, which writes to flowState only.
     */
    val newFlowState: FlowStateBase by lazy { FlowStateBase() }

    /**
     * With no attached view nothing navigates; an error carrying flowState's hash code is tracked
     * instead.
     */
    open fun next(bundle: Bundle? = null, flags: Int = 0) {
        view?.run { flowManager.executeAction(this, bundle, flags, flowState) }
            ?: AppMonitoring.errorTracking.trackError("View is null in next. FlowStateId: ${flowState.hashCode()}")
    }

    fun nextStep(bundle: Bundle? = null, flags: Int = 0) {
        view?.run { flowManager.executeAction(this, bundle, flags, newFlowState) }
            ?: AppMonitoring.errorTracking.trackError("View is null in next. FlowStateId: ${flowState.hashCode()}")
    }

    fun getIntentResetFlags(flowId: Int): Intent? = flowManager.buildResultIntent(flowId, null)

    fun getIntent(flowId: Int): Intent? = flowManager.createIntent(flowId)

    /**
     * Falls back to a new empty Cart when the field is unset or holds another type; the fallback
     * is not stored.
     */
    val cart: Cart
        get() = (getField(Fields.CART) as? Cart) ?: Cart()

    fun setField(fieldId: FieldId, value: Any? = null) {
        flowStateRepository.setFieldValue(this.flowState, fieldId, value)
    }

    /**
     * Fields are cleared in order by writing null; if the repository throws NullPointerException
     * for one, false is written instead, and any other exception stops the loop.
     */
    fun clearFields(vararg fieldIds: FieldId) {
        fieldIds.forEach { fieldId ->
            try {
                setField(fieldId)
            } catch (e: NullPointerException) {
                setField(fieldId, false)
            }
        }
    }

    fun getField(fieldId: FieldId): Any? =
        flowStateRepository.getFieldValue(flowState, fieldId)

    fun getFlowEngineErrorIntent(): Intent? {
        val errorConfig = ErrorActivityConfig().apply {
            kind = ErrorConfig.ErrorKind.FLOW_ENGINE_ERROR.toString()
        }

        // Returns null when buildResultIntent does; otherwise the intent carries an errorCfg of
        // kind FLOW_ENGINE_ERROR.
        return flowManager.buildResultIntent(42, null)?.apply {
            putExtra("errorCfg", errorConfig)
        }
    }

    /**
     * Returns true only when isIntegratorBackEventEnabled yields true, and only then registers the
     * listener as a side effect; every other case returns false without a listener.
     */
    override fun isBackPressedEventEnabled(): Boolean {
        return getIntegratorPaymentData()
            .isIntegratorBackEventEnabled()
            .takeIf { it }
            ?.also {
                setOnPointBackPressedEvent(object : BackPressedListener {
                    override fun actionBackPressed() {
                        val resultMap = mapOf(
                            "payment_rejected_error" to "FAILED",
                            "payment_rejected_error_reason" to "USER_ABORTED"
                        )
                        // Integrator data is read again at press time, so it reflects the field's
                        // value at that moment.
                        view?.onCustomError(resultMap, getIntegratorPaymentData())
                    }
                })
            } ?: false
    }

    fun getIntegratorPaymentData(): IntegratorData? {
        return getField(Fields.PAYMENT_DATA) as? IntegratorData
    }

    fun isIntegrationFlow(): Boolean {
        return getIntegratorPaymentData() != null
    }

    /**
     * Writes to the final state captured by DefaultFlowStateAccess rather than to flowState, so
     * getField sees these values only if both refer to the same object.
     */
    fun <T> setDataField(data: FieldData, value: T?) {
        val access = FlowStateAccess.DefaultFlowStateAccess
        access.flowStateRepository.setFieldValue(access.flowState, data.field, value)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getDataFieldOrNull(data: FieldData): T? {
        val access = FlowStateAccess.DefaultFlowStateAccess
        return access.flowStateRepository.getFieldValue(access.flowState, data.field) as T?
    }
}
