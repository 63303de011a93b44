/*
 * Turns the onboarding view model's effects into actions on the activity. Navigations open a deep
 * link, mobile actions run through the launcher in a separate lifecycle coroutine, and close
 * effects finish the screen. A failure of either kind is sent back to the view model as ShowError.
 * On success the activity finishes unless the effect's keepOpen flag is set.
 */
package com.quanerex.android.instore.presentation.onboarding.view

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.instore.presentation.onboarding.viewmodels.CloseEffect
import com.quanerex.android.instore.presentation.onboarding.viewmodels.ISOnboardingEffect
import com.quanerex.android.instore.presentation.onboarding.viewmodels.MobileActionEffect
import com.quanerex.android.instore.presentation.onboarding.viewmodels.NavigateTo
import com.quanerex.android.instore.presentation.onboarding.viewmodels.ShowError
import com.quanerex.android.instore.presentation.utils.DeepLinkHelper
import com.quanerex.android.instore.presentation.utils.ISIntentParam
import com.quanerex.android.instore.presentation.utils.mobileactions.MobileActionLauncher
import java.util.Locale
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
internal suspend fun ISOnboardingActivity.collectEffects() {
    // collect suspends the caller until the flow completes or the collecting coroutine is
    // cancelled, so effects are handled one at a time in emission order.
    viewModel.effects.collect { effect: ISOnboardingEffect ->
        when (effect) {
            is NavigateTo -> {
                val resolvedUrl = appendSessionIfNeeded(effect.url)
                runCatching {
                    DeepLinkHelper.openDeepLink(this@collectEffects, ISIntentParam(resolvedUrl))
                }.onSuccess {
                    if (!effect.keepOpen) finish()
                }.onFailure { error ->
                    Log.e(error, "handleNavigate: $resolvedUrl")
                    viewModel.sendEvent(ShowError(resolvedUrl, error))
                }
            }

            is MobileActionEffect -> {
                // Launched apart from the collector, so a slow action does not hold up the
                // handling of later effects.
                lifecycleScope.launch {
                    val result = MobileActionLauncher.execute(
                        context = this@collectEffects,
                        deepLink = effect.action.deepLink,
                        arguments = effect.action.arguments,
                        providesLoading = effect.action.providesLoading
                    )
                    result.onFailure { error: Throwable ->
                        viewModel.sendEvent(ShowError(effect.action.deepLink, error))
                    }
                    // A failed action never finishes the activity, whatever keepOpen says.
                    if (result.isSuccess && !effect.keepOpen) {
                        finish()
                    }
                }
            }

            is CloseEffect -> {
                finish()
            }
        }
    }
}

// Adds the session id to deep links that use one of the app's own schemes.
private fun ISOnboardingActivity.appendSessionIfNeeded(url: String): String {
    // A URL that cannot be parsed is returned unchanged.
    val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return url
    val scheme = uri.scheme?.lowercase(Locale.ROOT)
    // Lowercasing makes the scheme check case-insensitive, and a URL without a scheme yields null,
    // which is not in the set.
    if (scheme !in setOf("mercadopago", "meli", "mercadolibre")) return url
    // If the session lookup or the URI rebuild throws, the error is logged and the original URL is
    // returned.
    return runCatching {
        val sessionId = sessionManager2.getSession().sessionId
        uri.buildUpon().appendQueryParameter("session_id", sessionId).build().toString()
    }.onFailure { error ->
        Log.e(error, "appendSessionIfNeeded: $url")
    }.getOrDefault(url)
}
