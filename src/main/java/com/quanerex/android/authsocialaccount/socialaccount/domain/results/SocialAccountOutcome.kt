/*
 * Network call result: the untyped response body, or error text.
 */
package com.quanerex.android.authsocialaccount.socialaccount.domain.results

sealed class SocialAccountOutcome {

    data class Success(val result: Any?) : SocialAccountOutcome()

    data class Failure(val error: String) : SocialAccountOutcome()
}
