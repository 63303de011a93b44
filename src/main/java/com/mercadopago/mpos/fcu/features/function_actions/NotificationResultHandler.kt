/*
 * Callbacks for the notification post result: on success the server's suggestion is copied into
 * the outgoing notification before it is tracked as "info" and stored; on error the PointApiError
 * is tracked and the unchanged notification is stored.
 */
package com.mercadopago.mpos.fcu.features.function_actions

import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.vo.payments.Notification
import com.mercadopago.payment.flow.fcu.engine.architecture.FlowActionBase

internal class NotificationResultHandler(private val notification: Notification,
                                         private val action: NotificationFunctionActionMLM) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // A null response sets the suggestion to null and overwrites any value already there.
        notification.notificationSuggestion = (p1 as Notification?)?.notificationSuggestion
        FlowActionBase.trackNotificationResponse(notification, "info")
        action.storeNotification(notification)
    }
}
internal class NotificationErrorHandler(val action: NotificationFunctionActionMLM,
                                        val notification: Notification
) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The cast throws if the error value is not a PointApiError.
        val pointApiError = p1 as PointApiError
        FlowActionBase.trackNotificationResponse(pointApiError, "error")

        action.storeNotification(notification)
    }
}
