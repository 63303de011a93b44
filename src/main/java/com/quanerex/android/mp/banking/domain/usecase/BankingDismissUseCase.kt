/*
 * Marks a campaign as dismissed in local storage and sends its code to the API as the component
 * id. A null campaignCode does nothing and still returns true. A failed cast, storage write or API
 * call returns false.
 */
package com.quanerex.android.mp.banking.domain.usecase

import com.quanerex.android.mp.banking.data.repository.BankingComponentDismissRepository
import com.quanerex.android.mp.banking.data.service.BankingComponentDismissBody
import com.quanerex.android.mp.banking.domain.repository.PotRepository

class BankingDismissUseCase(val bankingDismissRepository: PotRepository) {
    suspend fun notifyDismiss(campaignCode: String?): Boolean =
        try {
            if (campaignCode != null) {
                (bankingDismissRepository as BankingComponentDismissRepository).bankingDismissStorage.markDismissed(campaignCode)
                bankingDismissRepository.bankingDismissApi.sendBankingComponentDismiss(
                    BankingComponentDismissBody(
                        componentId = campaignCode
                    )
                )
            }
            true
        } catch (e: Throwable) {
            false
        }
}
