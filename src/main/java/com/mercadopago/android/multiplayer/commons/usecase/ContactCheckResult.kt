/*
 * Outcome of a contact check: a resolved user with an optional feed name, a deeplink to open
 * instead, or invalid input with an optional status code and detail.
 */
package com.mercadopago.android.multiplayer.commons.usecase

import com.mercadopago.android.multiplayer.commons.dto.User

sealed class ContactCheckResult {
    data class ValidUser(
        val user: User,
        val feedName: String?
    ): ContactCheckResult()

    data class CallDeeplink(
        val deeplink: String?
    ): ContactCheckResult()

    data class InvalidUser(
        val manualContactInput: String?,
        val statusCode: Int?,
        val detail: String? = null
    ): ContactCheckResult()
}
