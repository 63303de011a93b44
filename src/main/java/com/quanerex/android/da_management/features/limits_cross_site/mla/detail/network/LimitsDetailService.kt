/*
 * Wraps the limits API so that each call returns a NetworkResult2, with failures relabelled under
 * an error code specific to that operation. Each method runs its request through makeSafeRequest.
 * On success it either maps the payload (detail) or passes it through unchanged (restore, update).
 * On failure it keeps the incoming error and replaces only its errorCode. An exception thrown
 * while building the success value becomes a FailureResponse whose errorType comes from
 * DaManagementErrorCodes.fromThrowable.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.detail.network

import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.anticorruption.LimitsDetailMapper
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model.LimitsToRestoreBodyDto
import com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model.LimitsUpdateBodyDto
import com.quanerex.android.da_management.network.NetworkResult2
import com.quanerex.android.da_management.network.makeSafeRequest

class LimitsDetailService(private val limitsDetailApi: LimitsDetailApi, private val limitsDetailTranslator: LimitsDetailMapper) {
    // Every failure, from the request or from handling its response, is tagged with the service's error code.
    suspend fun getLimitsDetail(capId: String, flowId: String) = when (val result = makeSafeRequest {
        limitsDetailApi.fetchLimitsDetail(capId, flowId)
    }) {
        is NetworkResult2.SuccessResponse -> try {
            // Mapping happens inside the try, so an exception from the mapper comes back as a
            // FailureResponse instead of propagating out of this suspend call.
            NetworkResult2.SuccessResponse(limitsDetailTranslator.toLimitsDetailDto(result.data))
        } catch (e: Exception) {
            NetworkResult2.FailureResponse(
                error = TraceableError(e, errorType = DaManagementErrorCodes.fromThrowable(e).code)
                    .copy(errorCode = DaManagementErrorCodes.LIMITS_DETAIL_ERROR_SERVICE)
            )
        }
        is NetworkResult2.FailureResponse ->
            NetworkResult2.FailureResponse(error = result.error.copy(errorCode = DaManagementErrorCodes.LIMITS_DETAIL_ERROR_SERVICE))
    }

    suspend fun restoreLimits(flowId: String, capsId: List<String>) = when (val result = makeSafeRequest {
        // Each cap id becomes one body entry, so ["a", "b"] sends two LimitsToRestoreBodyDto
        // objects. An empty list still sends the request, with an empty array as the body.
        limitsDetailApi.resetLimits(capsId.map { LimitsToRestoreBodyDto(capId = it) }, flowId)
    }) {
        is NetworkResult2.SuccessResponse -> try {
            // The response payload is returned as it is, with no mapping.
            NetworkResult2.SuccessResponse(result.data)
        } catch (e: Exception) {
            NetworkResult2.FailureResponse(
                error = TraceableError(e, errorType = DaManagementErrorCodes.fromThrowable(e).code)
                    .copy(errorCode = DaManagementErrorCodes.LIMITS_RESTORE_ERROR_SERVICE)
            )
        }
        is NetworkResult2.FailureResponse ->
            NetworkResult2.FailureResponse(error = result.error.copy(errorCode = DaManagementErrorCodes.LIMITS_RESTORE_ERROR_SERVICE))
    }

    suspend fun updateLimits(limitsToConfirm: ArrayList<LimitsUpdateBodyDto>, flowId: String) = when (val result = makeSafeRequest {
        // The list is sent in its given order. An ArrayList is passed where the API expects a
        // List.
        limitsDetailApi.confirmLimits(limitsToConfirm, flowId)
    }) {
        is NetworkResult2.SuccessResponse -> try {
            NetworkResult2.SuccessResponse(result.data)
        } catch (e: Exception) {
            NetworkResult2.FailureResponse(
                error = TraceableError(e, errorType = DaManagementErrorCodes.fromThrowable(e).code)
                    .copy(errorCode = DaManagementErrorCodes.LIMITS_DETAIL_UPDATE_ERROR_SERVICE)
            )
        }
        is NetworkResult2.FailureResponse ->
            NetworkResult2.FailureResponse(error = result.error.copy(errorCode = DaManagementErrorCodes.LIMITS_DETAIL_UPDATE_ERROR_SERVICE))
    }
}
