package com.quanerex.android.security.native_reauth.prescoring.domain.error

import com.quanerex.android.security.native_reauth.shared.error.ReauthError

/**
 * Pre-scoring is turned off for the operation (no enable flag, or its disable flag is on).
 */
internal object ReauthPreScoringDisabledError : ReauthError {
    override val message = "Pre scoring is disabled for this operation"
}
