package com.quanerex.android.wallet.home.sections.core.actions.redirect

import android.net.Uri
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute

/**
 * Action that wraps the target URL in a proxy deeplink and executes it.
 */
class HomeRedirectLegacyAction(private val url: String) : Action<Unit> {

    private companion object {
        private const val PROXY_HOST = "home_redirect_legacy"
        private const val REDIRECT_TO_KEY = "redirect_to"
        private const val SCHEME = "mercadopago"
    }

    override suspend fun execute(client: ActionClient): Result<Unit> {
        // Only a thrown exception counts as a failure; the executor's own result is not inspected.
        runCatching { ActionExecutor.execute(client, buildProxyDeeplink(url), null) }
            .getOrElse { exception ->
                val deeplinkException = Throwable("HomeRedirectLegacyAction: Error executing deeplink $url", exception)
                // The wrapped throwable keeps the original exception as its cause and names the
                // raw URL, not the proxy deeplink.
                AppMonitoring.errorTracking.addCustomError(deeplinkException)
                return Result.failure(deeplinkException)
            }
        return Result.success(Unit)
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled

    private fun buildProxyDeeplink(url: String): String {
        return Uri.Builder()
            .scheme(SCHEME)
            .authority(PROXY_HOST)
            .appendQueryParameter(REDIRECT_TO_KEY, url)
            .build()
            .toString()
    }
}
