/*
 * Pairs a nullable attestation token with the body of a create request.
 */
package com.quanerex.android.security_two_fa.faceauth.domine.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FACreateRequest(
    val attestationToken: String?,
    val body: FACreateRequestBody
)
