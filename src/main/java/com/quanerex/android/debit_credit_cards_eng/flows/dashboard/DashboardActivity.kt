/*
 * Runs the cards dashboard Flox flow and shapes its request from the deep link, the site id and
 * the reauth feature flag. configureFlox picks a skeleton builder from the deep link host.
 * getRequestPath, isPostRequest and getPostParameters all read the same flag: with it on, the
 * dashboard is fetched by POST from the plain dashboard path and a reauth context is requested.
 * getAdditionalParameters sends intent values, a Base64 public key from a Decryptor shared through
 * CryptoHolder, NFC support and, for some sites, the host as a type. deepLinkHost and
 * isSiteExcluded are recomputed from the intent and SiteIdProvider on each read.
 */
package com.quanerex.android.debit_credit_cards_eng.flows.dashboard

import android.util.Base64
import com.quanerex.android.debit_credit_cards_eng.core.SiteIdProvider
import com.quanerex.android.debit_credit_cards_eng.core.framework.CryptoHolder
import com.quanerex.android.debit_credit_cards_eng.core.framework.sodium.Decryptor
import com.quanerex.android.debit_credit_cards_eng.flows.BaseFloxActivity
import com.quanerex.android.debit_credit_cards_eng.flows.dashboard.dashboardskeleton.CardInfoSkeletonBuilder
import com.quanerex.android.debit_credit_cards_eng.flows.dashboard.dashboardskeleton.CountryDashboardSkeletonBuilder
import com.quanerex.android.debit_credit_cards_eng.flows.dashboard.dashboardskeleton.model.DashboardSkeletonData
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

    companion object {
        /**
         * The site id is lowercased before it is compared with these entries.
         */
        private val EXCLUDED_SITES = arrayOf("mlc")
        private const val BASE_URL = "https://api.cards-wrapper.example/cards/wrapper/"
        private const val REAUTH_CALL_FF = "cards_reauth_call"
        private const val FLOW_NAME = "debit_credit_cards_eng_dashboard"
        private const val REAUTH_CONTEXT_KEY = "reauth_context"
        private const val OPERATION_SCOPE_SITE_VIRTUAL = "cards_engagement_setup_virtual"
        private const val OPERATION_SCOPE_SITE_MLM = "credit-card-sensitive-data"
        private const val OPERATION_SCOPE_SITE = "credit_card_setup_virtual"
        private const val CARD_ID_KEY = "card_id"
        private const val HIDE_BIOMETRICS = "hide_biometrics"
        private const val KEY_PUBLIC_KEY = "public_key"
        private const val NFC_KEY = "device_with_nfc"
        private const val TYPE = "type"
    }

    /**
     * Both branches register the same brick type and data class; only the builder differs. An
     * empty host, from an intent without data, takes the CardInfoSkeletonBuilder branch.
     */
    override fun Flox.Builder.configureFlox() {
        if (deepLinkHost == "cards-hybrid-physical") {
            registerViewBrick(
                "cards_dashboard_skeleton",
                CountryDashboardSkeletonBuilder::class.java,
                DashboardSkeletonData::class.java
            )
        } else {
            registerViewBrick(
                "cards_dashboard_skeleton",
                CardInfoSkeletonBuilder::class.java,
                DashboardSkeletonData::class.java
            )
        }
    }

    override fun getRequestPath(): String {
        // The per-site path is used only when isSiteExcluded is true and the flag is off. For a
        // first path segment "credit" and site id "abc" this gives BASE_URL +
        // "credit/abc/dashboard". With no path segments, orEmpty yields "", so the result is
        // BASE_URL + "/abc/dashboard".
        val result = if (!isSiteExcluded && !FeatureFlagChecker.isFeatureEnabled(REAUTH_CALL_FF, false)) {
            val path = intent?.data?.pathSegments?.firstOrNull().orEmpty()
            val site = SiteIdProvider.siteId
            BASE_URL + path + "/" + site + "/" + "dashboard"
        } else {
            BASE_URL + "dashboard"
        }

        return result
    }

    override fun getFloxModuleName(): String {
        return FLOW_NAME
    }

    override fun getInitialLayoutAsset(): String {
        return "debit_credit_cards_eng_flow_dashboard_skeleton.json"
    }

    /**
     * With the flag on, getRequestPath always takes the plain dashboard branch.
     */
    override fun isPostRequest() = FeatureFlagChecker.isFeatureEnabled(REAUTH_CALL_FF, false)

    override fun getPostParameters(): List<FloxRequestParameter> {
        val parameters = arrayListOf<FloxRequestParameter>()
        if (FeatureFlagChecker.isFeatureEnabled(REAUTH_CALL_FF, false)) {
            // The reauth context is appended to the returned list once the reauth request completes.
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    val reauthLauncher = ReauthServerSideLauncher()
                    // The scope follows from host and site. A host without "credit" gets the
                    // virtual scope. A host containing "credit" gets the MLM scope when the site
                    // id equals "mlm" ignoring case, such as "MLM", and the generic setup scope
                    // otherwise.
                    val scope = if (!deepLinkHost.contains("credit")) {
                        OPERATION_SCOPE_SITE_VIRTUAL
                    } else {
                        if (SiteIdProvider.siteId.equals("mlm", true)) {
                            OPERATION_SCOPE_SITE_MLM
                        } else {
                            OPERATION_SCOPE_SITE
                        }
                    }

                    val reauthInfo = reauthLauncher.defaultRequest.requestReauth(
                        this@DashboardActivity,
                        OperationInformation(scope)
                    )

                    FloxRequestParameter.Builder()
                        .setKey(REAUTH_CONTEXT_KEY)
                        .setValue(reauthInfo)
                        .build()
                        .also { parameters.add(it) }
                } catch (e: Exception) {
                    FloxRequestParameter.Builder()
                        .setKey(REAUTH_CONTEXT_KEY)
                        .setValue("")
                        .build()
                        .also { parameter -> parameters.add(parameter) }
                }
            }
        }

        return parameters
    }

    override fun getAdditionalParameters(): List<FloxRequestParameter?> {
        var publicKeyEncoded: String? = null
        val parameters = arrayListOf<FloxRequestParameter>()

        // The Decryptor is created once and kept in CryptoHolder. Later calls reuse the same key
        // pair.
        if (CryptoHolder.crypto == null) {
            CryptoHolder.crypto = Decryptor()
        }

        CryptoHolder.crypto?.let { dec ->
            val bytes = Base64.encode(dec.keyPair.value.publicKey, Base64.NO_WRAP)
            publicKeyEncoded = String(bytes)
        }

        // Blank intent values are left out instead of being sent empty.
        if (intentParam(CARD_ID_KEY).isNotBlank()) {
            FloxRequestParameter.Builder()
                .setKey(CARD_ID_KEY)
                .setValue(intentParam(CARD_ID_KEY))
                .build()
                .also { parameter -> parameters.add(parameter) }
        }

        if (intentParam(HIDE_BIOMETRICS).isNotBlank()) {
            FloxRequestParameter.Builder()
                .setKey(HIDE_BIOMETRICS)
                .setValue(intentParam(HIDE_BIOMETRICS))
                .build()
                .also { parameter -> parameters.add(parameter) }
        }

        publicKeyEncoded?.let {
            FloxRequestParameter.Builder()
                .setKey(KEY_PUBLIC_KEY)
                .setValue(it)
                .build()
                .also { parameter -> parameters.add(parameter) }
        }

        // The NFC key is sent only when HCE is supported. It is never sent as "false".
        if (NfcDeviceSupport.isHceSupported(this)) {
            FloxRequestParameter.Builder()
                .setKey(NFC_KEY)
                .setValue("true")
                .build()
                .also { parameter -> parameters.add(parameter) }
        }

        // The host is read once here so the check and the value below use the same string.
        val deepLinkHost = this.deepLinkHost

        // The type is sent only for sites not listed in EXCLUDED_SITES and hosts other than
        // "cards-home". An intent without data gives the host "", which then passes this check.
        if (isSiteExcluded && deepLinkHost != "cards-home") {
            FloxRequestParameter.Builder()
                .setKey(TYPE)
                .setValue(deepLinkHost)
                .build()
                .also { parameter -> parameters.add(parameter) }
        }

        return parameters
    }

    /**
     * Gives "" when the intent or its data URI is absent.
     */
    val deepLinkHost: String
        get() = this.intent?.data?.host ?: ""

    // True when the current site is not listed in EXCLUDED_SITES.
    val isSiteExcluded: Boolean
        get() = !EXCLUDED_SITES.contains(
            SiteIdProvider.siteId.lowercase()
        )
}
