/*
 * Wraps the two Dimo service calls so that service errors, empty payloads and mapping exceptions
 * come back as NetworkResult2.Failure instead of being thrown. Each method runs its call through
 * makeSafeRequest. On failure it keeps the incoming error but replaces its errorCode with an
 * operation code: DIMO_DATA_SERVICE_ERROR for the data fetch, DIMO_LINK_SERVICE_ERROR for linking.
 * The data fetch also checks the payload and converts it to a ClabeDto through the injected
 * ClabeMapper, while the link call forwards the response unchanged.
 */
package com.quanerex.android.da_management.features.dimo.data.repository

import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.features.dimo.data.service.DimoService
import com.quanerex.android.da_management.features.dimo.domain.repository.DimoRepository
import com.quanerex.android.da_management.features.mlm.clabe.anticorruption.ClabeMapper
import com.quanerex.android.da_management.features.mlm.clabe.model.ClabeDto
import com.quanerex.android.da_management.network.ApiResponse
import com.quanerex.android.da_management.network.NetworkResult2
import com.quanerex.android.da_management.network.makeSafeRequest

class DimoRepositoryImpl(
    private val service: DimoService,
    private val clabeTranslator: ClabeMapper
) : DimoRepository {
    override suspend fun getData(
        queryParams: Map<String, String>
    ): NetworkResult2<ClabeDto> = when (val result = makeSafeRequest { service.getDimo(queryParams)}) {
        is NetworkResult2.Success2 -> {
            try {
                val dimo = result.value
                // A response without model and without redirect link is treated as an error
                if (null != dimo.model ||
                    null != dimo.redirectLink
                ) {
                    // toClabeDto runs inside the try, so any exception it throws also ends as a
                    // DIMO_DATA_SERVICE_ERROR failure.
                    NetworkResult2.Success2(clabeTranslator.toClabeDto(dimo))
                } else {
                    // Thrown only so the catch below gives an empty payload the same failure shape
                    // as a mapping exception.
                    throw NullPointerException("Dimo Data is Null")
                }
            } catch (e: Exception) {
                // The generic code classifies the caught exception, and the copy below then sets
                // the operation code, so the error carries both.
                val error = TraceableError(e, genericErrorCode = DaManagementErrorCodes.toGenericError(e).errorCode)
                NetworkResult2.Failure(error = error.copy(errorCode = DaManagementErrorCodes.DIMO_DATA_SERVICE_ERROR))
            }
        }
        is NetworkResult2.Failure -> {
            // Only errorCode changes, and copy keeps the rest of the error produced by
            // makeSafeRequest.
            NetworkResult2.Failure(error = result.error.copy(errorCode = DaManagementErrorCodes.DIMO_DATA_SERVICE_ERROR))
        }
    }

    override suspend fun linkDimo(
        queryParams: Map<String, String>
    ): NetworkResult2<ApiResponse<Any>> = when (val result = makeSafeRequest { service.activateDimo(queryParams)}) {
        is NetworkResult2.Success2 -> {
            try {
                val dimo = result.value
                // Unlike getData, the body is not checked before it is returned.
                NetworkResult2.Success2(dimo)
            } catch (e: Exception) {
                val error = TraceableError(e, genericErrorCode = DaManagementErrorCodes.toGenericError(e).errorCode)
                NetworkResult2.Failure(error = error.copy(errorCode = DaManagementErrorCodes.DIMO_LINK_SERVICE_ERROR))
            }
        }
        is NetworkResult2.Failure -> {
            NetworkResult2.Failure(error = result.error.copy(errorCode = DaManagementErrorCodes.DIMO_LINK_SERVICE_ERROR))
        }
    }
}
