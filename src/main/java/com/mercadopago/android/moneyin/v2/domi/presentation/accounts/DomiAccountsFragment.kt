/*
 * Shows the domi accounts screen, driven by DomiAccountsViewModel: the fragment sends UiEvent
 * values through emitUiEvent, and the view model answers on two flows, uiStates for what to draw
 * and uiEffect for one-off tracking, navigation and error display. Both flows, plus the
 * activity-scoped network status, are collected in the fragment's lifecycleScope from
 * onViewCreated. Every view access goes through the nullable binding, so emissions after
 * onDestroyView change nothing. When the host is a DomiContainerActivity, it supplies dependencies
 * and carries out loading, error, deeplink, redirect and back actions. The first view creation
 * sends DismissUiEvent as its initial event, and the saved-state flag stops a resend on
 * recreation.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accounts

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
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.MenuIds
import com.mercadopago.android.moneyin.v2.MoneyInViewIds
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiState
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel
import com.mercadopago.android.moneyin.v2.databinding.FragmentDomiAccountsBinding
import com.mercadopago.android.moneyin.v2.domi.presentation.accounts.adapter.AccountsAdapter
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerActivity
import com.mercadopago.android.moneyin.v2.domi.presentation.container.model.ContainerStateContract
import com.mercadopago.android.moneyin.v2.domi.presentation.di.DomiServiceLocator
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DomiAccountsFragment : AbstractFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use is null-safe because the
     * collectors below can outlive the view.
     */
    private var binding: FragmentDomiAccountsBinding? = null

    /**
     * Scoped to the activity, so the connectivity state is shared with anything else using the
     * same activity.
     */
    private val networkStatusViewModel by activityViewModels<NetworkStatusViewModel>()

    private val viewModel: DomiAccountsViewModel by viewModels(
        factoryProducer = DomiAccountsFactoryProvider(this)
    )

    private val errorHandlerProvider: ErrorReporter by lazy { ErrorReporter() }

    /**
     * Set from the host activity in onViewCreated; it stays null when the activity does not
     * implement ContainerStateContract, and every container call is then skipped.
     */
    private var containerCallbacks: ContainerStateContract? = null

    /**
     * Taken from the container activity; while null, all TrackingUtils calls below are skipped.
     */
    internal var dependencies: DomiServiceLocator? = null

    /**
     * Updated only by the network status collector in onViewCreated; it stays false until the
     * first status arrives.
     */
    internal var isOnline = false

    /**
     * Hidden at creation and shown only by a state that carries a helpAction; the loading state
     * hides it again.
     */
    private var helpMenuItem: MenuItem? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.moneyin_v2_domi_help, menu)

        helpMenuItem = menu.findItem(MoneyInViewIds.domi_help_button)
        helpMenuItem?.isVisible = false

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Inflates a binding only when none exists. onDestroyView clears it, so a recreated view
     * always gets fresh views; the expression returns the root, or null if no binding is set.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = apply {
        if (binding == null) {
            binding = FragmentDomiAccountsBinding.bind(
                inflater.inflate(
                    LayoutIds.moneyin_v2_fragment_domi_accounts,
                    container,
                    false
                )
            )
        }
    }.binding?.root

    override fun onDestroyView() {
        // Dropping the binding lets the old view hierarchy be released and turns later state
        // updates into no-ops.
        binding = null
        containerCallbacks = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // On becoming visible again, this registers another back callback tied to this fragment's
        // lifecycle, so back presses reach AccountsBackPressedCallback.
        if (!isHidden) {
            activity?.onBackPressedDispatcher?.addCallback(
                this,
                AccountsBackPressedCallback(this@DomiAccountsFragment)
            )
        }
        // The view model is told on every change, shown or hidden.
        emitUiEvent(UiEvent.VisibilityChangedUiEvent(hidden))
    }

    /**
     * The help item sends CancelUiEvent straight to the view model; every other item falls back to
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == MoneyInViewIds.domi_help_button) {
        viewModel.processUiEvent(UiEvent.CancelUiEvent)
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Prevents the initial event from being sent again after recreation
        outState.putBoolean("isViewRecreated", true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A safe cast, so a host of another type yields null and not an exception.
        containerCallbacks = (activity as? ContainerStateContract)
        dependencies = (containerCallbacks as? DomiContainerActivity)?.dependencies

        // Needed for onCreateOptionsMenu to run, which creates helpMenuItem.
        setHasOptionsMenu(true)

        activity?.onBackPressedDispatcher?.addCallback(
            this,
            AccountsBackPressedCallback(this@DomiAccountsFragment)
        )

        // Each state sets the visibility of loading, error and content views itself, because the
        // flow can move between any two states.
        viewModel.uiStates().onEach { uiState ->
            when (uiState) {
                DomiAccountsUiState.ShowLoadingUiState -> {
                    (containerCallbacks as? DomiContainerActivity)?.onLoadingState()
                    helpMenuItem?.isVisible = false
                    binding?.nsvAccountsContainer?.visibility = View.GONE
                    binding?.errorViewAccounts?.visibility = View.GONE
                    binding?.loadingAccounts?.visibility = View.VISIBLE
                }
                is DomiAccountsUiState.ShowAccountsUiState -> {
                    val accountsAndFirst = uiState.accounts
                    // The screen is tracked only when dependencies exist and getUtils returns
                    // non-null; that value itself is not used.
                    dependencies?.getUtils()?.let {
                        TrackingUtils.sendScreen(accountsAndFirst.viewTrack)
                    }
                    binding?.titleText?.text = accountsAndFirst.title
                    binding?.titleText?.contentDescription = accountsAndFirst.titleContentDescription
                    binding?.accountsDescription?.text = accountsAndFirst.description
                    binding?.accountsDescription?.contentDescription = accountsAndFirst.descriptionContentDescription
                    // Account clicks become AccountClickUiEvent for the view model to handle.
                    val adapter = AccountsAdapter(accountsAndFirst.accounts) { account ->
                        emitUiEvent(UiEvent.AccountClickUiEvent(account))
                    }
                    binding?.accountsRecyclerView?.apply {
                        setHasFixedSize(true)
                        setAdapter(adapter)
                    }
                    // Inside the click listener, it still refers to the footer button from let,
                    // since the view parameter is named _.
                    accountsAndFirst.footerButton?.let {
                        binding?.otherAccountButton?.apply {
                            text = it.title
                            setOnClickListener { _ -> emitUiEvent(UiEvent.ButtonClickUiEvent(it)) }
                            visibility = View.VISIBLE
                        }
                    }
                    // Visibility is set even when the description is null or empty; MenuItem
                    // content descriptions exist only from API 26 (O), hence the version check.
                    accountsAndFirst.helpAction?.let { helpAction ->
                        with(helpAction.contentDescription) {
                            if (!this.isNullOrEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                helpMenuItem?.contentDescription = this
                            }
                        }
                        helpMenuItem?.isVisible = true
                    }
                    binding?.clAccountsContainer?.visibility = View.VISIBLE
                    binding?.loadingAccounts?.visibility = View.GONE
                    binding?.errorViewAccounts?.visibility = View.GONE
                    binding?.nsvAccountsContainer?.visibility = View.VISIBLE
                }
                is DomiAccountsUiState.ShowAccountUiState -> {
                    val oneAccountAndFirst = uiState.accounts
                    dependencies?.getUtils()?.let {
                        TrackingUtils.sendScreen(oneAccountAndFirst.viewTrack)
                    }
                    binding?.titleText?.apply {
                        text = oneAccountAndFirst.title
                        contentDescription = oneAccountAndFirst.titleContentDescription
                        setHeading(true)
                    }
                    binding?.oneAccountDescription?.text = oneAccountAndFirst.description
                    binding?.clOneAccountContainer?.contentDescription = oneAccountAndFirst.descriptionContentDescription
                    // Zero elevation draws the card flat in this layout.
                    binding?.accountsCardView?.elevation = 0f
                    val adapter = AccountsAdapter(oneAccountAndFirst.accounts) { account ->
                        emitUiEvent(UiEvent.AccountClickUiEvent(account))
                    }
                    binding?.oneAccountRecyclerView?.apply {
                        setHasFixedSize(true)
                        setAdapter(adapter)
                    }
                    oneAccountAndFirst.footerButton?.let {
                        binding?.otherAccountButton?.apply {
                            text = it.title
                            setOnClickListener { _ -> emitUiEvent(UiEvent.ButtonClickUiEvent(it)) }
                            visibility = View.VISIBLE
                        }
                    }
                    // The button takes hierarchy and size from the model as well as its title.
                    oneAccountAndFirst.firstButton?.let {
                        binding?.addAccountContinueButton?.apply {
                            text = it.title
                            hierarchy = it.hierarchy
                            size = it.size
                            setOnClickListener { _ -> emitUiEvent(UiEvent.ButtonClickUiEvent(it)) }
                            visibility = View.VISIBLE
                        }
                    }
                    oneAccountAndFirst.helpAction?.let { helpAction ->
                        with(helpAction.contentDescription) {
                            if (!this.isNullOrEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                helpMenuItem?.contentDescription = this
                            }
                        }
                        helpMenuItem?.isVisible = true
                    }
                    binding?.clOneAccountContainer?.visibility = View.VISIBLE
                    binding?.loadingAccounts?.visibility = View.GONE
                    binding?.errorViewAccounts?.visibility = View.GONE
                    binding?.nsvAccountsContainer?.visibility = View.VISIBLE
                }
                is DomiAccountsUiState.ShowErrorUiState -> {
                    (containerCallbacks as? DomiContainerActivity)?.onErrorState()
                    // The retry callback of the error screen sends DismissUiEvent, the same event
                    // as the initial load.
                    binding?.errorViewAccounts?.let {
                        errorHandlerProvider.showScreenError(
                            it,
                            uiState.code,
                            "DomiAccountsFragment",
                            uiState.error
                        ) { emitUiEvent(UiEvent.DismissUiEvent) }
                    }
                    binding?.loadingAccounts?.visibility = View.GONE
                    binding?.nsvAccountsContainer?.visibility = View.GONE
                    binding?.errorViewAccounts?.visibility = View.VISIBLE
                }
            }
        }.launchIn(lifecycleScope)

        // Effects are one-off actions; none of them changes view visibility.
        viewModel.uiEffect().onEach { uiEffect ->
            when (uiEffect) {
                is UiEffect.NavigateToDeepLinkUiEffect -> {
                    dependencies?.getUtils()?.let {
                        TrackingUtils.sendEvent(uiEffect.deeplinkAttrs.track)
                    }

                    // A deeplink without a url is still tracked but does not navigate.
                    uiEffect.deeplinkAttrs.url?.let {
                        (containerCallbacks as? DomiContainerActivity)?.openDeeplink(it)
                    }
                }
                is UiEffect.RedirectUiEffect -> {
                    (containerCallbacks as? DomiContainerActivity)?.redirectTo(uiEffect.url)
                }
                is UiEffect.OnBackUiEffect -> {
                    dependencies?.getUtils()?.let {
                        TrackingUtils.sendEvent(uiEffect.track)
                    }
                    (containerCallbacks as? DomiContainerActivity)?.goBack()
                }
                // Shows an error over the root view with the fixed DOMI_ACCOUNTS_ERROR_CODE and no
                // error details.
                UiEffect.NoDataUiEffect -> {
                    binding?.let {
                        errorHandlerProvider.showError(
                            it.root,
                            ApiErrorNumber.DOMI_ACCOUNTS_ERROR_CODE.value,
                            "DomiAccountsFragment",
                            null
                        )
                    }
                }
            }
        }.launchIn(lifecycleScope)

        // Each status maps to a boolean, and the when covers both statuses.
        networkStatusViewModel.uiStates().onEach { uiState ->
            isOnline = when (uiState) {
                NetworkStatusUiState.Connected -> true
                NetworkStatusUiState.Disconnected -> false
            }
        }.launchIn(lifecycleScope)

        // Runs on first creation (no saved state) or when the flag is absent; after recreation,
        // onSaveInstanceState has stored true, so the event is not sent again.
        if (savedInstanceState == null || !savedInstanceState.getBoolean("isViewRecreated")) {
            emitUiEvent(UiEvent.DismissUiEvent)
        }
    }

    /**
     * Runs processUiEvent in a coroutine on lifecycleScope, so the call is tied to the fragment's
     * lifecycle and is not started once that scope is cancelled.
     */
    internal fun emitUiEvent(event: UiEvent) {
        lifecycleScope.launch {
            viewModel.processUiEvent(event)
        }
    }

    companion object
}
