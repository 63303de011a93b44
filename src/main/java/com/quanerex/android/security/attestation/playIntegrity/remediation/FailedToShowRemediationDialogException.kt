package com.quanerex.android.security.attestation.playIntegrity.remediation

import com.quanerex.android.commons.crashtracking.TrackableException

/**
 * Building, showing or awaiting the remediation dialog failed.
 */
class FailedToShowRemediationDialogException(exception: Exception) :
    TrackableException("Failed to show the remediation dialog: ${exception.message}", exception)
