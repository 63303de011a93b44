/*
 * Declares a Retrofit endpoint that posts an InSituRequestApiModel to the relative path insitu.
 * Its return type is nullable, so callers must handle a response with no body.
 */
package com.quanerex.android.cash_rails.map.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cash_rails.map.data.remote.model.insitu.InSituRequestApiModel
import com.quanerex.android.cash_rails.map.data.remote.model.insitu.InSituResponseApiModel
import retrofit2.http.Body
import retrofit2.http.POST

internal interface InSituApi {

    @Authenticated
    @POST("insitu")
    suspend fun postInSitu(@Body body: InSituRequestApiModel): InSituResponseApiModel?
}
