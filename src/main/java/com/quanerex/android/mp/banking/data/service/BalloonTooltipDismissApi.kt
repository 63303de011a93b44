/*
 * Declares an @Authenticated Retrofit suspend call that POSTs a BalloonTooltipDismissBody to
 * home/communications/event and returns nothing.
 */
package com.quanerex.android.mp.banking.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.http.Body
import retrofit2.http.POST

internal interface BalloonTooltipDismissApi {
    @Authenticated
    @POST("home/communications/event")
    suspend fun sendBalloonTooltipDismiss(@Body body: BalloonTooltipDismissBody)
}
