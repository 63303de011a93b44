/*
 * Sends payment notifications to a NotificationRepositoryImpl reached through the use case's
 * repositories and records FlowTracker events around them. sendNotification first builds a reduced
 * copy with the current user as collector. It then calls the overridable trackNotificationRequest
 * and posts the copy with null as the second argument. putNotification sends the notification as
 * given, keyed by its payment id string. The open tracking hooks let subclasses change the event
 * categories and activity names while sendNotification keeps the same order.
 */
package com.mercadopago.payment.flow.fcu.core.model

import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.utils.tracker.FlowTracker
import com.mercadopago.payment.flow.fcu.core.vo.payments.Notification
import com.mercadopago.payment.flow.fcu.core.vo.tracking.TrackingEvent
import com.mercadopago.payment.flow.fcu.domain.repositories.NotificationRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.usecases.notification.NotificationUseCase

open class NotificationModel(val notificationUseCase: NotificationUseCase) {

    companion object {
        /**
         * Collector id used when AuthenticationFacade has no user id.
         */
        const val DEFAULT_LONG = 1L
    }

    /**
     * Copies only paymentId and identifier, so the caller's notification is never modified. For
     * example, a user id of "123" gives collectorId 123, and no user id gives 1.
     */
    open suspend fun sendNotification(notification: Notification): Any? {
        val notificationCopy = Notification()
        notificationCopy.paymentId = notification.paymentId
        notificationCopy.collectorId = AuthenticationFacade.getUserId()?.toLong() ?: DEFAULT_LONG
        notificationCopy.identifier = notification.identifier

        // Calls the overridable hook, so a subclass's tracking runs even when the subclass keeps
        // this method.
        trackNotificationRequest(notificationCopy)

        // The cast throws ClassCastException unless the post use case holds a
        // NotificationRepositoryImpl.
        return (notificationUseCase.postNotificationUseCase.notificationRepository as NotificationRepositoryImpl)
            .postNotification(notificationCopy, null)
    }

    /**
     * Not open and builds no copy, so the full notification is tracked and sent, with its own
     * collectorId.
     */
    suspend fun putNotification(notification: Notification): Any? {
        FlowTracker.sendFlowEvent(
            TrackingEvent(
                category = "info",
                activity = "flow_notification_put_request",
                userId = AuthenticationFacade.getUserId()
            ).apply { withJSONData(notification) }
        )

        // Uses a separate repository from putNotificationUseCase, and the resource key is the
        // payment id converted to a String.
        return (notificationUseCase.putNotificationUseCase.notificationRepository as NotificationRepositoryImpl).putNotification(
            notification.paymentId.toString(),
            notification
        )
    }

    /**
     * The event carries the PointApiError and has no JSON payload.
     */
    open fun trackNotificationError(error: PointApiError) {
        FlowTracker.sendFlowEvent(
            TrackingEvent(
                error = error,
                category = "error",
                activity = "flow_notification_response",
                userId = AuthenticationFacade.getUserId()
            )
        )
    }

    open fun trackNotificationRequest(notificationCopy: Notification) {
        FlowTracker.sendFlowEvent(
            TrackingEvent(
                category = "info",
                activity = "flow_notification_request",
                userId = AuthenticationFacade.getUserId()
            ).apply { withJSONData(notificationCopy) }
        )
    }

    open fun trackNotificationResponse(notificationCopy: Notification) {
        FlowTracker.sendFlowEvent(
            TrackingEvent(
                category = "info",
                activity = "flow_notification_response",
                userId = AuthenticationFacade.getUserId()
            ).apply { withJSONData(notificationCopy) }
        )
    }
}
