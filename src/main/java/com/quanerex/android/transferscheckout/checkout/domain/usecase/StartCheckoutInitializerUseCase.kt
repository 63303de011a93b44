/*
 * Starts the checkout initializer call and yields the redirect deeplink it returns, wrapped in a
 * Result. Any exception, including a missing deeplink, comes back as a failure instead of being
 * thrown.
 */
package com.quanerex.android.transferscheckout.checkout.domain.usecase

import com.quanerex.android.transferscheckout.checkout.data.network.CheckoutInitializerService
import com.quanerex.android.transferscheckout.checkout.domain.model.CheckoutInitializerParams

internal class StartCheckoutInitializerUseCase(private val service: CheckoutInitializerService) {

    suspend operator fun invoke(params: CheckoutInitializerParams): Result<String> {
        return try {
            val body = params.toBody()

            // Absent ids are still sent, as empty strings.
            val headers = mapOf(
                Pair("Journey-Id", params.journeyId ?: ""),
                Pair("X-Idempotency-Key", params.idempotencyKey ?: ""),
                Pair("X-Flow-Id", params.flowId ?: "")
            )

            // The id map goes in through the service's pathOverriding parameter.
            val response = service.getCheckoutInitializer(
                bodyJsonObject = body,
                pathOverriding = headers
            )

            // Throwing inside the try turns a null deeplink into a failed Result.
            Result.success(response.redirectDeeplink ?: throw IllegalArgumentException("redirectDeeplink cannot be null"))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
