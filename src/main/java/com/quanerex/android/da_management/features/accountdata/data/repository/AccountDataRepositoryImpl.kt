/*
 * Implements AccountDataRepository over AccountDataApi, running each call through makeSafeRequest
 * to get a NetworkResult. Only the account data fetch gets extra handling: its response is mapped
 * to AccountDataDTO, and a failure from either the request or the mapping has its errorCode
 * replaced by a code chosen from the current siteId in AuthenticationInstance. The PDF and GMF tax
 * calls return makeSafeRequest's result unchanged.
 */
package com.quanerex.android.da_management.features.accountdata.data.repository

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.features.accountdata.data.remote.api.AccountDataApi
import com.quanerex.android.da_management.features.accountdata.domain.repository.AccountDataRepository
import com.quanerex.android.da_management.features.model.AccountDataDTO
import com.quanerex.android.da_management.features.model.AccountDataGmfTaxResponse
import com.quanerex.android.da_management.features.model.AccountDataGmfTaxUpdateBody
import com.quanerex.android.da_management.features.model.toAccountDataDTO
import com.quanerex.android.da_management.network.NetworkResult
import com.quanerex.android.da_management.network.makeSafeRequest
import okhttp3.ResponseBody

class AccountDataRepositoryImpl(
    private val accountDataApi: AccountDataApi
) : AccountDataRepository {

    override suspend fun getAccountData(): NetworkResult<AccountDataDTO> {
        return when (val response = makeSafeRequest { accountDataApi.getAccountData() }) {
            is NetworkResult.Failure -> {

                // The request error keeps its other fields but takes the site-specific code, so
                // callers see one code per site whatever failed.
                val mappedError = response.error.copy(
                    errorCode = getSiteErrorCode()
                )

                NetworkResult.Failure(mappedError)
            }

            is NetworkResult.Success -> {
                try {
                    // Mapping can throw; catching here turns a malformed payload into a Failure
                    // instead of an exception escaping the coroutine.
                    val dto = response.value.toAccountDataDTO()
                    NetworkResult.Success(dto)
                } catch (e: Exception) {
                    // The exception-derived code goes in as code, then errorCode is set from the
                    // site, e.g. MLC_ACCOUNT_DATA_ERROR when siteId is MLC.
                    val code = DaManagementErrorCodes.fromException(e).errorCode
                    val traceableError = TraceableError(e, code = code).copy(
                        errorCode = getSiteErrorCode()
                    )
                    NetworkResult.Failure(traceableError)
                }
            }
        }
    }

    override suspend fun getAccountDataCertificatePdf(balance: Boolean): NetworkResult<ResponseBody> {
        return makeSafeRequest { accountDataApi.getBankCertificatePdf(balance) }
    }

    /**
     * Wraps the flow string in the request body; its value is not checked here.
     */
    override suspend fun updateGmfTax(flow: String): NetworkResult<AccountDataGmfTaxResponse> {
        return makeSafeRequest {
            accountDataApi.updateGmfTax(
                AccountDataGmfTaxUpdateBody(
                    flow = flow
                )
            )
        }
    }

    companion object {
        /**
         * MCO and MLC get their own account data codes; any other site id falls back to
         * GENERIC_ERROR.
         */
        private fun getSiteErrorCode(): DaManagementErrorCodes {
            return when (AuthenticationInstance.siteId) {
                "MCO" -> DaManagementErrorCodes.MCO_ACCOUNT_DATA_ERROR
                "MLC" -> DaManagementErrorCodes.MLC_ACCOUNT_DATA_ERROR
                else -> DaManagementErrorCodes.GENERIC_ERROR
            }
        }
    }
}
