/*
 * Shows a confirmation modal that is driven by a deeplink. On first creation the activity passes
 * the launching intent's URI to the view model. It then either closes at once if the state is
 * already finished, or shows Compose content wired to the view model's event handler. While the
 * activity is started, it collects one-shot effects from the view model. Each effect either tracks
 * an event, runs an action through the action executor, or closes the screen, and a failed action
 * is reported back to the view model.
 */
package com.quanerex.android.cash_rails.business_component.confirmationmodal.presentation.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quanerex.android.cash_rails.business_component.confirmationmodal.di.ConfirmationModalModule
import com.quanerex.android.cash_rails.business_component.confirmationmodal.presentation.effect.ConfirmationModalUiEffect
import com.quanerex.android.cash_rails.business_component.confirmationmodal.presentation.event.ConfirmationModalUiEvent
import com.quanerex.android.cash_rails.business_component.confirmationmodal.presentation.state.ConfirmationModalState
import com.quanerex.android.cash_rails.business_component.confirmationmodal.presentation.viewmodel.ConfirmationModalViewModel
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackUtils2
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.regulations.ifpe.cintillo.application.CintilloAware
import kotlinx.coroutines.launch

class ConfirmationModalActivity : AbstractActivity(), CintilloAware {

    val tracker: TrackUtils2 by lazy {
        component.provideTracker()
    }

    /**
     * The tracker's lazy block reads this field only on first access, after construction, so
     * declaring it below the tracker is safe.
     */
    private val component = ConfirmationModalModule()

    private val viewModel: ConfirmationModalViewModel by lazy {
        component.provideViewModel()
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.add(RestylingMigrationActivityBehaviour(RestylingMigrationActivityBehaviour.Config.Default()))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Parsing only when there is no saved state keeps a recreated activity from parsing the
        // deeplink a second time.
        if (savedInstanceState == null) {
            viewModel.onEvent(ConfirmationModalUiEvent.ParseDeeplinkUiEvent(intent.data))
        }

        // The state is read once, right after the parse event, so only a FinishedState already set
        // by then closes the screen without showing content.
        val state = viewModel.state.value

        if (state is ConfirmationModalState.FinishedState) {
            finish()
        } else {
            setContent(
                content = {
                    ConfirmationModalContent(
                        onEvent = viewModel::onEvent
                    )
                }
            )

            lifecycleScope.launch {
                // Collection stops below STARTED and restarts on return, so effects are handled
                // only while the screen is visible.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.effect.collect(::handleUiEffect)
                }
            }
        }
    }

    /**
     * Opts this screen out of the CintilloAware display.
     */
    override fun shouldShowCintillo() = false

    private fun handleUiEffect(effect: ConfirmationModalUiEffect) {
        when (effect) {
            is ConfirmationModalUiEffect.TrackEffect -> {
                tracker.track(effect.trackModel)
            }

            is ConfirmationModalUiEffect.DeepLinkEffect -> {
                // handleUiEffect is not suspending, so the action runs in a new lifecycleScope
                // coroutine, which is cancelled if the activity is destroyed.
                lifecycleScope.launch {
                    val result = execute(
                        ActionExecutor,
                        ActionClient(this@ConfirmationModalActivity, true),
                        effect.action,
                        null
                    )

                    if (result.isSuccess) {
                        finish()
                    }

                    // A failed action keeps the modal open and hands the exception to the view
                    // model as an event.
                    result.exceptionOrNull()?.let { exception ->
                        viewModel.onEvent(ConfirmationModalUiEvent.OnActionFailedUiEvent(exception))
                    }
                }
            }

            ConfirmationModalUiEffect.DismissEffect -> finish()
        }
    }
}
