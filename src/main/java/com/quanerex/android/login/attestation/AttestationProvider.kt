/*
 * Wraps an AttestationService for login code; the no-argument constructor uses the
 * AttestationServiceImpl object as the service.
 */
package com.quanerex.android.login.attestation

import com.quanerex.android.security.attestation.AttestationService
import com.quanerex.android.security.attestation.playIntegrity.AttestationServiceImpl

class AttestationProvider(val attestationService: AttestationService) {

    constructor() : this(AttestationServiceImpl)

    companion object
}
