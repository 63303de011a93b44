/*
 * Groups the body, navigation, registration id and an optional attestation token.
 */
package com.quanerex.android.signup_router.signup_router.data.model

data class SROResumeAttemptRequest(
    val body: SROResumeAttemptBody,
    val navigation: SRONavigation,
    val registrationId: String,
    val attestationToken: String?
)
