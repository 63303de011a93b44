/*
 * Trackable exception for a flow entered without a logged-in user; OuErrorMapper gives it code 6.
 */
package com.quanerex.android.ou.onboarding_unificado.exception

import androidx.annotation.Keep
import com.quanerex.android.commons.crashtracking.TrackableException

@Keep
class NoUserException : TrackableException("OU was called with a logged out user, will redirect to callback")
