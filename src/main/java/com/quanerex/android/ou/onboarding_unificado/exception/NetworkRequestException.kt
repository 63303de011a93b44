/*
 * Exception carrying the initiative and the non-ok status of a failed availability check; status
 * defaults to 500.
 */
package com.quanerex.android.ou.onboarding_unificado.exception

import androidx.annotation.Keep
import com.quanerex.android.commons.crashtracking.TrackableException

@Keep
class NetworkRequestException(val initiative: String, val statusCode: Int = 500):
    TrackableException("OU's checkAvailability responded with non-ok status $statusCode")
