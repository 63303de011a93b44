package com.quanerex.android.security.attestation.playIntegrity.remediation

import com.quanerex.android.commons.crashtracking.TrackableException

/**
 * The Play Integrity failure offers no remediation dialog.
 */
class ExceptionNotRemediableException(exception: Exception) :
    TrackableException("Integrity exception is not remediable: ${exception.message}", exception)
