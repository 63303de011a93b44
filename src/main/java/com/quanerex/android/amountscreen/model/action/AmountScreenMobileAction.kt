/*
 * Builds an action from deeplink query parameters and, when executed, fetches the amount-screen
 * configuration and opens the amount screen. The screen class is picked from a feature flag and
 * the migration assistant state before the use case runs. The use case Result decides which extras
 * the Intent carries: the fetched screen and strategy models on success, or error data for a
 * ScreenConfigurationMAError. A ScreenConfigurationMAError is shown by the started screen and is
 * not passed back through the returned Result.
 */
package com.quanerex.android.amountscreen.model.action

import android.content.Intent
import android.net.Uri
import com.quanerex.android.amountscreen.di.AmountScreenTracker
import com.quanerex.android.amountscreen.di.modules.CrabProviderModule
import com.quanerex.android.amountscreen.di.modules.CrabUseCaseModule
import com.quanerex.android.amountscreen.domain.usecases.FetchScreenConfigurationMA
import com.quanerex.android.amountscreen.domain.usecases.ScreenConfigurationMAError
import com.quanerex.android.amountscreen.domain.usecases.ScreenConfigurationMARequest
import com.quanerex.android.amountscreen.model.BaseInfo
import com.quanerex.android.amountscreen.presentation.AmountScreenActivity
import com.quanerex.android.ccapsdui.model.error.ErrorContext
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.UUID

/**
 * All string fields are kept raw and may be null; execute turns a null flow into "unknown" and a
 * null sessionId into a random UUID.
 */
@Suppress("LongParameterList")
class AmountScreenMobileAction(
    private val flow: String?,
    private val sessionId: String?, // optional
    private val topic: String?,
    private val callbackUrl: String?,
    private val screenConfigJson: String?,
    private val mobileActionJson: String?,
    private val fragmentData: String?,
    private val animated: Boolean,
) : Action<Unit> {

    /**
     * Each field comes from the query parameter of the matching name, and the URI fragment becomes
     * fragmentData. Android's getBooleanQueryParameter gives true when "animated" is absent and
     * false only for "false" or "0", so "?animated=0" turns the animation off.
     */
    @SuppressWarnings("ReturnCount")
    constructor(deeplink: Uri): this(
        flow = deeplink.getQueryParameter("flow"),
        sessionId = deeplink.getQueryParameter("session_id"),
        topic = deeplink.getQueryParameter("topic"),
        callbackUrl = deeplink.getQueryParameter("callback_url"),
        screenConfigJson = deeplink.getQueryParameter("screen_config"),
        mobileActionJson = deeplink.getQueryParameter("mobile_action"),
        fragmentData = deeplink.fragment,
        animated = deeplink.getBooleanQueryParameter("animated", true)
    )

    @SuppressWarnings("LongMethod")
    override suspend fun execute(client: ActionClient): Result<Unit> {
        // A missing session_id gives a new UUID on each execute, so two runs of the same action
        // get different sessions.
        val baseInfo = BaseInfo(flow ?: "unknown", sessionId ?: UUID.randomUUID().toString(), fragmentData = fragmentData)
        val amountScreenTracker: AmountScreenTracker = CrabProviderModule.tracker.get()
        // The flag is read with a default of false, so an unresolved flag keeps the V1 screen.
        val isRestylingEnabled = FeatureFlagChecker.isAsyncFeatureEnabled("ccap_amount_screen_restyling_enabled", false)
        // The Compose screen is used only when restyling is enabled and the migration assistant allows it
        val screenClass = if (isRestylingEnabled && MigrationAssistantStateHolder.enabled) {
            // AmountScreenV2Activity is reached by name while the compose screen is out of the
            // build; without it the V1 screen opens.
            runCatching { Class.forName(V2_ACTIVITY) }.getOrDefault(AmountScreenActivity::class.java)
        } else {
            AmountScreenActivity::class.java
        }
        // The raw deeplink strings go to the use case unchanged; it parses them and returns either
        // the models or an error.
        val result = CrabUseCaseModule.fetchScreenConfigurationMA.get<FetchScreenConfigurationMA>().invoke(
            ScreenConfigurationMARequest(flow, topic, callbackUrl, screenConfigJson, mobileActionJson)
        )
        val ex = result.exceptionOrNull()
        if (ex == null) {
            // ex is null here, so getOrThrow returns the fetched value.
            result.getOrThrow().let {
                val amountScreenIntent = Intent(client.context, screenClass)
                // The screen model is copied with the flow from the result and the callback URL
                // from the strategy model, so the screen uses these values rather than the ones
                // the model already held.
                amountScreenIntent.putExtra(
                    "screen_model",
                    it.amountScreenModel.copy(flow = it.flow, callbackUrl = it.strategyModel.callbackUrl)
                )
                amountScreenIntent.putExtra("strategy_model", it.strategyModel)
                amountScreenIntent.putExtra("base_info", baseInfo)
                amountScreenIntent.putExtra("animated", animated)
                client.context.startActivity(amountScreenIntent)
            }
        } else {
            // Only ScreenConfigurationMAError starts an activity; any other exception type starts
            // nothing.
            when (ex) {
                is ScreenConfigurationMAError -> {
                    // baseInfo is set on the tracker before trackFriction so that the friction
                    // event carries this flow and session.
                    amountScreenTracker.baseInfo = baseInfo
                    amountScreenTracker.trackFriction(
                        description = this::class.java.name,
                        message = ex.throwable.message.orEmpty()
                    )
                    // The error Intent targets the same screen class as the success path, but it
                    // carries error_screen_data and screen_config in place of screen_model.
                    val amountScreenIntent = Intent(client.context, screenClass)
                    amountScreenIntent.putExtra("base_info", baseInfo)
                    amountScreenIntent.putExtra("error_screen_data", ex.toAmountScreenError())
                    amountScreenIntent.putExtra("strategy_model", ex.strategyModel)
                    amountScreenIntent.putExtra("screen_config", ex.amountScreenConfig)
                    amountScreenIntent.putExtra("animated", animated)
                    client.context.startActivity(amountScreenIntent)
                }
            }
        }
        return Result.success(Unit)
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Requested()

    private companion object {
        // This name is only used by Class.forName, so a wrong name falls back to
        // AmountScreenActivity instead of failing.
        const val V2_ACTIVITY = "com.quanerex.android.amountscreen.presentation.compose.AmountScreenV2Activity"
    }
}

/**
 * A new ErrorContext is built from the team, number and detail of the error's context, and the
 * original throwable is kept.
 */
fun ScreenConfigurationMAError.toAmountScreenError(): AmountScreenError {
    return AmountScreenError(
        errorContext = ErrorContext(
            team = this.errorContext.team,
            number = this.errorContext.number,
            detail = this.errorContext.detail
        ),
        throwable = this.throwable
    )
}
