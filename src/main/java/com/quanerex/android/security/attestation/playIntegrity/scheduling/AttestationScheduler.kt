package com.quanerex.android.security.attestation.playIntegrity.scheduling

/**
 * Scheduling of attestation work. The service creates it; no scheduling is called on it yet.
 */
class AttestationScheduler
