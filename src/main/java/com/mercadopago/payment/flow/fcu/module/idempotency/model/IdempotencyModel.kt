/*
 * Wraps payment posting, clearing of stored reversal state and flow tracking for the idempotency
 * retry screen. postPayment asks the visitor provider for a visitor built around the payment use
 * case and the request parameters. It lets that visitor visit the integrator data when some is
 * given, then invokes the visitor's useCaseInvoke and returns its ApiResult. removeReversalTrxId
 * clears two separate stored reversal values, and trackData forwards events to FlowTracker.
 */
package com.mercadopago.payment.flow.fcu.module.idempotency.model

import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.utils.PreferenceHelper
import com.mercadopago.payment.flow.fcu.core.utils.tracker.FlowTracker
import com.mercadopago.payment.flow.fcu.core.vo.payments.PostPaymentForm
import com.mercadopago.payment.flow.fcu.core.vo.tracking.TrackingEvent
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase
import com.mercadopago.payment.flow.fcu.helpers.PaymentHelper
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.provider.IntegratorVisitorProvider
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.provider.ModelVisitorProvider
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult

internal open class IdempotencyModel(
    private val paymentUseCase: PaymentUseCase,
    private val reversalsHelper: PaymentHelper,
    internal val visitorProvider: IntegratorVisitorProvider = ModelVisitorProvider()
) {

    suspend fun postPayment(
        productId: String?,
        profileId: String?,
        txId: String?,
        paymentForm: PostPaymentForm?,
        ignoreVirtualTerminal: Boolean,
        data: IntegratorData? = null,
        doNotCheckDuplicates: Boolean
    ): ApiResult {
        // The visit happens inside also, before useCaseInvoke is read and invoked, so integrator
        // data reaches this visitor before the request runs; null data skips the visit.
        return visitorProvider
            .getIdempotencyModelVisitor(
                paymentUseCase,
                productId,
                profileId,
                txId,
                paymentForm,
                ignoreVirtualTerminal,
                doNotCheckDuplicates
            ).also {
                data?.let { integratorData ->
                    it.visit(integratorData)
                }
            }.useCaseInvoke.invoke()
    }

    /**
     * Requires the helper's repository to be PaymentRepositoryImpl backed by
     * PreferencesDataSourceImpl; any other implementation makes these casts throw
     * ClassCastException.
     */
    fun removeReversalTrxId() {
        // Reset the stored timestamp of the last reversal
        ((reversalsHelper.paymentRepository as PaymentRepositoryImpl).paymentSettingsDataSource as PreferencesDataSourceImpl)
            .putLong(0L, "last_reverse_timestamp")

        PreferenceHelper.defaultPreferences.let {
            it.edit().let { editor ->
                editor.remove("reversal_trx_ids")
                // apply commits the removal in memory at once and writes it to disk
                // asynchronously.
                editor.apply()
            }
        }
    }

    fun trackData(trackingFlowData: TrackingEvent) {
        FlowTracker.sendFlowEvent(trackingFlowData)
    }
}
