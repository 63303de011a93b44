/*
 * Bundles an optional attestation token with the body of a face-validation request.
 */
package com.quanerex.android.security_two_fa.faceauth.domine.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FAValidationRequest(
    val attestationToken: String?,
    val body: FAValidationRequestBody
)
