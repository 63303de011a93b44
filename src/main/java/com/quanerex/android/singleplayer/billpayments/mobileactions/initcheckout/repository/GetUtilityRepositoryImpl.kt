package com.quanerex.android.singleplayer.billpayments.mobileactions.initcheckout.repository

import com.quanerex.android.singleplayer.billpayments.common.data.ResponseErrorMapper
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.utils.RequestResult
import com.quanerex.android.singleplayer.billpayments.mobileactions.initcheckout.UtilityPaymentDataResponse
import com.quanerex.android.singleplayer.billpayments.mobileactions.initcheckout.service.UtilityPaymentService
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility

/**
 * Repository implementation responsible for retrieving payment data
 * for a given utility entity from the remote service.
 *
 * This class isolates the data-fetching logic and maps the API
 * response into domain-friendly models.
 */
class GetUtilityRepositoryImpl(
    private val service: UtilityPaymentService
) : ResponseErrorMapper() {

    /**
     * This prefix starts every error message built in this class, so logged failures from this
     * flow can be told apart.
     */
    override fun getFlowName(): String = "GetUtility error:"

    /**
     * Fetches the utility or redirect data
     * for a specific utility entity.
     *
     * @param entityId The unique identifier of the utility entity
     * @param goodId The value sent as the installments query parameter
     * @return A [RequestResult] wrapping either a utility,
     * a redirect link, or an error.
     */
    suspend fun getUtilityWithCheckoutConfig(
        entityId: Long,
        goodId: Int?
    ): RequestResult<Any> {
        // Any throwable from the call or the mapping becomes an Error result instead of
        // propagating to the caller.
        return try {
            // The id is sent as its decimal text, so 42 becomes "42". When goodId is null,
            // Retrofit leaves the installments parameter out of the URL.
            val response = service.getPaymentData(entityId.toString(), goodId)
            when (val result = toApiResult(response)) {
                is RequestResult.Error -> result
                is RequestResult.Success -> mapResponse(result)
            }
        } catch (throwable: Throwable) {
            // A throwable with no message yields "GetUtility error: Unexpected error: null".
            val message = getFlowName().plus(" Unexpected error: ${throwable.message}")
            RequestResult.Error(message, exception = throwable)
        }
    }

    /**
     * Maps the raw API response into a domain-specific type
     * based on the content received from the API.
     */
    fun mapResponse(success: RequestResult.Success<Any>): RequestResult<UtilityPaymentDataResponse> {
        // Only Utility and DeepLink bodies are accepted. Any other type becomes an Error that
        // names its class.
        return when (val data = success.state) {
            is Utility -> RequestResult.Success(
                UtilityPaymentDataResponse.UtilityResponse(data),
            )

            is DeepLink -> RequestResult.Success(
                UtilityPaymentDataResponse.RedirectResponse(data),
            )

            else -> RequestResult.Error(
                message = "GetUtility error:".plus(" Invalid or unexpected response type: ${data::class.simpleName}.")
            )
        }
    }

}
