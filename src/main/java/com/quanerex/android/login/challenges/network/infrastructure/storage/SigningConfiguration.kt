/*
 * Keeps a fixed, ordered list of signed header names next to a DomainMarker dependency that
 * defaults to a fresh DeviceIdStorage.
 */
package com.quanerex.android.login.challenges.network.infrastructure.storage

import com.quanerex.android.login.challenges.network.domain.interfaces.DomainMarker

class SigningConfiguration(
    private val deviceIdStorage: DomainMarker = DeviceIdStorage()
) {

    val signedHeaders = listOf(
        "request-target",
        "created",
        "X-App-Version",
        "User-Agent",
        "X-Client-Info",
        "X-Device-Id"
    )
}
