/*
 * Trackable exception for a flow launched without an initiative; OuErrorMapper gives it code 12.
 */
package com.quanerex.android.ou.onboarding_unificado.exception

import androidx.annotation.Keep
import com.quanerex.android.commons.crashtracking.TrackableException

@Keep
class NoInitiativeException : TrackableException("OU was called without an initiative, will redirect to callback")
