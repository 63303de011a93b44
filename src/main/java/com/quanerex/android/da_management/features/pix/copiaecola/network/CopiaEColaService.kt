/*
 * Wraps the copy-paste API call. The request runs through makeSafeRequest, and a successful body
 * is mapped to a CopiaEColaDto. Failures from the request and from the mapping both come back as
 * NetworkResult2.Failure, tagged with the copy-paste service error code so callers can tell where
 * they came from.
 */
package com.quanerex.android.da_management.features.pix.copiaecola.network

import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.features.pix.copiaecola.anticorruption.CopiaEColaMapper
import com.quanerex.android.da_management.features.pix.copiaecola.model.CopiaEColaDto
import com.quanerex.android.da_management.network.NetworkResult2
import com.quanerex.android.da_management.network.makeSafeRequest

internal class CopiaEColaService(
    private val copiaEColaApi: CopiaEColaApi,
    private val copiaEColaTranslator: CopiaEColaMapper
) {
    suspend fun getCopiaEColaViewData(
        journeyId: String,
        flowId: String?,
        resolveParams: String?,
        qrData:String?
    ): NetworkResult2<CopiaEColaDto> {

        return when (val result = makeSafeRequest { copiaEColaApi.getCopiaEColaData(journeyId, flowId, resolveParams, qrData) }) {

            is NetworkResult2.Success2 -> {
                // If the mapper throws on the response, the exception is turned into a Failure
                // instead of reaching the caller.
                try {
                    NetworkResult2.Success2(copiaEColaTranslator.toCopiaEColaModel(result.value))
                } catch (throwable: Exception) {
                    // The error code comes from the generic classification of the exception.
                    // serviceError is then replaced through copy, so the error is attributed to
                    // this service.
                    NetworkResult2.Failure(
                        TraceableError(
                            throwable = throwable,
                            errorFactory = DaManagementErrorCodes.toGenericError(throwable).errorCode
                        ).copy(serviceError = DaManagementErrorCodes.COPIA_E_COLA_ERROR_SERVICE)
                    )
                }
            }

            is NetworkResult2.Failure -> {
                // Request failures keep their original error and only get their serviceError
                // replaced.
                NetworkResult2.Failure(result.error.copy(serviceError = DaManagementErrorCodes.COPIA_E_COLA_ERROR_SERVICE))
            }
        }

    }


}
