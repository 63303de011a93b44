/*
 * Empty class with no fields or methods; it holds neither state nor behavior.
 */
package com.quanerex.android.notifications.commons.utils;

public class NotificationHelper {
}
