/*
 * Loads the limits home data for a flow. The API call runs through makeSafeRequest, and a
 * successful value is mapped into a LimitsHomeDto. Mapping exceptions and request failures both
 * come back as NetworkResult.Failure stamped with LIMITS_HOME_ERROR_SERVICE.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.home.network

import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.anticorruption.LimitsHomeMapper
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.model.LimitsHomeDto
import com.quanerex.android.da_management.network.NetworkResult
import com.quanerex.android.da_management.network.makeSafeRequest

class LimitsHomeService(
    private val limitsHomeApi: LimitsHomeApi,
    private val limitsHomeTranslator: LimitsHomeMapper,
) {
    suspend fun getLimitsHome(flowId: String): NetworkResult<LimitsHomeDto> {
        val response = makeSafeRequest {
            limitsHomeApi.getLimits(flowId)
        }
        return when (response) {
            is NetworkResult.Success -> try {
                // Any exception the mapper throws is caught below instead of escaping the suspend
                // call.
                NetworkResult.Success(limitsHomeTranslator.toLimitsHomeDto(response.value))
            } catch (e: Exception) {
                // Mapping failures keep their own error code and are tagged as a limits home service error
                val errorCode = DaManagementErrorCodes.fromException(e).errorCode
                val traceableError = TraceableError(e, errorCode = errorCode)
                // copy keeps the wrapped exception and its errorCode and only sets
                // serviceErrorCode, the same stamping the request-failure branch applies.
                NetworkResult.Failure(traceableError.copy(serviceErrorCode = DaManagementErrorCodes.LIMITS_HOME_ERROR_SERVICE))
            }

            is NetworkResult.Failure -> NetworkResult.Failure(response.error.copy(serviceErrorCode = DaManagementErrorCodes.LIMITS_HOME_ERROR_SERVICE))
        }
    }
}
