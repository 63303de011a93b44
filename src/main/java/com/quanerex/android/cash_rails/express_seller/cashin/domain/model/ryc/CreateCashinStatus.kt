/*
 * Enumerates cash-in creation outcomes, each with a lowercase status string. CreateCashinResponse
 * parcels them by name, not by this string.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.domain.model.ryc

enum class CreateCashinStatus(val status: String) {
    ERROR("error"),
    REDIRECT_ERROR("redirect_error"),
    REDIRECT_SUCCESS("redirect_success"),
    REDIRECT_PENDING("redirect_pending")
}
