/*
 * Sends app-to-app verification payloads and screen requests to a backend service and wraps each
 * outcome in ApiResult. Both methods pick the endpoint from the enterprise name and map errors the
 * same way: an HttpException becomes an Http error with a fixed message, and any other throwable
 * becomes a Network error.
 */
package com.quanerex.android.cardsengagement.flows.visaintegration.core.service

import com.quanerex.android.cardsengagement.core.network.ApiResult
import com.quanerex.android.cardsengagement.flows.visaintegration.core.model.App2AppVerificationResultDTO
import com.quanerex.android.cardsengagement.flows.visaintegration.core.model.App2AppVerificationScreenDTO
import retrofit2.HttpException

class App2AppVerificationRepository(private val service: App2AppVerificationService) {
    // WhatsApp goes through the enterprise path endpoint; wallets go through the query endpoint.
    suspend fun verification(enterpriseName: String, payload: String): ApiResult<App2AppVerificationResultDTO> {
        return try {
            // The check ignores case, so "WhatsApp" takes the enterprise call, and the name is
            // passed on unchanged.
            val response = if (enterpriseName.lowercase() == "whatsapp") {
                service.postEnterpriseVerification(enterpriseName, payload)
            } else {
                // Names other than "wallet" or "samsung" are sent with an empty identifier; for
                // example, "Paypal" becomes "".
                service.postVerification(mapWalletName(enterpriseName), payload)
            }

            ApiResult.Success(response)
        } catch (ex: Throwable) {
            if (ex is HttpException) {
                // The status code and body of the HttpException are dropped, so callers only see
                // "Unknown Error".
                ApiResult.ApiError.Http(Throwable("Unknown Error"))
            } else {
                ApiResult.ApiError.Network(ex)
            }
        }
    }
    suspend fun getScreen(enterpriseName: String, payload: String): ApiResult<App2AppVerificationScreenDTO> {
        return try {
            val response = if (enterpriseName.lowercase() == "whatsapp") {
                service.getEnterpriseScreen(enterpriseName, payload)
            } else {
                // Uses the same routing and error mapping as verification.
                service.getScreen(mapWalletName(enterpriseName), payload)
            }
            ApiResult.Success(response)
        } catch (ex: Throwable) {
            if (ex is HttpException) {
                ApiResult.ApiError.Http(Throwable("Unknown Error"))
            } else {
                ApiResult.ApiError.Network(ex)
            }
        }
    }

    companion object {
        // Maps the wallet name to the identifier expected by the API; unknown names map to "".
        private fun mapWalletName(walletName: String): String {
            // Kotlin's lowercase() does not depend on the device locale, so "Samsung" maps to
            // SAMSUNG_PAY on every device.
            return when (walletName.lowercase()) {
                "wallet" -> "GOOGLE_PAY"
                "samsung" -> "SAMSUNG_PAY"
                else -> ""
            }
        }
    }
}
