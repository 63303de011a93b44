/*
 * A manager backed by the replenishment repository. Its status comes from
 * fetchAuthenticationState, and its preparation calls the SDK's preparation service and suspends
 * until that service's callback answers.
 */
package com.quanerex.android.nfcpayments.core.replenishment

import android.content.Context
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.ReplenishmentRepository
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network.PrepReplenishmentCallback
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network.ReplenishmentCheckResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.suspendCoroutine

internal class ServiceReplenishmentManager(
    private val replenishmentRepository: ReplenishmentRepository,
    override val scope: CoroutineScope = BannerRightImageUtils.createScope(Job()),
    workContext: Context
) : BaseReplenishmentManager(scope, workContext) {

    override suspend fun prepareReplenishment(): ReplenishmentCheckResult {
        val service = replenishmentRepository.replenishmentService
        // The coroutine stays suspended until PrepReplenishmentCallback resumes the continuation.
        // A continuation may be resumed only once, or suspendCoroutine throws
        // IllegalStateException.
        return suspendCoroutine { continuation ->
            Log.debug("ReplenishmentService")
            // When the config value or its replenishmentPrepService is null, no callback is
            // registered and the result is Unchecked right away.
            service.lazySdkConfig.value?.replenishmentPrepService
                ?.prepareForReplenishment(PrepReplenishmentCallback(continuation))
                ?: continuation.resumeWith(Result.success(ReplenishmentCheckResult.Unchecked))
        }
    }

    /**
     * The verificationMethod of this state decides, in the base class, whether replenishment work
     * is enqueued.
     */
    override suspend fun getReplenishmentStatus() = replenishmentRepository.fetchAuthenticationState()
}
