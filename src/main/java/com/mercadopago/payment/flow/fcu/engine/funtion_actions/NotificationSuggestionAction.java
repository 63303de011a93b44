/*
 * Callback for a notification lookup, where the constructor used decides whether an instance
 * handles a success result or an error. Both paths record a tracking event and then ask the
 * presenter to show the notification tag for the stored notification.
 */
package com.mercadopago.payment.flow.fcu.engine.funtion_actions;

import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError;
import com.mercadopago.payment.flow.fcu.core.vo.payments.Notification;
import com.mercadopago.payment.flow.fcu.core.vo.payments.NotificationSuggestion;
import com.mercadopago.payment.flow.fcu.engine.architecture.FlowActionBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationSuggestionAction implements Function1 {
    /**
     * This is 0 for the success path and 1 for the error path, and is fixed by the constructor
     * overload used.
     */
    public final int mode;
    public final Notification notification;
    public final NotificationFunctionAction presenter;

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // On success the suggestion is copied onto the stored notification, or set to null
                // when the result is null, before tracking with "info".
                Notification notification = (Notification) obj;
                NotificationSuggestion suggestion = notification != null ? notification.getNotificationSuggestion() : null;
                Notification notification2 = this.notification;
                notification2.setNotificationSuggestion(suggestion);
                FlowActionBase.trackNotificationResponse(notification2, "info");
                this.presenter.showNotificationTag(notification2);
                return Unit.INSTANCE;
            default:
                PointApiError pointApiError = (PointApiError) obj;
                NotificationFunctionAction notificationFunctionAction = this.presenter;
                notificationFunctionAction.getClass();
                // The error path tracks the PointApiError and still shows the tag, leaving the
                // notification's suggestion unchanged.
                FlowActionBase.trackNotificationResponse(pointApiError, "error");
                notificationFunctionAction.showNotificationTag(this.notification);
                return Unit.INSTANCE;
        }
    }

    public NotificationSuggestionAction(Notification notification, NotificationFunctionAction notificationFunctionAction) {
        this.mode = 0;
        this.notification = notification;
        this.presenter = notificationFunctionAction;
    }

    public NotificationSuggestionAction(NotificationFunctionAction notificationFunctionAction, Notification notification) {
        this.mode = 1;
        this.presenter = notificationFunctionAction;
        this.notification = notification;
    }
}
