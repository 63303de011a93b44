/*
 * Turns a failed login challenge response into an ErrorMessage that pairs display text with a
 * boolean flag. mapError picks a private builder from the error's cause string, and any null or
 * unknown cause falls back to createUnknownError. The email and phone not-found builders call
 * getLegalIdName on the same response to choose between two strings. The invalid-site builder
 * looks at the raw user input to pick a field label. The object keeps no state, so calls need no
 * particular order.
 */
package com.quanerex.android.login.challenges.viewmodel.mapper

import com.quanerex.android.login.StringResourceIds
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.challenges.codes.ChallengeCodes
import com.quanerex.android.login.challenges.codes.ErrorCodes
import com.quanerex.android.login.challenges.domain.model.UiText
import com.quanerex.android.login.challenges.domain.validator.CpfValidator
import com.quanerex.android.login.challenges.model.LegalIdentifierType

/**
 * Maps challenge error causes to UI-ready [ErrorMessage] for display.
 */
internal object ErrorUiMapper {

    /**
     * Returns null when the response has no legal-ID challenge, or when embedded, login,
     * navigation or siteId is null. Otherwise it returns the site's LegalIdentifierType display
     * name, or the default document label when no type matches that site id.
     */
    fun getLegalIdName(errorInfo: ChallengeResponseResource): String? {
        if (!errorInfo.hasChallengeFor(ChallengeCodes.LEGAL_ID.code)) return null

        return errorInfo.embedded
            ?.login
            ?.navigation
            ?.siteId
            ?.let { siteId ->
                LegalIdentifierType.findBySiteId(siteId)?.displayName ?: InputValidationConstants.DEFAULT_DOCUMENT_LABEL
            }
    }

    fun mapError(
        error: ChallengeResponseResource.Error,
        errorInfo: ChallengeResponseResource,
        userInput: String
    ): ErrorMessage {
        // A missing cause gets the same generic message as an unrecognised one.
        val message = error.cause ?: return createUnknownError()

        return when (message) {
            ErrorCodes.NICKNAME_NOT_FOUND.code() -> mapNicknameNotFoundError()
            ErrorCodes.EMAIL_NOT_FOUND.code() -> mapEmailNotFoundError(errorInfo)
            ErrorCodes.PHONE_NOT_FOUND.code() -> mapPhoneNotFoundError(errorInfo)
            ErrorCodes.LEGAL_ID_NOT_FOUND.code() -> mapLegalIdNotFoundError()
            ErrorCodes.INVALID_USER_SITE.code() -> mapInvalidUserSiteError(error.hints, userInput)
            ErrorCodes.USER_INCOMPLETE_REGISTRATION.code() -> mapUserIncompleteRegistrationError()
            // Both operator codes lead to the same message.
            ErrorCodes.OPERATOR_NOT_SUPPORTED.code(),
            ErrorCodes.OPERATOR_NOT_ALLOWED.code() -> mapOperatorNotAllowedError()
            ErrorCodes.USER_SITE_PLATFORM_MISMATCH.code() -> mapUserSitePlatformMismatchError()
            // Both social codes give the generic social message with a false flag.
            ErrorCodes.SOCIAL_LOGIN_NOT_FOUND.code(),
            ErrorCodes.SOCIAL_IDENTIFICATION_UNAVAILABLE.code() -> mapSocialLoginError()
            ErrorCodes.PASSWORD_INVALID.code() -> mapPasswordInvalidError()
            else -> createUnknownError()
        }
    }

    /**
     * Uses the same string and flag as mapSocialLoginError, so unknown errors and social errors
     * look the same to the user.
     */
    fun createUnknownError(): ErrorMessage {
        return ErrorMessage(UiText.ResourceText(StringResourceIds.login_social_error_message), false)
    }

    private fun mapNicknameNotFoundError(): ErrorMessage {
        return ErrorMessage(UiText.ResourceText(StringResourceIds.login_identification_validation_error), true)
    }

