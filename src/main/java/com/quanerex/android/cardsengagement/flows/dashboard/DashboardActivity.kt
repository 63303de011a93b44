/*
 * Starts the cards engagement dashboard as a Flox flow or, when the new-dashboard flag is on,
 * hands off to a deeplink and closes. Each override supplies one piece of the flow: its URL, its
 * skeleton asset, its brick registration, its request method and the parameters it sends. The
 * cards_reauth_call flag is read separately in three overrides. Together those reads switch on the
 * fixed wrapper URL, POST requests and the reauth_context parameter.
 */
package com.quanerex.android.cardsengagement.flows.dashboard

import com.quanerex.android.cardsengagement.commons.DeeplinkLauncher
import com.quanerex.android.cardsengagement.core.CardsWrapper
import com.quanerex.android.cardsengagement.core.framework.SodiumHolder
import com.quanerex.android.cardsengagement.flows.BaseFloxActivity
import com.quanerex.android.cardsengagement.flows.dashboard.dashboardskeleton.DashboardSkeletonViewBuilder
import com.quanerex.android.cardsengagement.flows.dashboard.dashboardskeleton.model.DashboardSkeletonData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.serverside.service.ReauthServerSideLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DashboardActivity : BaseFloxActivity() {

    override fun getFloxId(): String = "cards_engagement_dashboard"

    /**
     * With the flag on, a fixed base URL is used. Otherwise the base comes from firstPathSegment
     * and the current site id. Either way, "dashboard" is appended.
     */
    override fun getFlowId(): String {
        val wrapperUrl = if (FeatureFlagChecker.isFeatureEnabled("cards_reauth_call", false)) {
            "https://api.payments.example/cards/wrapper/"
        } else {
            CardsWrapper.buildWrapperUrl(firstPathSegment, CardsWrapper.currentSiteId())
        }
        return "$wrapperUrl${"dashboard"}"
    }

    override fun getLayoutAsset(): String = "cards_engagement_flow_dashboard_skeleton.json"

    /**
     * With the new-dashboard flag on, no Flox flow starts. firstPathSegment goes between
     * cards-home/ and /dashboard/default, an empty from value becomes unknown, and finish() closes
     * this activity.
     */
    override fun initFlox() {
        if (FeatureFlagChecker.isFeatureEnabled("cards_new_dashboard_enable", false)) {

            val baseUrl = "walletapp://cards-home/".plus(firstPathSegment).plus("/dashboard/default")
            val fromParam = getFromParam()

            DeeplinkLauncher.openDeeplink(this, "$baseUrl?from=${fromParam.ifEmpty { "unknown" }}")
            finish()
        } else {
            super.initFlox()
        }
    }

    /**
     * Binds the skeleton brick type to its view builder and data class, so bricks of that type
     * render through DashboardSkeletonViewBuilder.
     */
    override fun Flox.Builder.configureFlox() {
        registerViewBrick(
            DashboardSkeletonData.TYPE,
            DashboardSkeletonViewBuilder::class.java,
            DashboardSkeletonData::class.java
        )
    }

    override fun hasSiteIdHeader(): Boolean = true

    /**
     * Reads the same flag as getFlowId and getExtraParameters, so POST is used exactly when the
     * reauth context is requested.
     */
    override fun isPostRequest(): Boolean? = FeatureFlagChecker.isFeatureEnabled("cards_reauth_call", false)

    override fun getExtraParameters() : MutableList<FloxRequestParameter> {
        val extraParameters = mutableListOf<FloxRequestParameter>()
        if (FeatureFlagChecker.isFeatureEnabled("cards_reauth_call", false)) {
            // The reauth context is added to the list once the request completes
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    val reauthContext = ReauthServerSideLauncher()
                        .client.obtainReauthContext(this@DashboardActivity, OperationInformation("cards_engagement_setup_virtual"))

                    val builder = FloxRequestParameter.Builder()
                    builder.key = "reauth_context"
                    builder.value = reauthContext
                    extraParameters.add(FloxRequestParameter(builder))
                } catch (e: Exception) {
                    val content = ""

                    val builder = FloxRequestParameter.Builder()
                    builder.key = "reauth_context"
                    builder.value = content
                    extraParameters.add(FloxRequestParameter(builder))
                }
            }
        }
        return extraParameters
    }

    override fun getInitialEvents(): MutableList<FloxRequestParameter> {
        val initialEvents = mutableListOf<FloxRequestParameter>()

        // Initialization runs first so the sodium instance can be read. If it is still null, no
        // public_key entry is added.
        SodiumHolder.initializer.init(this)
        val publicKey = SodiumHolder.sodium?.getPublicKey()

        // Each entry is added only when its value is non-blank, so a missing input leaves the key
        // out rather than sending empty text.
        if (cardId.isNotBlank()) {
            val builder = FloxRequestParameter.Builder()
            builder.key = "card_id"
            builder.value = cardId
            initialEvents.add(FloxRequestParameter(builder))
        }

        if (hideBiometrics.isNotBlank()) {
            val builder = FloxRequestParameter.Builder()
            builder.key = "hide_biometrics"
            builder.value = hideBiometrics
            initialEvents.add(FloxRequestParameter(builder))
        }

        if (!publicKey.isNullOrBlank()) {
            val builder = FloxRequestParameter.Builder()
            builder.key = "public_key"
            builder.value = publicKey
            initialEvents.add(FloxRequestParameter(builder))
        }

        // device_with_nfc is only ever sent as true. Devices without HCE support omit the key.
        if (NfcDeviceSupport.isHceSupported(this)) {
            val builder = FloxRequestParameter.Builder()
            builder.key = "device_with_nfc"
            builder.value = "true"
            initialEvents.add(FloxRequestParameter(builder))
        }

        return initialEvents
    }

    companion object

}
