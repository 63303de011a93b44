/*
 * Holds one NotificationEventHandler, created anew for each params instance and exposed as a final
 * field.
 */
package com.mercadopago.notification.params;

import com.mercadopago.notification.handler.NotificationEventHandler;

public final class NotificationParams implements com.quanerex.android.notifications.configurer.dto.a {

    public final NotificationEventHandler handler = new NotificationEventHandler();
}
