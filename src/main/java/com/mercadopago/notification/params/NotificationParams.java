/*
 * Carries one notification event handler, usable wherever a ConfigurerDto is expected.
 */
package com.mercadopago.notification.params;

import com.mercadopago.notification.handler.NotificationEventHandler;
import com.quanerex.android.notifications.configurer.dto.ConfigurerDto;

public final class NotificationParams implements ConfigurerDto {

    /**
     * Final and created with each instance, so it is never null.
     */
    public final NotificationEventHandler handler = new NotificationEventHandler();
}
