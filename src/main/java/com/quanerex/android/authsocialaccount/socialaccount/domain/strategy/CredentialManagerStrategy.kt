package com.quanerex.android.authsocialaccount.socialaccount.domain.strategy

import androidx.credentials.CredentialOption

/**
 * Which Google accounts the Credential Manager offers for a social-account flow, and the flow type
 * it stands for (see SocialAccountType).
 */
interface CredentialManagerStrategy {

    fun credentialOptions(): List<CredentialOption>

    fun getType(): String

    companion object {
        /**
         * Web client id of the sign-in backend, as the sign-in service issues it; this build has
         * none configured, so Google answers that no credential is available.
         */
        const val SERVER_CLIENT_ID = "YOUR_SERVER_CLIENT_ID"
    }
}
