/*
 * Handles an incoming coupon link by reading its code query parameter and, depending on feature
 * flags, opening a webview on the site's coupon page or forwarding to an internal coupon deeplink.
 * It can then log the code, and it always finishes itself. All of this runs in onStart, and the
 * redirect flags are checked in a fixed order, so the first enabled one wins.
 */
package com.quanerex.android.modalsengine.ui.activities

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.modalsengine.StringResources
import com.quanerex.android.modalsengine.utils.DeeplinkLauncher
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class CouponRedirectActivity : AbstractActivity() {

    override fun onStart() {
        super.onStart()
        // The code is null when the intent has no data or no code parameter; otherwise surrounding
        // whitespace is trimmed before it is appended.
        val code = intent.data?.getQueryParameter("code")?.trim()

        if (FeatureFlagChecker.isFeatureEnabled(IS_COUPON_WITHOUT_REDIRECT_FLAG, false)) {
            // The code gets an "error" prefix, so for code ABC the URL ends in ?code=errorABC;
            // with a null code the template yields errornull.
            openWebview("error$code")
        } else if (FeatureFlagChecker.isFeatureEnabled(IS_COUPON_WEBVIEW_REDIRECT_FLAG, false)) {
            openWebview(code)
        } else {
            val deeplinkUri = StringBuilder(getString(StringResources.modals_engine_deeplink_scheme))
            with(deeplinkUri) {
                append("://couponold/input")
                code?.let {
                    append("?code=")
                    append(it)
                }
            }
            DeeplinkLauncher.openDeeplink(this, deeplinkUri.toString())
        }

        // Logging runs whichever redirect branch was taken, and it passes an empty map of extra
        // attributes.
        if (FeatureFlagChecker.isFeatureEnabled(IS_COUPON_HANDLED_EXCEPTION_FLAG, false)) {
            AppMonitoring.errorTracking.recordMessage("Code: $code", HashMap())
        }

        // The activity finishes right after handing off the link.
        finish()
    }

    // Opens the site's coupon input page in a webview, picking the domain from the app scheme and site id
    fun openWebview(code: String?) {
        val deeplinkUri = StringBuilder()
        with(deeplinkUri) {
            append(getString(StringResources.modals_engine_deeplink_scheme))
            append("://webview?url=https://www.")
            // The scheme picks the domain family: meli selects the marketplace domains, and any
            // other scheme selects the mercadopago ones; in both, an unmatched site id falls back
            // to the .ar domain.
            when (getString(StringResources.modals_engine_deeplink_scheme)) {
                "meli" -> {
                    append(
                        when (AuthenticationInstance.siteId) {
                            // Site ids are compared as strings against each SiteId's toString.
                            SiteId.MLB.toString() -> {
                                "mercadolivre.com.br"
                            }
                            SiteId.MLC.toString() -> {
                                "mercadolibre.cl"
                            }
                            SiteId.MLM.toString() -> {
                                "quanerex.com.mx"
                            }
                            SiteId.MLU.toString() -> {
                                "quanerex.com.uy"
                            }
                            SiteId.MCO.toString() -> {
                                "quanerex.com.co"
                            }
                            SiteId.MPE.toString() -> {
                                "quanerex.com.pe"
                            }
                            else -> {
                                "quanerex.com.ar"
                            }
                        }
                    )
                }
                else -> {
                    append(
                        when (AuthenticationInstance.siteId) {
                            SiteId.MLB.toString() -> {
                                "mercadopago.com.br"
                            }
                            SiteId.MLC.toString() -> {
                                "mercadopago.cl"
                            }
                            SiteId.MLM.toString() -> {
                                "mercadopago.com.mx"
                            }
                            SiteId.MLU.toString() -> {
                                "mercadopago.com.uy"
                            }
                            SiteId.MCO.toString() -> {
                                "mercadopago.com.co"
                            }
                            SiteId.MPE.toString() -> {
                                "mercadopago.com.pe"
                            }
                            else -> {
                                "mercadopago.com.ar"
                            }
                        }
                    )
                }
            }
            append("/coupon/input")
            code?.let {
                append("?code=")
                append(it)
            }
        }
        DeeplinkLauncher.openDeeplink(this, deeplinkUri.toString())
    }

    /**
     * These are remote flag keys. Each is read with false as its default, so a branch stays off
     * unless its flag is enabled.
     */
    companion object {
        private const val IS_COUPON_WITHOUT_REDIRECT_FLAG = "is_coupon_without_redirect_android_enabled"
        private const val IS_COUPON_WEBVIEW_REDIRECT_FLAG = "is_coupon_webview_redirect_android_enabled"
        private const val IS_COUPON_HANDLED_EXCEPTION_FLAG = "is_coupon_handled_exception_android_enabled"
    }
}
