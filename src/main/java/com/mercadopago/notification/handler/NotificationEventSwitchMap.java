/*
 * Fills a table once, when the class loads, that maps each NotificationEventType ordinal to a
 * fixed case number from 1 to 7. A switch can then branch on those fixed numbers instead of on
 * ordinals, which can shift if the enum changes. Types not listed keep 0.
 */
package com.mercadopago.notification.handler;

import com.quanerex.android.notifications.event.NotificationEvent;

/**
 * Maps each notification event type to its position in a switch over the event types.
 */
public abstract class NotificationEventSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$notifications$event$NotificationEvent$NotificationEventType;

    static {
        int[] switchMap = new int[NotificationEvent.NotificationEventType.values().length];
        // Each entry has its own guard, so if one constant is absent at runtime, the
        // NoSuchFieldError skips only that slot and leaves it 0; for example, OPEN's slot gets 2
        // whatever its ordinal is.
        try {
            switchMap[NotificationEvent.NotificationEventType.ARRIVE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[NotificationEvent.NotificationEventType.OPEN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[NotificationEvent.NotificationEventType.SHOWN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[NotificationEvent.NotificationEventType.DISMISS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[NotificationEvent.NotificationEventType.DISCARD.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[NotificationEvent.NotificationEventType.AUTO_DISMISS.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[NotificationEvent.NotificationEventType.OPEN_ACTION.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$notifications$event$NotificationEvent$NotificationEventType = switchMap;
    }
}
