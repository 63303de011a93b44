/*
 * Holds a public Android context for the notification permission contract.
 */
package com.quanerex.android.instore.core.permissions.notification

import android.content.Context

internal class NotificationPermissionCheckerImpl(val context: Context) : NotificationPermissionContract
