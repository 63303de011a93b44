/*
 * Sends face-auth create and validate calls through remoteDataSource.faceAuthService on
 * dispatcherIO, which keeps them off the caller's thread. A remote flag decides whether create
 * runs once or goes through RetryHelper. Validation always makes a single call.
 */
package com.quanerex.android.security_two_fa.faceauth.domine.repository

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security_two_fa.faceauth.domine.data.model.FACreateRequest
import com.quanerex.android.security_two_fa.faceauth.domine.data.model.FAValidationRequest
import com.quanerex.android.security_two_fa.faceauth.domine.data.model.FAValidationResponse
import com.quanerex.android.security_two_fa.faceauth.domine.featureflag.FeatureFlagHolder
import com.quanerex.android.security_two_fa.faceauth.domine.source.RemoteDataSource
import com.quanerex.android.security_two_fa.faceauth.utils.RetryHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FaceAuthApiRepository(
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
    private val remoteDataSource: RemoteDataSource,
    private val skipRetryFeatureFlagChecker: FeatureFlagHolder = FeatureFlagHolder()
) {
    /**
     * One RetryHelper is created per repository and is shared by every create call.
     */
    private val retryExecutor = RetryHelper()
    suspend fun create(request: FACreateRequest) = withContext(dispatcherIO) {
        // The flag is read on every call and falls back to false. If the flag is missing, create
        // therefore goes through the retry path.
        if (FeatureFlagChecker.isFeatureEnabled(
                FeatureFlagHolder.STF_IS_FEATURE_ENABLED, false
            )
        ) {
            remoteDataSource.faceAuthService.value.create(request.attestationToken, request.body)
        } else {
            // The lambda runs the whole create request again on each attempt, so the server may
            // receive it more than once.
            retryExecutor.execute {
                remoteDataSource.faceAuthService.value.create(
                    request.attestationToken, request.body
                )
            }
        }
    }


    suspend fun validation(
        request: FAValidationRequest
    ): FAValidationResponse = withContext(dispatcherIO) {

        // There is no retry here, so a failure goes straight to the caller.
        remoteDataSource.faceAuthService.value.validate(
            request.attestationToken, request.body
        )
    }
}
