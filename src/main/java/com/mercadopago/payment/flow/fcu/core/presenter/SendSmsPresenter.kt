/*
 * Runs the SMS notification screen for a finished payment. On attach it pre-fills the phone from
 * the notification suggestion in the current flow state. sendSms validates a typed number, builds
 * the notification and sends it in a coroutine, reporting acceptance, success or failure to the
 * view. buildNotificationInfo reads the flow state again on each call. Several methods cast the
 * view to SendSmsActivity, so the attached view has to be that activity.
 */
package com.mercadopago.payment.flow.fcu.core.presenter

import androidx.lifecycle.LifecycleOwner
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.activities.SendSmsActivity
import com.mercadopago.payment.flow.fcu.core.analytics.AnalyticsTracker
import com.mercadopago.payment.flow.fcu.core.model.NotificationSmsModel
import com.mercadopago.payment.flow.fcu.core.view.ProgressLayoutHost
import com.mercadopago.payment.flow.fcu.core.vo.SendSmsData
import com.mercadopago.payment.flow.fcu.core.vo.payments.Notification
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.core.vo.sms.SmsNotification
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.utils.network.onError
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.validators.PhoneProcessor
import kotlinx.coroutines.launch

open class SendSmsPresenter(
    val phoneProcessor: PhoneProcessor,
    val sendSmsModel: NotificationSmsModel,
    val analytics: AnalyticsTracker,
    val flowStateRepository: FlowStateRepository,
    lifecycleOwner: LifecycleOwner? = null
) : MvpPointPresenter<ProgressLayoutHost>(lifecycleOwner) {

    /**
     * Set by attachView when a suggested phone exists and cleared by resetPhoneAutofill; while it
     * is true, sendSms skips validation.
     */
    var phoneAutoFilled: Boolean = false
    /**
     * Becomes true only after a successful send and is never cleared here.
     */
    var notificationPending = false

    /**
     * Each value is null when its flow-state field is missing or has another type; identifier and
     * phone both come from the notification suggestion.
     */
    fun buildNotificationInfo(): SendSmsData {
        val paymentId =
            flowStateRepository.getFieldValue(flowStateRepository.currentFlowState, Fields.PAYMENT_RESPONSE).let {
                (it as? PaymentPostResponse)?.paymentId
            }
        val notificationIdentifier =
            flowStateRepository.getFieldValue(flowStateRepository.currentFlowState, Fields.NOTIFICATION).let {
                (it as? Notification)?.notificationSuggestion?.identifier
            }
        val phoneNumber =
            flowStateRepository.getFieldValue(flowStateRepository.currentFlowState, Fields.NOTIFICATION).let {
                (it as? Notification)?.notificationSuggestion?.phoneNumber
            }
        return SendSmsData(
            paymentId = paymentId,
            notificationPhoneNumber = phoneNumber,
            notificationIdentifier = notificationIdentifier
        )
    }

    final override fun attachView(view: ProgressLayoutHost) {
        super.attachView(view)
        // The view is attached through super first; only a non-null, non-empty suggested phone is
        // pushed to it and marks the phone as auto-filled.
        buildNotificationInfo().notificationPhoneNumber?.takeIf { it.isNotEmpty() }?.run {
            phoneAutoFilled = true
            runView { it.setPhone(this) }
        }
    }

    /**
     * Any status other than "PASS" or "FAIL" does nothing.
     */
    fun sendSms(phoneNumber: String) {
        // An auto-filled phone number is accepted without validation
        val status =
            if (phoneAutoFilled) {
                "PASS"
            } else {
                phoneProcessor.process(phoneNumber)
                phoneProcessor.phoneInfo.result.status
            }

        if (status == "PASS") {
            getView()?.showProgress()
            val countryCode = sendSmsModel.countryPhoneCode
            val notificationIdentifier = buildNotificationInfo().notificationIdentifier
            // A missing payment id is sent as the string "null", because toString is called on a
            // nullable value.
            val paymentId = buildNotificationInfo().paymentId.toString()
            val smsNotification = SmsNotification(
                countryCode = countryCode,
                phoneNumber = phoneNumber,
                paymentId = paymentId,
                sellerWalletEmail = "",
                notificationIdentifier = notificationIdentifier
            )
            // The view is told the SMS was accepted before the request runs; the outcome arrives
            // later through sentSuccess or sentFail.
            runView { it.acceptSms() }
            scope.launch {
                val result = sendSmsModel.sendSms(smsNotification)
                result.onSuccess {
                    runView { it.sentSuccess() }
                    notificationPending = true
                }
                result.onError {
                    runView { it.sentFail() }
                }
            }
        } else if (status == "FAIL") {
            getView()?.run {
                // Shows the validator's message and digit limit from the same result that produced
                // "FAIL".
                val phoneInfo = phoneProcessor.phoneInfo.result
                (this as SendSmsActivity).showInputState(phoneInfo.message, phoneInfo.limitDigit, true)
            }
        }
    }

    fun formatPhoneNumber(phoneNumber: String): String {
        // With country code "12" and input "34 56", this builds "+1234 56" and then removes every
        // space, giving "+123456".
        val phone = "+%s%s".format(sendSmsModel.countryPhoneCode, phoneNumber)
        return phone.replace(" ", "", false)
    }

    /**
     * Returns false after clearing an auto-filled number and resetting the input, and true when
     * nothing was auto-filled.
     */
    fun resetPhoneAutofill(): Boolean {
        if (phoneAutoFilled) {
            phoneAutoFilled = false
            getView()?.run {
                val activity = this as SendSmsActivity
                activity.binding.phoneNumberInput.setMainText("")
                activity.resetInput()
            }
            return phoneAutoFilled
        }
        return true
    }

    fun trackSmsInvoiceView(mode: String?, sdk: String) {
        val paymentId = buildNotificationInfo().paymentId
        analytics.path = "payment/congrats/sms/invoice"
        val eventData = EventData()
        // A missing payment id is tracked as an empty string.
        eventData["payment_id"] = paymentId?.toString() ?: ""
        // Maps the payment origin to the tracked payment method
        val paymentMethod =
            when (mode) {
                "cashCharge" -> "cashCharge"
                "share_social" -> "link"
                // A null mode is tracked as "mpos", "share_social" as "link", and any other mode
                // unchanged.
                null -> "mpos"
                else -> mode
            }
        eventData["payment_method"] = paymentMethod
        eventData["sdk"] = sdk
        analytics.setEventData(eventData)
        analytics.trackView()
    }
}
