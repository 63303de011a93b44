package com.quanerex.android.cross_app_links.core.domain.validator

import com.quanerex.android.cross_app_links.core.domain.link.AppLink

/**
 * A link refused by a policy, with the reason in [errorType].
 */
class LinkValidatorError(
    link: AppLink?,
    val errorType: ErrorType,
) : LinkValidationResult(link) {

    enum class ErrorType {
        TARGET_APP_NOT_INSTALLED,
        TARGET_APP_VERSION_NOT_ALLOWED,
        CURRENT_APP_DOES_NOT_HANDLE_INTENT,
        LINK_EXPIRED,
        LINK_MALFORMED,
    }
}
