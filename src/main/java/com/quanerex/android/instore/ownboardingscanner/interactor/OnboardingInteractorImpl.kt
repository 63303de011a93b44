/*
 * Records in local storage that the QR scanner onboarding is finished. markOnboardingFinished
 * requests a storage transaction for a fixed property id under the buyer QR team id, and writes
 * only when that request succeeds. The injected repository is not used here.
 */
package com.quanerex.android.instore.ownboardingscanner.interactor

import com.quanerex.android.instore.buyerqr.BuyerQrPropertyIds
import com.quanerex.android.instore.ownboardingscanner.repository.OwnboardingScannerRepository
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.transaction.StorageTransaction

class OnboardingInteractorImpl(
    private val repository: OwnboardingScannerRepository,
) : OwnboardingScannerInteractor {

    override fun markOnboardingFinished() {
        val result = StorageProvider.getTransaction(
            PropertyId("OWNBOARDING_QR_SCANNER_FINISHED_V3_PROPERTY_ID"),
            BuyerQrPropertyIds.TEAM_ID,
        )
        // A Failure becomes null, so a failed lookup ends the call without writing or throwing.
        val transaction = when (result) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> result.value
        } as StorageTransaction?
        if (transaction != null) {
            (transaction as DefaultKeyValueStore).putString(Boolean.toString())
        }
    }
}
