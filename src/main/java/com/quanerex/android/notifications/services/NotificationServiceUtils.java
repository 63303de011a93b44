/*
 * Final class with no members.
 */
package com.quanerex.android.notifications.services;

public final class NotificationServiceUtils {
}
