package com.quanerex.android.security.attestation.attestationPlus

import com.quanerex.android.security.attestation.playIntegrity.source.RemoteTokenSource
import com.quanerex.android.security.attestation.playIntegrity.utils.ConfigService

/**
 * Client of attestation plus, sharing the remote source and the settings of the attestation
 * service that creates it. The service calls nothing on it yet.
 */
class AttestationPlusClient(
    private val remoteTokenSource: RemoteTokenSource,
    private val configService: ConfigService
)
