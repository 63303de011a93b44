/*
 * Shows a single-date calendar screen whose content comes from DomiUniqueViewModel. The fragment
 * sends DomiUniqueEvent values to the view model and renders what it emits. From onViewCreated it
 * collects three flows in lifecycleScope: UI states switch among loading, error and calendar
 * content; one-off effects handle the snackbar, tracking and navigation through the hosting
 * DomiContainerActivity; network status updates an offline flag. The host's service locator
 * decides whether tracking is sent. An InitUiEvent starts loading on first creation and from the
 * error screen's callback, while a saved-state flag stops it after recreation.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.unique

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.c
import com.quanerex.android.andesui.datepicker2.startofweek.AndesDatePickerStartOfWeek
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.MenuIds
import com.mercadopago.android.moneyin.v2.MoneyInViewIds
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiState
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel
import com.mercadopago.android.moneyin.v2.databinding.DomiUniqueBinding
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerActivity
import com.mercadopago.android.moneyin.v2.domi.presentation.container.model.ContainerStateContract
import com.mercadopago.android.moneyin.v2.domi.presentation.di.DomiServiceLocator
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DomiUniqueFragment : Fragment() {

    /**
     * Fragment-scoped view model built by DomiUniqueViewModelFactory; every use goes through
     * value, so it is created on first access.
     */
    private val viewModelLazy: Lazy<DomiUniqueViewModel> = viewModels { DomiUniqueViewModelFactory() }

    /**
     * Scoped to the activity, so this is the same network status instance that other fragments of
     * the activity receive.
     */
    private val networkViewModelLazy = activityViewModels<NetworkStatusViewModel>()

    /**
     * Created only when an error screen or error message is first shown.
     */
    private val errorReporter = lazy {
        ErrorReporter()
    }

    /**
     * Reused if already inflated and cleared in onDestroyView; UI updates go through binding?., so
     * emissions arriving while no view exists do nothing.
     */
    private var binding: DomiUniqueBinding? = null
    private var containerHost: ContainerStateContract? = null
    /**
     * Taken from the host in onViewCreated; a non-null getUtils() result is the condition for
     * every tracking call below.
     */
    internal var diComponent: DomiServiceLocator? = null
    /**
     * Kept from onCreateOptionsMenu so rendering can show or hide the help item; it is null until
     * the menu exists.
     */
    private var helpMenuItem: MenuItem? = null
    private var snackbar: AndesSnackbar? = null
    /**
     * True while the last network status received was Disconnected.
     */
    private var isNetworkOffline = false

    /**
     * The help item starts hidden; only a calendar state carrying a help action makes it visible,
     * and a loading state hides it again.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.moneyin_v2_domi_help, menu)
        helpMenuItem = menu.findItem(MoneyInViewIds.domi_help_button)
        helpMenuItem?.isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflation only happens when no binding is held, so an existing binding returns the same
        // root.
        if (binding == null) {
            val localRoot = inflater.inflate(LayoutIds.moneyin_v2_fragment_domi_unique, container, false)
            binding = DomiUniqueBinding.bind(localRoot)
        }
        return binding?.root
    }

    /**
     * Drops the view and host references so later flow emissions cannot reach a destroyed view.
     */
    override fun onDestroyView() {
        binding = null
        containerHost = null
        super.onDestroyView()
    }

    /**
     * Each time the fragment becomes visible again, a new back-press callback tied to this
     * fragment's lifecycle is registered. The view model is told the new visibility in both
     * directions.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden) {
            val onBackPressedCallback = DomiUniqueBackPressedCallback(this)
            activity?.onBackPressedDispatcher
                ?.addCallback(this, onBackPressedCallback)
        }
        emitUiEvent(DomiUniqueEvent.VisibilityChangedUiEvent(hidden))
    }

    /**
     * The help click goes straight to processUiEvent instead of through emitUiEvent's coroutine,
     * and consumes the item; other items use the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == MoneyInViewIds.domi_help_button) {
            viewModelLazy.value.processUiEvent(
                DomiUniqueEvent.HelpClickedUiEvent
            )
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // as? leaves containerHost null when the activity does not implement the contract, and
        // then every host call below is skipped.
        containerHost = activity as? ContainerStateContract
        diComponent = (containerHost as DomiContainerActivity?)?.serviceLocator
        // Needed so onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)

        val onBackPressedCallback = DomiUniqueBackPressedCallback(this)
        activity?.onBackPressedDispatcher
            ?.addCallback(this, onBackPressedCallback)

        // Each state branch ends with exactly one of loadingScreen, errorView or scrollContainer
        // visible.
        viewModelLazy.value.uiStates()
            .onEach { uiState ->
                when (uiState) {
                    is DomiUniqueUiState.ShowErrorUiState -> {
                        (containerHost as DomiContainerActivity?)?.onError()
                        // The callback passed to the error screen re-sends InitUiEvent, which
                        // starts loading again.
                        binding?.run {
                            errorReporter.value.showScreenError(
                                errorView,
                                uiState.code,
                                DomiUniqueFragment::class.java.simpleName,
                                uiState.error
                            ) { emitUiEvent(DomiUniqueEvent.InitUiEvent) }
                            loadingScreen.visibility = View.GONE
                            scrollContainer.visibility = View.GONE
                            errorView.visibility = View.VISIBLE
                        }
                    }
                    DomiUniqueUiState.ShowLoadingUiState -> {
                        helpMenuItem?.isVisible = false
                        (containerHost as DomiContainerActivity?)?.onLoading()
                        binding?.run {
                            scrollContainer.visibility = View.GONE
                            errorView.visibility = View.GONE
                            loadingScreen.visibility = View.VISIBLE
                        }
                    }
                    is DomiUniqueUiState.ShowUniqueCalendarUiState -> {
                        // Screen tracking is sent only when the locator provides utils.
                        if (diComponent?.getUtils() != null) {
                            TrackingUtils.sendScreen(uiState.uniqueAttrs.viewTrack)
                        }

                        // Without a help action this branch leaves the help item's visibility
                        // unchanged.
                        uiState.uniqueAttrs.helpAction?.let { action ->
                            val helpMenuContentDescription = action.contentDescription
                            // Menu item content descriptions are only supported from API 26
                            if (!helpMenuContentDescription.isNullOrEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                helpMenuItem?.let { c.w(it, helpMenuContentDescription) }
                            }
                            helpMenuItem?.isVisible = true
                        }

                        val titleText = uiState.uniqueAttrs.title
                        val subtitle = uiState.uniqueAttrs.subtitle
                        val subtitleContentDescription = uiState.uniqueAttrs.subtitleContentDescription

                        // The title is marked as an accessibility heading, and the subtitle gets
                        // its own content description from the state.
                        binding?.run {
                            title.text = titleText
                            title.setHeading(true)
                            this.subtitle.text = subtitle
                            this.subtitle.contentDescription = subtitleContentDescription
                        }

                        // The calendar is set up only when configurations are present. Weeks start
                        // on Monday, the min, max and selected dates come from the state, and each
                        // day tap sends the clicked date to the view model.
                        uiState.uniqueAttrs.calendarConfigurations?.let { configurations ->
                            binding?.calendarPicker?.run {
                                setStartOfWeek(AndesDatePickerStartOfWeek.MONDAY)
                                setMinDate(configurations.minDate)
                                setMaxDate(configurations.maxDate)
                                setSelectedDate(configurations.dateSelected)
                                setOnDayClickListener { _, clickedDate ->
                                    emitUiEvent(DomiUniqueEvent.CalendarDateClickedEvent(clickedDate))
                                }
                            }
                        }

                        // The button is shown and wired only when the state has button attributes.
                        // Hierarchy and size are applied only when set, and a click sends those
                        // same attributes back.
                        uiState.uniqueAttrs.button?.let { andesButtonAttrsEntity ->
                            binding?.button?.run {
                                text = andesButtonAttrsEntity.title
                                andesButtonAttrsEntity.hierarchy?.let(::setHierarchy)
                                andesButtonAttrsEntity.size?.let(::setSize)
                                visibility = View.VISIBLE
                                setOnClickListener {
                                    emitUiEvent(DomiUniqueEvent.ButtonClickedUiEvent(andesButtonAttrsEntity))
                                }
                            }
                        }

                        // Content is revealed last, after the title, calendar and button have been
                        // filled.
                        binding?.loadingScreen?.visibility = View.GONE
                        binding?.errorView?.visibility = View.GONE
                        binding?.scrollContainer?.visibility = View.VISIBLE
                    }
                }
            }.launchIn(lifecycleScope)

        viewModelLazy.value.uiEffect()
            .onEach { effect ->
                when (effect) {
                    is DomiUniqueUiEffect.InvalidDateSelectedUiEffect -> {
                        // An invalid date disables the button and builds an error snackbar with
                        // the effect's message over the root view. The reference is kept so
                        // NoopUiEffect can act on the same snackbar.
                        binding?.button?.isEnabled = false
                        activity?.let { activity ->
                            binding?.let { binding ->
                                snackbar = AndesSnackbar(
                                    activity,
                                    binding.root,
                                    AndesSnackbarType.ERROR,
                                    effect.message,
                                    AndesSnackbarDuration.SHORT
                                )
                                snackbar?.n()
                            }
                        }
                    }
                    is DomiUniqueUiEffect.NavigateToDeepLinkUiEffect -> {
                        if (diComponent?.getUtils() != null) {
                            TrackingUtils.sendEvent(effect.deeplinkAttrs.track)
                        }

                        // Tracking is sent whether or not a URL exists; navigation happens only
                        // when the deeplink carries a URL.
                        effect.deeplinkAttrs.url?.let { url ->
                            (containerHost as DomiContainerActivity?)?.openDeeplink(url)
                        }
                    }
                    is DomiUniqueUiEffect.OnBackUiEffect -> {
                        // The back event is tracked before the host navigates back.
                        if (diComponent?.getUtils() != null) {
                            TrackingUtils.sendEvent(effect.track)
                        }
                        (containerHost as DomiContainerActivity?)?.navigateBack()
                    }
                    DomiUniqueUiEffect.EmptyUiEffect -> {
                        // Reports an error with the fixed DOMI_UNIQUE_ERROR_CODE through showError
                        // instead of a full error screen, and visibility is not changed, so the
                        // current content stays shown.
                        val errorCode = ApiErrorNumber.DOMI_UNIQUE_ERROR_CODE.value
                        binding?.run {
                            errorReporter.value.showError(
                                root,
                                errorCode,
                                DomiUniqueFragment::class.java.simpleName
                            )
                        }
                    }
                    is DomiUniqueUiEffect.RedirectUiEffect -> {
                        (containerHost as DomiContainerActivity?)?.redirectTo(effect.url)
                    }
                    is DomiUniqueUiEffect.NoopUiEffect -> {
                        // Re-enables the button that InvalidDateSelectedUiEffect disabled.
                        binding?.button?.isEnabled = true
                        snackbar?.l()
                    }
                }
            }.launchIn(lifecycleScope)

        networkViewModelLazy.value.uiStates()
            .onEach { uiState ->
                isNetworkOffline = when (uiState) {
                    NetworkStatusUiState.Connected -> false
                    NetworkStatusUiState.Disconnected -> true
                }
            }.launchIn(lifecycleScope)

        // Load only on first creation, not when the view is recreated
        if (savedInstanceState == null || !savedInstanceState.getBoolean(BUNDLE_VIEW_RECREATED, false)) {
            // Example: on first launch savedInstanceState is null and loading starts. After a
            // rotation, onSaveInstanceState has stored true, so no new InitUiEvent is sent.
            emitUiEvent(event = DomiUniqueEvent.InitUiEvent)
        }
    }

    /**
     * Each event is processed in its own coroutine on lifecycleScope, so processUiEvent can
     * suspend without blocking the caller.
     */
    fun emitUiEvent(event: DomiUniqueEvent) {
        lifecycleScope.launch {
            viewModelLazy.value.processUiEvent(event)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Any saved state carries this flag, which lets a later onViewCreated tell recreation
        // apart from first creation.
        outState.putBoolean(BUNDLE_VIEW_RECREATED, true)
    }

    companion object {
        private const val BUNDLE_VIEW_RECREATED = "isViewRecreated"
    }
}
