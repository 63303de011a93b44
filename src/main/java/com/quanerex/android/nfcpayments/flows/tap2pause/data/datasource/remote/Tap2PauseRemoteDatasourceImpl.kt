/*
 * Wraps the tap-to-pause service calls so that failures come back as a Tap2PauseResult value
 * instead of a thrown exception.
 */
package com.quanerex.android.nfcpayments.flows.tap2pause.data.datasource.remote

import com.quanerex.android.nfcpayments.flows.tap2pause.data.datasource.remote.service.Tap2PauseService
import com.quanerex.android.nfcpayments.flows.tap2pause.data.model.Tap2PauseResult
import com.quanerex.android.nfcpayments.flows.tap2pause.data.model.response.RequestDTO

internal class Tap2PauseRemoteDatasourceImpl(
    private val service: Tap2PauseService
) : Tap2PauseRemoteDataSource {

    /**
     * Any exception from the service, including its wrapped HTTP and parsing errors, becomes
     * ErrorResult2.
     */
    override suspend fun getTap2PauseData(): Tap2PauseResult {
        return try {
            val result = service.getTap2PauseData()
            Tap2PauseResult.SuccessResult(result)
        } catch (exception: Exception) {
            Tap2PauseResult.ErrorResult2()
        }
    }

    override suspend fun unfreezeToken(
        requestDTO: RequestDTO
    ): Tap2PauseResult {
        return try {
            val success = service.unfreezeToken(requestDTO)
            // The service's Boolean is wrapped as it is, so a non-2xx reply (false) still yields
            // SuccessResult. Only a thrown exception gives ErrorResult2.
            Tap2PauseResult.SuccessResult(success)
        } catch (exception: Exception) {
            Tap2PauseResult.ErrorResult2()
        }
    }
}
