/*
 * Decides whether the credential manager may be shown again by comparing the stored last-shown
 * time with a refresh window.
 */
package com.quanerex.android.authsocialaccount.socialaccount.credentialmanager.storage.usecase

import java.util.concurrent.TimeUnit

internal class ShouldShowCredentialManagerUseCase(
    private val getUseCase: GetCredentialManagerUseCase,
) {

    suspend operator fun invoke(
        refreshTimeInMinutes: Long
    ): Boolean {
        val lastShownData = getUseCase.repository.localDataSource.getLastShown()

        // Example: last shown at 1,000,000 ms with a 5-minute window allows showing from 1,300,000
        // ms onward.
        return if (lastShownData != null) {
            (System.currentTimeMillis() >= TimeUnit.MINUTES.toMillis(refreshTimeInMinutes) + lastShownData.lastShownTimeMillis)
        } else {
            // No stored timestamp means it was never shown.
            true
        }
    }

}
