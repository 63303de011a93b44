/*
 * Shows the Domi accounts list and keeps it in step with a view model that drives both its state
 * and its one-off effects. After the view is created, three flows are collected on lifecycleScope:
 * uiState goes to renderState, which switches between loading, content and error layouts; uiEffect
 * turns into tracking, deeplink or container calls on the host activity; and network status
 * updates a flag that clicks read. User actions travel the other way through emitUiEvent. The view
 * model needs diComponent, so the host activity must be attached and onViewCreated must run before
 * viewModel is first read.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accountsgrowth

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
import com.google.gson.Gson
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.dami_ui_components.utils.loadDrawable
import com.quanerex.android.dami_ui_components.utils.trackEvent
import com.quanerex.android.dami_ui_components.utils.trackView
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkOffline
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkOnline
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel
import com.mercadopago.android.moneyin.v2.databinding.DomiAccountsGrowthBinding
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsgrowth.DomiAccountsGrowthUiState.ShowAccountsGrowthUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsgrowth.DomiAccountsGrowthUiState.ShowErrorUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsgrowth.DomiAccountsGrowthUiState.ShowLoadingUiState
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsgrowth.adapter.AccountsGrowthAdapter
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsgrowth.factory.AccountsGrowthViewModelFactory
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerActivity
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerEvent
import com.mercadopago.android.moneyin.v2.domi.presentation.container.model.ContainerListener
import com.mercadopago.android.moneyin.v2.domi.presentation.di.DomiDiComponent
import com.google.android.gms.internal.mlkit_vision_common.t6
import com.google.android.gms.internal.mlkit_vision_common.u6
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

/**
 * Fragment providing Domi accounts list to the user.
 */
class DomiAccountsGrowthFragment : AbstractFragment() {

    /**
     * View binding that exists only between onCreateView and onDestroyView, so every use goes
     * through a null-safe call.
     */
    private var binding: DomiAccountsGrowthBinding? = null

    /**
     * Taken from the host activity in onViewCreated; null until then, or when the host is not a
     * DomiContainerActivity.
     */
    private var diComponent: DomiDiComponent? = null

    private var containerListener: ContainerListener? = null

    /**
     * Built lazily on first access, which must happen after onViewCreated has set diComponent. If
     * diComponent or its dependencies are null when that happens, the factory lambda throws
     * ClassNotFoundException.
     */
    private val viewModel: DomiAccountsGrowthViewModel by viewModels {
        diComponent?.let { component ->
            component.dependencies?.let { dependencies ->
                AccountsGrowthViewModelFactory(this, dependencies.accountsRepository, dependencies.domiRepository)
            }
        } ?: throw ClassNotFoundException()
    }

    /**
     * Scoped to the activity, so every fragment in the same host shares one network status.
     */
    private val networkStatusViewModel: NetworkStatusViewModel by activityViewModels()

    /**
     * Read by the click handlers to choose between online and offline events. It stays false until
     * the first status arrives, so a click before then takes the offline path.
     */
    private var isNetworkOnline: Boolean = false

    private val errorHandler: ErrorReporter by lazy {
        ErrorReporter(Gson())
    }

    /**
     * Kept so renderState can show the help entry once content carries a helpAction; it is cleared
     * in onDestroyView together with the binding.
     */
    private var helpMenuItem: MenuItem? = null

    /**
     * References tied to the view are dropped before the superclass call so that no destroyed view
     * is held past this point.
     */
    override fun onDestroyView() {
        binding = null
        helpMenuItem = null
        containerListener = null
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DomiAccountsGrowthBinding.inflate(inflater, container)
        }

