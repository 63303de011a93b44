/*
 * Builds an in-app webview deep link that opens the site-specific onboarding page. The site id is
 * fixed when the provider is constructed, by default from AuthenticationFacade, and buildUri maps
 * it to a base page URL. That URL goes into the url query parameter of a link using the custom
 * scheme and webview authority, alongside fixed display options from the companion constants.
 */
package com.quanerex.android.onboarding.onboarding.domain

import android.net.Uri
import androidx.annotation.Keep
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.model.SiteId

/**
 * The default argument is evaluated at each construction and may be null.
 */
class OnboardingURIProvider(
    val siteIdCandidate: String? = AuthenticationFacade.getSiteId(),
) : OnboardingRepository {

    @Keep
    private val urlBaseMap: HashMap<String, String> =
        hashMapOf(
            "MLB" to "https://br.payments.example/onboarding?from=mp_registration_intro_screen",
            "MLA" to "https://ar.payments.example/onboarding?from=mp_registration_intro_screen",
            "MLM" to "https://mx.payments.example/onboarding?from=mp_registration_intro_screen",
            "MCO" to "https://co.payments.example/onboarding?from=mp_registration_intro_screen",
            "MLC" to "https://cl.payments.example/onboarding?from=mp_registration_intro_screen",
            "MPE" to "https://pe.payments.example/onboarding?from=mp_registration_intro_screen",
            "MLU" to "https://uy.payments.example/onboarding?from=mp_registration_intro_screen",
        )

    fun buildUri(): Uri {
        // Unknown or invalid sites fall back to the MLB onboarding page
        val base =
            if (SiteId.isValidSite(siteIdCandidate)) {
                // Example: "MLA", if isValidSite accepts it, selects the ar onboarding URL; a
                // valid id that has no map key gives a null base.
                urlBaseMap[siteIdCandidate]
            } else {
                urlBaseMap["MLB"]
            }

        // appendQueryParameter percent-encodes base, so its own from query stays inside the url
        // value instead of joining the outer parameters.
        return Uri.Builder()
            .scheme(scheme)
            .authority(webViewAuthority)
            .appendQueryParameter("webkit-engine", queryParamWebkitEngine)
            .appendQueryParameter(paramUrl, base)
            .appendQueryParameter("use_web_title", queryParamUseWebTitle)
            .appendQueryParameter("bar_visibility", webViewBarVisibility)
            .appendQueryParameter("hides_bottom_bar", hidesBottomBar)
            .appendQueryParameter("authentication_mode", queryParamAuthenticationMode)
            .appendQueryParameter("status_bar_color", statusBarColor)
            .build()
    }

    /**
     * Because these values are constants, every built link carries the same display options, and
     * only the url parameter varies by site.
     */
    @Keep
    companion object {
        private const val queryParamWebkitEngine: String = "2"

        private const val queryParamUseWebTitle: String = "false"

        private const val queryParamAuthenticationMode: String = "required"

        private const val webViewBarVisibility: String = "gone"

        private const val hidesBottomBar: String = "true"

        private const val statusBarColor: String = "FFFFFF"

        private const val paramUrl = "url"

        private const val scheme = "mercadopago"
        private const val webViewAuthority = "webview"
    }
}
