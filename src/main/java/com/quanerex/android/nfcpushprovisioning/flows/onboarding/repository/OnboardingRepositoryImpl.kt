/*
 * Loads the onboarding screen by calling the service on a coroutine dispatcher and passing the
 * call through WrapperResponse. A successful body is parsed into OnboardingDTO with Gson. A
 * non-success HTTP response, or an exception thrown while reading or parsing the body, becomes
 * CardDataResult.Error.
 */
package com.quanerex.android.nfcpushprovisioning.flows.onboarding.repository

import com.quanerex.android.nfcpushprovisioning.core.base.networking.repository.model.CardDataResult
import com.quanerex.android.nfcpushprovisioning.flows.core.wrapper.WrapperResponse
import com.quanerex.android.nfcpushprovisioning.flows.core.wrapper.deserializer.GsonProvider
import com.quanerex.android.nfcpushprovisioning.flows.onboarding.dto.OnboardingDTO
import com.quanerex.android.nfcpushprovisioning.flows.onboarding.service.OnboardingService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * The dispatcher defaults to Dispatchers.IO, and a different one can be injected.
 */
class OnboardingRepositoryImpl(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val service: OnboardingService,
    private val wrapperResponse: WrapperResponse = WrapperResponse()
): OnboardingRepository {

    /**
     * This method is used to fetch onboarding screen data.
     * @param wallet - wallet code
     * @param reauthId - reauthentication identifier
     * @param reauthToken - reauthentication token
     */
    override suspend fun getOnboardingScreen(
        wallet: String,
        hasNfcFeature: Boolean,
        reauthId: String?,
        reauthToken: String?): CardDataResult = withContext(dispatcher) {
        // This call sits outside the try below, so anything it throws is not turned into
        // CardDataResult.Error.
        wrapperResponse.getResponse {
            service.getOnboarding(wallet, hasNfcFeature, reauthId, reauthToken)
        }.let { response ->
            try {
                if (response.isSuccessful) {
                    // The body can only be read once. If the body is null, fromJson gets null and
                    // returns null, so Success can carry a null DTO.
                    CardDataResult.Success(GsonProvider.createGson().fromJson(
                        response.body()?.string(),
                        OnboardingDTO::class.java
                    ))
                } else {
                    CardDataResult.Error(HttpException(response))
                }
            }catch (error: Exception) {
                // This catches malformed JSON and I/O failures while the body is read.
                CardDataResult.Error(error)
            }
        }
    }
}
