/*
 * Implements InputDataRequiredRepository by forwarding each validation request to
 * RequiredActionApi and returning its RestClientResult unchanged.
 */
package com.quanerex.android.instore.framework.datasource.remote.inputdatarequired

import com.quanerex.android.instore.data.repository.inputdatarequired.InputDataRequiredRepository
import com.quanerex.android.instore.dtos.InputDataRequiredRequest
import com.quanerex.android.instore.dtos.InputDataRequiredResponse
import com.quanerex.android.instore.framework.datasource.api.RequiredActionApi
import com.quanerex.android.restclient.model.RestClientResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ISInputDataRequiredRemoteDataSourceAdapter(val api: RequiredActionApi)
    : InputDataRequiredRepository {

    /**
     * Suspends the caller, and any exception from the API call propagates out of withContext to
     * the caller.
     */
    override suspend fun validate(
        accessToken: String,
        sessionId: String,
        request: InputDataRequiredRequest
    ):  RestClientResult<InputDataRequiredResponse> {
        // Runs the network call on the IO dispatcher instead of the caller's thread, and suspends
        // until the API returns.
        return withContext(Dispatchers.IO) {
            api.postRequiredAction(sessionId, accessToken, request)
        }
    }

}
