/*
 * Extends the mpos payment presenter and delegates RemoteDataSource to mposDeviceListener, so
 * calls such as observe go to that object. It holds isEmvFlow and pendingPaymentResult for
 * subclasses to branch on. Before an API error or a timeout reaches the parent, it writes an error
 * code into the shared reverseRejectionMessages and rebuilds errorModel, so the model is already
 * updated when the parent runs. Starting the device listener forwards observed items to
 * onItemSelected. Resetting the flow only clears PaymentEventBus.
 */
package com.mercadopago.mpos.fcu.features.do_payment.ideal

import android.content.Context
import com.mercadopago.mpos.fcu.commons.RemoteDataSource
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.features.do_payment.presenter.MposDoPaymentPresenter
import com.mercadopago.mpos.fcu.features.error.errormessages.PosErrorMessages
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.helpers.HelperCallback
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.analytics.DoPaymentTrackingErrors
import com.mercadopago.payment.flow.fcu.module.payment.PaymentEventBus
import com.mercadopago.payment.flow.fcu.module.utils.dto.ErrorDialogData
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.views.DoPaymentViewMarker
import com.mercadopago.payment.flow.fcu.utils.PaymentErrorHandler
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLogger
import kotlinx.coroutines.launch

open class IdealMposDoPaymentPresenter(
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
    private val mposDeviceListener: RemoteDataSource,
    private val reverseRejectionMessages: PosErrorMessages
) : MposDoPaymentPresenter(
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
    deviceRepository
), RemoteDataSource by mposDeviceListener {

    /**
     * Defaults to false. Subclasses read it to choose the EMV branches for the pending result and
     * the timeout reversal flag.
     */
    var isEmvFlow: Boolean = false

    /**
     * Stays null until assigned. While it is null, showing the pending result draws nothing.
     */
    var pendingPaymentResult: ErrorDialogData? = null

    /**
     * API errors always count as inactive, so they get code 118.
     */
    override fun onPointApiError(pointApiError: PointApiError, forcedCvmCode: Long) {
        updateErrorModel(false, false)
        super.onPointApiError(pointApiError, forcedCvmCode)
    }

    /**
     * Timeouts count as active. A true reverseEvent gives 116 and a false one gives 117.
     */
    override fun onTimeout(currentEntryModes: Long) {
        updateErrorModel(true, reverseEvent)
        super.onTimeout(currentEntryModes)
    }

    override fun startDeviceListener() {
        // The observe call goes to the delegated mposDeviceListener with a null argument, and each
        // value handed to the lambda is passed to onItemSelected.
        scope.launch {
            observe(null) {
                onItemSelected(it)
            }
        }
    }

    override fun resetFlow() {
        // Replaces the parent's reset entirely without calling super, so only the event bus is
        // cleared.
        PaymentEventBus.clear()
    }

    // Picks the error message code for the reversal state and refreshes the error model
    private fun updateErrorModel(isActive: Boolean, reverseEvent: Boolean) {
        // Worked cases: (true, true) gives 116, (true, false) gives 117, and any call with
        // isActive false gives 118.
        reverseRejectionMessages.errorMessagesCode =
            when {
                isActive && reverseEvent -> 116
                isActive && !reverseEvent ->  117
                else -> 118
            }
        // Read after the code is written, so the model matches the code just chosen.
        errorModel = reverseRejectionMessages.getViewErrorModel()
    }
}
