package com.quanerex.android.remedychallenge.feature.tte.data.model

/**
 * The backend's answer to a Tap To Everything result: the challenge status and the URL the flow
 * continues on. Either may be missing.
 */
data class TapToEverythingNotifyResultBodyResponse(
    val status: String? = null,
    val callbackUrl: String? = null
)
