/*
 * Hosts the limits dashboard as a Compose screen inside a container activity. User input reaches
 * the view model through the shared uiEvents flow, and the container's help requests arrive the
 * same way through onHelpAction. Deeplink effects from the view model are handed back to the
 * container activity. The flow must be given to the view model before any event is emitted,
 * because it keeps no replay.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.x.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.internal.mlkit_vision_common.E4
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.da_ops_management.core.common.data.remote.model.ActionApiModel
import com.quanerex.android.da_ops_management.core.features.limits.presentation.dashboard.LimitsDashboardEffect
import com.quanerex.android.da_ops_management.core.features.limits.presentation.dashboard.LimitsDashboardUiEvent
import com.quanerex.android.da_ops_management.core.features.limits.presentation.dashboard.LimitsDashboardViewModel
import com.quanerex.android.da_ops_management.core.features.limits.presentation.x.container.LimitsContainerXActivity
import com.quanerex.android.da_ops_management.core.features.limits.presentation.x.container.model.ContainerModel
import com.quanerex.android.da_ops_management.core.features.limits.presentation.x.container.model.HelpActionReceiver
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class LimitsDashboardXFragment : AbstractFragment(), HelpActionReceiver {

    @JvmField
    val isTrackingEnabled: Boolean = true

    /**
     * Resolved lazily on first use, so the fragment must be attached by then, or requireActivity
     * throws.
     */
    private val containerModel: ContainerModel by lazy {
        requireActivity() as ContainerModel
    }

    /**
     * Builds the view model through its no-argument constructor.
     */
    private val viewModelFactory: ViewModelProvider.Factory by lazy {
        ViewModelProvider.NewInstanceFactory()
    }

    private val dashboardViewModel: LimitsDashboardViewModel by viewModels { viewModelFactory }

    /**
     * No replay and no buffer, so an event emitted while nothing collects it is lost.
     */
    private val uiEvents = MutableSharedFlow<LimitsDashboardUiEvent>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(
        context = activity ?: requireContext()
    ).apply {
        // Ties disposal of the composition to the fragment's view lifecycle rather than to window
        // detachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The scope is cancelled when this composition leaves, which also cancels any pending
            // help hand-off.
            val scope = rememberCoroutineScope()
            LimitsDashboardUi(
                uiEvents,
                dashboardViewModel,
                onHelpAction = { helpAction: ActionApiModel ->
                    // Hands the selected help action over to the container
                    scope.launch {
                        E4.c(containerModel, helpAction)
                    }
                }
            )
        }
    }

    /**
     * The cast throws ClassCastException if the host activity is a different ContainerModel.
     */
    override fun onResume() {
        super.onResume()
        (containerModel as LimitsContainerXActivity).showNormalTopBar()
    }

    /**
     * Must be called while the fragment has a view, since viewLifecycleOwner throws otherwise; the
     * launch lets the suspending emit run without blocking the caller.
     */
    private fun emitUiEvent(uiEvent: LimitsDashboardUiEvent) {
        viewLifecycleOwner.lifecycleScope.launch {
            uiEvents.emit(uiEvent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This has to come before emitUiEvent below so the initial help action has a collector.
        dashboardViewModel.observeUiEvents(uiEvents)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts afterwards, so navigation only happens
            // while the screen is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    dashboardViewModel.effect.asSharedFlow().collect { effect ->
                        when (effect) {
                            is LimitsDashboardEffect.OpenDeeplink -> (containerModel as LimitsContainerXActivity)
                                .openDeeplink(effect.deeplink)
                            is LimitsDashboardEffect.OpenDeeplinkReplacing -> (containerModel as LimitsContainerXActivity)
                                .openDeeplinkReplacing(effect.deeplink)
                        }
                    }
                }
            }
        }

        // Only on a fresh view, not when it is being recreated from saved state
        if (savedInstanceState == null || !savedInstanceState.getBoolean(IS_VIEW_RECREATED)) {
            // Taken from the container at view creation, so the dashboard's help action follows
            // the container's current result.
            val screenResult = (containerModel as LimitsContainerXActivity).buildScreenResult()
            emitUiEvent(
                LimitsDashboardUiEvent.ShowHelpAction(
                    screenResult.helpAction()
                )
            )
        }
    }

    /**
     * Called by the container and turned into a UI event for the view model.
     */
    override fun onHelpAction() {
        emitUiEvent(LimitsDashboardUiEvent.HelpRequested)
    }

    companion object {
        /**
         * Saved-state key read in onViewCreated; a missing key reads as false, which counts as a
         * fresh view.
         */
        private const val IS_VIEW_RECREATED = "isViewRecreated"
    }
}
