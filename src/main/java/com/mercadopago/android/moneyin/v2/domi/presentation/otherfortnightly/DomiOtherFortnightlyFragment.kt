/*
 * Shows a list of alternative fortnightly ranges inside the Domi container flow and passes the
 * user's choices to DomiOtherFortnightlyViewModel. onViewCreated links to the container activity,
 * registers the back handler and collects three flows. View-model UI states switch between the
 * loading, content and error panels; UI effects open deeplinks, close the flow or show an error;
 * network states keep networkAvailable current. The ranges from the content state are cached in
 * otherRanges, which the list overrides read for row count and row text, so the list has no rows
 * before that state arrives. A saved-state flag stops the initial RetryUiEvent from being sent
 * again after recreation.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.otherfortnightly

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
import com.quanerex.android.andesui.list.b
import com.quanerex.android.andesui.list.f
import com.quanerex.android.andesui.list.size.AndesListViewItemSize
import com.quanerex.android.andesui.list.type.AndesListType
import com.quanerex.android.andesui.list.utils.g
import com.quanerex.android.commons.core.AbstractFragment
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.MenuIds
import com.mercadopago.android.moneyin.v2.MoneyInViewIds
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiState
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel
import com.mercadopago.android.moneyin.v2.databinding.DomiOtherFortnightlyBinding
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.ErrorHandlerFactory
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerActivity
import com.mercadopago.android.moneyin.v2.domi.presentation.container.model.ContainerStateContract
import com.mercadopago.android.moneyin.v2.domi.presentation.di.DomiServiceLocator
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.model.OtherRangeAttrs
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Set as the delegate of rangesList in the content state; the overrides below read otherRanges and
 * networkAvailable, both filled by the collectors started in onViewCreated.
 */
internal class DomiOtherFortnightlyFragment : AbstractFragment(), g {

    companion object

    /**
     * Nullable because it is cleared in onDestroyView; the flow collectors reach it only through
     * safe calls, so updates that arrive while no view exists are skipped.
     */
    private var binding: DomiOtherFortnightlyBinding? = null
    private val viewModel: DomiOtherFortnightlyViewModel by viewModels { OtherFortnightlyLambda() }
    private val networkStatusViewModel: NetworkStatusViewModel by activityViewModels()

    private var containerCallback: ContainerStateContract? = null
    internal var diDependencies: DomiServiceLocator? = null

    private var helpMenuItem: MenuItem? = null
    /**
     * Stays null until the first content state, and L0 and e2 treat null as an empty list.
     */
    private var otherRanges: List<OtherRangeAttrs>? = null
    /**
     * Starts false and changes only when the network flow emits, so a tap before the first
     * emission reports no network.
     */
    private var networkAvailable = false

    private val errorReporter: ErrorReporter by lazy(ErrorHandlerFactory(19))

    /**
     * Sends the tapped position with the network flag as it is at the moment of the tap; it goes
     * through emitUiEvent, so it runs in its own coroutine.
     */
    override fun S0(andesList: AndesList, position: Int) {
        emitUiEvent(
            DomiOtherFortnightlyUiEvent.SelectRangeUiEvent(
                networkAvailable = networkAvailable,
                indexSelectRangePosition = position
            )
        )
    }

    /**
     * Gives 0 while otherRanges is null, so the list shows nothing before data arrives.
     */
    override fun L0(andesList: AndesList): Int = otherRanges?.size ?: 0

