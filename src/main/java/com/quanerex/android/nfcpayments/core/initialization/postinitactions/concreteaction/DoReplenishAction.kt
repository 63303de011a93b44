/*
 * Runs a replenishment pass for the active card's token. execute looks the card up with an empty
 * identifier and returns quietly if the card or its token id is null. doReplenish then asks the
 * manager for status and may report delegated authentication behind a feature flag. It goes on to
 * prepareReplenishment only when the automatic LUK unlock preference is stored as true.
 */
package com.quanerex.android.nfcpayments.core.initialization.postinitactions.concreteaction

import com.quanerex.android.nfcpayments.core.configuration.automaticLukUnlock.AutomaticLukUnlockConfigurator
import com.quanerex.android.nfcpayments.core.core.featureflag.FeatureFlag2
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.multitoken.di.UseCaseModule
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.CardIdentifier
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.GetCardUseCase
import com.quanerex.android.nfcpayments.core.replenishment.BaseReplenishmentManager
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network.ReplenishmentCheckResult
import com.quanerex.android.nfcpayments.core.storage.automaticLukUnlock.AutomaticLukUnlockImpl
import com.quanerex.android.nfcpayments.core.tokenization.domain.SdkDataCleaner
import com.quanerex.android.security.security_preferences.LockTimeState

internal class DoReplenishAction(
    private val replenishmentService: BaseReplenishmentManager?,
    private val automaticLukUnlockConfigurator: AutomaticLukUnlockConfigurator,
    private val nfcFeatureFlagChecker: FeatureFlag2,
    private val sdkDataCleaner: SdkDataCleaner,
    private val getCardUseCase: GetCardUseCase = UseCaseModule.getCardUseCase()
) : ConcreteAction {

    override suspend fun execute() {
        val activeCard = getCardUseCase(CardIdentifier.EmptyCardId) ?: return
        val id = activeCard.tokenId ?: return
        doReplenish(id)
    }

    private suspend fun doReplenish(tokenId: TokenId) {
        // A null manager means no replenishment is attempted at all.
        replenishmentService ?: return

        val replenishmentPreparationResult = replenishmentService.getReplenishmentStatus()
        if (!replenishmentPreparationResult.replenishmentNeeded) {
            replenishmentService.startReplenishment(tokenId = tokenId, checkForCredit = false)
            return
        }

        if (nfcFeatureFlagChecker.isFlagEnabled(
                "delegated_authentication_replenishment_flag", false
            )
        ) {
            try {
                val context = com.welrotec.mfs.mwsdk.provisioning.a.b()
                val replenishmentPrepService = context?.replenishmentPrepService
                val verifier = replenishmentPrepService?.deviceCVMVerifier

                // A null context, prep service or verifier skips setting the listener and
                // reporting authentication through the safe calls.
                verifier?.setDeviceCVMVerifyListener(DescriptionFadeInListener())

                val current = System.currentTimeMillis()
                val lastUnlockTimestamp = LockTimeState.getInstance().elapsedSinceUnlock()
                // The value passed is now minus the time elapsed since unlock: 50000 minus 2000
                // gives 48000. With no unlock recorded, elapsed counts as 0, so the current time
                // itself is passed.
                verifier?.onDelegatedAuthPerformed(current - (lastUnlockTimestamp ?: 0L))
            } catch (e: Exception) {
                // A failed delegated authentication does not stop the replenishment
            }
        }

        // The preference defaults to false, so a missing entry ends the method here. The store
        // must be an AutomaticLukUnlockImpl, or the cast throws.
        var isAutomaticLukUnlockFlagEnabled = (automaticLukUnlockConfigurator.store as AutomaticLukUnlockImpl)
            .sharedPreferences.getBoolean("nfc_automatic_luk_unlock_value", false)
        if (!isAutomaticLukUnlockFlagEnabled) return

        // Unchecked starts replenishment with a credit check. Checked wipes SDK and preference
        // data only when needed is true, and otherwise does nothing.
        when (val replenishmentCheckResult = replenishmentService.prepareReplenishment()) {
            ReplenishmentCheckResult.Unchecked -> {
                replenishmentService.startReplenishment(tokenId = tokenId, checkForCredit = true)
            }

            is ReplenishmentCheckResult.Checked -> {
                if (replenishmentCheckResult.needed) {
                    sdkDataCleaner.wipeSDKAndPreferencesData()
                }
            }
        }
    }

    private companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
