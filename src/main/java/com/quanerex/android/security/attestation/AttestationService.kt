package com.quanerex.android.security.attestation

import android.content.Context

/**
 * Device attestation: prepares an attest token ahead of use and hands out its signature, which
 * callers send with their requests. The source names the flow that asks ("unknown" when none).
 */
interface AttestationService {

    /** Starts getting a new attest token in the background; returns at once. */
    fun prepareAttestation(context: Context, source: String)

    /**
     * Delivers the signature of the stored token to the callback on the main thread. When no
     * stored token can be used, the callback is not called.
     */
    fun retrieveAttestationSignature(context: Context, source: String, callback: AttestationCallback)

    /** Blocks until the signature of the stored token is read; null when there is none. */
    fun retrieveAttestationSignature(context: Context, source: String): String?
}
