/*
 * An empty final class with no members, state or behaviour.
 */
package com.quanerex.android.nfcpayments.core.messaging.notification;

public final class NotificationChannelHelper {}
