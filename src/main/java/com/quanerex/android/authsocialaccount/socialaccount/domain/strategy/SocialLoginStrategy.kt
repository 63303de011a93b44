package com.quanerex.android.authsocialaccount.socialaccount.domain.strategy

import androidx.credentials.CredentialOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.quanerex.android.authsocialaccount.socialaccount.SocialAccountType

/**
 * Social login: the "Sign in with Google" sheet, with every Google account on the device.
 */
class SocialLoginStrategy(
    private val serverClientId: String = CredentialManagerStrategy.SERVER_CLIENT_ID
) : CredentialManagerStrategy {

    override fun credentialOptions(): List<CredentialOption> =
        listOf(GetSignInWithGoogleOption.Builder(serverClientId).build())

    override fun getType(): String = SocialAccountType.SOCIAL_LOGIN.type
}
