/*
 * Stores the fee choice made on this screen and adjusts the rows before the user picks. On attach
 * it reads the payment data from the current flow state. When that data is IntegratorData, the
 * presenter dispatches itself as the visitor, and only the PDV case can hide the one-payment row.
 * It then wires click listeners on the rows. chooseFee tracks the selection, records who bears the
 * interest, rewrites the installment fields in the flow state and advances with next().
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.fee_from.presenter

import android.view.View
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.fee_from.activities.FeeFromActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.fee_from.analytics.FeeFromAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.fee_from.view.FeeFromView
import com.mercadopago.payment.flow.fcu.module.integrators.data.CommonIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorDataVisitable
import com.mercadopago.payment.flow.fcu.module.integrators.data.IstanbulIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.MainAppIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.PdvIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.IntegratorDataVisitor

import java.math.BigDecimal

class FeeFromPresenter(
    flowManager: FlowNavigator,
    val flowStateRepository: FlowStateRepository,
    val paymentRepository: LimitRepo,
    val analytics: FeeFromAnalytics,
    val sessionRepository: SessionInfoSource
) : ActionMvpPointPresenter<FeeFromView>(flowManager, flowStateRepository), IntegratorDataVisitor {

    override fun attachView(view: FeeFromView) {
        super.attachView(view)
        (flowStateRepository.getFieldValue(flowStateRepository.currentFlowState, Fields.PAYMENT_DATA) as? IntegratorData)?.accept(this)
        runView { setUpRows() }
    }

    fun chooseFee(chargeOf: String, installmentsOfOne: Boolean) {
        // installmentsOfOne takes priority over chargeOf. ("buyer", true) gives "one_payment" and
        // ("buyer", false) gives "buyer". Any other chargeOf value, not only "seller", gives
        // "seller".
        val typeFee = when {
            installmentsOfOne -> "one_payment"
            chargeOf == "buyer" -> "buyer"
            else -> "seller"
        }

        analytics.apply {
            path = "payment/fee/select"
            eventData = EventData().apply { this["type_fee"] = typeFee }
            trackEvent()
        }

        (paymentRepository as PaymentRepositoryImpl).setInterestInCharge(chargeOf)

        setField(Fields.INSTALLMENT_FROM, chargeOf)
        // Both installment fields are cleared first, so no previously stored plan survives a buyer
        // or seller choice. The one-payment branch then refills them.
        setField(Fields.AVAILABLE_INSTALLMENTS, null)
        setField(Fields.INSTALLMENTS, null)

        if (installmentsOfOne) {
            // A single installment covering the whole amount
            val amount = getField(Fields.AMOUNT) as? BigDecimal ?: BigDecimal.ZERO
            listOf(InstallmentCost(amount, amount, installments = 1))
                .also {
                    setField(Fields.AVAILABLE_INSTALLMENTS, it)
                    setField(Fields.INSTALLMENTS, it.first())
                }
        }

        // Called only after every field is written, so the following step sees the final values.
        next()
    }

    private fun setUpRows() {
        // Returns without doing anything when the view is detached or is not a FeeFromActivity,
        // which leaves the rows without click listeners.
        val activity = view as? FeeFromActivity ?: return
        with(activity.binding) {
            rowBuyer.setOnClickListener(activity)
            rowSeller.setOnClickListener(activity)
            rowOnePayment.setOnClickListener(activity)
        }
    }

    override fun visit(visitable: IntegratorDataVisitable) {
        // Double dispatch: the visitable calls back the visit method that matches its own type.
        visitable.accept(this)
    }

    override fun visitCommonIntegrator(visitable: CommonIntegratorData) = Unit

    override fun visitIstanbul(visitable: IstanbulIntegratorData) = Unit

    override fun visitMainApp(visitable: MainAppIntegratorData) = Unit

    override fun visitPDV(visitable: PdvIntegratorData) {
        // Null installments count as 0, so the row stays visible. With 3 installments the row is
        // hidden, and with 1 it stays visible.
        if ((visitable.installments?.toLong() ?: 0) > 1) {
            val view = view
            if (view != null) {
                (view as FeeFromActivity).binding.rowOnePayment.visibility = View.GONE
            }
        }
    }

    companion object {
        const val NO_SELECTION = 0
    }
}
