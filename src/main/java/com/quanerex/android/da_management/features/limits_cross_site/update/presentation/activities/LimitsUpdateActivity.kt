/*
 * Drives a limit update screen that shows a loading view while the view model validates the
 * amount, then reacts to the view model's effects. In the loading state it renders LoadingScreen
 * and sends an AmountValidationEvent carrying the model built by LimitsUpdateModule. A mobile
 * action effect runs the action and then finishes the activity, and a reauth effect starts
 * reauthentication under request code 1001. The reauth result comes back through onActivityResult,
 * which turns success into a GetCongratsEvent and any other result into an OnReAuthFailureEvent,
 * both carrying the same model.
 */
package com.quanerex.android.da_management.features.limits_cross_site.update.presentation.activities

import android.app.ComponentCaller
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.da_management.commons.utils.ReauthHelper
import com.quanerex.android.da_management.features.limits_cross_site.update.data.di.LimitsUpdateModule
import com.quanerex.android.da_management.features.limits_cross_site.update.domain.models.LimitsUpdateModel
import com.quanerex.android.da_management.features.limits_cross_site.update.presentation.effects.LimitsUpdateEffect
import com.quanerex.android.da_management.features.limits_cross_site.update.presentation.events.LimitsUpdateEvent
import com.quanerex.android.da_management.features.limits_cross_site.update.presentation.screens.LoadingScreen
import com.quanerex.android.da_management.features.limits_cross_site.update.presentation.states.LimitsUpdateState
import com.quanerex.android.da_management.features.limits_cross_site.update.presentation.viewmodels.LimitsUpdateViewModel
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mp3.common.architecture.FujiActivity
import com.quanerex.android.mp3.common.architecture.FujiViewModel
import com.quanerex.android.mp3.common.architecture.FujiViewModelFactory
import com.quanerex.android.mp3.components.header.FujiHeaderHierarchy
import com.quanerex.android.mp3.components.header.FujiHeaderProperties
import kotlinx.coroutines.launch

class LimitsUpdateActivity : FujiActivity<LimitsUpdateState, LimitsUpdateEffect>() {
    /**
     * Each activity object makes its own module, which supplies both the view model and the update
     * model.
     */
    private val limitsUpdateModule: LimitsUpdateModule = LimitsUpdateModule()

    /**
     * The factory runs only when no view model is already kept for this screen, so a view model
     * retained across a configuration change is not rebuilt from this module.
     */
    private val viewModel: LimitsUpdateViewModel by viewModels {
        FujiViewModelFactory { limitsUpdateModule.provideLimitsUpdateViewModel() }
    }

    /**
     * Built from this activity on first use and then reused, so the validation, congrats and
     * failure events all send the same instance.
     */
    private val limitsUpdateModel: LimitsUpdateModel by lazy {
        limitsUpdateModule.getLimitsUpdateModel(this)
    }

    @Composable
    override fun getHeader(): FujiHeaderProperties {
        return FujiHeaderProperties(FujiHeaderHierarchy.L0)
    }

    @Composable
    override fun View(paddingValues: PaddingValues, state: LimitsUpdateState) {
        when (state) {
            is LimitsUpdateState.LoadingState -> {
                LoadingScreen()
                // Sent during composition of the loading state, so validation starts with the same
                // model that the reauth result handling later sends.
                viewModel.onEvent(LimitsUpdateEvent.AmountValidationEvent(limitsUpdateModel))
            }
        }
    }

    override fun onEffect(effect: LimitsUpdateEffect) {
        when (effect) {
            is LimitsUpdateEffect.LaunchMobileActionEffect -> {
                // Runs the action and closes the screen once it has completed
                lifecycleScope.launch {
                    ActionExecutor.execute(ActionClient(this@LimitsUpdateActivity, stateful = true), effect.action)
                    finish()
                }
            }
            is LimitsUpdateEffect.LaunchReAuthEffect -> {
                ReauthHelper.startReauth(
                    this, REAUTH_REQUEST_CODE, effect.operationId
                )
            }
        }
    }

    override fun getViewModel(): FujiViewModel = viewModel

    override fun getScreen(): String = LimitsUpdateActivity::class.java.name

    override fun getTeam(): String = "DAM"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, caller: ComponentCaller) {
        when (requestCode) {
            // Other request codes are ignored here, and any result code other than RESULT_OK,
            // including a cancel, is treated as a failure.
            REAUTH_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    viewModel.onEvent(LimitsUpdateEvent.GetCongratsEvent(limitsUpdateModel))
                } else {
                    viewModel.onEvent(
                        LimitsUpdateEvent.OnReAuthFailureEvent(
                            IllegalStateException("ReAuth process was cancelled or failed"),
                            limitsUpdateModel
                        )
                    )
                }
            }
        }
    }

    companion object {
        private const val REAUTH_REQUEST_CODE = 1001
    }
}
