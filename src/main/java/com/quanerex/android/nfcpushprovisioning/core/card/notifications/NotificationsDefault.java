package com.quanerex.android.nfcpushprovisioning.core.card.notifications;

/**
 * Default notifications instance exposed by NotificationsProvider.
 */
public final class NotificationsDefault {

    /**
     * Private constructor to enforce singleton pattern.
     */
    private NotificationsDefault() {
        // Singleton
    }

    /** Singleton instance. */
    public static final NotificationsDefault INSTANCE = new NotificationsDefault();
}
