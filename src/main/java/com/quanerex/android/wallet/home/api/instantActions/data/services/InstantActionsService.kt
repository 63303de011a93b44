/*
 * Retrofit endpoint posting an event request, marked Authenticated; it returns the raw Response,
 * so error statuses arrive as values rather than exceptions.
 */
package com.quanerex.android.wallet.home.api.instantActions.data.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.wallet.home.api.instantActions.data.model.ActionShowedRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface InstantActionsService {

    @Authenticated
    @POST("home/communications/event")
    suspend fun sendEvent(@Body actionsModel: ActionShowedRequest): Response<Unit>
}
