/*
 * Chooses the wording keys that the login identification screen shows for a challenge response.
 * resolveWording checks three inner ChallengeHandler strategies in priority order (legal id, then
 * phone, then a welcome fallback) and delegates to the first that applies. Only the legal-id
 * strategy reads the injected IdentificationStrategies, and only it adds a site name argument.
 */
package com.quanerex.android.login.legalidentification

import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.login.ChallengeHandler
import com.quanerex.android.login.IdentificationConfig
import com.quanerex.android.login.LoginType
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.domain.IdentificationStrategies
import com.quanerex.android.login.extension.getLoginType
import com.quanerex.android.login.extension.getNavigation
import com.quanerex.android.login.legalidentification.provider.SiteLegalIdentifierResolver

internal class LegalIdentificationWording(
    private val wordingStrategyProvider: IdentificationStrategies = IdentificationStrategies()
) {

    fun resolveWording(challengeResponseResource: ChallengeResponseResource): IdentificationConfig {
        val strategy: ChallengeHandler = when {
            // A legal_id challenge gets the navigation wording on any site except MLM, where it
            // applies only to the LEGAL_ID_ONLY flow; for example, MLM with another flow falls
            // through to the phone check.
            challengeResponseResource.hasChallengeFor("legal_id") && run {
                val site = challengeResponseResource.getNavigation()?.siteId
                val isMexico = SiteId.valueOfCheckingNullability(site) == SiteId.MLM
                val isLegalIdOnly = LoginType.fromFlow(challengeResponseResource.getLoginType()) == LoginType.LEGAL_ID_ONLY
                !isMexico || isLegalIdOnly
            } -> NavigationWordingStrategy()
            // This is checked only after the legal-id branch, so a response with both legal_id and
            // phone challenges gets the navigation wording whenever that branch matches.
            challengeResponseResource.hasChallengeFor("phone") -> PhoneWordingStrategy()
            else -> WelcomeWordingStrategy()
        }

        return strategy.resolve(challengeResponseResource)
    }

    /**
     * Fallback with fixed welcome title and username hint keys, used when neither branch above
     * matches.
     */
    private inner class WelcomeWordingStrategy : ChallengeHandler {
        override fun resolve(challengeResponseResource: ChallengeResponseResource) =
            IdentificationConfig(
                title = "login_welcome_title",
                inputLabel = "login_username_hint"
            )
    }

    private inner class NavigationWordingStrategy : ChallengeHandler {
        override fun resolve(challengeResponseResource: ChallengeResponseResource): IdentificationConfig {
            val siteId = challengeResponseResource.getNavigation()?.siteId
            // siteName is null when the navigation or its siteId is missing, and it is passed on
            // as extraArgument.
            val siteName = siteId?.let { SiteLegalIdentifierResolver.getSiteName(it) }
            val loginType = LoginType.fromFlow(challengeResponseResource.getLoginType())
            // LEGAL_ID_ONLY takes the provider's legalIdOnlyStrategy, and any other login type
            // uses defaultStrategy.
            val strategy = when (loginType) {
                LoginType.LEGAL_ID_ONLY -> wordingStrategyProvider.legalIdOnlyStrategy
                else -> wordingStrategyProvider.defaultStrategy
            }
            return IdentificationConfig(
                title = strategy.title,
                inputLabel = strategy.description,
                extraArgument = siteName
            )
        }
    }

    private inner class PhoneWordingStrategy : ChallengeHandler {
        override fun resolve(challengeResponseResource: ChallengeResponseResource) =
            IdentificationConfig(
                title = "login_identification_email_phone",
                inputLabel = "login_identification_email_phone_hint"
            )
    }
}