    /**
     * With a legal-ID challenge and a site id, the with-legal-id string gets the identifier name
     * as its value. If either is missing, the plain without-legal-id string is used.
     */
    private fun mapEmailNotFoundError(errorInfo: ChallengeResponseResource): ErrorMessage {
        val legalIdName = getLegalIdName(errorInfo)
        return if (legalIdName != null) {
            ErrorMessage(
                UiText.ResourceTextWithValue(
                    StringResourceIds.login_identification_email_not_found_with_legal_id_error,
                    legalIdName
                ),
                true
            )
        } else {
            ErrorMessage(
                UiText.ResourceText(StringResourceIds.login_identification_email_not_found_without_legal_id_error),
                true
            )
        }
    }

    /**
     * Picks its string the same way as mapEmailNotFoundError, using the phone strings.
     */
    private fun mapPhoneNotFoundError(errorInfo: ChallengeResponseResource): ErrorMessage {
        val legalIdName = getLegalIdName(errorInfo)
        return if (legalIdName != null) {
            ErrorMessage(
                UiText.ResourceTextWithValue(
                    StringResourceIds.login_identification_phone_not_found_with_legal_id_error,
                    legalIdName
                ),
                true
            )
        } else {
            ErrorMessage(
                UiText.ResourceText(StringResourceIds.login_identification_phone_not_found_without_legal_id_error),
                true
            )
        }
    }

    private fun mapLegalIdNotFoundError(): ErrorMessage {
        return ErrorMessage(
            UiText.ResourceText(StringResourceIds.login_identification_legal_id_not_found_error),
            true
        )
    }

    private fun mapInvalidUserSiteError(
        hints: Map<String, String>?,
        userInput: String
    ): ErrorMessage {
        // A null hints map and a map without the country key both give the fallback text.
        val countryName = hints?.get(InputValidationConstants.COUNTRY_NAME_KEY) ?: InputValidationConstants.BLANK_FALLBACK_TEXT
        // A new validator is built on each call. When the input passes as a CPF, the message is
        // only the CPF display name as literal text, and countryName is not used.
        val isValidCpf = CpfValidator().isValid(userInput)

        return if (isValidCpf) {
            ErrorMessage(UiText.LiteralText(LegalIdentifierType.CPF.displayName), true)
        } else {
            // Pick the label of the field the user most likely typed into
            val fieldTypeResId = when {
                // Order matters: any input containing the at symbol counts as email before the
                // phone pattern is tried. The matches call needs the whole input to fit the
                // allowed phone characters, and anything else is labelled as a user.
                userInput.contains(InputValidationConstants.EMAIL_AT_SYMBOL) -> StringResourceIds.login_email
                userInput.matches(InputValidationConstants.PHONE_ALLOWED_CHARACTERS_REGEX.toRegex()) -> StringResourceIds.login_phone
                else -> StringResourceIds.login_user
            }

            // The field label is passed as a resource id, not resolved text, together with the
            // country name, so both fill the wrong-site string.
            ErrorMessage(
                UiText.ParameterizedResourceText(
                    StringResourceIds.login_wrong_site_error,
                    fieldTypeResId,
                    countryName
                ),
                true
            )
        }
    }

    private fun mapUserIncompleteRegistrationError(): ErrorMessage {
        return ErrorMessage(
            UiText.ResourceText(StringResourceIds.login_user_incomplete),
            true
        )
    }

    private fun mapOperatorNotAllowedError(): ErrorMessage {
        return ErrorMessage(
            UiText.ResourceText(StringResourceIds.login_operator_not_allowed_error),
            true
        )
    }

    private fun mapUserSitePlatformMismatchError(): ErrorMessage {
        return ErrorMessage(
            UiText.ResourceText(StringResourceIds.login_user_site_platform_mismatch),
            true
        )
    }

    private fun mapSocialLoginError(): ErrorMessage {
        return ErrorMessage(
            UiText.ResourceText(StringResourceIds.login_social_error_message),
            false
        )
    }

    private fun mapPasswordInvalidError(): ErrorMessage {
        return ErrorMessage(
            UiText.ResourceText(StringResourceIds.login_wrong_password),
            false
        )
    }

    /**
     * The caller's message is shown word for word rather than looked up as a string resource.
     */
    fun mapInfrastructureError(message: String): ErrorMessage {
        return ErrorMessage(
            UiText.LiteralText(message),
            false
        )
    }
}
