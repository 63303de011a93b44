/*
 * Configures the express money offer Flox screen. Every setting comes from a constructor
 * parameter, so a caller can override the endpoint, headers, error codes and overlay protection,
 * while an instance created by the platform uses the defaults. The query parameters of the
 * launching intent's URI are also forwarded.
 */
package com.quanerex.android.credits_mc_express_money_and.mc_express_money

import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.models.toFloxRequestParameters
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which is the
 * one the platform calls to create the activity.
 */
internal class ExpressMoneyActivity(
    api: ApiUrl = ApiUrl(
        baseUrl = "https://frontend.marketplace.example",
        url = "credits/mobile/merchant/express-money/offer"
    ),
    crashContext: String = CRASH_CONTEXT,
    moduleName: String = MODULE_NAME,
    headers: List<FloxRequestParameter> = listOf(
        FloxRequestParameter(
            FloxRequestParameter.FloxRequestParameterBuilder().apply {
                key = "x-client-version"
                value = "2.0.0"
            }
        )
    ),
    errorTeam: String? = ERROR_TEAM,
    defaultError: String? = DEFAULT_ERROR,
    requiresOverlayProtection: Boolean = true,
    hideOverlayWindowsFeatureFlag: String = HIDE_OVERLAY_FEATURE_FLAG
) : AbstractFloxInitActivity() {

    companion object {
        private const val MODULE_NAME = "Express Money"
        private const val CRASH_CONTEXT = "credits-mc-express-money-and"
        private const val HIDE_OVERLAY_FEATURE_FLAG = "credits_mc_express_money_hide_overlay_windows"
        private const val ERROR_TEAM = "CRD"
        private const val DEFAULT_ERROR = "18"
    }
    override val floxConfig: ApiUrl = api

    override val floxBundleName: String? = defaultError

    override val floxContextName: String? = errorTeam

    override val customParameters: List<FloxRequestParameter> = headers

    // Forwards every query parameter of the opening deep link.
    override val queryParameters: List<FloxRequestParameter>
        get() = listOfNotNull(
            intent.data?.let {
                // queryParameterNames is a set, so a repeated name gives one pair holding its
                // first value. For example, ?id=5&src=a&id=7 gives (id, 5) and (src, a). An intent
                // with no URI gives an empty list.
                it.queryParameterNames.map { parameterName ->
                    Pair(parameterName, intent.data?.getQueryParameter(parameterName))
                }.toFloxRequestParameters()
            }
        ).flatten()

    override val shouldEvaluateHideOverlay: Boolean = requiresOverlayProtection

    override val hideOverlayFeatureFlag: String = hideOverlayWindowsFeatureFlag

    override val crashContext: String = crashContext

    override val floxApiKey: String = moduleName
}
