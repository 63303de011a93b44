/*
 * Shows a fallback screen when a deeplink or screen that no longer exists is opened, and reports
 * which one was asked for. onCreate reads the requested target from the intent and normalizes it.
 * It then maps the target to a reported screen name through screenNameByDeeplink and builds an
 * error model recording both values. Finally it hands the name and the model to
 * DeeplinkNotFoundContent for rendering.
 */
package com.quanerex.android.da_management.proxy

import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.errorhandler.v2.core.model.ErrorModelBuilder

internal class DeeplinkNotFoundActivity : AbstractActivity() {
    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Prefers the intent's data URI, then the deleted_screen_name extra, and uses the literal
        // "unknown" when neither is present or the intent is null.
        val deletedActivityName = intent?.data?.toString()
            ?: intent?.getStringExtra(KEY_DELETED_SCREEN_NAME)
            ?: "unknown"
        // Dropping the query and fragment lets a deeplink opened with parameters match its table
        // key; for example, a link ending in /dimo?x=1#top loses ?x=1#top and then equals the
        // /dimo key.
        val normalizedDeletedActivityName = Uri.parse(deletedActivityName)
            .buildUpon()
            .clearQuery()
            .fragment(null)
            .build()
            .toString()
        // Lookup is an exact string match. On a miss, the raw extra wins over the normalized
        // string even when the intent also had data, so an unmapped URI with no extra is reported
        // as that URI without its query or fragment.
        val activityName = screenNameByDeeplink[normalizedDeletedActivityName]
            ?: intent?.getStringExtra(KEY_DELETED_SCREEN_NAME)
            ?: normalizedDeletedActivityName

        // The resolved name is both the builder's third argument and the deleted_activity entry,
        // while source_deeplink keeps the normalized input so a mapped name can still be traced
        // back to the exact link.
        val customErrorContext = ErrorModelBuilder(
            "FGR",
            1,
            activityName
        ).apply {
            addEnvironment("deleted_activity", activityName)
            addEnvironment("source_deeplink", normalizedDeletedActivityName)
        }.build()

        setContent {
            DeeplinkNotFoundContent(activityName, customErrorContext)
        }
    }

    /**
     * Keys mix deeplinks, simple class names and some fully qualified class names, and two
     * deeplinks map to fully qualified names, so the format of the reported name varies by entry.
     */
    companion object {
        // Maps removed deeplinks and screen names to the screen name reported in the error.
        private val screenNameByDeeplink = mapOf(
            "mercadopago://da_management/security-hub" to "SecurityHubActivity",
            "SecurityHubActivity" to "SecurityHubActivity",

            "mercadopago://money-in/pix_keys/calculator" to "PixCalculatorActivity",
            "PixCalculatorActivity" to "PixCalculatorActivity",

            "mercadopago://da_management/main_cvu" to "CheckCvuActivity",
            "CheckCvuActivity" to "CheckCvuActivity",

            "mercadopago://da_management/accounts/cross/limits/details" to "LimitsDetailCrossSiteActivity",
            "LimitsDetailCrossSiteActivity" to "LimitsDetailCrossSiteActivity",

            "mercadopago://da_management/accounts/cross/limits" to "LimitsCrossSiteActivity",
            "LimitsCrossSiteActivity" to "LimitsCrossSiteActivity",

            "mercadopago://da_management/account-data-mlc" to "AccountDataActivity",
            "AccountDataActivity" to "AccountDataActivity",
            "AccountDataCertificateActivity" to "AccountDataCertificateActivity",

            "mercadopago://da_management/dimo" to "DimoActivity",
            "DimoActivity" to "DimoActivity",

            "mercadopago://da_management/accounts/pix/key/register" to "PixChargeByQrRegisterActivity",
            "PixChargeByQrRegisterActivity" to "PixChargeByQrRegisterActivity",

            "mercadopago://da_management/accounts/pix/qr/charge/congrats" to "PixChargeByQrCongratsActivity",
            "PixChargeByQrCongratsActivity" to "PixChargeByQrCongratsActivity",

            "mercadopago://da_management/accounts/pix/qr/charge/review_and_confirm" to "PixChargeByQrReviewActivity",
            "PixChargeByQrReviewActivity" to "PixChargeByQrReviewActivity",

            "mercadopago://da_management/accounts/secure_contacts" to "SecureContactsHomeActivity",
            "com.quanerex.android.da_management.features.securecontacts.home.SecureContactsHomeActivity" to "SecureContactsHomeActivity",

            "mercadopago://da_management/accounts/modify_secure_alias" to "SecureContactUpdateActivity",
            "com.quanerex.android.da_management.features.securecontacts.modifyalias.SecureContactUpdateActivity" to "SecureContactUpdateActivity",

            "mercadopago://da_management/accounts/pix/limits/calculator" to
                "com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.presentation.PixLimitsCalculatorActivity",

            "mercadopago://da_management/multi-accounts" to "MultiAccountActivity",
            "MultiAccountActivity" to "MultiAccountActivity",
            "mercadopago://da_management/accounts/pix/limits" to
                "com.quanerex.android.da_management.features.mlb.pix.limits.dashboard.presentation.PixLimitsDashboardActivity",

            "mercadopago://da_management/editalias" to "EditAliasActivity",
            "EditAliasActivity" to "EditAliasActivity",

            "mercadopago://da_management/clabe" to "ClabeActivity",
            "ClabeActivity" to "ClabeActivity",
            "mercadopago://da_management/copiaecola" to "CopiaEColaActivity",
            "CopiaEColaActivity" to "CopiaEColaActivity",

            "mercadopago://da_management/accounts/pix/limits/congrats" to "PixLimitsCongratsActivity",
            "PixLimitsCongratsActivity" to "PixLimitsCongratsActivity",
        )

        /**
         * Read twice in onCreate: once as a fallback source string and once as a fallback screen
         * name.
         */
        private const val KEY_DELETED_SCREEN_NAME = "deleted_screen_name"
    }
}
