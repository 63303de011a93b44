package com.quanerex.android.authsocialaccount.socialaccount.domain.usecase

import com.quanerex.android.authsocialaccount.socialaccount.data.model.SocialAccount
import com.quanerex.android.authsocialaccount.socialaccount.data.repository.SocialAccountRepository
import com.quanerex.android.authsocialaccount.socialaccount.domain.results.SocialAccountOutcome

/**
 * Sends the Google credential and the account data to the social-account service and gives its
 * outcome. A failure to reach the service is an outcome too, with the error as its text.
 */
internal class GetSocialAccountUseCase(
    private val repository: SocialAccountRepository = SocialAccountRepository()
) {

    suspend operator fun invoke(credential: String, socialAccount: SocialAccount): SocialAccountOutcome =
        try {
            repository.getSocialAccount(credential, socialAccount)
        } catch (e: Exception) {
            SocialAccountOutcome.Failure(e.message ?: e.javaClass.simpleName)
        }

    suspend fun execute(credential: String, socialAccount: SocialAccount): SocialAccountOutcome =
        invoke(credential, socialAccount)
}
