/*
 * Drives the refund start screen. On attach it tracks the view and stores the refund and its
 * amount in flow fields. When no refund was supplied, it asks the view to show the
 * insufficient-balance state instead. The continue click tracks an event, advances the flow, and
 * then tells the view to move on.
 */
package com.mercadopago.payment.flow.fcu.module.refund.presenter

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PresencialRefund
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.refund.analytics.RefundAnalytics
import com.mercadopago.payment.flow.fcu.module.refund.view.RefundView

open class PointRefundOperationPresenter(
    private val presencialRefund: PresencialRefund?,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    private val analytics: RefundAnalytics
) : ActionMvpPointPresenter<RefundView>(flowManager, flowStateRepository) {

    private fun trackRefundView() {
        analytics
            .trackRefundView(presencialRefund?.paymentId)
            .trackView()
    }

    /**
     * Order matters here: the event is tracked and next() advances the flow before the view is
     * told to go to its next step.
     */
    open fun onStartRefundClicked() {
        analytics.trackStartRefundEvent().trackEvent()
        next()
        view?.nextStep()
    }

    fun trackNetworkError() {
        analytics.trackNetworkError().trackView()
    }

    fun trackRefundInsufficientAmountView() {
        analytics.trackRefundInsufficientAmountView().trackView()
    }

    override fun attachView(view: RefundView) {
        super.attachView(view)

        // When presencialRefund is null, tracking and field setup are skipped and the view shows
        // the insufficient-balance state.
        presencialRefund?.let {
            trackRefundView()
            // AMOUNT is stored separately from the whole refund object, so later steps can read
            // the amount field directly.
            setField(Fields.AMOUNT, it.amount)
            setField(Fields.PRESENCIAL_REFUND, it)
        } ?: view.showInsufficientBalance()
    }
}
