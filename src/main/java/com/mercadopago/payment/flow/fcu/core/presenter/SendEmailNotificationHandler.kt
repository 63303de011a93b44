/*
 * Serves as a callback for a notification request, with the integer mode fixed at construction
 * choosing the branch. In error mode it tracks the PointApiError at error level and logs it. It
 * then either posts the stored notification again when the status is 400 or 404, or restores the
 * regular layout and shows the email error screen. In result mode it reuses the returned
 * notification and passes it to the presenter's put request.
 */
package com.mercadopago.payment.flow.fcu.core.presenter

import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.payment.flow.fcu.core.activities.SendEmailActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.utils.tracker.FlowTracker
import com.mercadopago.payment.flow.fcu.core.vo.payments.Notification
import com.mercadopago.payment.flow.fcu.core.vo.tracking.TrackingEvent

// mode 0 handles a failed put request, any other mode handles the returned notification
class SendEmailNotificationHandler(
    val presenter: SendEmailPresenter,
    val notification: Notification,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                // Non-nullable cast: in mode 0 a null or any value other than a PointApiError
                // throws here.
                val error = data as PointApiError
                FlowTracker.sendFlowEvent(
                    TrackingEvent(
                        error = error,
                        level = "error",
                        eventName = "flow_notification_put_response",
                        userId = AuthenticationFacade.getUserId()
                    )
                )
                MposLogger.logError()
                // Notification not found or rejected: fall back to posting it
                if (error.status != null && listOf(400, 404).contains(error.status)) {
                    presenter.performPostNotificationRequest(notification)
                } else {
                    presenter.view?.showRegularLayout()
                    // The view must be a SendEmailActivity, or this cast throws.
                    presenter.view?.let { (it as SendEmailActivity).showEmailErrorScreen(error) }
                }
            }
            else -> {
                val response = data as Notification?
                if (response != null) {
                    presenter.sendEmailModel.trackNotificationResponse(response)
                    // For example, a response with collector id 123 goes out with 0, and its email
                    // and payment id are replaced by those of the notification given at
                    // construction.
                    response.collectorId = 0L
                    response.email = notification.email
                    response.paymentId = notification.paymentId
                    presenter.performPutNotificationRequest(response)
                }
            }
        }
    }
}
