package com.quanerex.android.nfcpushprovisioning.core.card.notifications.wrapper;

/**
 * Wrapper for notification operations.
 */
public final class NotificationsWrapper {
}
