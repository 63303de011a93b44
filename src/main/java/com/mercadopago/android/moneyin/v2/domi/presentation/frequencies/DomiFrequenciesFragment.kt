/*
 * Shows a list of frequency choices driven by DomiFrequenciesViewModel. User actions go to the
 * view model as DomiFrequenciesUiEvent values. The fragment collects two flows from it: ui states
 * that switch the screen between loading, error and list, and ui effects that navigate, redirect,
 * go back or show an error through the hosting container activity. It is also the delegate of the
 * AndesList and answers the list's count, click and item-building calls from the frequencies
 * stored by the latest ShowFrequencyUiState. A third flow, from the activity-scoped
 * NetworkStatusViewModel, keeps a connectivity flag that is attached to each selection event.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.frequencies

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
import com.quanerex.android.andesui.list.size.AndesListViewItemSize
import com.quanerex.android.andesui.list.type.AndesListType
import com.quanerex.android.commons.core.AbstractFragment
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiState
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel
import com.mercadopago.android.moneyin.v2.databinding.FragmentDomiFrequenciesBinding
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerActivity
import com.mercadopago.android.moneyin.v2.domi.presentation.container.model.ContainerStateContract
import com.mercadopago.android.moneyin.v2.domi.presentation.di.DomiServiceLocator
import com.mercadopago.android.moneyin.v2.domi.presentation.frequencies.model.FrequencyAttrs
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DomiFrequenciesFragment : AbstractFragment(), com.quanerex.android.andesui.list.utils.g {
    /**
     * Set in onViewCreated when the activity implements ContainerStateContract, and cleared in
     * onDestroyView. Every navigation call casts it to DomiContainerActivity, so the host must be
     * that activity.
     */
    private var containerCallback: ContainerStateContract? = null
    /**
     * Nulled in onDestroyView so that onCreateView inflates a fresh layout for the next view.
     * While it is non-null, onCreateView reuses it.
     */
    private var binding: FragmentDomiFrequenciesBinding? = null
    /**
     * Captured in onCreateOptionsMenu. It stays hidden until a ShowFrequencyUiState carries a
     * helpAction, and it is hidden again whenever loading starts.
     */
    private var helpMenuItem: MenuItem? = null
    private val frequenciesViewModel: DomiFrequenciesViewModel by viewModels {
        FrequenciesViewModelFactoryProvider(this)
    }
    internal var dependencies: DomiServiceLocator? = null
    /**
     * Replaced on each ShowFrequencyUiState. It is null until then, so the list delegate reports
     * zero rows.
     */
    private var frequencies: List<FrequencyAttrs>? = null
    private val networkStatusViewModel: NetworkStatusViewModel by activityViewModels()
    private val errorReporter: ErrorReporter by lazy { ErrorReporter() }
    /**
     * Starts false, so a selection made before the network flow's first emission is sent as
     * disconnected.
     */
    private var networkConnected: Boolean = false

    /**
     * Row count for the list, read from the stored frequencies, or 0 while none have arrived.
     */
    override fun L0(andesList: AndesList): Int = frequencies?.size ?: 0

    /**
     * A tapped row goes to the view model with its index and the current connectivity flag. The
     * index refers to the frequencies list held when the row was built.
     */
    override fun S0(andesList: AndesList, index: Int) {
        emitUiEvent(
            DomiFrequenciesUiEvent.SelectFrequencyUiEvent(
                networkConnected = networkConnected,
                position = index
            )
        )
    }

    /**
     * Builds the row at index as a single-line item titled with that frequency's name, using the
     * list's current size setting.
     */
    override fun e2(
        andesList: AndesList,
        view: View,
        index: Int
    ): com.quanerex.android.andesui.list.b = com.quanerex.android.andesui.list.f(
        requireContext(),
        frequencies?.get(index)?.name.orEmpty(),
        size = andesList.size,
        titleMaxLines = 1
    )

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.moneyin_v2_domi_help, menu)
        helpMenuItem = menu.findItem(R.id.domi_help_button)
        // Hidden at creation because the help action is known only after frequencies load.
        helpMenuItem?.isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // An existing binding is reused, so a repeated onCreateView before onDestroyView returns
        // the same root view.
        if (binding == null) {
            binding = FragmentDomiFrequenciesBinding.bind(
                inflater.inflate(
                    R.layout.moneyin_v2_fragment_domi_frequencies,
                    container,
                    false
                )
            )
        }

        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        containerCallback = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment becomes visible again, a new back-press callback is registered
        // and bound to this fragment's lifecycle.
        if (!isHidden) {
            val callback = DomiFrequenciesBackPressedCallback(this)
            activity?.onBackPressedDispatcher?.addCallback(this, callback)
        }
        // The view model hears about both hide and show transitions.
        emitUiEvent(DomiFrequenciesUiEvent.VisibilityChangedUiEvent(hidden))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.domi_help_button -> {
                // The help button sends ConfirmUiEvent straight to the view model rather than
                // through emitUiEvent.
                frequenciesViewModel.processUiEvent(DomiFrequenciesUiEvent.ConfirmUiEvent)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Marks the saved state so that onViewCreated can tell a restored view from a first
        // creation and skip the initial load.
        outState.putBoolean("isViewRecreated", true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        containerCallback = activity as? ContainerStateContract
        // The service locator comes from the container activity. If the activity does not
        // implement ContainerStateContract, dependencies stays null and every tracking call below
        // is skipped.
        dependencies = containerCallback?.let { (it as DomiContainerActivity).serviceLocator }
        setHasOptionsMenu(true)
        val callback = DomiFrequenciesBackPressedCallback(this)
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
        // Collected in the fragment's lifecycleScope, which can outlive the view, so each binding
        // access below uses safe calls.
        frequenciesViewModel.uiStates().onEach { state ->
            when (state) {
                is DomiFrequenciesUiState.ShowErrorUiState -> {
                    // On error the container is notified first. The error screen's retry action
                    // then emits RetryUiEvent, the same event that performs the first load.
                    containerCallback?.let { (it as DomiContainerActivity).onErrorState() }
                    binding?.run {
                        this.errorViewFrequencies?.let {
                            errorReporter.showScreenError(
                                it,
                                state.code,
                                DomiFrequenciesFragment::class.java.simpleName,
                                state.error,
                                { emitUiEvent(DomiFrequenciesUiEvent.RetryUiEvent) }
                            )
                        }
                        this.loadingFrequencies.visibility = View.GONE
                        this.nsvFrequenciesContainer.visibility = View.GONE
                        this.errorViewFrequencies.visibility = View.VISIBLE
                    }
                }

                is DomiFrequenciesUiState.ShowFrequencyUiState -> {
                    state.frequenciesAttrs.let { attrs ->
                        if (dependencies?.getUtils() != null) {
                            com.quanerex.android.dami_ui_components.utils.b.c(attrs.viewTrack)
                        }
                        binding?.frequencyTitle?.run {
                            text = attrs.title
                            contentDescription = attrs.titleContentDescription
                            setHeading(true)
                        }
                        // Stored before the list is configured, so when setDelegate makes the list
                        // query its delegate, the count and item calls already see the new data.
                        frequencies = attrs.frequencies
                        binding?.frequenciesList?.run {
                            setDividerItemEnabled(true)
                            setDelegate(this@DomiFrequenciesFragment)
                            size = AndesListViewItemSize.MEDIUM
                            type = AndesListType.CHEVRON
                        }
                        attrs.helpAction?.let {
                            val helpDescription = it.contentDescription
                            // Menu item content descriptions are only supported from API 26
                            if (com.google.android.gms.internal.mlkit_vision_common.c3.a(helpDescription) &&
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            ) {
                                helpMenuItem?.let { item ->
                                    com.google.firebase.messaging.c.w(item, helpDescription)
                                }
                            }
                            // The help item becomes visible whenever helpAction is present, even
                            // when its content description is not applied.
                            helpMenuItem?.isVisible = true
                        }
                        binding?.run {
                            this.loadingFrequencies.visibility = View.GONE
                            this.errorViewFrequencies.visibility = View.GONE
                            this.nsvFrequenciesContainer.visibility = View.VISIBLE
                        }
                    }
                }

                DomiFrequenciesUiState.ShowLoadingUiState -> {
                    helpMenuItem?.isVisible = false
                    containerCallback?.let { (it as DomiContainerActivity).onLoadingState() }
                    binding?.run {
                        // INVISIBLE rather than GONE keeps the content and error views' layout
                        // space while the spinner shows. The other states use GONE.
                        this.nsvFrequenciesContainer.visibility = View.INVISIBLE
                        this.errorViewFrequencies.visibility = View.INVISIBLE
                        this.loadingFrequencies.visibility = View.VISIBLE
                    }
                }
            }
        }.launchIn(lifecycleScope)

        // Effects are one-off actions, and each one is routed to a method of the container
        // activity or to the error reporter.
        frequenciesViewModel.uiEffect().onEach { event ->
            when (event) {
                is FrequenciesUiEffect.NavigateToDeepLinkUiEffect -> {
                    event.deeplink.let {
                        if (dependencies?.getUtils() != null) {
                            com.quanerex.android.dami_ui_components.utils.b.a(it.track)
                        }
                        // A deeplink without a url is still tracked but opens nothing.
                        it.url?.let { url ->
                            containerCallback?.let { container ->
                                (container as DomiContainerActivity).openDeeplink(url)
                            }
                        }
                    }
                }

                FrequenciesUiEffect.DismissUiEffect -> {
                    // Dismiss keeps the current screen and shows an error on the root view with
                    // the fixed frequencies error code.
                    binding?.root?.let {
                        errorReporter.showError(
                            it,
                            ApiErrorNumber.DOMI_FREQUENCIES_ERROR_CODE.value,
                            DomiFrequenciesFragment::class.java.simpleName
                        )
                    }
                }

                is FrequenciesUiEffect.RedirectUiEffect -> {
                    // Redirects pass the url to the container without tracking.
                    containerCallback?.let { (it as DomiContainerActivity).redirectTo(event.url) }
                }

                is FrequenciesUiEffect.OnBackUiEffect -> {
                    if (dependencies?.getUtils() != null) {
                        // Back is tracked before the container navigates, so the track is sent
                        // even if navigation ends this fragment.
                        com.quanerex.android.dami_ui_components.utils.b.a(event.track)
                    }
                    containerCallback?.let { (it as DomiContainerActivity).navigateBack() }
                }
            }
        }.launchIn(lifecycleScope)

        // Maps each network state to the flag that row taps read. The when covers exactly
        // Connected and Disconnected.
        networkStatusViewModel.uiStates().onEach { uiState ->
            networkConnected = when (uiState) {
                NetworkStatusUiState.Connected -> true
                NetworkStatusUiState.Disconnected -> false
            }
        }.launchIn(lifecycleScope)
        // Load only on first creation, not when the view is recreated
        if (savedInstanceState == null || !savedInstanceState.getBoolean("isViewRecreated")) {
            // RetryUiEvent doubles as the initial load request.
            emitUiEvent(DomiFrequenciesUiEvent.RetryUiEvent)
        }
    }

    /**
     * Each event is processed in its own coroutine on the fragment's lifecycleScope, so pending
     * processing is cancelled when the fragment is destroyed.
     */
    fun emitUiEvent(uiEvent: DomiFrequenciesUiEvent) {
        lifecycleScope.launch {
            frequenciesViewModel.processUiEvent(uiEvent)
        }
    }

    companion object
}
