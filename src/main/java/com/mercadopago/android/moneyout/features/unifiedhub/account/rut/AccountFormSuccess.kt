/*
 * Wraps a successful form load as a RutFormAction carrying the parsed API response.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut

import com.mercadopago.android.moneyout.commons.network.ApiResponse

internal data class AccountFormSuccess(val response: ApiResponse<AccountFormResponse>) : RutFormAction {
    override fun toString(): String = "Success(response=$response)"
}
