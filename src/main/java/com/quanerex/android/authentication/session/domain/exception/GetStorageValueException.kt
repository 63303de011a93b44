/*
 * Wraps a failed value read as a TrackableException, naming propertyIdName in the message and
 * keeping exception as cause.
 */
package com.quanerex.android.authentication.session.domain.exception

import com.quanerex.android.commons.crashtracking.TrackableException

internal class GetStorageValueException(
    val propertyIdName: String,
    val exception: Throwable
) : TrackableException("Auth: Error getting value $propertyIdName", exception)
