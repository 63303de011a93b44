/*
 * Checks an account through the remote service. The repository unpacks a bottom-sheet input state
 * into the service's query parameters and runs the call inside ApiResult.execute, returning the
 * Retrofit response it yields.
 */
package com.mercadopago.android.multiplayer.fundsmovements.repositories

import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.AccountCheckResponse
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.BottomSheetInputState
import com.mercadopago.android.multiplayer.fundsmovements.service.AccountCheckService
import retrofit2.Response

class AccountCheckRepositoryImpl(
    private val accountCheckService: AccountCheckService
) : MovementsRepository{

    suspend fun getAccount(inputData: BottomSheetInputState): Response<AccountCheckResponse> {
        return ApiResult.execute {
            // The arguments are positional, so their order must match the service's input, type,
            // alias, contact and flow_id parameters; contactName is sent as the alias.
            accountCheckService.checkAccount(
                inputData.input,
                inputData.inputType,
                inputData.contactName,
                inputData.fromContact,
                inputData.flowId
            )
        }
    }

}
