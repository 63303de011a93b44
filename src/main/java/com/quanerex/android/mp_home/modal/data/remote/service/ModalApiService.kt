/*
 * Declares the Retrofit endpoint that posts a modal event body to the home communications path.
 */
package com.quanerex.android.mp_home.modal.data.remote.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.mp_home.modal.data.remote.model.ModalEventRequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ModalApiService {
    /**
     * Returns nothing to the caller; a failed request is thrown from the suspending call.
     */
    @Authenticated
    @POST("home/communications/event")
    suspend fun sendModalEvent(
        @Body body: ModalEventRequestBody
    )
}
