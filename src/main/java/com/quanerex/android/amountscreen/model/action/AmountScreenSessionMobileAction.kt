/*
 * Opens an amount screen from a deeplink. The secondary constructor reads the session id and flow
 * from the query string. execute gets the tracker, feature flags and use case from static modules,
 * picks the screen activity, then either fetches the screen model or takes the error path. Both
 * launches share one base info, flag snapshot and activity class.
 */
package com.quanerex.android.amountscreen.model.action

import android.content.Intent
import android.net.Uri
import com.quanerex.android.amountscreen.di.AmountScreenTracker
import com.quanerex.android.amountscreen.di.modules.CoreServiceModule
import com.quanerex.android.amountscreen.di.modules.UseCaseModule2
import com.quanerex.android.amountscreen.di.provider.FeatureFlagProvider2
import com.quanerex.android.amountscreen.domain.usecases.AmountScreenUseCase
import com.quanerex.android.amountscreen.model.AmountScreenFeatureFlags
import com.quanerex.android.amountscreen.model.BaseInfo
import com.quanerex.android.amountscreen.presentation.AmountScreenActivity
import com.quanerex.android.amountscreen.presentation.compose.AmountScreenV2Activity
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mp3.migrationassistant.MigrationAssistant
import java.util.UUID

/**
 * Action that opens the Amount Screen for the deeplink parameters:
 * - `checkout_session_id`: Required. Identifies the session whose screen configuration is loaded.
 * - `flow`: Indicates the current flow.
 * If the deeplink does not include a `checkout_session_id` parameter, the system triggers an error screen.
 */

class AmountScreenSessionMobileAction(
    private val checkoutSessionId: String?,
    private val flow: String?
) : Action<Unit> {

    /**
     * Either parameter is null when it is absent from the query; an empty value such as
     * `checkout_session_id=` still reaches execute and is treated there as missing.
     */
    constructor(deeplink: Uri) : this(
        checkoutSessionId = deeplink.getQueryParameter("checkout_session_id"),
        flow = deeplink.getQueryParameter("flow")
    )

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Default()

    private fun launchErrorScreen(
        amountScreenTracker: AmountScreenTracker,
        baseInfo: BaseInfo,
        actionContext: Any,
        client: ActionClient,
        screenActivity: Class<out AbstractActivity>,
        featureFlags: AmountScreenFeatureFlags,
        error: Throwable
    ) {
        // Base info is set before the error is tracked, so the tracker already holds this run's
        // flow and id when trackError is called.
        amountScreenTracker.setBaseInfo(baseInfo)
        // The first argument is the runtime class name of actionContext; execute passes the action
        // itself.
        amountScreenTracker.trackError(actionContext::class.java.name, error.message.orEmpty())
        val intent = Intent(client.context, screenActivity)
        intent.putExtra("base_info", baseInfo)
        // Carries the same extras as the success launch, except that error_screen_data replaces
        // screen_model; the throwable is converted by toSessionAmountScreenError.
        intent.putExtra("error_screen_data", error.toSessionAmountScreenError())
        intent.putExtra("animated", true)
        intent.putExtra("feature_flags", featureFlags)
        client.context.startActivity(intent)
    }

    /**
     * Executes the action: loads the screen configuration for the session and opens the
     * amount screen, or the error screen when the session id is missing or loading fails.
     */
    override suspend fun execute(client: ActionClient): Result<Unit> {
        // Both dependencies come from static module providers and are cast to the concrete types
        // this action needs; a provider of another type would make the cast throw.
        val amountScreenTracker = CoreServiceModule.provideTracker().get() as AmountScreenTracker
        val featureFlags = CoreServiceModule.provideFeatureFlagProvider().get() as FeatureFlagProvider2
        // A fresh random id is made on each execute and shared by the tracker and every launched
        // intent; a missing flow becomes "unknown".
        val baseInfo = BaseInfo(
            flow = flow ?: "unknown",
            id = UUID.randomUUID().toString()
        )
        val featureFlagsData = AmountScreenFeatureFlags(
            featureFlags.isCompose(),
            featureFlags.isFeatureB(),
            featureFlags.isFeatureC()
        )
        // The V2 screen is used only when both the flag and the migration assistant allow it
        val screenActivity = when {
            // For example, with feature D on but isMA false, the choice falls back to
            // AmountScreenActivity, the same as with feature D off.
            featureFlags.isFeatureD() -> if (MigrationAssistant.isMA) {
                AmountScreenV2Activity::class.java
            } else {
                AmountScreenActivity::class.java
            }
            else -> AmountScreenActivity::class.java
        }

        // Null and empty ids both take this branch; for example `?flow=pay` yields baseInfo flow
        // "pay" and an IllegalStateException routed to the error screen.
        if (checkoutSessionId.isNullOrEmpty()) {
            launchErrorScreen(
                amountScreenTracker = amountScreenTracker,
                baseInfo = baseInfo,
                actionContext = this,
                client = client,
                screenActivity = screenActivity,
                featureFlags = featureFlagsData,
                error = IllegalStateException("checkout_session_id is required")
            )
            return Result.success(Unit)
        }

        (UseCaseModule2.provideAmountScreenUseCase().get() as AmountScreenUseCase)
            .fetchAmountScreen(checkoutSessionId)
            .onSuccess { model ->
                val intent = Intent(client.context, screenActivity)
                intent.putExtra("screen_model", model)
                intent.putExtra("base_info", baseInfo)
                intent.putExtra("animated", true)
                intent.putExtra("feature_flags", featureFlagsData)
                client.context.startActivity(intent)
            }.onFailure { error ->
                launchErrorScreen(
                    amountScreenTracker = amountScreenTracker,
                    baseInfo = baseInfo,
                    actionContext = this,
                    client = client,
                    screenActivity = screenActivity,
                    featureFlags = featureFlagsData,
                    error = error
                )
            }
        // The fetch result is consumed only by onSuccess and onFailure; execute returns success
        // regardless, so failures show only through the error screen and the tracker.
        return Result.success(Unit)
    }
}
