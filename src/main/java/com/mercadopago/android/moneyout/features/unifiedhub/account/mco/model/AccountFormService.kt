/*
 * Wraps AccountFormApi so that callers get the form body directly. getBodyOrThrow unwraps the
 * response and tags failures with ErrorCodes.FETCH_MCO_FORM. The default argument builds a new
 * client for each instance.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model

import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes

class AccountFormService(private val accountFormApi: AccountFormApi = AccountFormApi.Factory.createApi()) {
    suspend fun getAccountForm(isOnlineUser: Boolean?) =
        accountFormApi.getAccountForm(isOnlineUser).getBodyOrThrow(ErrorCodes.FETCH_MCO_FORM)
}
