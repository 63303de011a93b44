/*
 * Marks a tooltip's content as dismissed in local storage, then reports the dismissal to the API
 * only when contentId, publicationId and realestateId are all non-empty. The result is false if
 * the cast, the storage write or the API call throws, and true otherwise, even when the API call
 * was skipped.
 */
package com.quanerex.android.mp.banking.domain.usecase

import com.quanerex.android.mp.banking.data.repository.BalloonTooltipDismissRepository
import com.quanerex.android.mp.banking.data.service.BalloonTooltipDismissBody
import com.quanerex.android.mp.banking.domain.repository.TransactionRepository

class BalloonTooltipDismissUseCase(private val balloonTooltipDismissRepository:
                                   TransactionRepository) {
    suspend fun notifyDismiss(contentId: String, publicationId: String, realestateId: String): Boolean =
        try {
            (balloonTooltipDismissRepository as BalloonTooltipDismissRepository).bankingDismissStorage.markDismissed(contentId)
            // After the successful cast above, the repository is smart-cast, so its API is reached
            // here without casting again.
            if (contentId.isNotEmpty() && publicationId.isNotEmpty() && realestateId.isNotEmpty()) {
                balloonTooltipDismissRepository.balloonTooltipDismissApi.sendBalloonTooltipDismiss(
                    BalloonTooltipDismissBody(
                        contentId = contentId,
                        publicationId = publicationId,
                        realestateId = realestateId
                    )
                )
            }
            true
        } catch (e: Throwable) {
            false
        }
}
