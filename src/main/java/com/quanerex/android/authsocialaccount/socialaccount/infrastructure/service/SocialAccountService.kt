package com.quanerex.android.authsocialaccount.socialaccount.infrastructure.service

import com.quanerex.android.authsocialaccount.socialaccount.data.model.SocialAccount
import com.quanerex.android.authsocialaccount.socialaccount.domain.results.SocialAccountOutcome
import com.quanerex.android.authsocialaccount.socialaccount.domain.usecase.GetSocialAccountUseCase

/**
 * The social-account service as the rest of the app holds it (lazily, see SocialAccountProvider):
 * exchanges a Google credential for the account's next step.
 */
class SocialAccountService {

    private val getSocialAccountUseCase by lazy { GetSocialAccountUseCase() }

    internal suspend fun getSocialAccount(credential: String, socialAccount: SocialAccount): SocialAccountOutcome =
        getSocialAccountUseCase(credential, socialAccount)
}
