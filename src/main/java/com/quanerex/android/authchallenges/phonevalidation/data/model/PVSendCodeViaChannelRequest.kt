/*
 * Pairs an optional attestation token with the body of a send-code request.
 */
package com.quanerex.android.authchallenges.phonevalidation.data.model

class PVSendCodeViaChannelRequest(
    val attestationToken: String?,
    val body: PVSendCodeViaChannelRequestBody
)
