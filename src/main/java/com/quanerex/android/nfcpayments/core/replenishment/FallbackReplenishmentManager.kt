/*
 * A stub manager whose status always reports isNeeded false with verification method NONE, and
 * whose preparation returns Unchecked without calling anything. Through the base class's check,
 * this means prepareReplenishment runs and no replenishment work is enqueued. Unless a scope is
 * passed in, the manager builds a new scope on a fresh Job.
 */
package com.quanerex.android.nfcpayments.core.replenishment

import android.content.Context
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.nfcpayments.core.model.VerificationMethod
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network.PrepReplenishmentData
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network.ReplenishmentCheckResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class FallbackReplenishmentManager(
    override val scope: CoroutineScope = BannerRightImageUtils.createScope(Job()),
    workContext: Context
) : BaseReplenishmentManager(scope, workContext) {

    override suspend fun prepareReplenishment() =
        ReplenishmentCheckResult.Unchecked

    override suspend fun getReplenishmentStatus() =
        PrepReplenishmentData(
            isNeeded = false,
            verificationMethod = VerificationMethod.NONE
        )
}
