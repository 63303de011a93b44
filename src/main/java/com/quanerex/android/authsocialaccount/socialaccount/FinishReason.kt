package com.quanerex.android.authsocialaccount.socialaccount

/** Why the social-account identification ended; each one is tracked with its own message. */
enum class FinishReason {
    SUCCESS,
    CANCELLED,
    CONFIGURATION_ERROR,
    HANDLE_ERROR
}
