/*
 * Settles the payment attempt id and then runs the callback once per visit, for every data kind.
 * For common data it compares the incoming attempt with the one stored in preferences. A stored
 * attempt is deleted remotely first when none comes in; otherwise a non-zero incoming attempt is
 * stored. The deletion path runs in the given scope, so the callback fires later there, while all
 * other paths call it synchronously. The repository must be a PaymentRepositoryImpl backed by
 * PreferencesDataSourceImpl, or the casts throw.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.visitor

import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.module.integrators.data.CommonIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.IstanbulIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.MainAppIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.PdvIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.newintegratorspayment.model.NewIntegratorsPaymentModel
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.utils.network.fold

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NewIntegratorPaymentVisitor(
    private val scope: CoroutineScope,
    private val paymentRepository: LimitRepo,
    private val newIntegratorsPaymentModel: NewIntegratorsPaymentModel,
    private val callback: () -> Unit
) : BaseIntegratorVisitor() {

    private fun continueFlow(data: CommonIntegratorData) {
        // Stores the incoming attempt only when it is present and non-zero; a 0 or null attempt
        // leaves the stored value unchanged.
        data.paymentAttempt?.takeIf { it != 0L }?.let { attempt ->
            (paymentRepository as PaymentRepositoryImpl).setPaymentAttempt(attempt)
        }
        callback.invoke()
    }

    private fun deleteAttempt(paymentAttempt: Long, data: CommonIntegratorData) {
        // The flow continues whether the delete succeeds or fails; only success clears the stored
        // attempt first.
        scope.launch {
            newIntegratorsPaymentModel.deleteAttempt(
                paymentAttempt
            ).fold(
                { response ->
                    (paymentRepository as PaymentRepositoryImpl).setPaymentAttempt(null)
                    continueFlow(data)
                },
                {
                    continueFlow(data)
                }
            )
        }
    }

    override fun visitCommonIntegrator(visitable: CommonIntegratorData) {
        // stored attempt id, 0 when there is none
        val attemptId = ((paymentRepository as PaymentRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .getLong("payment_attempt", 0L)
        // For example, stored 55 with incoming null deletes 55, while incoming 77 stores 77.
        // Incoming 0 stores nothing but still continues.
        if (visitable.paymentAttempt == null && attemptId != 0L) {
            deleteAttempt(attemptId, visitable)
        } else {
            continueFlow(visitable)
        }
    }

    override fun visitIstanbul(visitable: IstanbulIntegratorData) {
        callback.invoke()
    }

    override fun visitMainApp(visitable: MainAppIntegratorData) {
        callback.invoke()
    }

    override fun visitPDV(visitable: PdvIntegratorData) {
        callback.invoke()
    }
}
