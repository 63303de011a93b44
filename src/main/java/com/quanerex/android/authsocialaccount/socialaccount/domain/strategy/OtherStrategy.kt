package com.quanerex.android.authsocialaccount.socialaccount.domain.strategy

import androidx.credentials.CredentialOption
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.quanerex.android.authsocialaccount.socialaccount.SocialAccountType

/**
 * Any flow other than social login: only the Google accounts already used with this app are
 * offered, and a single one is picked without asking.
 */
class OtherStrategy(
    private val serverClientId: String = CredentialManagerStrategy.SERVER_CLIENT_ID
) : CredentialManagerStrategy {

    override fun credentialOptions(): List<CredentialOption> =
        listOf(
            GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(true)
                .setServerClientId(serverClientId)
                .setAutoSelectEnabled(true)
                .build()
        )

    override fun getType(): String = SocialAccountType.CREDENTIAL_MANAGER.type
}
