/*
 * Shows a regex validation error by setting a RegexError field status with the given message.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.RegexError

internal suspend fun SearchAccountViewModel.setFieldError(errorMessageText: String) {
    setFieldStatus(RegexError(errorMessageText))
}
