/*
 * Shows a list of accounts inside a container activity, driven by a view model's state and effect
 * flows. onViewCreated resolves the host activity, registers a back-press callback and starts
 * three flow collectors. UI states switch between loading, list, empty and error layouts by
 * toggling the visibility of sibling views. UI effects send tracking, navigate through the host
 * activity or show error messages, while the network view model's state is mirrored into a flag.
 * User events reach the view model through emitUiEvent, and the first load is requested only when
 * the view was not restored from saved state.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2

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
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import kotlinx.coroutines.MainScope
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.getDrawableFromRemoteAsync
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.ActionHandler2
import com.mercadopago.android.isp.point.entrypoint.di.module.UiEventHandler
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.MenuIds
import com.mercadopago.android.moneyin.v2.MoneyInViewIds
import com.mercadopago.android.moneyin.v2.calculator.mlm.CalculatorClickListener
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiState
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel
import com.mercadopago.android.moneyin.v2.commons.presentation.model.AndesTextAttrs
import com.mercadopago.android.moneyin.v2.commons.utils.applyTextColor
import com.mercadopago.android.moneyin.v2.commons.utils.applyTextStyle
import com.mercadopago.android.moneyin.v2.commons.utils.bindText
import com.mercadopago.android.moneyin.v2.databinding.DomiAccountsV2Binding
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.adapter.AccountV2Adapter
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerActivity
import com.mercadopago.android.moneyin.v2.domi.presentation.container.model.ContainerStateContract
import com.mercadopago.android.moneyin.v2.domi.presentation.di.DomiServiceLocator
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Every host call hard-casts the host to DomiContainerActivity, so a host that implements
 * ContainerStateContract but is a different activity would throw a ClassCastException at the first
 * such call.
 */
class DomiAccountsV2Fragment : AbstractFragment() {

