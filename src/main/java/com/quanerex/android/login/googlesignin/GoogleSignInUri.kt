/*
 * Builds the deep-link Uri for the social account sign-in screen from a SocialAccountData. The
 * credentialManager flag picks one of two scheme strings. The config's fields and fixed platform
 * and client values are then appended as query parameters.
 */
package com.quanerex.android.login.googlesignin

import android.net.Uri
import com.quanerex.android.login.googlesignin.data.SocialAccountData

internal class GoogleSignInUri {

    internal companion object {

        private const val SOCIAL_ACCOUNT_URI_SCHEME = "exampleapp://social-account"
        private const val CREDENTIAL_SOCIAL_ACCOUNT_URI_SCHEME = "exampleapp://social-account-credential"
        private const val TYPE_KEY = "type"
        private const val SOURCE_KEY = "source"
        private const val SOCIAL_FLOW_KEY = "social_flow"
        private const val SITE_ID_KEY = "site_id"
        private const val TRACKING_ID_KEY = "tracking_id"
        private const val CALLBACK_KEY = "close_callback"
        private const val PLATFORM_ID_KEY = "platform_id"
        private const val CLIENT_TYPE_KEY = "client_type"
        /**
         * These two values are the same in every built Uri; every other parameter takes its value
         * from the passed config.
         */
        private const val PLATFORM_ID = "mp"
        private const val CLIENT_TYPE = "mobile"

        /**
         * The result depends only on the argument and the constants, so repeated calls with equal
         * configs yield equal Uris.
         */
        fun buildSocialAccountUri(googleConfig: SocialAccountData): Uri {
            // true selects the credential scheme; the data class default of false keeps the plain
            // scheme.
            val scheme = if (googleConfig.credentialManager) {
                CREDENTIAL_SOCIAL_ACCOUNT_URI_SCHEME
            } else {
                SOCIAL_ACCOUNT_URI_SCHEME
            }
            // Parameters are appended in this order after the parsed scheme, and Uri.Builder
            // encodes each value. No field is checked before it is added.
            return Uri.parse(scheme)
                .buildUpon()
                .appendQueryParameter(TYPE_KEY, googleConfig.type)
                .appendQueryParameter(SOURCE_KEY, googleConfig.source)
                .appendQueryParameter(SOCIAL_FLOW_KEY, googleConfig.flow)
                .appendQueryParameter(SITE_ID_KEY, googleConfig.siteId)
                .appendQueryParameter(PLATFORM_ID_KEY, PLATFORM_ID)
                .appendQueryParameter(CLIENT_TYPE_KEY, CLIENT_TYPE)
                .appendQueryParameter(TRACKING_ID_KEY, googleConfig.trackingId)
                .appendQueryParameter(CALLBACK_KEY, googleConfig.closeCallback)
                .build()
        }
    }
}
