/*
 * Groups the start body, navigation and optional attestation token, without serialization or
 * Parcelable annotations.
 */
package com.quanerex.android.signup_router.signup_router.data.model

data class SROStartAttemptRequest(
    val body: SROStartAttemptBody,
    val navigation: SRONavigation,
    val attestationToken: String?
)
