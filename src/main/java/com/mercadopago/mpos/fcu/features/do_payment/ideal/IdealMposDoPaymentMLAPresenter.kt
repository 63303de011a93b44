/*
 * Reuses the parent presenter with every dependency forwarded unchanged, and changes three steps
 * depending on whether the flow is EMV. It draws a pending result itself only in the EMV flow. It
 * sets the reversal flag before a timeout so the parent picks the matching error code. Before the
 * EMV step runs, it checks for an inserted card. When no card is present, it skips the parent's
 * EMV handling and moves straight to the next step with a reversal requested.
 */
package com.mercadopago.mpos.fcu.features.do_payment.ideal

import android.content.Context
import com.mercadopago.mpos.fcu.commons.RemoteDataSource
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.features.error.errormessages.PosErrorMessages
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.helpers.HelperCallback
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.analytics.DoPaymentTrackingErrors
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.views.DoPaymentViewMarker
import com.mercadopago.payment.flow.fcu.utils.PaymentErrorHandler
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLogger
import kotlinx.coroutines.launch

class IdealMposDoPaymentMLAPresenter(
    model: DoPaymentViewMarker,
    connectionInteractor: ConnectionInteractor,
    tracker: HelperCallback,
    sessionRepository: SessionInfoSource,
    paymentRepository: LimitRepo,
    context: Context,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    analytics: DoPaymentTrackingErrors,
    paymentLogger: PaymentLogger,
    notifyRejectionUseCase: PaymentErrorHandler,
    deviceRepository: LocalRepository,
    mposDeviceListener: RemoteDataSource,
    reverseRejectionMessages: PosErrorMessages
) : IdealMposDoPaymentPresenter(
    model,
    connectionInteractor,
    tracker,
    sessionRepository,
    paymentRepository,
    context,
    flowManager,
    flowStateRepository,
    analytics,
    paymentLogger,
    notifyRejectionUseCase,
    deviceRepository,
    mposDeviceListener,
    reverseRejectionMessages
) {

    /**
     * In the EMV flow, NFC is enabled and the result view prepared before the pending result is
     * drawn. A null pendingPaymentResult draws nothing. Outside EMV, the parent handles it.
     */
    override fun showPendingResult(){
        if (isEmvFlow) {
            enableNfc()
            prepareResultView()
            pendingPaymentResult?.let { runView(DoPaymentViewUpdater(it)) }
        } else super.showPendingResult()
    }

    override fun onTimeout(currentEntryModes: Long) {
        // This must run before super, because the parent's onTimeout passes reverseEvent to
        // updateErrorModel. An EMV timeout gives false and so code 117; any other timeout gives
        // true and so code 116.
        reverseEvent = !isEmvFlow
        super.onTimeout(currentEntryModes)
    }

    override fun executeFncEmv(vararg params: List<Any?>) {
        // Runs on the presenter's coroutine scope, so the card check and what follows happen
        // asynchronously.
        scope.launch {
            if (connectionInteractor.isCardInserted()) {
                super.executeFncEmv(*params)
            } else {
                // Without an inserted card, only the first list is read. Its elements are expected
                // in this order: payment ids, a field id, then a field type.
                val paramsLocal = params.first() ?: emptyList()
                val (paymentIds , fieldId , fieldType) = paramsLocal
                // Each cast throws ClassCastException if the element has a different type.
                paymentIds as Long
                fieldId as String
                // Requests a reversal (true) and passes the field type as the second argument, in
                // place of running the parent's EMV step.
                onNextStepAfterPayment(true, fieldType as String, null, false)
            }
        }
    }
}
