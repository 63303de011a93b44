/*
 * Fetches the multi-account screen data and turns it into a NetworkResult2 of MultiAccountDto. The
 * API call runs inside makeSafeRequest, and a successful body then passes through
 * MultiAccountMapper, whose exceptions are caught here. Every Failure this returns, whether from
 * the network or from mapping, carries MULTI_ACCOUNT_ERROR as its serviceError.
 */
package com.quanerex.android.da_management.features.mla.multiaccount.network

import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.features.mla.multiaccount.anticorruption.MultiAccountMapper
import com.quanerex.android.da_management.features.mla.multiaccount.model.MultiAccountDto
import com.quanerex.android.da_management.features.mla.multiaccount.model.MultiAccountResponse
import com.quanerex.android.da_management.network.ApiResponse
import com.quanerex.android.da_management.network.NetworkResult2
import com.quanerex.android.da_management.network.makeSafeRequest

internal class MultiAccountService(
    private val api: MultiAccountApi,
    private val translator: MultiAccountMapper
) {

    suspend fun getMultiAccountViewData(
        flowId: String,
        accounts: String
    ): NetworkResult2<MultiAccountDto> {

        val response = makeSafeRequest<ApiResponse<MultiAccountResponse>> {
            // The argument order differs from this method's own: the API takes accounts first,
            // then flowId.
            api.fetchMultiAccounts(accounts, flowId)
        }

        return when (response) {
            is NetworkResult2.Success2 -> {
                try {
                    val responseResult = translator.toMultiAccountDto(response.value)
                    NetworkResult2.Success2(responseResult)
                } catch (e: Exception) {
                    // A mapping failure gets an errorCode derived from the exception and is then
                    // tagged with the multi-account service error, so callers can handle it the
                    // same way as a network failure.
                    val error = TraceableError(
                        e,
                        errorCode = DaManagementErrorCodes.fromException(e).errorCode
                    ).copy(
                        serviceError = DaManagementErrorCodes.MULTI_ACCOUNT_ERROR
                    )
                    NetworkResult2.Failure(error)
                }
            }
            is NetworkResult2.Failure -> {
                // Keeps the network error's other fields and replaces only serviceError.
                NetworkResult2.Failure(
                    response.error.copy(
                        serviceError = DaManagementErrorCodes.MULTI_ACCOUNT_ERROR
                    )
                )
            }
        }
    }
}
