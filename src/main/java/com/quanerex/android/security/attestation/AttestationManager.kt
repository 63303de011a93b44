package com.quanerex.android.security.attestation

import com.quanerex.android.security.attestation.playIntegrity.AttestationServiceImpl

/**
 * One shared entry to the attestation of this device for code outside security: `state` is the
 * attestation service that prepares tokens and hands out their signatures.
 */
class AttestationManager private constructor(val state: AttestationService) {

    companion object {
        private val shared: AttestationManager by lazy { AttestationManager(AttestationServiceImpl) }

        @JvmStatic
        fun getInstance(): AttestationManager = shared
    }
}
