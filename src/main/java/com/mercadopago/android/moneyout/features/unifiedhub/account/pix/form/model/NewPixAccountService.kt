/*
 * Calls the API and passes the Retrofit response to getBodyOrThrow with the FETCH_PIX_MLB_FORM
 * error code.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.model

import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes

class NewPixAccountService(
    private val newPixAccountApi: NewPixAccountApi
) {
    /**
     * The no-argument constructor builds a real client through NewPixAccountApi.create(), while
     * the primary constructor accepts any API instance.
     */
    constructor() : this(newPixAccountApi = NewPixAccountApi.create())

    suspend fun getAccountForm(isOnlineUser: Boolean?, transferMethod: String, flowId: String) =
        newPixAccountApi.getAccountForm(isOnlineUser, transferMethod, flowId)
            .getBodyOrThrow(ErrorCodes.FETCH_PIX_MLB_FORM)
}