    /**
     * Cleared in onDestroyView so the next onCreateView inflates a fresh layout; every UI update
     * goes through binding?. and is silently dropped while no view exists.
     */
    internal var binding: DomiAccountsV2Binding? = null
    /**
     * Null when the activity does not implement ContainerStateContract, in which case every
     * host-driven navigation below is skipped.
     */
    private var host: ContainerStateContract? = null
    /**
     * A non-null getUtils() on this component is the gate for every screen and event tracking call
     * in this class.
     */
    internal var diComponent: DomiServiceLocator? = null
    private val viewModel: DomiAccountsV2ViewModel
        by viewModels { DomiAccountsV2ViewModel.Factory }
    /**
     * Scoped to the activity, so the network status is shared with other fragments of the same
     * activity rather than owned by this one.
     */
    private val networkViewModel: NetworkStatusViewModel by activityViewModels()
    /**
     * Created hidden and shown only by a list state that carries a helpAction; if the menu is
     * built after that state arrived, the item stays hidden until the next list state.
     */
    private var helpMenuItem: MenuItem? = null
    /**
     * True only while the latest network state equals Connected; it is written by the collector in
     * onViewCreated and not read elsewhere in this class.
     */
    private var networkConnected: Boolean = false
    /**
     * Lazy, so the reporter is only created the first time an error is shown.
     */
    private val errorHandler: ErrorReporter by lazy { ErrorReporter() }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.moneyin_v2_domi_help, menu)
        // Hidden until a list state decides whether a help action exists.
        helpMenuItem = menu.findItem(MoneyInViewIds.domi_help_button)?.apply { setVisible(false) }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses an existing binding instead of inflating again while the view is still held.
        if (binding == null) {
            binding = DomiAccountsV2Binding.bind(
                inflater.inflate(
                    LayoutIds.moneyin_v2_fragment_domi_accounts_v2,
                    container,
                    false
                )
            )
        }
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        helpMenuItem = null
        host = null
        super.onDestroyView()
    }

    /**
     * Each time the fragment becomes visible again, a new back callback tied to this fragment's
     * lifecycle is added, so it is the most recently added and is consulted first by the
     * dispatcher; earlier callbacks stay registered until the fragment is destroyed. The hidden
     * flag is forwarded to the view model in both directions.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden) {
            activity?.onBackPressedDispatcher?.addCallback(
                this,
                AccountsV2BackPressedCallback(this)
            )
        }
        emitUiEvent(DomiAccountsV2UiEvent.VisibilityChangedUiEvent(hidden))
    }

    /**
     * The help button asks the view model to reload directly on the calling thread, unlike
     * emitUiEvent which launches a coroutine; returning true consumes the click.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == MoneyInViewIds.domi_help_button) {
            viewModel.processUiEvent(DomiAccountsV2UiEvent.ReloadUiEvent)
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Marks the saved state so that a restored view skips the initial load; for example after
        // a rotation the flag reads true and InitUiEvent is not emitted again.
        outState.putBoolean("isViewRecreated", true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe cast: an activity without the contract leaves host null instead of throwing.
        host = activity as? ContainerStateContract
        diComponent = host?.let { (it as DomiContainerActivity).DomiServiceLocatorImpl }
        // Needed so that onCreateOptionsMenu is called and helpMenuItem gets created.
        setHasOptionsMenu(true)
        // Registered with the fragment as lifecycle owner, so the callback is removed
        // automatically when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            AccountsV2BackPressedCallback(this)
        )
        // Collected in the fragment's lifecycleScope rather than the view's, so states can arrive
        // while binding is null; that is why each branch uses binding?.
        viewModel.uiStates()
            .onEach {
                when (it) {
                    // Loading hides every other container and the help item and shows only the
                    // progress view.
                    DomiAccountsV2UiState.ShowLoadingUiState -> {
                        host?.let { (it as DomiContainerActivity).GoBackUiState() }
                        helpMenuItem?.isVisible = false
                        binding?.apply {
                            accountsContainer.visibility = View.GONE
                            errorViewAccounts.visibility = View.GONE
                            addAccountButton.visibility = View.GONE
                            emptyStateAccountsContainer.visibility = View.GONE
                            mainViewContainerAccounts.visibility = View.GONE
                            loadingAccounts.visibility = View.VISIBLE
                        }
                    }

                    is DomiAccountsV2UiState.ShowAccountsUiState -> with(it.accounts) {
                        if (diComponent?.getUtils() != null) {
                            TrackingUtils.sendScreen(track)
                        }
                        showTitle(title)
                        // The adapter is rebuilt on every list state from hub.accounts; when hub
                        // is null the list keeps whatever adapter it had before.
                        hub?.let { hub ->
                            val adapter = AccountV2Adapter(hub.accounts, UiEventHandler(this@DomiAccountsV2Fragment, 10))
                            binding?.accountsList?.apply {
                                setHasFixedSize(true)
                                this.adapter = adapter
                            }
                        }
                        // The add button is configured and shown only when the hub has a floating
                        // button; otherwise it keeps its last visibility, which the loading state
                        // set to GONE.
                        hub?.floatingButton?.let { floatingButton ->
                            binding?.addAccountButton?.apply {
                                floatingButton.icon?.let { icon ->
                                    MainScope().launch {
                                        context?.let { getDrawableFromRemoteAsync(it, icon) }
                                            ?.let { setIcon(it) }
                                    }
                                }
                                text = floatingButton.title
                                hierarchy = floatingButton.hierarchy
                                size = floatingButton.size
                                // The current color is only read, never changed
                                color
                                // The button model and the button itself are handed to the
                                // listener, so the click action comes from the server-provided
                                // model.
                                setOnClickListener(
                                    CalculatorClickListener(
                                        floatingButton,
                                        this,
                                        this@DomiAccountsV2Fragment,
                                        8
                                    )
                                )
                                visibility = View.VISIBLE
                            }
                        }
                        // The help item is shown only when helpAction is present; without it, the
                        // item stays hidden from the loading state.
                        helpAction?.apply {
                            // MenuItem.setContentDescription exists only from API 26. Below that,
                            // or when the text is empty, the item keeps its default
                            // description.
                            if ((!contentDescription.isNullOrEmpty()).and(
                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                                )
                            ) {
                                helpMenuItem?.contentDescription = contentDescription
                            }
                            helpMenuItem?.isVisible = true
                        }
                        // The list layout replaces loading, error and empty views while keeping
                        // the main container visible.
                        binding?.apply {
                            loadingAccounts.visibility = View.GONE
                            errorViewAccounts.visibility = View.GONE
                            emptyStateAccountsContainer.visibility = View.GONE
                            mainViewContainerAccounts.visibility = View.VISIBLE
                            accountsContainer.visibility = View.VISIBLE
                        }
                        // A snackbar is shown only when the state carries snackbar attributes and
                        // both the activity and the root view exist; a missing type falls back to
                        // NEUTRAL.
                        snackBar?.let { snackBarAttrs ->
                            activity?.let { activity ->
                                binding?.root?.let { root ->
                                    AndesSnackbar(
                                        activity,
                                        root,
                                        snackBarAttrs.color ?: AndesSnackbarType.NEUTRAL,
                                        snackBarAttrs.text ?: "",
                                        AndesSnackbarDuration.SHORT
                                    ).show()
                                }
                            }
                        }
                    }

                    is DomiAccountsV2UiState.ShowEmptyStateUiState -> {
                        // Only non-null fields overwrite the illustration, so missing title,
                        // description or icon keep whatever the view already displayed.
                        val emptyState = it.emptyState
                        it.title?.let { showTitle(it) }
                        binding?.emptyStateAccountsIllustration?.apply {
                            emptyState.title?.let { title = it }
                            emptyState.description?.let { description = it }
                            emptyState.icon?.let {
                                setAssetDrawableAsync {
                                    getDrawableFromRemoteAsync(this.context, it)
                                }
                            }
                            visibility = View.VISIBLE
                        }
                        val buttonUiModel = emptyState.button
                        binding?.emptyStateAccountsButton?.apply {
                            // The empty-state button is configured and shown only when a button
                            // model exists; this branch never hides it.
                            if (buttonUiModel != null) {
                                text = buttonUiModel.title
                                hierarchy = buttonUiModel.hierarchy
                                setOnClickListener(
                                    CalculatorClickListener(
                                        buttonUiModel,
                                        this,
                                        this@DomiAccountsV2Fragment,
                                        9
                                    )
                                )
                                visibility = View.VISIBLE
                            }
                        }
                        binding?.apply {
                            loadingAccounts.visibility = View.GONE
                            accountsContainer.visibility = View.GONE
                            errorViewAccounts.visibility = View.GONE
                            addAccountButton.visibility = View.GONE
                            mainViewContainerAccounts.visibility = View.VISIBLE
                            emptyStateAccountsContainer.visibility = View.VISIBLE
                        }
                        // Screen tracking for the empty state is sent after the views are updated,
                        // gated like every other tracking call.
                        if (diComponent?.getUtils() != null) {
                            TrackingUtils.sendScreen(it.track)
                        }
                    }

                    is DomiAccountsV2UiState.ShowErrorUiState -> {
                        // The error view is filled by the reporter with a refresh action that
                        // emits InitUiEvent, so a retry restarts the whole load rather than
                        // reusing previous data.
                        host?.let { (it as DomiContainerActivity).DeleteBF() }
                            binding?.errorViewAccounts?.let { errorViewAccounts ->
                                errorHandler.showScreenError(
                                    errorView = errorViewAccounts,
                                    errorCode = it.code,
                                    fragmentTag = DomiAccountsV2Fragment::class.java.simpleName,
                                    throwable = it.error,
                                    refresh = {
                                        emitUiEvent(DomiAccountsV2UiEvent.InitUiEvent)
                                    }
                                )
                            }
                        // Only the error view stays visible; the main container is hidden as well.
                        binding?.apply {
                            loadingAccounts.visibility = View.GONE
                            accountsContainer.visibility = View.GONE
                            addAccountButton.visibility = View.GONE
                            emptyStateAccountsContainer.visibility = View.GONE
                            mainViewContainerAccounts.visibility = View.GONE
                            errorViewAccounts.visibility = View.VISIBLE
                        }
                    }
                }
            }
            .launchIn(lifecycleScope)
        // Effects are one-off actions; they also run in lifecycleScope and reach the screen only
        // through host and activity calls.
        viewModel.uiEffect()
            .onEach { effect ->
                when (effect) {
                    is DomiAccountsV2UiEffect.NavigateToDeepLinkUiEffect -> with(effect.deeplinkAttrs) {
                        if (diComponent?.getUtils() != null) {
                            TrackingUtils.sendEvent(track)
                        }
                        // Without a url only the tracking event is sent and no navigation happens.
                        url?.let { url ->
                            host?.let { (it as DomiContainerActivity).DeleteBackUi(url) }
                        }
                    }

                    is DomiAccountsV2UiEffect.RedirectUiEffect ->
                        host?.let { (it as DomiContainerActivity).goBackUIToScreenStateWithBundle(effect.url) }

                    is DomiAccountsV2UiEffect.OnBackUiEffect -> {
                        // Tracking is sent before the host handles back navigation.
                        if (diComponent?.getUtils() != null) {
                            TrackingUtils.sendEvent(effect.track)
                        }
                        host?.let { (it as DomiContainerActivity).handleBackNavigation() }
                    }

                    is DomiAccountsV2UiEffect.AddAccountIntentErrorUiEffect ->
                        showError(effect.code, effect.error)

                    // Shows an error message with the fixed DOMI_ACCOUNTS_V2_ERROR_CODE value and
                    // no throwable.
                    DomiAccountsV2UiEffect.CloseUiEffect -> {
                        showError(ApiErrorNumber.DOMI_ACCOUNTS_V2_ERROR_CODE.value, null)
                    }

                    is DomiAccountsV2UiEffect.NavigateToDeeplinkWithFinishUiEffect ->
                        activity?.let {
                            // Requires a live activity; with none attached the deeplink effect is
                            // dropped.
                            openDeeplink(
                                it,
                                effect.url,
                                AccountsV2FragmentCallback(this@DomiAccountsV2Fragment, 2),
                                ActionHandler2(this@DomiAccountsV2Fragment, 11)
                            )
                        }
                }
            }
            .launchIn(lifecycleScope)
        // Every network state is reduced to the boolean flag; any state other than Connected sets
        // it to false.
        networkViewModel.uiStates()
            .onEach { networkConnected = it == NetworkStatusUiState.Connected }
            .launchIn(lifecycleScope)
        // getBoolean returns false for a missing key, so the initial load runs on a first creation
        // or when the saved state lacks the flag.
        if (savedInstanceState == null || savedInstanceState.getBoolean("isViewRecreated").not()) {
            emitUiEvent(DomiAccountsV2UiEvent.InitUiEvent)
        }
    }

    /**
     * Launched in lifecycleScope so processUiEvent may suspend; the call is cancelled if the
     * fragment is destroyed first.
     */
    private fun emitUiEvent(uiEvent: DomiAccountsV2UiEvent) {
        lifecycleScope.launch {
            viewModel.processUiEvent(uiEvent)
        }
    }

    /**
     * A null model leaves the current title untouched; otherwise the text is bound and style and
     * color are applied with the passed defaults for whatever the model leaves unset.
     */
    private fun showTitle(titleUiModel: AndesTextAttrs?) {
        binding?.accountsTitle?.let { textView ->
            titleUiModel?.let {
                bindText(it.text, textView)
                textView.applyTextStyle(
                    style = it.style,
                    defaultStyle = AndesTextViewStyle.g
                )
                textView.applyTextColor(
                    color = it.color,
                    defaultColor = AndesTextViewColor.h
                )
            }
        }
    }

    /**
     * Shows the error against the root view; it does nothing while no view exists.
     */
    private fun showError(code: Int, error: Throwable?) {
        binding?.let {
            errorHandler.showError(
                rootView = it.root,
                errorCode = code,
                fragmentTag = DomiAccountsV2Fragment::class.java.simpleName,
                throwable = error
            )
        }
    }

    companion object
}
