/*
 * Decides whether a token's payment keys should be replenished and starts that replenishment
 * through ReplenishmentService. shouldExecuteReplenishment first asks the SDK's replenishment prep
 * service whether authentication is needed, turning its callback into a suspend call. It then asks
 * the service whether the card needs keys.
 */
package com.quanerex.android.nfcpayments.core.replenishment.domain.repository

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.model.VerificationMethod
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network.AuthenticationStateListener
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network.PrepReplenishmentData
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network.ReplenishmentResult
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network.ReplenishmentService
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Repository class for requesting data for token's replenishment.
 *
 *  @param replenishmentService used for fetching real data.
 */
internal class ReplenishmentRepository(
    val replenishmentService: ReplenishmentService
) {

    /**
     * Returns true only when keys are needed and no authentication is needed; for example,
     * needsReplenishment true with isNeeded true gives false.
     */
    suspend fun shouldExecuteReplenishment(tokenId: TokenId): Boolean {
        // The authentication state is fetched on every call, even when needsReplenishment then
        // returns false.
        val authenticationState = fetchAuthenticationState()
        return replenishmentService.needsReplenishment(tokenId) && !authenticationState.isNeeded
    }

    /**
     * Requests new payment keys for the token and waits for the SDK's outcome.
     */
    suspend fun doReplenishment(tokenId: TokenId, forceReplenishment: Boolean): ReplenishmentResult =
        replenishmentService.doReplenishment(tokenId, forceReplenishment)

    /**
     * Reading lazySdkConfig builds the SDK configuration on first access; later calls reuse the
     * same value.
     */
    suspend fun fetchAuthenticationState(): PrepReplenishmentData {
        return suspendCoroutine { continuation ->
            val prepService by replenishmentService.lazySdkConfig
            if (prepService == null) {
                // without the SDK configuration no authentication is reported as needed
                continuation.resume(PrepReplenishmentData(false, VerificationMethod.NONE))
                Log.error("ReplenishmentService")
            } else {
                // The continuation is handed to AuthenticationStateListener together with the
                // service, so the result reaches the caller through that listener.
                prepService?.getReplenishmentPrepService()?.needsAuthentication(
                    AuthenticationStateListener(
                        replenishmentService,
                        continuation
                    )
                )
            }
        }
    }
}
