/*
 * Holds a phone and a validation id, and turns them into an add-trusted-third request once an
 * attestation token is known.
 */
package com.quanerex.android.accountrelationships.trustedthirdparty.first.data.model

class TTPFAddTrustedThirdPhoneInput(
    private val phone: TTPFAddTrustedThirdPhone,
    private val validationId: String,
) {
    /**
     * The token is supplied per call, so the same input can build a new request with a fresh
     * token.
     */
    fun buildRequest(attestationToken: String): TTPFAddTrustedThirdRequest =
        TTPFAddTrustedThirdRequest(
            validationId = validationId,
            attestationToken = attestationToken,
            body = TTPFAddTrustedThirdBody(phone),
        )
}
