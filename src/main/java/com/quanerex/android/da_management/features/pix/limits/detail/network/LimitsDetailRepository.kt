/*
 * Turns service results for the limits detail feature into domain results: a fetched section is
 * mapped by the translator into a LimitsDetailDto, and a successful update becomes a
 * CongratsUpdateDto holding its redirect link. Both methods pass service failures through
 * unchanged. Any exception thrown while building the success value becomes a Failure carrying a
 * TraceableError, whose code comes from DaManagementErrorCodes.fromException.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.network

import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.features.pix.limits.detail.anticorruption.LimitsDetailMapper
import com.quanerex.android.da_management.features.pix.limits.detail.models.CongratsUpdateDto
import com.quanerex.android.da_management.features.pix.limits.detail.models.LimitsDetailDto
import com.quanerex.android.da_management.features.pix.limits.detail.models.LimitsUpdateBody
import com.quanerex.android.da_management.network.NetworkResult

/**
 * Both collaborators default to new instances and can be replaced through the constructor.
 */
class LimitsDetailRepository(
    val service: LimitsDetailService = LimitsDetailService(),
    val translator: LimitsDetailMapper = LimitsDetailMapper(),
) : DetailApi {

    override suspend fun getLimitsDetail(sectionId: String, flowId: String): NetworkResult<LimitsDetailDto> {
        return when (val response = service.getLimitsDetail(sectionId, flowId)) {
            is NetworkResult.Success -> try {
                NetworkResult.Success(translator.toLimitsDetailDto(response.value))
            } catch (exception: Exception) {
                // Turns a mapping exception into a Failure here, so it does not escape the
                // coroutine.
                NetworkResult.Failure(
                    TraceableError(exception, errorCode = DaManagementErrorCodes.fromException(exception).code)
                )
            }

            is NetworkResult.Failure -> NetworkResult.Failure(response.error)
        }
    }

    suspend fun updateLimits(
        body: LimitsUpdateBody,
        flowId: String,
        isRestyling: Boolean?
    ): NetworkResult<CongratsUpdateDto> {
        return when (val response = service.updateLimits(body, flowId, isRestyling)) {
            is NetworkResult.Success -> try {
                // A null redirect link becomes an empty string rather than a failure.
                NetworkResult.Success(CongratsUpdateDto(response.value.redirectLink.orEmpty()))
            } catch (exception: Exception) {
                NetworkResult.Failure(
                    TraceableError(exception, errorCode = DaManagementErrorCodes.fromException(exception).code)
                )
            }

            is NetworkResult.Failure -> NetworkResult.Failure(response.error)
        }
    }
}
