/*
 * Trackable exception for a flow started without a callback; OuErrorMapper gives it code 12.
 */
package com.quanerex.android.ou.onboarding_unificado.exception

import androidx.annotation.Keep
import com.quanerex.android.commons.crashtracking.TrackableException

@Keep
class NoCallbackException : TrackableException("OU was called with no callback out user, will exit flow")
