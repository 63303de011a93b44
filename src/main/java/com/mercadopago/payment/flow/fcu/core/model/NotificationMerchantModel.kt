/*
 * Merchant variant of NotificationModel that posts notifications with the logged-in user's email
 * as the second argument, where the base class passes null. It builds the copy the same way as the
 * base class and tracks the request before posting. All three tracking overrides use the activity
 * "flow_notification_merchant_response". Error events differ from the other two by category
 * "error", and request and response events differ only by their JSON payload.
 */
package com.mercadopago.payment.flow.fcu.core.model

import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.utils.tracker.FlowTracker
import com.mercadopago.payment.flow.fcu.core.vo.payments.Notification
import com.mercadopago.payment.flow.fcu.core.vo.tracking.TrackingEvent
import com.mercadopago.payment.flow.fcu.domain.repositories.NotificationRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.NotificationUseCase

internal class NotificationMerchantModel (notificationUseCase: NotificationUseCase) :
    NotificationModel(notificationUseCase) {

    override suspend fun sendNotification(notification: Notification): Any? {
        // Only the payment id and identifier are copied into a fresh Notification, and the
        // caller's object is left unmodified. Any other field of the input is not sent.
        val notificationCopy = Notification()
        notificationCopy.paymentId = notification.paymentId
        // Falls back to 1L when there is no user id, the same value as the base class's
        // DEFAULT_LONG, written here as a literal.
        notificationCopy.collectorId = AuthenticationFacade.getUserId()?.toLong() ?: 1L
        notificationCopy.identifier = notification.identifier

        // The request event is sent before the post, so it is recorded even when the post fails.
        trackNotificationRequest(notificationCopy)

        // Needs the post use case's repository to be a NotificationRepositoryImpl, or the cast
        // throws. The repository's result is returned unchanged.
        return (notificationUseCase.postNotificationUseCase.notificationRepository as NotificationRepositoryImpl).postNotification(
            notificationCopy, AuthenticationFacade.getEmail()
        )
    }

    override fun trackNotificationError(error: PointApiError) {
        FlowTracker.sendFlowEvent(
            TrackingEvent(
                error = error,
                category = "error",
                activity = "flow_notification_merchant_response",
                userId = AuthenticationFacade.getUserId()
            )
        )
    }

    /**
     * Attaches the trimmed copy as JSON, not the caller's original notification.
     */
    override fun trackNotificationRequest(notificationCopy: Notification) {
        FlowTracker.sendFlowEvent(
            TrackingEvent(
                category = "info",
                activity = "flow_notification_merchant_response",
                userId = AuthenticationFacade.getUserId()
            ).apply { withJSONData(notificationCopy) }
        )
    }

    override fun trackNotificationResponse(notificationCopy: Notification) {
        FlowTracker.sendFlowEvent(
            TrackingEvent(
                category = "info",
                activity = "flow_notification_merchant_response",
                userId = AuthenticationFacade.getUserId()
            ).apply { withJSONData(notificationCopy) }
        )
    }
}
