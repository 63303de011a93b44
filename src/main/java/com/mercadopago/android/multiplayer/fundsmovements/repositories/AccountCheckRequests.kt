/*
 * Sends an account check through the service in one suspending call and returns the raw Retrofit
 * Response, leaving status and body handling to the caller.
 */
package com.mercadopago.android.multiplayer.fundsmovements.repositories

import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.AccountCheckInputData
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.AccountCheckResponse
import com.mercadopago.android.multiplayer.fundsmovements.service.AccountCheckService
import retrofit2.Response

suspend fun getAccountResponse(service: AccountCheckService, accountCheckInputData: AccountCheckInputData): Response<AccountCheckResponse> {
    // Arguments are passed by position, so their order must match checkAccount's parameter list.
    return service.checkAccount(
            accountCheckInputData.input,
            accountCheckInputData.inputType,
            accountCheckInputData.contactName,
            accountCheckInputData.fromContact,
            accountCheckInputData.flowId,
            accountCheckInputData.pillAmount)
}
