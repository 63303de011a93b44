package com.quanerex.android.login.preloading.domain.provider

import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.commons.serialization.Parser
import com.quanerex.android.login.devicesigning.domain.interfaces.DeviceSigningCallbacks
import com.quanerex.android.login.devicesigning.domain.storage.DeviceIdStorage
import com.quanerex.android.security.attestation.AttestationService
import com.quanerex.android.security.attestation.playIntegrity.AttestationServiceImpl

/**
 * By default the parser comes from GsonParser.getInstance() and the attestation service is the shared
 * AttestationServiceImpl object, while a new DeviceIdStorage is built for each provider.
 */
internal class RequestContextResourceProvider(
    val deviceIdStorage: DeviceSigningCallbacks = DeviceIdStorage(),
    val parser: Parser = GsonParser.getInstance(),
    val attestationService: AttestationService = AttestationServiceImpl
) {

    companion object
}
