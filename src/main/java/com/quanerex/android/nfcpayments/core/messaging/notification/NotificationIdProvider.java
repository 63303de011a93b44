/*
 * A stateless singleton that has only the shared INSTANCE and a private constructor.
 */
package com.quanerex.android.nfcpayments.core.messaging.notification;

public final class NotificationIdProvider {

    public static final NotificationIdProvider INSTANCE = new NotificationIdProvider();

    private NotificationIdProvider() {}
}
