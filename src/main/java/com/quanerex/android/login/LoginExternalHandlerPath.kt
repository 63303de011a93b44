package com.quanerex.android.login

/**
 * Class containing the paths available to arrive at [LoginExternalHandlerActivity].
 */
internal enum class LoginExternalHandlerPath(val pathName: String) {
    /**
     * Matched case-sensitively against the last path segment of the activity's data.
     */
    COMPLETE_CHALLENGE("complete_challenge"),
    CANCEL("cancel")
}
