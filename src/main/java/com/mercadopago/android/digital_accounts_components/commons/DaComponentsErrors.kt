/*
 * Error kinds, each carrying a two-digit string code; 99 is the generic one.
 */
package com.mercadopago.android.digital_accounts_components.commons

enum class DaComponentsErrors(val code: String) {
    BAD_DEEPLINK_ERROR_CODE("01"),
    WRONG_DEEPLINK_DATA_ERROR_CODE("02"),
    GENERIC_ERROR_CODE("99")
}
