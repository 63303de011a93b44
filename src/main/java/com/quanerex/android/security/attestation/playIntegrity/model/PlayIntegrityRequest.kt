/*
 * Holds a request's nonce, its token type (STANDARD unless given) and its enabled features (none
 * unless given).
 */
package com.quanerex.android.security.attestation.playIntegrity.model

import com.quanerex.android.security.attestation.playIntegrity.utils.PlayIntegrityFeature

data class PlayIntegrityRequest(
    val nonce: String,
    val type: TokenPIType = TokenPIType.STANDARD,
    val featuresEnable: List<PlayIntegrityFeature> = listOf()
)
