package com.quanerex.android.authchallenges.phonevalidation.data.repository

import com.quanerex.android.authchallenges.phonevalidation.data.model.PVCodeValidationRequest
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVCodeValidationResponse
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVSendCodeViaChannelRequest
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVSendCodeViaChannelResponse
import com.quanerex.android.authchallenges.phonevalidation.data.source.PhoneValidationRemoteDataSource

/**
 * Wraps the remote data source with no logic of its own: each call goes to the service as is, and
 * HTTP and I/O failures reach the caller.
 */
class PhoneValidationRepository(
    val remoteDataSource : PhoneValidationRemoteDataSource
) {
    internal suspend fun makePhoneCodeValidationRequest(
        id: String,
        request: PVCodeValidationRequest
    ): PVCodeValidationResponse =
        remoteDataSource.apiClient.getService().validateCode(id, request.attestationToken, request.body)

    internal suspend fun sendCodeViaChannel(
        id: String,
        request: PVSendCodeViaChannelRequest
    ): PVSendCodeViaChannelResponse =
        remoteDataSource.apiClient.getService().sendCodeViaChannel(id, request.attestationToken, request.body)
}
