package com.quanerex.android.authchallenges.phonevalidation.data.model

/**
 * Not serialized as a whole: the token goes in a header and only the body is sent as JSON.
 */
class PVCodeValidationRequest(
    val attestationToken: String?,
    val body: PVCodeValidationRequestBody
)
