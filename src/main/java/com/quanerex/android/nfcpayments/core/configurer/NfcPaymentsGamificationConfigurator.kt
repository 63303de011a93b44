/*
 * Registers the NFC payments gamification pieces with two global registries: dynamic-check
 * resolvers keyed by name, and configuration entries naming the HCE service class and a
 * settings-result handler. configure performs both registrations in that order and does not use
 * the context. A runtime failure in either step is logged and swallowed. If the resolver
 * registration throws, the configuration entries are never registered.
 */
package com.quanerex.android.nfcpayments.core.configurer

import android.content.Context
import com.quanerex.android.commons.logging.Logger
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.gamification.gamification.configuration.GamificationConfigurationRegistry
import com.quanerex.android.gamification.gamification.dynamic_check.DynamicCheckResolverRegistry
import com.quanerex.android.nfcpayments.core.core.HCEService
import com.quanerex.android.nfcpayments.core.gamification.antennaresolver.challenge.AntennaChallengeResolver
import com.quanerex.android.nfcpayments.core.gamification.antennaresolver.quiz.AntennaQuizResolver
import com.quanerex.android.nfcpayments.core.gamification.cardpinresolver.CardPinResolver
import com.quanerex.android.nfcpayments.core.gamification.defaultappresolver.DefaultAppSettingsResultHandler
import com.quanerex.android.nfcpayments.core.gamification.defaultappresolver.challenge.DefaultAppChallengeResolver
import com.quanerex.android.nfcpayments.core.gamification.defaultappresolver.quiz.DefaultAppQuizResolver

class NfcPaymentsGamificationConfigurator : Configurable {

    override fun configure(context: Context) {
        try {
            // Both card PIN keys map to the same CardPinResolver object, while the antenna and
            // default-app keys each have separate challenge and quiz resolvers.
            DynamicCheckResolverRegistry.register(
                mapOf(
                    "ANTENNA_CHALLENGE_RESOLVER" to AntennaChallengeResolver,
                    "ANTENNA_QUIZ_RESOLVER" to AntennaQuizResolver,
                    "CARD_PIN_CHALLENGE_RESOLVER" to CardPinResolver,
                    "CARD_PIN_QUIZ_RESOLVER" to CardPinResolver,
                    "DEFAULT_APP_CHALLENGE_RESOLVER" to DefaultAppChallengeResolver,
                    "DEFAULT_APP_QUIZ_RESOLVER" to DefaultAppQuizResolver
                )
            )

            GamificationConfigurationRegistry.register(
                mapOf(
                    SERVICE_HANDLER to HCEService::class.java.canonicalName!!,
                    SETTINGS_RESULT_HANDLER to DefaultAppSettingsResultHandler()
                )
            )
        } catch (ex: RuntimeException) {
            // Only a fixed tag is logged; the exception is not passed to the logger.
            Logger.log("NfcPaymentsGamificationConfigurator")
        }
    }

    companion object {
        /**
         * These private keys identify the two entries in the gamification configuration registry.
         */
        private const val SERVICE_HANDLER = "nfc-default-app-service"
        private const val SETTINGS_RESULT_HANDLER = "nfc-settings-result-handler"
    }
}
