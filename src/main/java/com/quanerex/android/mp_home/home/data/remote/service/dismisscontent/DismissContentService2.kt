/*
 * Sends a dismiss-content body by authenticated POST to the home communications event endpoint.
 */
package com.quanerex.android.mp_home.home.data.remote.service.dismisscontent

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.mp_home.home.data.remote.model.dismisscontent.DismissContentRequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface DismissContentService2 {

    @POST("home/communications/event")
    @Authenticated
    suspend fun postDismissContent(@Body dismissContentRequestBody: DismissContentRequestBody)
}
