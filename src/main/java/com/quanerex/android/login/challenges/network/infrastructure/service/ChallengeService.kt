/*
 * Retrofit contract that PATCHes a challenge response to transactions/{path} and returns the
 * server's resource, possibly null.
 */
package com.quanerex.android.login.challenges.network.infrastructure.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.login.api.data.ChallengeResponseResource
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path

interface ChallengeService {
    @Authenticated(promptLogin = false)
    @PATCH("transactions/{path}")
    suspend fun submitTransaction(
        @Path(value = "path", encoded = true) transactionPath: String,
        @Body request: ChallengeResponseResource
    ): ChallengeResponseResource?
}
