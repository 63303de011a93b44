/*
 * Runs the pix limits congrats flow by reading request parameters from the launching intent's data
 * URI, sending them to the view model as events and reacting to the effects it emits. While the
 * state is loading, a loading screen shows and amount validation is requested. An effect may then
 * start reauthentication, whose result returns through onActivityResult as a success or error
 * event, or run a mobile action, after which the activity finishes. The parsed model is built once
 * and reused by every event.
 */
package com.quanerex.android.da_management.features.pix.limits.congrats.presentation.activities

import android.app.Activity
import android.app.ComponentCaller
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.da_management.commons.utils.ReauthHelper
import com.quanerex.android.da_management.features.pix.limits.congrats.di.PixLimitsCongratsModule
import com.quanerex.android.da_management.features.pix.limits.congrats.domain.models.PixLimitsCongratsModel
import com.quanerex.android.da_management.features.pix.limits.congrats.presentation.effects.PixLimitsCongratsEffect
import com.quanerex.android.da_management.features.pix.limits.congrats.presentation.events.PixLimitsCongratsEvent
import com.quanerex.android.da_management.features.pix.limits.congrats.presentation.screens.LoadingScreen
import com.quanerex.android.da_management.features.pix.limits.congrats.presentation.states.PixLimitsCongratsState
import com.quanerex.android.da_management.features.pix.limits.congrats.presentation.viewmodels.PixLimitsCongratsViewModel
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mp3.common.architecture.FujiActivity
import com.quanerex.android.mp3.common.architecture.FujiViewModelFactory
import com.quanerex.android.mp3.components.header.FujiHeaderHierarchy
import com.quanerex.android.mp3.components.header.FujiHeaderProperties
import kotlinx.coroutines.launch

/**
 * Activity for the pix limits congrats feature.
 */
class PixLimitsCongratsActivity : FujiActivity() {

    override val screen: String
        get() = PixLimitsCongratsActivity::class.java.name
    private val pixLimitsModule = PixLimitsCongratsModule()

    override val team: String
        get() = "DAM"

    /**
     * The view model comes from the module's provideViewModel, wrapped in a factory so the
     * viewModels delegate keeps one instance across configuration changes.
     */
    override val viewModel: PixLimitsCongratsViewModel by viewModels {
        FujiViewModelFactory { pixLimitsModule.provideViewModel() }
    }

    /**
     * Parsed on first use. A missing data URI or parameter gives null fields, and an amount such
     * as "12,50" that toBigDecimalOrNull cannot parse becomes null instead of throwing, while
     * "12.50" becomes 12.50.
     */
    private val congratsModel: PixLimitsCongratsModel by lazy {
        val data = this.intent.data
        PixLimitsCongratsModel(
            journeyId = data?.getQueryParameter("journeyId"),
            flowId = data?.getQueryParameter("flowId"),
            currentAmount = data?.getQueryParameter("currentAmount")?.toBigDecimalOrNull(),
            amount = data?.getQueryParameter("amount")?.toBigDecimalOrNull(),
            operationId = data?.getQueryParameter("operationId"),
            limitType = data?.getQueryParameter("limitType")
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, caller: ComponentCaller) {
        // Only the result of the reauth started in onEffect is handled; any result code other than
        // RESULT_OK, including a cancel, is sent as a reauth error carrying the same model.
        if (requestCode == REAUTH_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.onEvent(PixLimitsCongratsEvent.ReAuthSuccessEvent(congratsModel))
            } else {
                viewModel.onEvent(
                    PixLimitsCongratsEvent.ReAuthErrorEvent(
                        IllegalStateException("ReAuth process was cancelled or failed"),
                        congratsModel
                    )
                )
            }
        }
    }

    override fun onEffect(effect: PixLimitsCongratsEffect) {
        when (effect) {
            is PixLimitsCongratsEffect.LaunchMobileActionEffect -> launchMobileAction(effect.action)
            is PixLimitsCongratsEffect.ReAuthEffect ->
                ReauthHelper.startReauth(this, REAUTH_REQUEST_CODE, effect.reauthId)
        }
    }

    @Composable
    override fun getHeader(): FujiHeaderProperties {
        return FujiHeaderProperties(hierarchy = FujiHeaderHierarchy.L0)
    }

    @Composable
    override fun View(paddingValues: PaddingValues, state: PixLimitsCongratsState) {
        when(state) {
            is PixLimitsCongratsState.LoadingState -> {
                LoadingScreen()
                // This runs during composition, so the event is sent again each time this branch
                // recomposes.
                viewModel.onEvent(PixLimitsCongratsEvent.AmountValidationEvent(congratsModel))
            }
        }
    }

    private fun launchMobileAction(action: Action<Any?>) {
        // The action runs in the lifecycle scope and is cancelled if the activity is destroyed;
        // the activity finishes only after execute returns.
        lifecycleScope.launch {
            val actionClient = ActionClient(
                activity = this@PixLimitsCongratsActivity,
                showError = true
            )

            ActionExecutor.execute(actionClient, action)
            finish()
        }
    }

    companion object {
        /**
         * Shared by startReauth and onActivityResult so the reauth result can be recognised.
         */
        private const val REAUTH_REQUEST_CODE = 1001
    }
}
