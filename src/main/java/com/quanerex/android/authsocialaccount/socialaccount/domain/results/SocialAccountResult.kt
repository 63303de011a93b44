package com.quanerex.android.authsocialaccount.socialaccount.domain.results

/**
 * Final result of a social sign-in. Cancelled carries a message, like Failure.
 */
sealed class SocialAccountResult {
    data class Success(val identifier: String) : SocialAccountResult()

    data class Failure(val errorMessage: String) : SocialAccountResult()

    data class Cancelled(val errorMessage: String) : SocialAccountResult()
}
