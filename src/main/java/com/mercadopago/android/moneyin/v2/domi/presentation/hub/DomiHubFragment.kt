/*
 * Renders a hub screen from the states that DomiHubViewModel emits (loading, hub with schedule
 * groups and an optional floating button, empty state, error) and carries out its one-off effects:
 * navigation, back, redirect, error display and snackbars. User actions go through emitUiEvent,
 * which hands them to the view model's processUiEvent on lifecycleScope. The host activity,
 * reached through ContainerStateContract and cast to DomiContainerActivity, supplies the loading
 * overlay, navigation and diComponent, and diComponent's utils decides whether tracking calls are
 * made. An activity-scoped network status view model updates isNetworkAvailable, and the first
 * load is requested only when the fragment is not restored from saved state.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.hub

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.MainScope
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.dami_ui_components.utils.Track
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.bindAccessibilityClick
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.MenuIds
import com.mercadopago.android.moneyin.v2.MoneyInViewIds
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiState
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel
import com.mercadopago.android.moneyin.v2.databinding.FragmentDomiHubBinding
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerActivity
import com.mercadopago.android.moneyin.v2.domi.presentation.container.model.ContainerStateContract
import com.mercadopago.android.moneyin.v2.domi.presentation.di.DomiServiceLocator
import com.mercadopago.android.moneyin.v2.domi.presentation.hub.adapter.ScheduleGroupAdapter
import com.mercadopago.android.moneyin.v2.recurrence.commons.getDrawableFromOdr
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DomiHubFragment : AbstractFragment() {

    /**
     * Created in onCreateView and cleared in onDestroyView. Every use goes through ?. so state or
     * effect handling that arrives while no view exists does nothing.
     */
    private var binding: FragmentDomiHubBinding? = null
    /**
     * Host activity as ContainerStateContract. It is set in onViewCreated and cleared in
     * onDestroyView, so host calls made outside that window are skipped.
     */
    private var containerCallbacks: ContainerStateContract? = null
    /**
     * Captured in onCreateOptionsMenu and hidden at first. Only the hub or empty state with a
     * helpAction makes it visible again, and the loading state hides it.
     */
    private var helpMenuItem: MenuItem? = null
    /**
     * Latest value from the network status flow: true on Connected, false on Disconnected.
     */
    private var isNetworkAvailable = false
    /**
     * Copied from DomiContainerActivity in onViewCreated. A non-null utils here is the condition
     * for every tracking call in this fragment.
     */
    internal var diComponent: DomiServiceLocator? = null

    /**
     * The factory lambda reads containerCallbacks at the moment it runs. If it runs before
     * onViewCreated assigns the host, or after onDestroyView clears it, onDomiContainerCreation is
     * not called.
     */
    private val hubViewModel: DomiHubViewModel by viewModels(factoryProducer = {
        DomiHubCallback {
            containerCallbacks?.onDomiContainerCreation()
        }
    })

    /**
     * Scoped to the activity, so this status is shared with whatever else in the same activity
     * uses NetworkStatusViewModel.
     */
    private val networkStatusViewModel: NetworkStatusViewModel by activityViewModels()
    /**
     * Built on first use, so no reporter exists until an error state or dismiss effect needs one.
     */
    private val errorHandler: ErrorReporter by lazy { ErrorReporter() }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.moneyin_v2_domi_help, menu)
        // findItem can return null, hence this?. The help button stays hidden until a state
        // supplies a helpAction.
        helpMenuItem = menu.findItem(MoneyInViewIds.domi_help_button).apply {
            this?.isVisible = false
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates with attachToRoot false because the fragment manager attaches the returned
        // root. The null check skips inflation only while a binding still exists, and
        // onDestroyView always clears it.
        if (binding == null) {
            binding = FragmentDomiHubBinding.bind(
                inflater.inflate(
                    LayoutIds.moneyin_v2_fragment_domi_hub,
                    container,
                    false
                )
            )
        }
        return binding?.root
    }

    /**
     * Drops the view binding and the host reference so neither outlives the view. Both are set
     * again the next time a view is created.
     */
    override fun onDestroyView() {
        binding = null
        containerCallbacks = null
        super.onDestroyView()
    }

    /**
     * When the fragment is shown again, it registers a fresh back callback tied to its lifecycle.
     * The dispatcher runs the most recently added enabled callback, so this puts the fragment's
     * handler ahead of ones added while it was hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden) {
            activity?.onBackPressedDispatcher?.addCallback(
                this,
                DomiHubBackPressedCallback(this)
            )
        }
        // Sends the new hidden value to the view model as the isVisible field on every change,
        // whether the fragment was shown or hidden.
        emitUiEvent(
            DomiHubUiEvent.VisibilityChangedUiEvent(
                isVisible = hidden
            )
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // A tap on the help button is sent to the view model as RetryUiEvent. Returning true
            // marks the item as consumed.
            MoneyInViewIds.domi_help_button -> {
                emitUiEvent(DomiHubUiEvent.RetryUiEvent)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Marks any saved instance so that onViewCreated does not request the initial load again
        // on restore.
        outState.putBoolean("isViewRecreated", true)
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A safe cast, so a host that is not a ContainerStateContract leaves containerCallbacks
        // null. The next line's hard cast requires that any host implementing the contract is a
        // DomiContainerActivity.
        containerCallbacks = activity as? ContainerStateContract
        diComponent = containerCallbacks?.let {
            (it as DomiContainerActivity).diComponent
        }
        setHasOptionsMenu(true)
        activity?.onBackPressedDispatcher?.addCallback(this, DomiHubBackPressedCallback(this))
        // The three flows below are collected in the fragment's lifecycleScope, not the view's, so
        // they run until the fragment itself is destroyed. The binding ?. guards cover the time in
        // between.
        hubViewModel.uiStates().onEach { state ->
            when (state) {
                // Loading shows both the container's overlay and the local loading view, and hides
                // the help item, main content and error view.
                DomiHubUiState.ShowLoadingUiState -> {
                    helpMenuItem?.isVisible = false
                    (containerCallbacks as DomiContainerActivity?)?.showLoading()
                    binding?.loadingHub?.isVisible = true
                    binding?.mainViewContainer?.isVisible = false
                    binding?.errorViewHub?.isVisible = false
                }

                is DomiHubUiState.ShowHubUiState -> {
                    val hubUiHubAttrs = state.hubAttrs
                    val viewTrack = hubUiHubAttrs.viewTrack
                    // The screen view is tracked only when diComponent carries utils.
                    if (diComponent?.utils != null) {
                        TrackingUtils.trackView(viewTrack)
                    }
                    (containerCallbacks as DomiContainerActivity?)?.hideLoading()
                    binding?.hubTitle?.text = hubUiHubAttrs.title

                    // The alert always gets the recurrence-hub type in both the hub and empty
                    // states.
                    binding?.alertMessage?.initialize(ALERT_MESSAGE_RECURRENCE_TYPE)
                    // The floating button is set up only when the state includes a button. Without
                    // one, this state does not change the button.
                    hubUiHubAttrs.button?.let { button ->
                        binding?.let { hubBinding ->
                            if (FeatureFlagChecker.isFeatureEnabled(
                                    domiHubFloatingButtonFlag,
                                    false
                                )
                            ) {
                                // Hides the floating button while the list scrolls down
                                hubBinding.schedulesScrollView.setOnScrollChangeListener(
                                    View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                                        hubBinding.floatingButton.isVisible = scrollY <= oldScrollY
                                    }
                                )
                            }

                            // Example for the listener above: scrolling from 100 to 140 hides the
                            // button, scrolling back to 120 shows it, and an unchanged offset
                            // keeps it shown.
                            hubBinding.floatingButton.apply {
                                text = button.title
                                button.icon?.let { iconName ->
                                    MainScope().launch {
                                        this@DomiHubFragment.context?.getDrawableFromOdr(iconName)?.let {
                                            icon = it
                                        }
                                    }
                                }
                                // Hierarchy and size are applied only when provided, so otherwise
                                // the view keeps its current values.
                                button.hierarchy?.let {
                                    hierarchy = it
                                }
                                button.size?.let {
                                    size = it
                                }
                                // The click sends the whole button model so the view model can act
                                // on its contents.
                                bindAccessibilityClick {
                                    emitUiEvent(
                                        DomiHubUiEvent.FloatingButtonClickUiEvent(button)
                                    )
                                }
                                isVisible = true
                            }
                        }
                    }
                    binding?.groupsList?.let {
                        // A new adapter is built for each hub state. Row clicks report the row
                        // position and its track as a navigation event.
                        it.adapter = ScheduleGroupAdapter(hubUiHubAttrs.groups) { position, track ->
                            emitUiEvent(
                                DomiHubUiEvent.NavigateToDeepLinkUiEvent(
                                    position = position,
                                    itemTrack = track
                                )
                            )
                        }
                        // The decoration is added only once because the list persists across hub
                        // states, and repeated additions would stack the spacing.
                        if (it.itemDecorationCount == 0) {
                            it.addItemDecoration(DomiHubSpacingDecoration(it))
                        }
                        // This layout manager refuses vertical scrolling, so the list does not
                        // scroll by itself.
                        it.layoutManager = object : LinearLayoutManager(
                            it.context,
                            LinearLayoutManager.VERTICAL,
                            false
                        ) {
                            override fun canScrollVertically() = false
                        }
                        it.isVisible = true
                    }
                    hubUiHubAttrs.helpAction?.let {
                        val description = it.contentDescription
                        // MenuItem content descriptions require API 26 (O). A null or empty
                        // description leaves the current one unchanged.
                        if (!description.isNullOrEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            helpMenuItem?.contentDescription = description
                        }
                        helpMenuItem?.isVisible = true
                    }

                    // Final visibility for the hub: main content and hub container shown, loading,
                    // empty state and error hidden.
                    binding?.loadingHub?.isVisible = false
                    binding?.mainViewContainer?.isVisible = true
                    binding?.emptyStateContainer?.isVisible = false
                    binding?.hubContainer?.isVisible = true
                    binding?.errorViewHub?.isVisible = false
                }

                is DomiHubUiState.ShowEmptyStateUiState -> {
                    // The empty state reuses the hub layout, showing its empty container and
                    // illustration in place of the hub container.
                    val emptyStateAttrs = state.emptyStateAttrs
                    val viewTrack = emptyStateAttrs.viewTrack
                    if (diComponent?.utils != null) {
                        TrackingUtils.trackView(viewTrack)
                    }
                    (containerCallbacks as DomiContainerActivity?)?.hideLoading()
                    binding?.hubTitle?.text = emptyStateAttrs.topBarTitle

                    binding?.alertMessage?.initialize(ALERT_MESSAGE_RECURRENCE_TYPE)
                    binding?.emptyStateContainer?.isVisible = true
                    binding?.emptyStateIllustration?.apply {
                        setTitle(emptyStateAttrs.title)
                        setDescription(emptyStateAttrs.description)
                        // The illustration drawable is fetched asynchronously on MainScope using
                        // the illustration view's own context.
                        MainScope().launch {
                            setAssetDrawableAsync {
                                context.getDrawableFromOdr(
                                    emptyStateAttrs.icon
                                )
                            }
                        }
                        isVisible = true
                    }
                    // The button model may be null. The title is then set to null, hierarchy and
                    // size are left alone, and a click still sends EmptyStateButtonClickUiEvent
                    // with null.
                    emptyStateAttrs.button.let { button ->
                        binding?.emptyStateButton?.apply {
                            text = button?.title
                            button?.hierarchy?.let {
                                hierarchy = it
                            }
                            button?.size?.let {
                                size = it
                            }
                            setOnClickListener {
                                emitUiEvent(
                                    DomiHubUiEvent.EmptyStateButtonClickUiEvent(button)
                                )
                            }
                            isVisible = true
                        }
                    }
                    emptyStateAttrs.helpAction?.let {
                        val description = it.contentDescription
                        if (!description.isNullOrEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            helpMenuItem?.contentDescription = description
                        }
                        helpMenuItem?.isVisible = true
                    }
                    // Hides any floating button left visible by an earlier hub state.
                    binding?.floatingButton?.isVisible = false

                    binding?.loadingHub?.isVisible = false
                    binding?.mainViewContainer?.isVisible = true
                    binding?.hubContainer?.isVisible = false
                    binding?.errorViewHub?.isVisible = false
                }

                is DomiHubUiState.ShowErrorUiState -> {
                    // The container overlay is dismissed first. ErrorReporter then renders the
                    // screen error into errorViewHub, and its primary button requests a retry.
                    val code = state.code
                    (containerCallbacks as DomiContainerActivity?)?.hideLoading()
                    binding?.errorViewHub?.let {
                        errorHandler.showScreenError(
                            target = it,
                            errorCode = code,
                            screenName = "DomiHubFragment",
                            error = state.error,
                            onPrimaryButtonClick = {
                                emitUiEvent(
                                    DomiHubUiEvent.RetryUiEvent
                                )
                            })
                    }
                    binding?.loadingHub?.isVisible = false
                    binding?.mainViewContainer?.isVisible = false
                    binding?.errorViewHub?.isVisible = true
                }
            }
        }.launchIn(lifecycleScope)

        hubViewModel.uiEffect().onEach { effect ->
            when (effect) {
                is DomiHubUiEffect.NavigateToDeepLinkUiEffect -> {
                    // The track is sent before navigating. Navigation happens only when the effect
                    // carries a URL.
                    val deeplinkAttrs = effect.deeplinkAttrs
                    sendTrack(deeplinkAttrs.track)
                    deeplinkAttrs.url?.let {
                        (containerCallbacks as DomiContainerActivity?)?.navigateToDeepLink(it)
                    }
                }

                is DomiHubUiEffect.OnBackUiEffect -> {
                    // The back track is sent before asking the host to go back.
                    sendTrack(effect.track)
                    (containerCallbacks as DomiContainerActivity?)?.goBack()
                }

                is DomiHubUiEffect.RedirectUiEffect -> {
                    (containerCallbacks as DomiContainerActivity?)?.redirectTo(effect.url)
                }

                DomiHubUiEffect.DismissUiEffect -> {
                    // Dismiss always reports the fixed DOMI_HUB_ERROR_CODE on the root view
                    // instead of a code from the effect.
                    val errorCode = ApiErrorNumber.DOMI_HUB_ERROR_CODE.value
                    binding?.let {
                        errorHandler.showError(
                            target = it.root,
                            errorCode = errorCode,
                            screenName = "DomiHubFragment",
                        )
                    }
                }

                is DomiHubUiEffect.ShowErrorSnackbarUiEffect -> {
                    // The snackbar is shown only when both the activity and the view root exist.
                    // Otherwise the message is dropped.
                    activity?.let {
                        binding?.root?.let { root ->
                            AndesSnackbar(
                                it,
                                root,
                                AndesSnackbarType.ERROR,
                                effect.message,
                                AndesSnackbarDuration.SHORT,
                            ).apply {
                                show()
                            }
                        }
                    }
                }

                is DomiHubUiEffect.ShowSuccessSnackbarUiEffect -> {
                    // Same as the error snackbar, but with the SUCCESS type.
                    activity?.let {
                        binding?.root?.let { root ->
                            AndesSnackbar(
                                it,
                                root,
                                AndesSnackbarType.SUCCESS,
                                effect.message,
                                AndesSnackbarDuration.SHORT,
                            ).apply {
                                show()
                            }
                        }
                    }
                }
            }
        }.launchIn(lifecycleScope)

        // Only stores the network state. Nothing in this fragment changes its UI from it.
        networkStatusViewModel.uiStates().onEach {
            when (it) {
                NetworkStatusUiState.Connected -> isNetworkAvailable =
                    true

                NetworkStatusUiState.Disconnected -> isNetworkAvailable =
                    false
            }
        }.launchIn(lifecycleScope)
        // Requests the initial load on first creation and whenever the view is created without
        // saved state, such as on return from the back stack. Any restored instance carries the
        // flag, so no request is made.
        if (savedInstanceState == null || !savedInstanceState.getBoolean("isViewRecreated")) {
            emitUiEvent(DomiHubUiEvent.OnResumeUiEvent)
        }
    }

    /**
     * Each event is processed in its own coroutine on lifecycleScope, so pending processing is
     * cancelled when the fragment is destroyed.
     */
    internal fun emitUiEvent(uiEvent: DomiHubUiEvent) {
        lifecycleScope.launch {
            hubViewModel.processUiEvent(uiEvent)
        }
    }

    /**
     * Event tracking uses the same utils condition as view tracking.
     */
    private fun sendTrack(track: Track) {
        if (diComponent?.utils != null) {
            TrackingUtils.trackEvent(track)
        }
    }

    companion object {
        const val ALERT_MESSAGE_RECURRENCE_TYPE = "recurrence-hub"
        /**
         * Remote feature flag key. The floating button's hide-on-scroll listener is installed only
         * when this flag is on, and it defaults to off.
         */
        private const val domiHubFloatingButtonFlag = "moneyin_domi_hub_floating_button"
    }
}
