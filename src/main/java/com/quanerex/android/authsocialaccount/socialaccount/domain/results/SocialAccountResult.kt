package com.quanerex.android.authsocialaccount.socialaccount.domain.results

/**
 * Final result of a social sign-in. Cancelled carries a message, like Failure.
 */
sealed class SocialAccountResult {
    data class Success(val identifier: String) : SocialAccountResult()

    /** The sign-in screens' success: [result] is the credential that the server receives. */
    data class Success2(val result: String) : SocialAccountResult()

    data class Failure(val errorMessage: String) : SocialAccountResult()

    data class Cancelled(val errorMessage: String) : SocialAccountResult()
}
