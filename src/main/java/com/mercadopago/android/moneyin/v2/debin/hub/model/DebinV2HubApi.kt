/*
 * Runs the hub's account operations (listing accounts, reading and editing an account's alias,
 * deleting an account) on the IO dispatcher, so suspend callers can use them from the main thread.
 * Each call asks the factory for a service and returns its response as is.
 */
package com.mercadopago.android.moneyin.v2.debin.hub.model

import com.google.android.gms.internal.mlkit_vision_common.Z2
import com.mercadopago.android.moneyin.v2.debin.commons.DebinV2BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DebinV2HubApi {

    suspend fun fetchAccounts(): DebinV2BaseResponse<DebinV2HubResponse> = withContext(Dispatchers.IO) {
        DebinV2HubServiceFactory.create().fetchAccounts()
    }

    suspend fun getAlias(accountNumber: String): DebinV2BaseResponse<DebinV2AliasAccountResponse> =
        withContext(Dispatchers.IO) {
            DebinV2HubServiceFactory.create().getAlias(accountNumber)
        }

    /**
     * The new alias goes to the service as the value paired with the soft_description key.
     */
    suspend fun editAlias(accountNumber: String, softDescription: String): DebinV2EditAccountResponse =
        withContext(Dispatchers.IO) {
            DebinV2HubServiceFactory.create().editAlias(
                accountNumber,
                Z2.c("soft_description" to softDescription)
            )
        }

    suspend fun deleteAccount(accountNumber: String): DebinV2DeleteResponse = withContext(Dispatchers.IO) {
        DebinV2HubServiceFactory.create().deleteAccount(accountNumber)
    }
}
