package com.quanerex.android.nfcpushprovisioning.core.card.notifications;

/**
 *  Notification provider interface.
 */
public interface NotificationsProvider {
    /**
     *  Default notification provider.
     */
    NotificationsDefault DEFAULT = NotificationsDefault.INSTANCE;
}
