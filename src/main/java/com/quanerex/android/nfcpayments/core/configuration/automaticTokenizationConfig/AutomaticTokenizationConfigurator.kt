/*
 * Decides, from the automatic tokenization flag, whether to start card enrollment for the current
 * user on this device. fetchConfiguration first gathers the short device profile id and the user
 * id, then passes both with the flag to fireEnrollmentIfItIsNecessary. That method checks for a
 * locally stored token, asks NfcEnrollmentChecker whether enrollment should run, and only then
 * enqueues it through EnrollmentManager. By default the checker is built with the same local card
 * repository, so both read the same card data.
 */
package com.quanerex.android.nfcpayments.core.configuration.automaticTokenizationConfig

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.card.repository.local.CardLocalRequestRepositoryFactory
import com.quanerex.android.nfcpayments.core.card.repository.local.LocalCardRepository
import com.quanerex.android.nfcpayments.core.configuration.base.Configuration
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationFetcher
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentManager
import com.quanerex.android.nfcpayments.core.enrollment.domain.NfcEnrollmentChecker
import com.quanerex.android.nfcpayments.core.storage.CardPreferencesFactory
import com.quanerex.android.nfcpayments.core.utils.profiling.DeviceProfileIdProvider
import com.quanerex.android.nfcpayments.core.utils.profiling.Profiler

/*
 * The whole purpose of this class is to check if the user should be enrolled or not and fire
 * enrollment.
 */
internal class AutomaticTokenizationConfigurator(
    context: Context,
    private val cardLocalRequestRepository: LocalCardRepository = CardLocalRequestRepositoryFactory.createRepository(
        context
    ),
    private val enrollmentManager: EnrollmentManager = EnrollmentManager(),
    private val enrollmentChecker: NfcEnrollmentChecker = NfcEnrollmentChecker(
        context,
        cardLocalRequestRepository,
        CardPreferencesFactory.create(context)
    ),
    private val profilingFacade: Profiler = DeviceProfileIdProvider
) : ConfigurationFetcher {

    companion object {
        const val version = 0
    }

    override suspend fun fetchConfiguration(configuration: Configuration?): Boolean {
        // Only an AutomaticTokenizationConfiguration may be passed; null or another subtype
        // throws.
        val config = configuration as AutomaticTokenizationConfiguration

        // Both ids are required: if either is null, the error is logged and false is returned
        // before any token lookup or enrollment check.
        val deviceProfile = profilingFacade.getShortDeviceProfileId() ?: run {
            Log.error("AutomaticTokenizationConfigurator")
            return false
        }
        val userId = AuthenticationFacade.getUserId() ?: run {
            Log.error("AutomaticTokenizationConfigurator")
            return false
        }
        return fireEnrollmentIfItIsNecessary(
            userId, deviceProfile, config.data.hasAutomaticEnrollment
        )
    }

    private suspend fun fireEnrollmentIfItIsNecessary(
        userId: String,
        deviceProfile: String,
        isAutomaticTokenizationActivated: Boolean,
    ): Boolean {
        val tokenId = cardLocalRequestRepository.getTokenByDigitalCardId()
        //if we don't have a token id, we should activate enrollment.
        if (isAutomaticTokenizationActivated && tokenId == null) {
            // A negative answer still returns true, so true means the flag applied, not that
            // enrollment was queued: flag on, no token, checker false gives true with nothing
            // enqueued.
            if (enrollmentChecker.shouldFireEnrollment(userId)) {
                enrollmentManager.enqueueEnrollment(
                    userId, deviceProfile, "automatic_enrollment", null
                )
            }
            return true
        }
        // Reached when the flag is off or a token already exists, so false here is not an error
        // like the early returns in fetchConfiguration.
        return false
    }
}
