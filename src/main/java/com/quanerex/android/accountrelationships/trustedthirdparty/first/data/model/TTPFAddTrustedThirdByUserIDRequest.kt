package com.quanerex.android.accountrelationships.trustedthirdparty.first.data.model

/**
 * Model class for request.
 *
 * @param validationId unique id of validation flow.
 * @param attestationToken attestation token, may be null.
 * @param inferredFrom it represent the origin of the [TTPFAddTrustedThirdByUserIDRequest], CONTACT_LIST by default.
 * @param body it represent the body of [TTPFAddTrustedThirdByUserIDRequest].
 *
 */

data class TTPFAddTrustedThirdByUserIDRequest(
    val validationId: String,
    val attestationToken: String?,
    val inferredFrom: String = "CONTACT_LIST",
    val body: TTPFAddTrustedThirdByUserIDBody
)
