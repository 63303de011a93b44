/*
 * Pairs each social account flow with a fixed lowercase string code.
 */
package com.quanerex.android.authsocialaccount.socialaccount

enum class SocialAccountType(val type: String) {
    SOCIAL_LOGIN("social_login"),
    CREDENTIAL_MANAGER("credential_manager")
}
