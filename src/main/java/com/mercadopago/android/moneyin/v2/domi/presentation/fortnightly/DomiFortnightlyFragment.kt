/*
 * Shows a list of ranges fetched through the view model, switching among a loading indicator, an
 * error view and the content container as UI states arrive. In onViewCreated it collects three
 * flows in lifecycleScope: the view model's states, its one-off effects, and the activity-wide
 * network status, which only updates isOnline for later range selections. List taps, retries,
 * visibility changes and back presses go back to the view model through emitUiEvent. Effects are
 * carried out by casting the hosting activity to DomiContainerActivity for navigation, redirection
 * or back handling. The help menu item stays hidden until a loaded state carries a help action.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly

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
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.f
import com.quanerex.android.andesui.list.size.AndesListViewItemSize
import com.quanerex.android.andesui.list.type.AndesListType
import com.quanerex.android.andesui.list.utils.g
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.MenuIds
import com.mercadopago.android.moneyin.v2.MoneyInViewIds
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiState.Connected
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiState.Disconnected
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel
import com.mercadopago.android.moneyin.v2.databinding.DomiFortnightlyBinding
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.ErrorHandlerFactory
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerActivity
import com.mercadopago.android.moneyin.v2.domi.presentation.container.model.ContainerStateContract
import com.mercadopago.android.moneyin.v2.domi.presentation.di.DomiServiceLocator
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.DomiFortnightlyUiState.ShowErrorUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.DomiFortnightlyUiState.ShowFortnightlyUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.DomiFortnightlyUiState.ShowLoadingUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.FortnightlyUiEffect.CloseUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.FortnightlyUiEffect.NavigateToDeepLinkUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.FortnightlyUiEffect.NavigateToOtherFortnightlyUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.FortnightlyUiEffect.OnBackUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.FortnightlyUiEffect.RedirectUiEffect
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.FortnightlyUiEvent.OpenUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.FortnightlyUiEvent.RetryUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.FortnightlyUiEvent.SelectRangeUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.FortnightlyUiEvent.VisibilityChangedUiEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.model.RangeAttrs
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The fragment is passed to the list's setDelegate in the loaded state, so the three overrides
 * below answer from the ranges field.
 */
class DomiFortnightlyFragment : AbstractFragment(), g {
    companion object
    /**
     * Non-null only between onCreateView and onDestroyView. Every use goes through ?., so updates
     * that arrive after the view is gone do nothing.
     */
    private var binding: DomiFortnightlyBinding? = null
    /**
     * Set from the activity in onViewCreated and cleared in onDestroyView. It is null when the
     * activity does not implement ContainerStateContract.
     */
    private var host: ContainerStateContract? = null
    /**
     * Taken from DomiContainerActivity's serviceLocator. Tracking calls below run only when it and
     * its utils are non-null.
     */
    internal var diComponent: DomiServiceLocator? = null
    /**
     * Filled in onCreateOptionsMenu. While it is still null, state updates that toggle it do
     * nothing.
     */
    private var helpMenuItem: MenuItem? = null
    /**
     * Holds the latest list from a loaded state. The list rows read it by position, and null means
     * zero rows.
     */
    private var ranges: List<RangeAttrs>? = null
    /**
     * Mirrors the latest network status. It stays false until the first status arrives and is sent
     * with every range selection.
     */
    private var isOnline = false

    /**
     * Scoped to this fragment with viewModels(), so it outlives configuration changes; that is why
     * the initial load is skipped after a restore.
     */
    private val fortnightlyViewModel: DomiFortnightlyViewModel by viewModels(
        factoryProducer = FortnightlyFragmentAction(this, 1),
    )
    /**
     * Scoped to the activity, so every fragment in the same activity shares one network status.
     */
    private val networkStatusViewModel: NetworkStatusViewModel by activityViewModels()
    private val errorReporter: ErrorReporter by lazy(ErrorHandlerFactory(14))

    /**
     * Gives zero rows before the first loaded state sets ranges.
     */
    override fun L0(andesList: AndesList): Int = ranges?.size ?: 0

    /**
     * Sends the tapped position together with the current connectivity. For example, tapping the
     * third row while offline sends position 2 and false.
     */
    override fun S0(andesList: AndesList, position: Int) {
        emitUiEvent(SelectRangeUiEvent(isOnline, position))
    }

