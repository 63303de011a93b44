/*
 * Drives the QR payment screen. On attach it hides the seller notification, creates an order for
 * the flow's amount and cart, shows the returned QR code, then collects polling results into a
 * congrats collector. Cancelling tracks an analytics event, deletes the pay preference and either
 * hands the flow's integrator data to a visitor or finishes the view. Detaching shows the seller
 * notification again.
 */
package com.mercadopago.payment.flow.fcu.qr.payment

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.helpers.AmountHelper
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.repository.ResultError
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.repository.ResultSuccess
import com.mercadopago.payment.flow.fcu.qr.OrderData
import com.mercadopago.payment.flow.fcu.qr.QRPaymentMethodActivity
import com.mercadopago.payment.flow.fcu.qr.SellerNotification
import com.mercadopago.payment.flow.fcu.qr.payment.fragments.QRPaymentFragment
import java.io.IOException
import java.math.BigDecimal
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QRPaymentPresenter(
    private val qrPaymentModel: QRPaymentModel,
    private val analytics: QRPaymentAnalytics,
    private val flowStateRepository: FlowStateRepository,
    flowManager: FlowManager
) : ActionMvpPointPresenter<QRPaymentView>(flowManager, flowStateRepository) {
    /**
     * Read from flow state when the presenter is built; ZERO when the field is absent or not a
     * BigDecimal.
     */
    var amount: BigDecimal = getField(Fields.AMOUNT) as? BigDecimal ?: BigDecimal.ZERO
    private val exceptionHandler = QRPaymentExceptionHandler(CoroutineExceptionHandler.Key, this)


    override fun attachView(view: QRPaymentView) {
        super.attachView(view)
        SellerNotification.hideNotification()
        val cart = getField(Fields.CART) as? Cart ?: Cart()
        // Order creation runs in the presenter scope under the exception handler. On success the
        // QR is shown on the main thread before polling starts. IOException or TimeoutException
        // errors show the network error key, and any other ResultError shows the generic key.
        scope.launch(exceptionHandler) {
            val result = qrPaymentModel.createOrder(amount, cart)
            if (result is ResultSuccess<*>) {
                val orderData = result.data!! as OrderData
                withContext(Dispatchers.Main) {
                    getView()?.showQrCode(orderData.qrData, orderData.externalReference)
                }
                // Polling is keyed by the created order's orderId, userId and externalReference.
                // Each result goes to a collector that holds this presenter.
                qrPaymentModel.pollingForCongratsInfo(orderData.orderId, orderData.userId, orderData.externalReference)
                    .collect(QRPaymentCongratsCollector(this@QRPaymentPresenter))
            } else if (result is ResultError && (result.exception is IOException || result.exception is TimeoutException)) {
                (getView() as QRPaymentFragment?)?.showError("QR_NETWORK_ERROR")
            } else if (result is ResultError) {
                (getView() as QRPaymentFragment?)?.showError("QR_GENERIC_ERROR")
            }
        }
        // Kotlin == uses BigDecimal.equals, which also compares scale, so an amount of 0.00 does
        // not take this fallback.
        if (amount == BigDecimal.ZERO) {
            // Falls back to the amount passed in the activity extras.
            runView {
                val fragment = this as QRPaymentFragment
                // The value is read through AmountHelper from the hosting
                // QRPaymentMethodActivity's intent extras.
                fragment.presenter.amount = AmountHelper.getAmount((fragment.requireActivity() as QRPaymentMethodActivity).intent.extras)
            }
        }
    }

    fun cancelPayment() {
        analytics.path = "payment/qr/cancel_modal"
        analytics.trackEvent()
        // The preference deletion is launched without being awaited, so the lines below run at
        // once.
        scope.launch {
            qrPaymentModel.repository.deletePayPreference(qrPaymentModel.payPreferenceId)
        }
        // Only IntegratorData in the current flow state gets the visitor; anything else, or null,
        // finishes the view.
        val data = flowStateRepository.getFieldValue(flowStateRepository.currentFlowState, Fields.PAYMENT_DATA) as? IntegratorData
        if (data != null) {
            data.accept(QRPaymentIntegratorVisitor(this))
        } else {
            getView()?.finishView()
        }
    }

    override fun detachView(isFinishing: Boolean) {
        super.detachView(isFinishing)
        // Restores the notification hidden in attachView.
        SellerNotification.showNotification()
    }
}