    /**
     * Builds each row from the name of the range at that position, using an empty string when the
     * name is null, with the list's current size and a single title line.
     */
    override fun e2(
        andesList: AndesList,
        view: View,
        position: Int
    ): b = f(
        context = requireContext(),
        leadingTextText = otherRanges?.get(position)?.name.orEmpty(),
        size = andesList.size,
        titleMaxLines = 1
    )

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.moneyin_v2_domi_help, menu)
        helpMenuItem = menu.findItem(MoneyInViewIds.domi_help_button)
        // The help item starts hidden and is shown only when a content state carries a helpButton.
        helpMenuItem?.isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // An existing binding is reused rather than inflating the layout again; a new one is made
        // only after onDestroyView has cleared it.
        if (binding == null) {
            binding = DomiOtherFortnightlyBinding.bind(
                inflater.inflate(
                    LayoutIds.moneyin_v2_fragment_domi_other_fortnightly,
                    container,
                    false
                )
            )
        }

        return binding?.root
    }

    override fun onDestroyView() {
        // Dropping both references means the fragment does not hold the activity or the old view
        // while no view exists.
        containerCallback = null
        binding = null

        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Registers the back callback again each time the fragment becomes visible; it is tied to
        // this fragment's lifecycle, so the dispatcher removes it when the fragment is destroyed.
        if (!isHidden) {
            activity
                ?.onBackPressedDispatcher
                ?.addCallback(
                    this,
                    DomiOtherFortnightlyBackPressedCallback(
                        fragment = this
                    )
                )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            MoneyInViewIds.domi_help_button -> {
                // Calls the view model directly here, unlike the other events, which go through
                // emitUiEvent.
                viewModel.processUiEvent(
                    uiEvent = DomiOtherFortnightlyUiEvent.ReloadUiEvent
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This flag is read at the end of onViewCreated to decide whether to send the first
        // RetryUiEvent.
        outState.putBoolean("isViewRecreated", true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Safe casts: if the host is not a DomiContainerActivity, the container calls below and
        // diDependencies become null, and every use of them is skipped.
        containerCallback = activity as? ContainerStateContract
        diDependencies = (containerCallback as? DomiContainerActivity)?.serviceLocator
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true)
        activity
            ?.onBackPressedDispatcher
            ?.addCallback(
                this,
                DomiOtherFortnightlyBackPressedCallback(
                    fragment = this
                )
            )
        // Collected on the fragment's lifecycleScope, so collection stops when the fragment is
        // destroyed, not when only its view is.
        viewModel
            .uiStates()
            .onEach { state ->
                when (state) {
                    DomiOtherFortnightlyUiState.ShowLoadingUiState -> {
                        (containerCallback as? DomiContainerActivity)?.onShowLoading()

                        helpMenuItem?.isVisible = false

                        // Each state leaves exactly one of loading, errorView and scrollContainer
                        // visible.
                        binding?.run {
                            scrollContainer.visibility = View.GONE
                            errorView.visibility = View.GONE
                            loading.visibility = View.VISIBLE
                        }
                    }

                    is DomiOtherFortnightlyUiState.ShowOtherFortnightlyUiState -> {
                        val subRangeAttrs = state.subRangeAttrs

                        val viewTrack = subRangeAttrs.viewTrack
                        // The view track is sent only when the service locator has utils; without
                        // a DomiContainerActivity host nothing is tracked.
                        if (diDependencies?.getUtils() != null) {
                            com.quanerex.android.dami_ui_components.utils.b.c(viewTrack)
                        }

                        binding?.run {
                            title.text = subRangeAttrs.title
                            title.setHeading(true)
                            subtitle.text = subRangeAttrs.subTitle
                        }

                        // Must be set before the list is configured, because setting the delegate
                        // can make the list read the count and rows straight away.
                        otherRanges = subRangeAttrs.otherRanges

                        // Runs on every content state, so a reload sets up the list again with the
                        // new ranges.
                        binding?.rangesList?.run {
                            setDividerItemEnabled(true)
                            setDelegate(this@DomiOtherFortnightlyFragment)
                            setSize(AndesListViewItemSize.MEDIUM)
                            setType(AndesListType.CHEVRON)
                        }

                        subRangeAttrs.helpButton?.run {
                            val helpMenuItemContentDescription = contentDescription

                            // MenuItem.setContentDescription exists only from API 26, so older
                            // devices keep the item's default description.
                            if (helpMenuItemContentDescription.isNullOrEmpty().not() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                helpMenuItem?.setContentDescription(helpMenuItemContentDescription)
                            }

                            helpMenuItem?.isVisible = true
                        }

                        binding?.run {
                            loading.visibility = View.GONE
                            errorView.visibility = View.GONE
                            scrollContainer.visibility = View.VISIBLE
                        }
                    }

                    is DomiOtherFortnightlyUiState.ShowErrorUiState -> {
                        (containerCallback as? DomiContainerActivity)?.onShowError()

                        binding?.run {
                            errorView?.let {
                                // Draws the error screen inside errorView using the state's code
                                // and error, with a new OtherFortnightlyLambda as the retry
                                // action.
                                errorReporter.showScreenError(
                                    rootView = it,
                                    errorCode = state.code,
                                    viewTag = this@DomiOtherFortnightlyFragment::class.java.simpleName,
                                    error = state.error,
                                    retry = OtherFortnightlyLambda()
                                )
                            }

                            loading.visibility = View.GONE
                            scrollContainer.visibility = View.GONE
                            errorView.visibility = View.VISIBLE
                        }
                    }
                }
            }.launchIn(lifecycleScope)

        // One-off effects; unlike states, they only act and do not change which panel is visible.
        viewModel
            .uiEffect()
            .onEach { uiEffect ->
                when (uiEffect) {
                    is DomiOtherFortnightlyUiEffect.NavigateToDeeplinkUiEffect -> {
                        val deeplinkAttrs = uiEffect.deeplinkAttrs

                        val track = deeplinkAttrs.track
                        // Tracking is guarded the same way as the view track above.
                        if (diDependencies?.getUtils() != null) {
                            com.quanerex.android.dami_ui_components.utils.b.a(track)
                        }

                        deeplinkAttrs.url?.let { deeplink ->
                            (containerCallback as? DomiContainerActivity)?.openDeeplink(deeplink)
                        }
                    }

                    DomiOtherFortnightlyUiEffect.CloseUiEffect -> {
                        (containerCallback as? DomiContainerActivity)?.closeFlow()
                    }

                    DomiOtherFortnightlyUiEffect.BackUiEffect -> {
                        // A back effect does not navigate here; it only shows the GENERIC_ERROR
                        // code over the fragment's root view.
                        val errorCode = ApiErrorNumber.GENERIC_ERROR.value
                        binding?.let {
                            errorReporter.showError(
                                rootView = it.root,
                                errorCode = errorCode,
                                viewTag = DomiOtherFortnightlyFragment::class.java.simpleName
                            )
                        }
                    }
                }
            }.launchIn(lifecycleScope)

        // Shares the activity-scoped network view model, so the flag follows the activity's
        // connectivity state.
        networkStatusViewModel
            .uiStates()
            .onEach { state ->
                networkAvailable = when (state) {
                    // The when is exhaustive over Connected and Disconnected, so each emission
                    // sets the flag.
                    NetworkStatusUiState.Connected -> true
                    NetworkStatusUiState.Disconnected -> false
                }
            }.launchIn(lifecycleScope)

        // Only load on a fresh start, not when the view is restored from saved state
        if (savedInstanceState?.getBoolean("isViewRecreated") != true) {
            emitUiEvent(
                uiEvent = DomiOtherFortnightlyUiEvent.RetryUiEvent
            )
        }
    }

    internal fun emitUiEvent(uiEvent: DomiOtherFortnightlyUiEvent) {
        // Each event runs in its own coroutine on lifecycleScope, so it can be called from list
        // callbacks and view setup, and pending work is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            viewModel.processUiEvent(uiEvent = uiEvent)
        }
    }
}
