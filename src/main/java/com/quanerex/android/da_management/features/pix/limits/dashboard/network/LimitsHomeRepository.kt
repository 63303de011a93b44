/*
 * Turns the service's untyped NetworkResult values into results that hold mapped DTOs for the
 * dashboard, its periods and a period update. Each method calls LimitsHomeService and, on Success,
 * casts the value to the expected ApiResponse, maps it and wraps the output in a new Success. An
 * exception thrown while casting or mapping becomes a Failure carrying a TraceableError. A service
 * Failure is passed on with its original error.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.network

import com.google.android.gms.internal.mlkit_vision_common.O2
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.features.pix.limits.dashboard.anticorruption.LimitsDashboardMapper
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.LimitsDashboardResponse
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.LimitsPeriodsMapper
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.LimitsPeriodsResponse
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.LimitsPeriodsUpdateResponse
import com.quanerex.android.da_management.network.ApiResponse
import com.quanerex.android.da_management.network.NetworkResult

/**
 * Both collaborators have default instances and can be replaced through the constructor.
 */
internal class LimitsHomeRepository(
    private val service: LimitsHomeService = LimitsHomeService(),
    private val limitsHomeTranslator: LimitsDashboardMapper = LimitsDashboardMapper()
) {
    suspend fun getLimitsHome(flowId: String): NetworkResult =
        when (val result = service.getLimitsHome(flowId)) {
            is NetworkResult.Success -> try {
                // At runtime the cast checks only the ApiResponse class, not its type argument; a
                // ClassCastException from it is handled by the catch below.
                val apiDto = result.value as ApiResponse<LimitsDashboardResponse>
                // Unlike the other two methods, this one hands the mapper the whole ApiResponse,
                // not just its model.
                val homeDto = limitsHomeTranslator.toHomeDto(apiDto)
                NetworkResult.Success(homeDto)
            } catch (e: Exception) {
                // The error code is derived from the caught exception through
                // DaManagementErrorCodes.toGenericError, and the exception itself is kept as the
                // throwable.
                NetworkResult.Failure(
                    TraceableError(
                        throwable = e,
                        errorCode = DaManagementErrorCodes.toGenericError(e).code
                    )
                )
            }

            is NetworkResult.Failure -> NetworkResult.Failure(error = result.error)
        }

    suspend fun getPeriods(): NetworkResult =
        when (val result = service.getPeriods()) {
            is NetworkResult.Success ->
                try {
                    val response = result.value as ApiResponse<LimitsPeriodsResponse>
                    // A null model is not treated as a failure: it yields Success(null), so
                    // callers must handle a null value.
                    val periodsDto = response.model?.let(LimitsPeriodsMapper::toLimitsPeriodsDto)
                    NetworkResult.Success(periodsDto)
                } catch (e: Exception) {
                    NetworkResult.Failure(
                        TraceableError(
                            throwable = e,
                            errorCode = DaManagementErrorCodes.toGenericError(e).code
                        )
                    )
                }

            is NetworkResult.Failure -> NetworkResult.Failure(error = result.error)
        }

    suspend fun updatePeriods(nightPeriod: String): NetworkResult =
        when (val result = service.updatePeriods(nightPeriod)) {
            is NetworkResult.Success -> {
                try {
                    val apiDto = result.value as ApiResponse<LimitsPeriodsUpdateResponse>
                    // Builds the update result from the model and the response status
                    val updatedResponse =
                        apiDto.model?.let { O2.c(it, apiDto.status) }
                    // As in getPeriods, a null model produces Success(null) rather than a Failure.
                    NetworkResult.Success(updatedResponse)
                } catch (e: Exception) {
                    NetworkResult.Failure(
                        TraceableError(
                            throwable = e,
                            errorCode = DaManagementErrorCodes.toGenericError(e).code
                        )
                    )
                }
            }

            is NetworkResult.Failure -> NetworkResult.Failure(error = result.error)
        }
}
