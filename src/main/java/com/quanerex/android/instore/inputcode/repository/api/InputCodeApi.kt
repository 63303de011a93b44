/*
 * Declares the Retrofit endpoint that posts an entered code to instore/resolve_code, with the
 * in-store session id as a header and the code request as the body.
 */
package com.quanerex.android.instore.inputcode.repository.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.instore.dtos.GasStationCodeRequest
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.restclient.adapter.bus.annotation.AsynchronousCall
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/*
* Service station code Api call description
* */
interface InputCodeApi {

    /**
     * Returns a PendingRequest, not the StoreResponse itself; GasStationCodeActivityKT.submitCode
     * stores it in presenter.pendingRequest.
     */
    @Authenticated
    @AsynchronousCall(identifier = 8)
    @POST("instore/resolve_code")
    fun resolveCode(@Header("X-InStore-Session-Id") inStoreSessionId: String,
                    @Body codeRequest: GasStationCodeRequest): PendingRequest<StoreResponse>
}
