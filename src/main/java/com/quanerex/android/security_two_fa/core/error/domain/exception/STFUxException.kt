package com.quanerex.android.security_two_fa.core.error.domain.exception

import com.quanerex.android.commons.crashtracking.TrackableException

/**
 * Extension of [TrackableException] to capture Ux exceptions on STF.
 *
 * @property teamCodeId The team code id of the error.
 * @property errorCodeId The error code id of the error.
 * @param message The message of the error
 */
open class STFUxException(
    val teamCodeId: String,
    val errorCodeId: Int,
    override val message: String
) : TrackableException(message)
