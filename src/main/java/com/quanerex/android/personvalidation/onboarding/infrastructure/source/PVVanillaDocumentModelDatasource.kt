/*
 * Fetches a vanilla document's camera model over HTTP and converts the REST client outcome into a
 * Kotlin Result. Headers come from HeadersBuilder on every call, and whether they hold an
 * x-transaction-id entry decides which of the two service methods runs. NetworkErrorChecker then
 * maps retryable codes and network exceptions to PVNetworkException and every other failure to
 * PVFailureGetChallengeVanillaOnboardingException.
 */
package com.quanerex.android.personvalidation.onboarding.infrastructure.source

import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVCameraResponse
import com.quanerex.android.personvalidation.onboarding.domain.exceptions.PVFailureGetChallengeVanillaOnboardingException
import com.quanerex.android.personvalidation.onboarding.infrastructure.service.VanillaDocumentModelService
import com.quanerex.android.personvalidation.shared.domain.PVNetworkException
import com.quanerex.android.personvalidation.shared.network.infrastructure.HeadersInterceptor
import com.quanerex.android.personvalidation.shared.network.infrastructure.checker.NetworkErrorChecker
import com.quanerex.android.personvalidation.shared.network.infrastructure.headersbuilder.HeadersBuilder
import com.quanerex.android.restclient.model.RestClientResult
import okhttp3.OkHttpClient
import retrofit2.Retrofit

internal class PVVanillaDocumentModelDatasource(
    private val restClientResultChecker: NetworkErrorChecker = NetworkErrorChecker(),
    private val personValidationInterceptor: HeadersInterceptor = HeadersInterceptor(),
    private val headersBuilder: HeadersBuilder = HeadersBuilder()
) : VanillaDocumentModelDatasource {

    /**
     * Built on first access and reused by every later call, so the interceptor given to the
     * constructor handles all requests from this instance.
     */
    private val service by lazy {
        Retrofit.Builder()
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(personValidationInterceptor)
                    .build()
            )
            .build()
            .create(VanillaDocumentModelService::class.java)
    }

    override suspend fun getVanillaDocumentModel(vanillaDocumentId: String?): Result<PVCameraResponse.Model> {
        // Headers are rebuilt on each call, so adding or removing a transaction id between calls
        // changes which endpoint the next call uses.
        val headers = headersBuilder.buildHeaders()
        // A transaction id header selects the unauthenticated endpoint.
        val result = when (headers["x-transaction-id"]) {
            null -> service.fetchDocumentConfiguration(vanillaDocumentId, headers)
            else -> service.fetchDocumentConfigurationWithTransaction(vanillaDocumentId, headers)
        }
        return when (result) {
            is RestClientResult.Success -> Result.success(result.data)
            is RestClientResult.Error -> {
                // A code the checker reports as retryable becomes PVNetworkException and its
                // message is dropped; any other code keeps the message as text, which is the
                // string "null" when the message is absent.
                if (restClientResultChecker.isRetryableStatusCode(result.code))
                    Result.failure(PVNetworkException())
                else
                    Result.failure(PVFailureGetChallengeVanillaOnboardingException(result.message.toString()))
            }
            is RestClientResult.Exception -> {
                if (restClientResultChecker.isNetworkError(result.exception))
                    Result.failure(PVNetworkException())
                else
                    Result.failure(PVFailureGetChallengeVanillaOnboardingException(result.exception.message.toString()))
            }
        }
    }

    companion object {
        private const val NO_VALUE = 0
    }
}
