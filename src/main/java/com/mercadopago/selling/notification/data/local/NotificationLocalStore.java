/*
 * Declares a final class with no members, fields or behaviour.
 */
package com.mercadopago.selling.notification.data.local;

public final class NotificationLocalStore {
}
