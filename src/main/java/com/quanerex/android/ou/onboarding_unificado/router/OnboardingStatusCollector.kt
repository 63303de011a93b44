/*
 * Turns each onboarding status into the router's next step. An uncompleted initiative opens the
 * seller web page inside the in-app webview, and a completed one opens the callback link. Server
 * and connectivity failures show the activity's error screen, and a not-requested status does
 * nothing. Both navigating branches finish the activity after starting the new screen.
 */
package com.quanerex.android.ou.onboarding_unificado.router

import android.net.Uri
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.ou.onboarding_unificado.exception.NetworkRequestException
import com.quanerex.android.ou.onboarding_unificado.exception.NoInternetException
import com.quanerex.android.ou.onboarding_unificado.router.OURouterViewModel.OnboardingStatus
import kotlinx.coroutines.flow.FlowCollector

class OnboardingStatusCollector(private val activity: OURouterActivity) : FlowCollector<OnboardingStatus> {
    override suspend fun emit(value: OnboardingStatus) {
        when (value) {
            is OnboardingStatus.Uncompleted -> {
                // A null site id uses "MLA", and a site id missing from the map also falls back to
                // the "MLA" entry, so baseUrl is never null.
                val baseUrl = OURouterActivity.sellerUrls[AuthenticationInstance.siteId ?: "MLA"]
                    ?: OURouterActivity.sellerUrls["MLA"]!!
                // appendQueryParameter encodes each value, so the callback is encoded once inside
                // this URL and the whole URL is encoded again as the webview link's url parameter.
                val url = Uri.parse(baseUrl).buildUpon()
                    .appendQueryParameter("initiative", activity.initiative)
                    .appendQueryParameter("show_native_header", "true")
                    .appendQueryParameter("callback", activity.callbackUrl)
                    .build()
                    .toString()
                // Opens the seller page inside the in-app webview
                val finalUrl = Uri.parse("mercadopago://webview/").buildUpon()
                    .appendQueryParameter("webkit-engine", "2")
                    .appendQueryParameter("authentication_mode", "required")
                    .appendQueryParameter("collaborator_validation_mode", "fend")
                    .appendQueryParameter("use_web_title", "true")
                    .appendQueryParameter("bar_visibility", "gone")
                    .appendQueryParameter("url", url)
                    .build()
                activity.startActivity(SafeIntent(activity, finalUrl))
                // Finishing removes the router from the back stack, so backing out of the webview
                // does not return here.
                activity.finish()
            }

            is OnboardingStatus.NotRequested -> {
                // Nothing to do...
            }

            is OnboardingStatus.Completed -> {
                // The callback is decoded with Uri.decode before parsing, then opened as the next
                // screen.
                activity.startActivity(SafeIntent(activity, Uri.parse(Uri.decode(activity.callbackUrl))))
                activity.finish()
            }

            is OnboardingStatus.ServerError -> activity.showError(
                NetworkRequestException(
                    value.initiative,
                    value.statusCode,
                ),
            )

            is OnboardingStatus.NoInternet -> activity.showError(NoInternetException())
        }
    }
}
