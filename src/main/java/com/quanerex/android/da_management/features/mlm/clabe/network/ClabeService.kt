/*
 * Wraps the CLABE API calls so callers get a NetworkResult2 whose failures carry a code specific
 * to this feature. Each method runs its request through makeSafeRequest and branches on the
 * result. On success, the value is passed on; for the CLABE fetch it is first mapped to a
 * ClabeDto. On failure, the existing error is copied with this call's code in place of its own.
 */
package com.quanerex.android.da_management.features.mlm.clabe.network

import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.features.mlm.clabe.anticorruption.ClabeMapper
import com.quanerex.android.da_management.features.mlm.clabe.model.ClabeDto
import com.quanerex.android.da_management.network.ApiResponse
import com.quanerex.android.da_management.network.NetworkResult2
import com.quanerex.android.da_management.network.makeSafeRequest

/**
 * clabeTranslator is used only by getClabeViewData, to turn the API response into a ClabeDto.
 */
class ClabeService(private val clabeApi: ClabeApi, private val clabeTranslator: ClabeMapper) {

    suspend fun getClabeViewData(flowId: String): NetworkResult2<ClabeDto> {
        return when (val result = makeSafeRequest { clabeApi.getClabe(flowId) }) {
            is NetworkResult2.Success2 -> {
                // An exception thrown while mapping becomes a Failure instead of propagating. The
                // TraceableError is built from the exception and a generic code derived from it,
                // and copy then sets its code to CLABE_SPEI_ERROR.
                try {
                    val responseBody = result.value
                    NetworkResult2.Success2(value = clabeTranslator.toClabeDto(responseBody))

                } catch (e: Exception) {
                    NetworkResult2.Failure(
                        error = TraceableError(
                            throwable = e,
                            errorCode = DaManagementErrorCodes.toGenericError(e).code
                        ).copy(code = DaManagementErrorCodes.CLABE_SPEI_ERROR)
                    )
                }
            }
            is NetworkResult2.Failure -> {
                val errorResponse = result.error
                // Any code set by the request layer is replaced, so every failure of this call
                // reaches callers as CLABE_SPEI_ERROR.
                NetworkResult2.Failure(error = errorResponse.copy(code = DaManagementErrorCodes.CLABE_SPEI_ERROR))
            }
        }
    }

    suspend fun unlinkDimo(): NetworkResult2<ApiResponse<Any>> {
        return when (val result = makeSafeRequest { clabeApi.deactivateDimo() }) {
            is NetworkResult2.Success2 -> {
                try {
                    val responseBody = result.value
                    // The response is returned unchanged, with no mapping step.
                    NetworkResult2.Success2(value = responseBody)

                } catch (e: Exception) {
                    NetworkResult2.Failure(
                        error = TraceableError(
                            throwable = e,
                            errorCode = DaManagementErrorCodes.toGenericError(e).code
                        ).copy(code = DaManagementErrorCodes.DIMO_UNLINK_SERVICE_ERROR)
                    )
                }
            }
            is NetworkResult2.Failure -> {
                val errorResponse = result.error
                // Failures of the unlink call are relabelled with DIMO_UNLINK_SERVICE_ERROR,
                // whatever code they came with.
                NetworkResult2.Failure(error = errorResponse.copy(code = DaManagementErrorCodes.DIMO_UNLINK_SERVICE_ERROR))
            }
        }
    }
}
