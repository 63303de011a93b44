/*
 * Sends an instant-action body by authenticated POST to the same event endpoint that dismiss
 * requests use.
 */
package com.quanerex.android.mp_home.home.data.remote.service.instantaction

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.mp_home.home.data.remote.model.instantaction.InstantActionRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface InstantActionService {

    @POST("home/communications/event")
    @Authenticated
    suspend fun postInstantAction(@Body instantActionRequestBody: InstantActionRequestBody): Response<Unit>
}
