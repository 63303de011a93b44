/*
 * Holds a ChallengeService in a private field and declares nothing else besides an empty companion
 * object.
 */
package com.quanerex.android.login.challenges.network.data.source

import com.quanerex.android.login.challenges.network.infrastructure.service.ChallengeService

class LoginRemoteDataSource(
    private val loginService: ChallengeService,
) {
    companion object
}
