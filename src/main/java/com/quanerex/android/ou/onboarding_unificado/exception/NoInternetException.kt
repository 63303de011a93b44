/*
 * Trackable exception for a request that never reached the service; OuErrorMapper has no branch,
 * so it gets the generic context.
 */
package com.quanerex.android.ou.onboarding_unificado.exception

import androidx.annotation.Keep
import com.quanerex.android.commons.crashtracking.TrackableException

@Keep
class NoInternetException : TrackableException("OU request didn't reach service because the user had no internet")
