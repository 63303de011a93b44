/*
 * Parses the confirm-item string with AccountConfirmItemParser; any exception becomes a form error
 * state, and the caller then receives Unit instead of a parsed result.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.mapper.AccountConfirmItemParser

internal suspend fun SearchAccountViewModel.loadAccountConfirmItemData(accountConfirmItemData: String): Any? =
    try {
        AccountConfirmItemParser.parseAccountConfirmItem(accountConfirmItemData)
    } catch (exception: Exception) {
        setFormErrorState(exception)
        Unit
    }
