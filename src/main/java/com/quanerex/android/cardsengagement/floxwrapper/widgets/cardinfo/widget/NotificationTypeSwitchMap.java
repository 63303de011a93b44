/*
 * Builds an int table indexed by NotificationEventType ordinal for switches over that enum: ARRIVE
 * maps to 1 and every other type stays 0.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget;

import com.quanerex.android.notifications.event.NotificationEvent;

/* Ordinal lookup table for switches over NotificationEvent.NotificationEventType. */
public abstract class NotificationTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$notifications$event$NotificationEvent$NotificationEventType;

    static {
        int[] iArr = new int[NotificationEvent.NotificationEventType.values().length];
        // The try keeps a NoSuchFieldError from failing class setup, and ARRIVE's slot then stays
        // 0.
        try {
            iArr[NotificationEvent.NotificationEventType.ARRIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$notifications$event$NotificationEvent$NotificationEventType = iArr;
    }
}
