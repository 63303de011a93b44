/*
 * Shows a monthly calendar screen hosted by a container activity, drawing whatever the view model
 * publishes and sending user actions back to it. In onViewCreated the fragment starts collecting
 * three flows in its lifecycleScope: screen states (loading, content, error), one-off effects
 * (redirect, deep link, back, message update, empty result) and the activity-wide network status.
 * It then asks for the first load unless the view is being rebuilt from saved state. Menu taps,
 * button clicks, error retries, visibility changes and back presses all go through emitUiEvent to
 * processUiEvent. Loading, errors, navigation and back handling are passed to the host activity,
 * which must be a DomiContainerActivity.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.monthly

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.c
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.datepicker2.startofweek.AndesDatePickerStartOfWeek
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.dami_ui_components.utils.sendEvent
import com.quanerex.android.dami_ui_components.utils.sendScreen
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiState
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel
import com.mercadopago.android.moneyin.v2.databinding.FragmentDomiMonthlyBinding
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerActivity
import com.mercadopago.android.moneyin.v2.domi.presentation.container.model.ContainerStateContract
import com.mercadopago.android.moneyin.v2.domi.presentation.di.DomiServiceLocator
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DomiMonthlyFragment : AbstractFragment() {
    /**
     * Scoped to this fragment and built by the factory from DomiMonthlyFactoryProvider.
     */
    private val monthlyViewModel: DomiMonthlyViewModel by viewModels { DomiMonthlyFactoryProvider().provideFactory() }
    /**
     * Scoped to the activity, so every fragment in the same activity shares this network status.
     */
    private val networkStatusViewModel: NetworkStatusViewModel by activityViewModels()
    /**
     * Created lazily, the first time an error screen is shown.
     */
    private val errorHandler: ErrorReporter by lazy { ErrorReporter() }

    /**
     * Stays null until the options menu is built, so a content state that arrives earlier cannot
     * reveal the help item.
     */
    private var helpMenuItem: MenuItem? = null
    /**
     * Cleared in onDestroyView, and every use goes through a null check, so collector emissions
     * that arrive after the view is gone change nothing.
     */
    private var binding: FragmentDomiMonthlyBinding? = null
    private var containerCallbacks: ContainerStateContract? = null
    /**
     * Read from the host activity in onViewCreated; while it is null, screen and event tracking
     * are skipped.
     */
    internal var dependencies: DomiServiceLocator? = null

    /**
     * We use it to control network disconnection.
     */
    private var isOnline = false

    /**
     * Inflates the help item but keeps it hidden until a content state that carries a helpAction
     * arrives.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.moneyin_v2_domi_help, menu)
        helpMenuItem = menu.findItem(R.id.domi_help_button)
        helpMenuItem?.isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onDestroyView always clears the binding, so in practice this inflates a fresh layout for
        // each new view; attachToRoot is false because the fragment manager attaches the root
        // itself.
        if (binding == null) {
            binding = FragmentDomiMonthlyBinding.bind(
                inflater.inflate(
                    R.layout.moneyin_v2_fragment_domi_monthly,
                    container,
                    false
                )
            )
        }
        return binding?.root
    }

    /**
     * Drops the view and host references so they cannot outlive the view.
     */
    override fun onDestroyView() {
        binding = null
        containerCallbacks = null
        super.onDestroyView()
    }

    /**
     * When the fragment becomes visible again it registers a new back callback tied to its own
     * lifecycle. Every change of the hidden flag is then forwarded to the view model.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden) {
            val callback = DomiMonthlyBackPressedCallback(this)
            activity?.let { act -> act.onBackPressedDispatcher?.addCallback(this, callback) }
        }
        emitUiEvent(
            DomiMonthlyUiEvent.VisibilityChangedUiEvent(hidden)
        )
    }

    /**
     * The help item sends CancelUiEvent, and returning true marks the tap as handled. Any other
     * item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.domi_help_button) {
            emitUiEvent(DomiMonthlyUiEvent.CancelUiEvent)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Records that state was saved, so a later onViewCreated can tell the view is being recreated
     * and skip the first load.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_VIEW_RECREATED, true)
    }

    /**
     * Connects the host activity, the back handling and the three flow collectors, then triggers
     * the first load when needed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This safe cast yields null when the host does not implement ContainerStateContract;
        // every host call below then does nothing.
        containerCallbacks = activity as? ContainerStateContract
        // This is a hard cast: a host that implements the contract but is not a
        // DomiContainerActivity throws ClassCastException here and at each later cast.
        dependencies = containerCallbacks?.let { (it as DomiContainerActivity).dependencies }
        setHasOptionsMenu(true)

        val callback = DomiMonthlyBackPressedCallback(this@DomiMonthlyFragment)
        // The callback is bound to this fragment's lifecycle, so it is removed automatically when
        // the fragment is destroyed.
        activity?.let { act -> act.onBackPressedDispatcher?.addCallback(this, callback) }

        with(monthlyViewModel) {
            // Collection is tied to the fragment's lifecycleScope rather than the view's, so it
            // can continue after onDestroyView; the null-safe binding access covers that window.
            uiStates().onEach { state ->
                when (state) {
                    // While loading, the help item is hidden and only the spinner is shown.
                    DomiMonthlyUiState.ShowLoadingUiState -> {
                        helpMenuItem?.isVisible = false
                        containerCallbacks?.let { (it as DomiContainerActivity).onLoading() }
                        binding?.apply {
                            svMonthlyContainer.visibility = View.GONE
                            errorViewMonthly.visibility = View.GONE
                            loadingMonthly.visibility = View.VISIBLE
                        }
                    }

                    is DomiMonthlyUiState.ShowMonthlyUiState -> {
                        with(state.monthlyAttrs) {
                            // The screen is tracked only when the dependencies provide utils.
                            dependencies?.utils()?.let { viewTrack.sendScreen() }

                            // The help item appears only when helpAction is present. Its content
                            // description is applied only on API 26 (O) or later and only when it
                            // is not empty.
                            helpAction?.let {
                                val description = it.contentDescription
                                if (!description.isNullOrEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    helpMenuItem?.let { item -> c.w(item, description) }
                                }
                                helpMenuItem?.isVisible = true
                            }

                            val titleMessage = title
                            val labelMessage = subtitle
                            val labelContentDescription = subtitleContentDescription

                            binding?.apply {
                                monthlyTitle.text = titleMessage
                                monthlySubtitle.apply {
                                    text = labelMessage
                                    contentDescription = labelContentDescription
                                }
                            }

                            calendarConfigurations?.let { calendarConfigurationAttributes ->
                                binding?.monthlyCalendar?.apply {
                                    // Weeks start on Monday, and the min, max and selected dates
                                    // come from the server attributes.
                                    setStartOfWeek(AndesDatePickerStartOfWeek.MONDAY)
                                    minDate = calendarConfigurationAttributes.minDate
                                    maxDate = calendarConfigurationAttributes.maxDate
                                    selectedDate = calendarConfigurationAttributes.dateSelected

                                    setOnDayClickListener { _, _ ->
                                        // Calendar day selected
                                    }
                                }
                            }

                            message?.let { messageAttributes ->
                                binding?.secondaryMessage?.setupAttributes(
                                    flaggedIcon = messageAttributes.icon,
                                    description = messageAttributes.body
                                )
                            }

                            button?.let { buttonAttributes ->
                                binding?.monthlyButton?.apply {
                                    text = buttonAttributes.title
                                    // Without a hierarchy the button uses LOUD. A null or empty
                                    // title hides it; for example, a title of "" gives GONE.
                                    hierarchy = buttonAttributes.hierarchy ?: AndesButtonHierarchy.LOUD
                                    visibility = if (!buttonAttributes.title.isNullOrEmpty()) View.VISIBLE else View.GONE
                                    setOnClickListener {
                                        // A click sends the deep link attributes to the view
                                        // model; the NavigateToDeeplinkUiEffect that comes back is
                                        // handled further down.
                                        emitUiEvent(DomiMonthlyUiEvent.ButtonUiEvent(buttonAttributes.deepLinkAttrs))
                                    }
                                }
                            }
                        }

                        // The content is made visible only after all of the attributes above have
                        // been applied.
                        binding?.apply {
                            loadingMonthly.visibility = View.GONE
                            errorViewMonthly.visibility = View.GONE
                            svMonthlyContainer.visibility = View.VISIBLE
                        }
                    }

                    is DomiMonthlyUiState.ShowErrorUiState -> {
                        containerCallbacks?.let { (it as DomiContainerActivity).onLoadingErrorShowing() }
                        // The retry action sends RetryUiEvent, the same event that starts the
                        // first load.
                        binding?.errorViewMonthly?.let { errorView ->
                            errorHandler.showScreenError(
                                errorView,
                                state.code,
                                DomiMonthlyFragment::class.java.simpleName,
                                state.error
                            ) { emitUiEvent(DomiMonthlyUiEvent.RetryUiEvent) }
                        }
                        binding?.apply {
                            loadingMonthly.visibility = View.GONE
                            svMonthlyContainer.visibility = View.GONE
                            errorViewMonthly.visibility = View.VISIBLE
                        }
                    }
                }
            }.launchIn(lifecycleScope)

            // Effects are one-off actions. Unlike states, they describe something that happens
            // once rather than the current screen.
            uiEffect().onEach { effect ->
                when (effect) {
                    is DomiMonthlyUiEffect.RedirectUiEffect -> {
                        containerCallbacks?.let { (it as DomiContainerActivity).redirectToThirdParty(effect.url) }
                    }

                    is DomiMonthlyUiEffect.UpdateTitleMessageUiEffect -> {
                        binding?.apply {
                            // The description is hidden when the new message is null or empty.
                            secondaryMessage?.binding?.description?.apply {
                                setText(effect.titleMessage)
                                visibility = if (!effect.titleMessage.isNullOrEmpty()) View.VISIBLE else View.GONE
                            }
                            secondaryMessage?.binding?.flagged?.contentDescription = effect.contentDescription

                            // Receiving the title update re-enables the main button.
                            monthlyButton?.isEnabled = true
                        }
                    }

                    is DomiMonthlyUiEffect.NavigateToDeeplinkUiEffect -> {
                        val deepLinkAttributes = effect.deepLinkAttrs
                        dependencies?.utils()?.let { deepLinkAttributes.track.sendEvent() }

                        // When the url is null, only the tracking event is sent and no navigation
                        // happens.
                        deepLinkAttributes.url?.let { deepLink ->
                            containerCallbacks?.let { (it as DomiContainerActivity).triggerDeepLink(deepLink) }
                        }
                    }

                    is DomiMonthlyUiEffect.OnBackUiEffect -> {
                        dependencies?.utils()?.let { effect.track.sendEvent() }
                        // The back press goes to the host after the tracking event.
                        containerCallbacks?.let { (it as DomiContainerActivity).onBackPressedDelegate() }
                    }

                    DomiMonthlyUiEffect.EmptyUiEffect -> {
                        // An empty result shows an error with the fixed monthly error code on the
                        // whole root view, with no retry callback.
                        val errorCode = ApiErrorNumber.DOMI_MONTHLY_ERROR_CODE.value
                        binding?.let {
                            errorHandler.showScreenError(
                                it.root,
                                errorCode,
                                DomiMonthlyFragment::class.java.simpleName,
                                null
                            )
                        }
                    }
                }
            }.launchIn(lifecycleScope)

            networkStatusViewModel.uiStates().onEach { state ->
                isOnline = when (state) {
                    // The when covers both network states, so isOnline always ends up either true
                    // or false.
                    NetworkStatusUiState.Connected -> true
                    NetworkStatusUiState.Disconnected -> false
                }
            }.launchIn(lifecycleScope)

            // Load the monthly data only when the view is not being recreated.
            if (savedInstanceState == null || !savedInstanceState.getBoolean(KEY_VIEW_RECREATED)) {
                // RetryUiEvent also serves as the first load request.
                emitUiEvent(DomiMonthlyUiEvent.RetryUiEvent)
            }
        }
    }

    /**
     * processUiEvent is called from a coroutine so it can suspend. Because it runs in the
     * fragment's lifecycleScope, it is cancelled when the fragment is destroyed.
     */
    private fun emitUiEvent(uiEvent: DomiMonthlyUiEvent) {
        lifecycleScope.launch {
            monthlyViewModel.processUiEvent(uiEvent)
        }
    }

    companion object {
        /**
         * The Bundle key written in onSaveInstanceState and read in onViewCreated.
         */
        private const val KEY_VIEW_RECREATED = "isViewRecreated"
    }
}
