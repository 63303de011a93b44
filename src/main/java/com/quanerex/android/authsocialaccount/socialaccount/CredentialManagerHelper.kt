package com.quanerex.android.authsocialaccount.socialaccount

import android.content.Context
import com.quanerex.android.authsocialaccount.socialaccount.domain.results.SocialAccountResult
import com.quanerex.android.authsocialaccount.socialaccount.domain.strategy.CredentialManagerStrategy

/**
 * Asks the platform Credential Manager for the account the strategy describes (see
 * [CredentialAccountManager]); every failure comes back as a result, never as an exception.
 */
class CredentialManagerHelper(private val accountManager: CredentialAccountManager = CredentialAccountManager()) {

    suspend fun getCredential(context: Context, strategy: CredentialManagerStrategy): SocialAccountResult =
        accountManager.signIn(context, strategy)
}
