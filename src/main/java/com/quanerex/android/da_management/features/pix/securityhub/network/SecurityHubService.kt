/*
 * Fetches security hub data through SecurityHubApi and converts it into an ApiResponseDto with
 * SecurityHubMapper, handing the outcome back as a NetworkResult. The request runs inside
 * makeSafeRequest, and its result is matched as either Success or Failure. Both ways of failing
 * end with errorCode set to SECURITY_HUB_ERROR_SERVICE: a failed request, and a mapper that
 * throws.
 */
package com.quanerex.android.da_management.features.pix.securityhub.network

import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.features.pix.securityhub.anticorruption.SecurityHubMapper
import com.quanerex.android.da_management.features.pix.securityhub.model.ApiResponseDto
import com.quanerex.android.da_management.network.NetworkResult
import com.quanerex.android.da_management.network.makeSafeRequest

class SecurityHubService(
    private val securityHubApi: SecurityHubApi,
    private val securityHubTranslator: SecurityHubMapper
) {

    suspend fun getSecurityHubViewData(flowId: String?): NetworkResult<ApiResponseDto> {
        val secureResponse = makeSafeRequest {
            securityHubApi.fetchSecurityHubData(flowId)
        }

        return when (secureResponse) {
            is NetworkResult.Success -> {
                // Mapping runs inside try so that an exception thrown by the mapper becomes a
                // Failure instead of leaving this suspend function.
                try {
                    val response = secureResponse.value
                    val baseData = securityHubTranslator.toApiResponseDto(response)
                    NetworkResult.Success(baseData)
                } catch (exception: Exception) {
                    // Translation failed: keep the code derived from the exception, report it as a service error
                    val originalErrorCode = DaManagementErrorCodes.fromException(exception).errorCode
                    val error = TraceableError(exception, originalErrorCode = originalErrorCode)
                        .copy(errorCode = DaManagementErrorCodes.SECURITY_HUB_ERROR_SERVICE)
                    NetworkResult.Failure(error)
                }
            }

            is NetworkResult.Failure -> {
                // Only errorCode is replaced here. Every other field of the request's
                // TraceableError is carried over by copy, including originalErrorCode as the
                // request's error had it.
                NetworkResult.Failure(
                    secureResponse.error.copy(errorCode = DaManagementErrorCodes.SECURITY_HUB_ERROR_SERVICE)
                )
            }
        }
    }
}
