/*
 * Records that a balloon tooltip campaign was dismissed: first in local dismiss storage, then
 * through the dismiss API when all details are present. Both are reached by casting the injected
 * transaction repository to BalloonTooltipDismissRepository.
 */
package com.quanerex.android.mp.banking.domain.usecase

import com.quanerex.android.mp.banking.data.repository.BalloonTooltipDismissRepository
import com.quanerex.android.mp.banking.data.service.BalloonTooltipDismissBody
import com.quanerex.android.mp.banking.domain.repository.TransactionRepository

class BalloonTooltipDismissUseCase(private val balloonTooltipDismissRepository:
                                   TransactionRepository) {
    suspend fun notifyDismiss(campaignCode: String, frequency: String, dismissType: String): Boolean =
        try {
            (balloonTooltipDismissRepository as BalloonTooltipDismissRepository).bankingDismissStorage.saveDismissed(campaignCode)
            // Storage is written even for an empty code. The API call is skipped if any of the
            // three strings is empty, and the result is still true.
            if (campaignCode.isNotEmpty() && frequency.isNotEmpty() && dismissType.isNotEmpty()) {
                balloonTooltipDismissRepository.balloonTooltipDismissApi.sendDismiss(
                    BalloonTooltipDismissBody(
                        campaignCode = campaignCode,
                        frequency = frequency,
                        dismissType = dismissType
                    )
                )
            }
            true
        } catch (e: Throwable) {
            // Any throwable from the cast, the storage write or the API call yields false. A save
            // done before an API failure stays saved.
            false
        }
}