    /**
     * The row title is the name of the range at that position, or an empty string when the list or
     * the name is null. It is limited to one line and takes the list's size.
     */
    override fun e2(andesList: AndesList, view: View, position: Int): com.quanerex.android.andesui.list.b =
        f(requireContext(), ranges?.get(position)?.name ?: "", size = andesList.size, titleMaxLines = 1)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.moneyin_v2_domi_help, menu)
        helpMenuItem = menu.findItem(MoneyInViewIds.domi_help_button)
        // Hidden at creation; only a loaded state with a help action makes it visible.
        helpMenuItem?.isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates only when no binding is held. Because onDestroyView clears the binding, each
        // recreated view gets a fresh inflation.
        if (binding == null) {
            binding = DomiFortnightlyBinding.bind(
                inflater.inflate(LayoutIds.moneyin_v2_fragment_domi_fortnightly, container, false),
            )
        }
        return binding?.root
    }

    override fun onDestroyView() {
        // Dropping the view reference lets the old view be released while the fragment lives on.
        // The collectors keep running on the fragment's lifecycleScope and find binding null.
        binding = null
        host = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Each time the fragment is shown again, it registers another back callback tied to its
        // own lifecycle, so back presses reach this screen.
        if (!isHidden) {
            val onBackPressedCallback = DomiFortnightlyBackPressedCallback(this)
            activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
        }

        // The view model is told about both hiding and showing.
        emitUiEvent(VisibilityChangedUiEvent(hidden))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == MoneyInViewIds.domi_help_button) {
            // Sent straight to the view model, without the coroutine that emitUiEvent launches.
            // Other items fall through to the default handling.
            fortnightlyViewModel.processUiEvent(OpenUiEvent)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Marks the bundle so that onViewCreated skips the initial RetryUiEvent after restoration,
        // when the fragment-scoped view model already holds its state.
        outState.putBoolean("isViewRecreated", true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses a nullable cast, so a host of another type leaves host and diComponent null and
        // turns every navigation call below into a no-op.
        host = activity as? ContainerStateContract
        diComponent = (host as? DomiContainerActivity)?.serviceLocator

        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)

        val onBackPressedCallback = DomiFortnightlyBackPressedCallback(this)
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)

        // Collected in the fragment's lifecycleScope rather than the view's, so states can arrive
        // while no view exists; each view access therefore goes through binding?.
        fortnightlyViewModel.uiStates()
            .onEach { uiState ->
                when (uiState) {
                    // Hides the help item and tells the host that content is loading. Only the
                    // spinner stays visible.
                    ShowLoadingUiState -> {
                        this.helpMenuItem?.isVisible = false
                        (host as? DomiContainerActivity)?.onContentLoading()
                        binding?.run {
                            svFortnightlyContainer.visibility = View.GONE
                            errorViewFortnightly.visibility = View.GONE
                            loadingFortnightly.visibility = View.VISIBLE
                        }
                    }

                    is ShowErrorUiState -> {
                        (host as? DomiContainerActivity)?.onContentError()
                        // Fills the error view with the state's code and error. Its retry action
                        // sends RetryUiEvent, the same event that starts the initial load.
                        binding?.errorViewFortnightly?.let {
                            errorReporter.showScreenError(
                                it,
                                uiState.code,
                                "DomiFortnightlyFragment",
                                uiState.error,
                            ) {
                                emitUiEvent(RetryUiEvent)
                            }
                        }
                        // Exactly one of the three containers is visible in each state.
                        binding?.run {
                            loadingFortnightly.visibility = View.GONE
                            svFortnightlyContainer.visibility = View.GONE
                            errorViewFortnightly.visibility = View.VISIBLE
                        }
                    }

                    is ShowFortnightlyUiState -> {
                        val fortnightly = uiState.fortnightly

                        // The screen view is tracked only when the service locator has utils.
                        diComponent?.utils?.let {
                            TrackingUtils.sendScreen(fortnightly.viewTrack)
                        }

                        binding?.run {
                            fortnightlyTitle.text = fortnightly.title
                            // Marks the title as an accessibility heading.
                            fortnightlyTitle.setHeading(true)
                            fortnightlySubtitle.text = fortnightly.subtitle
                            fortnightlySubtitle.contentDescription = fortnightly.subtitleContentDescription
                        }

                        // Assigned before the list gets this fragment as delegate, so any reads
                        // made during setup see the new ranges.
                        ranges = fortnightly.ranges
                        binding?.fortnightlyRecurrenceFrequenciesList?.run {
                            setDividerItemEnabled(true)
                            setDelegate(this@DomiFortnightlyFragment)
                            setSize(AndesListViewItemSize.MEDIUM)
                            setType(AndesListType.CHEVRON)
                        }

                        // The banner is set up only when a message is present. Otherwise it keeps
                        // whatever it showed before.
                        fortnightly.message?.let { message ->
                            binding?.fortnightlyDisclaimerBanner?.setupAttributes(
                                icon = message.icon,
                                description = message.body,
                            )
                        }

                        fortnightly.helpAction?.let { helpAction ->
                            val contentDescription = helpAction.contentDescription
                            // MenuItem content descriptions need API 26 (O), so older devices keep
                            // the default. Null or empty descriptions are skipped as well.
                            if (!contentDescription.isNullOrEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                helpMenuItem?.contentDescription = contentDescription
                            }

                            // Shown whenever a help action exists, even if its description was
                            // skipped. It is hidden again on the next loading state.
                            helpMenuItem?.isVisible = true
                        }

                        binding?.run {
                            loadingFortnightly.visibility = View.GONE
                            errorViewFortnightly.visibility = View.GONE
                            svFortnightlyContainer.visibility = View.VISIBLE
                        }
                    }
                }
            }
            .launchIn(lifecycleScope)

        // Effects are one-off actions, each handled once as it arrives, unlike the states above
        // that redraw the screen.
        fortnightlyViewModel.uiEffect()
            .onEach { uiEffect ->
                when (uiEffect) {
                    is NavigateToOtherFortnightlyUiEffect -> {
                        // Sends the tracking event first, then navigates to a fixed deep link for
                        // the other-fortnightly screen.
                        diComponent?.utils?.let {
                            TrackingUtils.sendEvent(uiEffect.track)
                        }
                        (host as? DomiContainerActivity)?.navigateTo("mercadopago://money-in/recurrence_mlm/frequencies/other-fortnightly")
                    }
                    is NavigateToDeepLinkUiEffect -> {
                        diComponent?.utils?.let {
                            TrackingUtils.sendEvent(uiEffect.deeplinkAttrs.track)
                        }
                        // When url is null the tracking event is still sent, but no navigation
                        // happens.
                        uiEffect.deeplinkAttrs.url?.let {
                            (host as? DomiContainerActivity)?.navigateTo(it)
                        }
                    }
                    is RedirectUiEffect -> (host as? DomiContainerActivity)?.redirectTo(uiEffect.url)
                    is OnBackUiEffect -> {
                        diComponent?.utils?.let {
                            TrackingUtils.sendEvent(uiEffect.track)
                        }
                        (host as? DomiContainerActivity)?.onBackNavigation()
                    }
                    // Shows an error over the root view with this screen's fixed error code.
                    // Nothing is shown once the view is gone.
                    CloseUiEffect -> binding?.let {
                        errorReporter.showError(
                            it.root,
                            ApiErrorNumber.DOMI_FORTNIGHTLY_ERROR_CODE.value,
                            "DomiFortnightlyFragment",
                        )
                    }
                }
            }
            .launchIn(lifecycleScope)

        networkStatusViewModel.uiStates()
            .onEach { networkStatusUiState ->
                isOnline = when (networkStatusUiState) {
                    Connected -> true
                    Disconnected -> false
                }
            }
            .launchIn(lifecycleScope)

        // The initial load only runs on first creation, not after state restoration
        if (savedInstanceState == null || savedInstanceState.getBoolean("isViewRecreated").not()) {
            // The first load reuses RetryUiEvent, so the error view's retry and the initial fetch
            // take the same path in the view model.
            emitUiEvent(RetryUiEvent)
        }
    }

    internal fun emitUiEvent(uiEvent: FortnightlyUiEvent) {
        // Hands the event over inside a coroutine on lifecycleScope. Events emitted after the
        // fragment's lifecycle is destroyed never reach the view model.
        lifecycleScope.launch {
            fortnightlyViewModel.processUiEvent(uiEvent)
        }
    }
}
