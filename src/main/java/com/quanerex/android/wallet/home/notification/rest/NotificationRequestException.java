/*
 * Unchecked exception carrying a fixed message that reports a failed notification request.
 */
package com.quanerex.android.wallet.home.notification.rest;

public class NotificationRequestException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public NotificationRequestException() {
        super("Notification request failed");
    }
}
