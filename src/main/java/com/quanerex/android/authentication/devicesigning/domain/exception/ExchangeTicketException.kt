/*
 * Wraps an ActivityNotFoundException as the cause of a trackable exception that names the deeplink
 * nothing could handle.
 */
package com.quanerex.android.authentication.devicesigning.domain.exception

import android.content.ActivityNotFoundException

import com.quanerex.android.commons.crashtracking.TrackableException

/**
 * A null deeplink shows up as "null" in the message.
 */
internal class ExchangeTicketException(private val deeplink: String?, private val exception: ActivityNotFoundException) :
    TrackableException("Exchange ticket error: Activity not found to handle: $deeplink", exception)
