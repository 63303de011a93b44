/*
 * Login challenge error identifiers, each turned into a string code by lowercasing the constant's
 * name.
 */
package com.quanerex.android.login.challenges.codes

enum class ErrorCodes {
    NICKNAME_NOT_FOUND,
    PHONE_NOT_FOUND,
    EMAIL_NOT_FOUND,
    LEGAL_ID_NOT_FOUND,
    INVALID_USER_SITE,
    USER_INCOMPLETE_REGISTRATION,
    PASSWORD_INVALID,
    OPERATOR_NOT_SUPPORTED,
    OPERATOR_NOT_ALLOWED,
    USER_SITE_PLATFORM_MISMATCH,
    SOCIAL_LOGIN_NOT_FOUND,
    SOCIAL_IDENTIFICATION_UNAVAILABLE,
    MISSING_RESPONSE,
    EMPTY_FIELD,
    ;

    /**
     * Because the code comes from the name, renaming a constant changes its code; for example,
     * PHONE_NOT_FOUND gives "phone_not_found".
     */
    fun code(): String = name.lowercase()

    companion object
}
