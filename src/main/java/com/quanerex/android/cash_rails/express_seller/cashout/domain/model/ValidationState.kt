/*
 * Outcome of a validation check. Both cases carry buttonEnabled, but only Invalid allows a null
 * message and carries a Track.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.model

sealed class ValidationState {
    data class Success(
        val message: String,
        val buttonEnabled: Boolean
    ) : ValidationState()

    data class Invalid(
        val message: String?,
        val buttonEnabled: Boolean,
        val track: Track?
    ) : ValidationState()
}
