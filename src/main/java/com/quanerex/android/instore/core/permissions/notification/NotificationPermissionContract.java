/*
 * Declares an interface with no members for implementers to provide.
 */
package com.quanerex.android.instore.core.permissions.notification;

public interface NotificationPermissionContract {
}
