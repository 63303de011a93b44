/*
 * Declares an @Authenticated Retrofit suspend call that POSTs an AnimationCompletionRequest body
 * to home/animations/notify and returns nothing.
 */
package com.quanerex.android.mp.banking.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.http.Body
import retrofit2.http.POST

internal interface AnimationCompletionApi {
    @Authenticated
    @POST("home/animations/notify")
    suspend fun notifyAnimationCompletion(@Body request: AnimationCompletionRequest)
}
