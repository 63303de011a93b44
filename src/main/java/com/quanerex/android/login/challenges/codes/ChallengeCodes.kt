/*
 * Pairs each challenge kind with a fixed lowercase string code.
 */
package com.quanerex.android.login.challenges.codes

internal enum class ChallengeCodes(
    val code: String,
) {
    NICKNAME("nickname"),
    EMAIL("email"),
    PHONE("phone"),
    LEGAL_ID("legal_id"),
    ENTER_PASSWORD("enter_password"),
    RECAPTCHA("recaptcha"),
    SOCIAL_LOGIN("social_login"),
    CREDENTIAL_MANAGER("credential_manager");

    /**
     * Left empty so extensions can be declared on ChallengeCodes.Companion.
     */
    companion object Companion
}