        return binding?.root
    }

    /**
     * The back callback is added with this fragment as its lifecycle owner each time the fragment
     * becomes visible again, and it is removed when the fragment is destroyed. The view model is
     * told about every change in visibility.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden) {
            activity?.onBackPressedDispatcher?.addCallback(this, BackPressCallback(this))
        }
        emitUiEvent(VisibilityChangedEvent(hidden))
    }

    /**
     * The help entry starts hidden and is shown only after a content state supplies a helpAction.
     */
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.moneyin_v2_domi_help, menu)
        helpMenuItem = menu.findItem(R.id.domi_help_button)
        helpMenuItem?.isVisible = false
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.domi_help_button -> {
                viewModel.onEvent(HelpClickEvent)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Marks the saved state so that a recreated fragment does not report a second screen view.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_VIEW_RECREATED, true)
    }

    /**
     * Order matters here: containerListener and diComponent have to be set before the viewModel
     * delegate is first read at the uiState collection below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A safe cast, so a host that does not implement ContainerListener leaves this null and
        // the container calls below do nothing.
        containerListener = activity as? ContainerListener

        // The cast with as on a nullable type still throws ClassCastException if the listener
        // exists but is not a DomiContainerActivity.
        diComponent = (containerListener as DomiContainerActivity?)?.diComponent

        setHasOptionsMenu(true)

        activity?.onBackPressedDispatcher?.addCallback(this, BackPressCallback(this))

        viewModel.uiState
            .onEach { renderState(state = it) }
            .launchIn(lifecycleScope)

        // One-off effects, as opposed to the persistent state handled by renderState.
        viewModel.uiEffect
            .onEach { event ->
                when (event) {
                    is DeeplinkUiEvent -> {
                        val deeplink = event.deeplink

                        // Tracking runs only when the DI component provides analytics; otherwise
                        // the event is dropped without any error.
                        diComponent?.analytics()?.let {
                            trackEvent(deeplink.track)
                        }

                        // Navigation is passed to the host activity only when the deeplink has a
                        // URL.
                        deeplink.url?.let {
                            (containerListener as DomiContainerActivity?)?.onContainerEvent(
                                DomiContainerEvent(url = it)
                            )
                        }
                    }

                    is ContainerUiEvent -> {
                        (containerListener as DomiContainerActivity?)?.onContainerAction(event.action)
                    }

                    is TrackUiEvent -> {
                        diComponent?.analytics()?.let {
                            trackEvent(event.track)
                        }
                        (containerListener as DomiContainerActivity?)?.onTrackedEvent()
                    }

                    // This error is shown on the root view with the fixed accounts error code, and
                    // it has no retry callback.
                    GenericErrorUiEvent -> {
                        val errorCode = ApiErrorNumber.DOMI_ACCOUNTS_ERROR_CODE.value
                        binding?.let {
                            errorHandler.showError(it.root, errorCode, "DomiAccountsGrowthFragment", null)
                        }
                    }
                }
            }
            .launchIn(lifecycleScope)

        // Maps each status to the flag that the click handlers read.
        networkStatusViewModel.networkStatus
            .onEach { networkStatus ->
                isNetworkOnline = when (networkStatus) {
                    NetworkOnline -> true
                    NetworkOffline -> false
                }
            }
            .launchIn(lifecycleScope)

        // True on the first creation and whenever no saved flag exists. After a restore, such as a
        // configuration change, the flag is true and the screen view is not emitted again.
        if (savedInstanceState == null || !savedInstanceState.getBoolean(KEY_VIEW_RECREATED)) {
            emitUiEvent(ScreenViewedEvent)
        }
    }

    /**
     * Every state change sets the visibility of the loading, error and content views so that only
     * one of them appears at a time.
     */
    private fun renderState(state: DomiAccountsGrowthUiState) {
        when (state) {
            ShowLoadingUiState -> {
                (containerListener as DomiContainerActivity?)?.showLoading()

                helpMenuItem?.isVisible = false

                binding?.run {
                    nsvAccountsContainer.visibility = View.GONE
                    errorViewAccounts.visibility = View.GONE
                    loadingAccounts.visibility = View.VISIBLE
                    addAccountButton.visibility = View.GONE
                }
            }

            is ShowAccountsGrowthUiState -> {
                // The view is tracked each time a content state is rendered, including any
                // re-render of the same data.
                val accountsAttrs = state.accounts

                accountsAttrs.viewTrack.let { viewTrack ->
                    diComponent?.analytics()?.let {
                        trackView(viewTrack)
                    }
                }

                binding?.run {
                    title.text = accountsAttrs.title
                    title.contentDescription = accountsAttrs.titleContentDescription
                    title.isHeading = true
                    description.text = accountsAttrs.description
                    description.contentDescription = accountsAttrs.descriptionContentDescription
                }

                // A new adapter is built on every content render. Deeplink clicks carry the
                // current online flag, and account clicks carry the account number.
                val accountsGrowthAdapter = AccountsGrowthAdapter(
                    accounts = accountsAttrs.accounts,
                    onDeeplinkClick = { deeplinkAttrs ->
                        emitUiEvent(DeeplinkClickEvent(isNetworkOnline, deeplinkAttrs))
                    },
                    onAccountClick = { accountNumber ->
                        emitUiEvent(AccountClickEvent(accountNumber))
                    }
                )

                binding?.accountsRecycler?.run {
                    setHasFixedSize(true)
                    adapter = accountsGrowthAdapter
                }

                // The add button is set up and shown only when the payload has one. In the loading
                // and error states it is hidden.
                accountsAttrs.addAccountButton?.let { addAccountButtonAttrs ->
                    binding?.addAccountButton?.apply {
                        addAccountButtonAttrs.icon?.let { iconAttrs ->
                            u6.c {
                                this@apply.context
                                    ?.let { context -> loadDrawable(context, iconAttrs) }
                                    ?.let { this@apply.setIcon(it) }
                            }
                        }

                        text = addAccountButtonAttrs.title
                        hierarchy = addAccountButtonAttrs.hierarchy
                        size = addAccountButtonAttrs.size
                        color
                        // The network check is made at the moment of the click, not when the
                        // button is bound. Both branches send the action's track, while only the
                        // online branch sends the deeplink.
                        setOnClickListener {
                            if (isNetworkOnline) {
                                emitUiEvent(
                                    AddAccountClickEvent(
                                        deeplinkAttrs = addAccountButtonAttrs.action,
                                        track = addAccountButtonAttrs.action?.track
                                    )
                                )
                            } else {
                                emitUiEvent(
                                    OfflineAddAccountClickEvent(
                                        track = addAccountButtonAttrs.action?.track
                                    )
                                )
                            }
                        }
                        visibility = View.VISIBLE
                    }
                }

                // MenuItem content descriptions exist only from API 26 (O), so older devices show
                // the item without one.
                accountsAttrs.helpAction?.let { attrs ->
                    helpMenuItem.run {
                        val contentDescription = attrs.contentDescription
                        if (t6.j(contentDescription) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            this?.contentDescription = contentDescription
                        }

                        this?.isVisible = true
                    }
                }

                // The content is revealed only after the list, button and help item have been set
                // up.
                binding?.run {
                    loadingAccounts.visibility = View.GONE
                    errorViewAccounts.visibility = View.GONE
                    clAccountsContainer.visibility = View.VISIBLE
                    nsvAccountsContainer.visibility = View.VISIBLE
                }
            }

            is ShowErrorUiState -> {
                (containerListener as DomiContainerActivity?)?.hideLoading()

                // The error view receives the code and error from the state, and its retry action
                // sends RetryClickEvent back to the view model.
                binding?.let {
                    errorHandler.showError(
                        it.errorViewAccounts,
                        state.code,
                        "DomiAccountsGrowthFragment",
                        state.error
                    ) {
                        emitUiEvent(RetryClickEvent)
                    }
                }

                binding?.run {
                    loadingAccounts.visibility = View.GONE
                    nsvAccountsContainer.visibility = View.GONE
                    errorViewAccounts.visibility = View.VISIBLE
                    addAccountButton.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Sends a UI event to the ViewModel.
     *
     * @param uiEvent The event to be sent.
     */
    fun emitUiEvent(uiEvent: AccountsGrowthUiEvent) {
        // Each event is sent in its own coroutine on the fragment's lifecycleScope, so anything
        // still pending is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            viewModel.onEvent(uiEvent = uiEvent)
        }
    }

    companion object {
        /**
         * Saved-state key checked in onViewCreated to tell a restored fragment from a fresh one.
         */
        private const val KEY_VIEW_RECREATED = "isViewRecreated"
    }
}
