package com.quanerex.android.security.attestation.playIntegrity.remediation

import com.quanerex.android.commons.crashtracking.TrackableException

/**
 * No Play Integrity token response is kept for the nonce, so no remediation dialog can be built.
 */
class NoCachedTokenFoundException(nonce: String) :
    TrackableException("No cached integrity token found for nonce $nonce")
