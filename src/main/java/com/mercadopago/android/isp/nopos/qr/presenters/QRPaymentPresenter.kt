/*
 * Runs a QR payment screen. Attaching a view hides the seller notification, creates an order for
 * the stored amount and cart, shows the returned QR data, then collects a polling flow and sends
 * each result to the congrats screen or an error screen. Failures not handled inline reach a
 * shared coroutine exception handler that records them and shows a generic error. Detaching shows
 * the notification again. Cancelling tracks the event, deletes the payment preference in the
 * background, and either hands control to an integrator visitor or finishes the view.
 */
package com.mercadopago.android.isp.nopos.qr.presenters

import com.google.android.gms.internal.mlkit_vision_face.G4
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.mercadopago.android.isp.nopos.qr.analytics.QrAnalyticsEvents
import com.mercadopago.android.isp.nopos.qr.models.QRPaymentModel
import com.mercadopago.android.isp.nopos.qr.usecase.GetInitiativeInteroperabilityUseCase
import com.mercadopago.android.isp.nopos.qr.views.QRPaymentView
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.repository.DataResult2
import com.mercadopago.payment.flow.fcu.qr.SellerNotification
import com.mercadopago.payment.flow.fcu.qr.payment.FlowTypeQr
import com.mercadopago.payment.flow.fcu.qr.payment.MethodQr
import com.mercadopago.payment.flow.fcu.utils.exceptions.NotStatusSupportedException
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import java.io.IOException
import java.math.BigDecimal
import java.util.concurrent.TimeoutException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QRPaymentPresenter(
    private val qrPaymentModel: QRPaymentModel,
    val analytics: QrAnalyticsEvents,
    private val flowStateRepository: FlowStateRepository,
    private val getInitiativeInteroperabilityUseCase: GetInitiativeInteroperabilityUseCase,
    flowManager: FlowNavigator
) : ActionMvpPointPresenter<QRPaymentView>(flowManager, flowStateRepository) {

    private val exceptionHandler = PaymentExceptionHandler(this)
    /**
     * Read once from flow state when the presenter is built; a missing value or one that is not a
     * BigDecimal becomes zero.
     */
    var amount = (getField(Fields.AMOUNT) as? BigDecimal) ?: BigDecimal.ZERO

    /**
     * Stays false until the coroutine started by checkInteroperability finishes.
     */
    var interoperabilityEnabled = false

    override fun detachView(finishing: Boolean) {
        super.detachView(finishing)
        // Pairs with the hideNotification call in attachView, so the notification is hidden only
        // while a view is attached.
        SellerNotification.showNotification()
    }

    override fun attachView(view: QRPaymentView) {
        super.attachView(view)
        SellerNotification.hideNotification()

        // A missing field or a value of another type falls back to a new empty Cart.
        val cart = getField(Fields.CART) as? Cart ?: Cart()

        // The handler also receives anything thrown here, such as checkNotNull failing on a
        // success result whose data is null.
        scope.launch(exceptionHandler) {
            when (val result = qrPaymentModel.createOrder(amount, cart)) {
                is DataResult2.Success2 -> {
                    val orderResponse = checkNotNull(result.data)
                    val externalReference = orderResponse.externalReference
                    // The QR is shown on the main dispatcher before polling starts, so the user
                    // can scan it while results arrive.
                    withContext(Dispatchers.Main) {
                        this@QRPaymentPresenter.view?.showMessage(orderResponse.qrData, orderResponse.kind)
                    }
                    // Emissions are handled in order; an Error emission shows the timeout screen.
                    qrPaymentModel.pollingForCongratsInfo(orderResponse).collect {
                        when (it) {
                            is DataResult2.Error -> this@QRPaymentPresenter.view?.showErrorScreen("QR_TIMEOUT_ERROR")
                            is DataResult2.Success2 -> {
                                val paymentQr = it.data
                                // Only the exact status "approved" leads to congrats. Any other
                                // status goes to the generic error screen; a null payload gives
                                // the message "status: null".
                                if (paymentQr?.status == "approved") {
                                    this@QRPaymentPresenter.view?.navigateToCongrats(paymentQr, FlowTypeQr.LEGACY, MethodQr.POLLING)

                                    // The scanned event is tracked after navigation is requested.
                                    analytics.apply {
                                        setPath("payment/qr/scanned")
                                        setEventData(EventData().also { data -> data.set("is_scanned", true) })
                                        trackApp()
                                    }
                                } else {
                                    val status = paymentQr?.status.toString()
                                    this@QRPaymentPresenter.view?.showErrorScreen(NotStatusSupportedException("status: $status"), "QR_GENERIC_ERROR")
                                }
                            }
                        }
                    }
                }
                is DataResult2.Error -> {
                    // IOException and TimeoutException show the network error screen without the
                    // exception; any other failure is passed to the generic error screen.
                    when (val error = result.failure) {
                        is IOException,
                        is TimeoutException -> this@QRPaymentPresenter.view?.showErrorScreen("QR_NETWORK_ERROR")
                        else -> this@QRPaymentPresenter.view?.showErrorScreen(error, "QR_GENERIC_ERROR")
                    }
                }
            }
        }

        // This check runs right after the launch above and does not wait for the order result.
        if(amount == BigDecimal.ZERO) {
            runView { it.clearPassword() }
        }

    }

    // Reports uncaught errors of the order flow and shows the generic error screen.
    private class PaymentExceptionHandler(val presenter: QRPaymentPresenter) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // The original exception becomes the cause of the message shown to the view, while
            // error tracking receives the raw exception.
            val errorMessage = Exception("Unknown error during QR's createOrder", exception)
            AppMonitoring.errorTracking.addCustomError(exception)
            presenter.view?.showErrorScreen(errorMessage, "QR_GENERIC_ERROR")
        }
    }

    fun cancelQrPayment() {
        analytics.setPath("payment/qr/cancel_modal")
        analytics.trackEvent()

        // The deletion is not awaited, so the branch below runs without waiting for it.
        scope.launch {
            val cashierId = qrPaymentModel.cashierId
            qrPaymentModel.qrPaymentRepository.deletePaymentPreference(cashierId)
        }

        // IntegratorData accepts a visitor built with this presenter; any other result, including
        // null, finishes the view.
        when (val paymentData = G4.c(flowStateRepository, Fields.PAYMENT_DATA)) {
            is IntegratorData -> paymentData.accept(QrPaymentIntegratorVisitor(presenter = this))
            else -> view?.finishView()
        }
    }

    fun checkInteroperability() {
        scope.launch {
            // The use case result is stored when its coroutine completes.
            interoperabilityEnabled = getInitiativeInteroperabilityUseCase()
        }
    }
}
