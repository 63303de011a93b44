/*
 * Drives a limits dashboard screen by sending user actions to a view model as events and rendering
 * the states and one-shot effects it streams back. On view creation the fragment hands its event
 * flow to the view model and starts two collectors that run only while the view is at least
 * STARTED. It then emits an initial event built from the host activity's query parameters. Each
 * state switches between loading, a filled card, an empty-state view and an error view, and most
 * also set whether the help menu item is shown. Effects are forwarded to the host activity, which
 * must be a LimitsContainerActivity for the casts below to succeed.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.dashboard

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.internal.mlkit_vision_common.S2
import com.google.android.gms.internal.mlkit_vision_common.T2
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.da_ops_management.core.R
import com.quanerex.android.da_ops_management.core.common.presentation.track.LimitsDashboardTracker
import com.quanerex.android.da_ops_management.core.common.presentation.utils.extension.applyHierarchy
import com.quanerex.android.da_ops_management.core.common.presentation.utils.extension.applySize
import com.quanerex.android.da_ops_management.core.common.presentation.utils.extension.applyTextModel
import com.quanerex.android.da_ops_management.core.common.uicomponent.errorhandler.ScreenErrorHandler
import com.quanerex.android.da_ops_management.core.databinding.LimitsDashboardBinding
import com.quanerex.android.da_ops_management.core.features.limits.presentation.commons.EmptyStateView
import com.quanerex.android.da_ops_management.core.features.limits.presentation.container.LimitsContainerActivity
import com.quanerex.android.da_ops_management.core.features.limits.presentation.container.UiEvent
import com.quanerex.android.da_ops_management.core.features.limits.presentation.container.model.LimitsContainerModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LimitsDashboardFragment : AbstractFragment() {

    companion object {
        /**
         * Passed as the log tag when the error handler reports a failure.
         */
        private const val TAG = "LimitsDashboardFragment"
    }

    /**
     * Nullable because it is cleared in onDestroyView; every use goes through a safe call, so a
     * state handled without a view changes nothing instead of crashing.
     */
    private var binding: LimitsDashboardBinding? = null

    /**
     * The cast runs on first access, so a host activity that does not implement
     * LimitsContainerModel fails there with a ClassCastException, not at attach time.
     */
    private val containerModel: LimitsContainerModel by lazy {
        requireActivity() as LimitsContainerModel
    }
    /**
     * Built once per fragment instance, on the first access, which happens when the view model
     * factory below is first asked for an instance.
     */
    private val lazyDependency: LimitsDashboardDependency by lazy {
        LimitsDashboardUseCase.newDependency()
    }
    /**
     * Scoped to this fragment, so the view model and its state outlive view recreation; the
     * factory wires it to the lazily built dependency.
     */
    private val viewModel: LimitsDashboardViewModel by viewModels {
        LimitsDashboardUseCase.viewModel(lazyDependency)
    }
    /**
     * With the default arguments there is no replay and no buffer: an emit with no subscriber is
     * dropped, and an emit with a subscriber suspends until the subscriber takes it, which is why
     * emitUiEvent launches a coroutine.
     */
    private val uiEvents = MutableSharedFlow<LimitsDashboardUiEvent>()

    private val tracker: LimitsDashboardTracker by lazy {
        LimitsDashboardTracker()
    }
    private val errorHandler: ScreenErrorHandler by lazy {
        ScreenErrorHandler()
    }
    /**
     * The menu may be created before or after a state is rendered, so helpVisible keeps the wanted
     * visibility and onCreateOptionsMenu applies it to the newly found item.
     */
    private var helpMenuItem: MenuItem? = null
    private var helpVisible: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.da_ops_management_core_help, menu)
        helpMenuItem = menu.findItem(R.id.da_ops_management_help_button)
        helpMenuItem?.isVisible = helpVisible
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only when no binding is held; after onDestroyView clears it, the next call
        // inflates a fresh layout.
        if (binding == null) {
            binding = LimitsDashboardBinding.bind(
                inflater.inflate(
                    R.layout.da_ops_management_core_fragment_limits_dashboard,
                    container,
                    false
                )
            )
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the old view tree is not kept after the view is destroyed.
        binding = null
    }

    /**
     * A help tap becomes a SeeHelpUiEvent and returns true to mark it handled; any other item goes
     * to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.da_ops_management_help_button -> {
                emitUiEvent(LimitsDashboardUiEvent.SeeHelpUiEvent)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // Order matters: the view model gets the event flow first, the collectors are started
        // next, and the initial event is emitted last.
        with(viewModel) {
            processUiEvents(uiEvents)

            viewLifecycleOwner.lifecycleScope.launch {
                // Both child coroutines are cancelled when the view drops below STARTED and
                // relaunched when it returns, so both flows are collected again from a new
                // subscription.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        uiStates()
                            .onEach { state ->
                                when (state) {
                                    is LimitsDashboardUiState.ShowCardLimitUiState -> {
                                        // A track is sent on every emission of this state.
                                        tracker.sendTrack(state.track)
                                        state.title?.let { title ->
                                            binding?.tvTitle?.applyTextModel(title)
                                        }
                                        // Card fields are applied only when the card is present;
                                        // each text is set only when its model is non-null, so a
                                        // missing field keeps whatever text the view already had.
                                        state.transferLimitCard?.let {
                                            it.title?.let { limitCardTitle ->
                                                binding?.tvLimitCardTitle?.applyTextModel(
                                                    limitCardTitle
                                                )
                                            }
                                            it.description?.let { limitCardDescription ->
                                                binding?.tvLimitCardDescription?.applyTextModel(
                                                    limitCardDescription
                                                )
                                            }
                                            it.button?.let { limitCardButton ->
                                                binding?.btnAction?.apply {
                                                    // A missing text or accessibility text becomes an
                                                    // empty string, not the previous value.
                                                    text = limitCardButton.text ?: ""
                                                    contentDescription = limitCardButton.accessibilityText ?: ""
                                                    applySize(
                                                        limitCardButton.size,
                                                        AndesButtonSize.MEDIUM
                                                    )
                                                    applyHierarchy(limitCardButton.hierarchy)
                                                    // The lambda handed to T2.b sends the button's track
                                                    // when there is one, then emits a navigation event
                                                    // only when the button has a deeplink; with no
                                                    // deeplink it only tracks.
                                                    T2.b(this) {
                                                        limitCardButton.track?.let { track ->
                                                            tracker.sendTrack(track)
                                                        }
                                                        limitCardButton.deeplink?.let { deeplink ->
                                                            emitUiEvent(
                                                                LimitsDashboardUiEvent.NavigateToDeeplinkUiEvent(
                                                                    deeplink
                                                                )
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                            binding?.cvLimitCard?.visibility = VISIBLE
                                            showDashboard()
                                        }
                                        // The help item's accessibility text is set only for
                                        // non-blank text, on API 26 or above, and only if the menu
                                        // item already exists; unlike visibility, this text is not
                                        // stored for a menu created later.
                                        state.helpAction?.accessibilityText?.let { accessibility ->
                                            if (accessibility.isNotBlank()) {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                    helpMenuItem?.let {
                                                        com.google.firebase.messaging.c.w(it, accessibility)
                                                    }
                                                }
                                            }
                                        }
                                        // Shows the dashboard and hides the error view, then hides
                                        // loading and turns help on.
                                        showDashboard()
                                        showContent()
                                    }
                                    // Loading hides the dashboard, shows the spinner and hides
                                    // help, storing false so a later menu starts hidden.
                                    LimitsDashboardUiState.ShowLoadingUiState -> {
                                        (containerModel as LimitsContainerActivity)
                                            .applyActionBarWhiteStyle()
                                        binding?.run {
                                            errorView.visibility = VISIBLE
                                            loadingView.visibility = VISIBLE
                                            dashboardContainer.visibility = GONE
                                            helpVisible = false
                                            helpMenuItem?.isVisible = false
                                        }
                                    }
                                    is LimitsDashboardUiState.ShowEmptyLimitUiState -> {
                                        tracker.sendTrack(state.track)
                                        state.title?.let { title ->
                                            binding?.tvTitle?.applyTextModel(title)
                                        }
                                        // A new EmptyStateView is built for each emission, and
                                        // only while the fragment has a context; a button tap with
                                        // a null destination emits nothing.
                                        state.emptyState?.let {
                                            context?.let { context ->
                                                val emptyStateView =
                                                    EmptyStateView(context)
                                                emptyStateView.render(it)
                                                emptyStateView.setOnActionButtonClickListener { destination ->
                                                    destination?.let {
                                                        emitUiEvent(
                                                            LimitsDashboardUiEvent.NavigateToDeeplinkUiEvent(
                                                                it
                                                            )
                                                        )
                                                    }
                                                }

                                                binding?.emptyView?.apply {
                                                    addView(emptyStateView)
                                                    visibility = VISIBLE
                                                }
                                            }
                                        }
                                        // Same rule as the card state: only non-blank text, API 26
                                        // or above, and an existing menu item.
                                        state.helpAction?.accessibilityText?.let { accessibility ->
                                            if (accessibility.isNotBlank()) {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                    helpMenuItem?.let {
                                                        com.google.firebase.messaging.c.w(it, accessibility)
                                                    }
                                                }
                                            }
                                        }
                                        showDashboard()
                                        showContent()
                                    }
                                    is LimitsDashboardUiState.ShowErrorUiState -> {
                                        (containerModel as LimitsContainerActivity)
                                            .applyActionBarDefaultStyle()
                                        helpVisible = false
                                        helpMenuItem?.isVisible = false
                                        binding?.run {
                                            // The retry operation rebuilds the initial event from
                                            // the host's intent data, so a retry follows the same
                                            // start path as onViewCreated.
                                            errorHandler.showError(
                                                view = errorView,
                                                code = state.code,
                                                logTag = TAG,
                                                throwable = state.error,
                                                operation = {
                                                    emitUiEvent(
                                                        LimitsDashboardUiEvent.InitialUiEvent(
                                                            containerModel.parseIntentData().getQueryParamsMap()
                                                        )
                                                    )
                                                }
                                            )
                                            // Hides the dashboard and shows the error view;
                                            // showContent afterwards hides the loading view.
                                            dashboardContainer.visibility = GONE
                                            errorView.visibility = VISIBLE
                                        }
                                        showContent()
                                    }
                                }
                            }
                            .catch {
                                // An exception in the state stream is passed to S2.c and ends this
                                // collection; states are collected again only after the lifecycle
                                // drops below STARTED and returns.
                                S2.c(it)
                            }
                            .collect()
                    }

                    launch {
                        // Both effect types are passed to the host activity as different container
                        // events, so the activity, not this fragment, carries out the navigation.
                        uiEffect()
                            .onEach { effect ->
                                when (effect) {
                                    is LimitsDashboardUiEffect.RedirectUiEffect -> {
                                        (containerModel as LimitsContainerActivity).emitUiEvent(
                                            UiEvent.RedirectToDeeplinkUiEvent(effect.deeplink)
                                        )
                                    }
                                    is LimitsDashboardUiEffect.NavigateToDeeplinkUiEffect -> {
                                        (containerModel as LimitsContainerActivity).emitUiEvent(
                                            UiEvent.NavigateToDeeplinkUiEvent(effect.deeplink)
                                        )
                                    }
                                }
                            }
                            .catch {
                                S2.c(it)
                            }
                            .collect()
                    }
                }
            }

            // Query parameters from the host's parsed intent become the initial event that starts
            // loading the dashboard.
            emitUiEvent(
                LimitsDashboardUiEvent.InitialUiEvent(
                    containerModel.parseIntentData().getQueryParamsMap()
                )
            )
        }
    }

    /**
     * Launching keeps the suspending emit off the caller; the coroutine is tied to the view
     * lifecycle, so an event not yet delivered when the view is destroyed is lost, and calling
     * this while no view exists throws IllegalStateException.
     */
    private fun emitUiEvent(uiEvent: LimitsDashboardUiEvent) {
        viewLifecycleOwner.lifecycleScope.launch {
            uiEvents.emit(uiEvent)
        }
    }

    /**
     * Does not touch the loading view; callers pair it with showContent when loading should end.
     */
    private fun showDashboard() {
        binding?.run {
            dashboardContainer.visibility = VISIBLE
            errorView.visibility = GONE
        }
    }

    /**
     * Stores helpVisible as true as well, so a menu created after this call also shows the help
     * item.
     */
    private fun showContent() {
        binding?.loadingView?.visibility = GONE
        helpVisible = true
        helpMenuItem?.isVisible = true
    }
}
