/*
 * Shows a list of bank accounts that can be deleted inside a host container activity and drives
 * every screen change from a view model. onViewCreated first takes the service locator from the
 * host activity, then collects three flows. UI states switch between loading, error and content,
 * one-off effects handle errors, navigation, modals and selection, and network status updates a
 * flag. User actions reach the view model through emitUiEvent, and the fragment is also the list's
 * delegate, supplying row count and rows from the accounts field that the content state fills.
 * dependencyContainer must be set before deleteAccountViewModel is first read.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.type.AndesListType
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.andesui.thumbnail.type.AndesThumbnailType
import com.quanerex.android.cards.screens.clean.presentation.feedback.FeedbackModalButtonGroupCreator
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.getDrawableFromUrlAsync
import com.quanerex.android.wallet.home.sections.modal.ui.ClickDispatcher
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.MenuIds
import com.mercadopago.android.moneyin.v2.MoneyInViewIds
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiState
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel
import com.mercadopago.android.moneyin.v2.commons.utils.applyTextColor
import com.mercadopago.android.moneyin.v2.commons.utils.applyTextStyle
import com.mercadopago.android.moneyin.v2.commons.utils.bindText
import com.mercadopago.android.moneyin.v2.databinding.MoneyinV2FragmentDomiDeletableAccountsBinding
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.ErrorHandlerFactory
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerActivity
import com.mercadopago.android.moneyin.v2.domi.presentation.container.model.ContainerStateContract
import com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount.model.DelAccountAttrs
import com.mercadopago.android.moneyin.v2.domi.presentation.di.DomiServiceLocator
import com.mercadopago.android.moneyin.v2.recurrence.commons.getDrawableFromOdr
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DomiDeleteAccountFragment : AbstractFragment(), com.quanerex.android.andesui.list.utils.g {

    companion object

    /**
     * Set in onCreateView and cleared in onDestroyView; every access goes through a null check, so
     * work arriving while no view exists does nothing.
     */
    private var binding: MoneyinV2FragmentDomiDeletableAccountsBinding? = null
    /**
     * The factory lambda runs on the first read of value and throws IllegalStateException if
     * dependencyContainer is still null, so the view model must not be touched before
     * onViewCreated assigns it.
     */
    private val deleteAccountViewModel: Lazy<DomiDeleteAccountViewModel> = viewModels {
        dependencyContainer?.deleteAccountViewModelFactory ?: throw IllegalStateException()
    }
    /**
     * Every use casts this further to DomiContainerActivity, so the host must be that activity for
     * navigation and state calls to work.
     */
    private var containerHost: ContainerStateContract? = null
    /**
     * Besides feeding the view model factory, a non-null getUtils() result on it gates every
     * TrackingUtils call in this fragment.
     */
    internal var dependencyContainer: DomiServiceLocator? = null
    /**
     * Scoped to the host activity by activityViewModels, so the network state is shared with the
     * activity rather than owned by this fragment.
     */
    private val networkStatusViewModel: Lazy<NetworkStatusViewModel> = activityViewModels()
    /**
     * The factory instance serves as the lazy initializer, so the ErrorReporter is built once, on
     * the first error shown.
     */
    private val errorHandler: Lazy<ErrorReporter> = lazy(ErrorHandlerFactory(10))
    /**
     * Stays false until the network flow emits, and is sent with every account selection so the
     * view model can act on connectivity.
     */
    private var isNetworkOnline: Boolean = false
    private var helpMenuItem: MenuItem? = null
    /**
     * Replaced whenever a content state carries accounts; the list callbacks below treat null as
     * no rows.
     */
    private var accounts: List<DelAccountAttrs>? = emptyList()

    /**
     * Row count for the list: the number of loaded accounts, or 0 when accounts is null.
     */
    override fun L0(list: AndesList): Int = accounts?.size ?: 0

    /**
     * A tap on row i is not handled here; it becomes a SelectAccountUiEvent with the index and
     * current online flag, and the view model answers with a SelectAccountUiEffect.
     */
    override fun S0(list: AndesList, i: Int) {
        emitUiEvent(DeleteAccountUiEvent.SelectAccountUiEvent(isNetworkOnline, i))
    }

    /**
     * Builds row i from the account at that index; the radio is shown checked only when i equals
     * the view model's itemSelectedIndex, so with index 2 selected only the third row is marked.
     * The icon is fetched asynchronously and only when the account has one, and the context!!
     * throws if the fragment is detached.
     */
    override fun e2(
        list: AndesList,
        viewGroup: View,
        i: Int
    ): com.quanerex.android.andesui.list.b = com.quanerex.android.andesui.list.e(
        applicationContext = context?.applicationContext!!,
        title = accounts?.get(i)?.bankName ?: "",
        subtitle = accounts?.get(i)?.accountNumber,
        thumbnailEnabled = true,
        withRadio = deleteAccountViewModel.value.itemSelectedIndex.value == i,
        thumbnailType = AndesThumbnailType.IMAGE_CIRCLE,
        onGetDrawable = {
            accounts?.get(i)?.icon?.let {
                getDrawableFromUrlAsync(it)
            }
        }
    )

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(
            MenuIds.moneyin_v2_domi_help,
            menu
        )
        // The item is kept in a field so the loading state can hide it again later.
        helpMenuItem = menu.findItem(
            MoneyInViewIds.domi_help_button
        )
        helpMenuItem?.isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only when no binding exists; because onDestroyView clears it, a recreated view
        // gets a fresh binding, and attachToRoot is false because the fragment manager adds the
        // root itself.
        if (binding == null)
            binding =
                MoneyinV2FragmentDomiDeletableAccountsBinding.bind(
                    inflater.inflate(
                        LayoutIds.moneyin_v2_fragment_domi_deletable_accounts,
                        container,
                        false
                    )
                )
        return binding?.root
    }

    override fun onDestroyView() {
        // Dropping the binding and host means the old view hierarchy and activity are no longer
        // referenced from the fragment.
        binding = null
        containerHost = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When shown again, a new back callback is registered with this fragment as its lifecycle
        // owner before the visibility change is forwarded.
        if (!isHidden) {
            activity?.onBackPressedDispatcher?.addCallback(
                this,
                DeleteAccountBackPressedCallback(this)
            )
        }
        emitUiEvent(DeleteAccountUiEvent.VisibilityChangedUiEvent(hidden))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            MoneyInViewIds.domi_help_button -> {
                // Calls the view model directly, not through emitUiEvent's coroutine.
                deleteAccountViewModel.value.processUiEvent(DeleteAccountUiEvent.RetryUiEvent)
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read at the end of onViewCreated to tell a restored view from a fresh one.
        outState.putBoolean("isViewRecreated", true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A safe cast, so a host without the contract leaves both containerHost and
        // dependencyContainer null, and reading the view model below would then throw.
        containerHost = (activity as? ContainerStateContract)
        dependencyContainer =
            containerHost?.let { (it as DomiContainerActivity).serviceLocator }

        // Needed so onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)
        // Tied to this fragment's lifecycle, so the back callback is removed when the fragment is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            DeleteAccountBackPressedCallback(this)
        )

        deleteAccountViewModel.value.uiStates().onEach { ui ->
            when (ui) {
                // Loading hides every content area, the error view and the help item, leaving only
                // the progress view visible.
                DomiDeleteAccountUiState.ShowLoadingUiState -> {
                    helpMenuItem?.isVisible = false
                    containerHost?.let { (it as DomiContainerActivity).showDefaultState() }
                    binding?.apply {
                        mainViewContainerDeleteAccounts.visibility = View.GONE
                        deleteAccountsContainer.visibility = View.GONE
                        errorViewDeleteAccounts.visibility = View.GONE
                        deleteAccountButton.visibility = View.GONE
                        loadingDeleteAccounts.visibility = View.VISIBLE
                    }
                }
                is DomiDeleteAccountUiState.ShowErrorUiState -> {
                    containerHost?.let { (it as DomiContainerActivity).showErrorState() }
                    binding?.errorViewDeleteAccounts?.let {
                        // The retry lambda sends a RetryUiEvent, so the error view's action
                        // reloads through the view model.
                        errorHandler.value.showScreenError(
                            view = it,
                            code = ui.code,
                            screenName = DomiDeleteAccountFragment::class.java.simpleName,
                            error = ui.error
                        ) { emitUiEvent(DeleteAccountUiEvent.RetryUiEvent) }
                    }
                    binding?.apply {
                        loadingDeleteAccounts.visibility = View.GONE
                        mainViewContainerDeleteAccounts.visibility = View.GONE
                        deleteAccountButton.visibility = View.GONE
                        errorViewDeleteAccounts.visibility = View.VISIBLE
                    }
                }
                is DomiDeleteAccountUiState.ShowDeleteAccountUiState -> {
                    val viewTrack = ui.deleteAccount.viewTrack
                    // Screen tracking is sent only when the service locator provides utils.
                    if (dependencyContainer?.getUtils() != null) {
                        TrackingUtils.sendScreen(viewTrack)
                    }
                    // The title is optional; missing style or color falls back to the given
                    // AndesTextView defaults.
                    ui.deleteAccount.title?.apply {
                        binding?.deleteAccountsTitle?.let { la ->
                            bindText(this.text, la)
                            la.applyTextStyle(this.style, AndesTextViewStyle.g.b)
                            la.applyTextColor(this.color, AndesTextViewColor.h.b)
                        }
                    }
                    // Accounts are replaced only when present, and setting the delegate makes the
                    // list read count, rows and taps from the overrides above.
                    ui.deleteAccount.accounts?.let {
                        accounts = it
                        binding?.list?.apply {
                            setDelegate(this@DomiDeleteAccountFragment)
                            type = AndesListType.RADIO_BUTTON
                        }
                    }
                    ui.deleteAccount.button.apply {
                        // The button config may be null, in which case a null title is passed to
                        // setText.
                        binding?.deleteAccountButton?.setText(this?.title)
                        binding?.deleteAccountButton?.setOnClickListener(
                            ClickDispatcher(this@DomiDeleteAccountFragment, 19)
                        )
                    }
                    containerHost?.let { (it as DomiContainerActivity).showDefaultState() }
                    binding?.apply {
                        errorViewDeleteAccounts.visibility = View.GONE
                        loadingDeleteAccounts.visibility = View.GONE
                        mainViewContainerDeleteAccounts.visibility = View.VISIBLE
                        deleteAccountsContainer.visibility = View.VISIBLE
                        // The button starts disabled on every content state and is enabled only by
                        // a SelectAccountUiEffect.
                        deleteAccountButton.isEnabled = false
                        deleteAccountButton.visibility = View.VISIBLE
                        listContainer.visibility = View.VISIBLE
                    }
                }
            }
        }.launchIn(lifecycleScope)

        deleteAccountViewModel.value.uiEffect().onEach { effect ->
            when (effect) {
                is DeleteAccountUiEffect.CloseUiEffect -> {
                    // CloseUiEffect shows an error with the fixed deletable-accounts code rather
                    // than closing the screen.
                    showError(ApiErrorNumber.DOMI_DELETABLE_ACCOUNTS_ERROR_CODE.value)
                }
                is DeleteAccountUiEffect.ErrorUiEffect -> {
                    showError(effect.code, effect.error)
                }
                is DeleteAccountUiEffect.NavigateToDeepLinkUiEffect -> {
                    effect.deeplinkAttrs.apply {
                        // Tracking is sent before navigating, and navigation happens only when the
                        // deeplink carries a url.
                        if (dependencyContainer?.getUtils() != null) {
                            TrackingUtils.sendEvent(track)
                        }
                        url?.let { link ->
                            containerHost?.let { (it as DomiContainerActivity).navigateToDeeplink(link) }
                        }
                    }
                }
                is DeleteAccountUiEffect.RedirectUiEffect -> {
                    containerHost?.let { (it as DomiContainerActivity).redirectTo(effect.url) }
                }
                is DeleteAccountUiEffect.OnBackUiEffect -> {
                    // The back event is tracked before the container handles the back navigation.
                    if (dependencyContainer?.getUtils() != null) {
                        TrackingUtils.sendEvent(effect.track)
                    }
                    containerHost?.let { (it as DomiContainerActivity).handleBack() }
                }
                is DeleteAccountUiEffect.ShowModalUiEffect -> {
                    effect.modal.let { modal ->
                        context?.let { safeContext ->
                            val buttonGroupCreator = FeedbackModalButtonGroupCreator(
                                6,
                                modal,
                                safeContext,
                                this@DomiDeleteAccountFragment
                            )
                            val content = AndesModalContent(modal.title, modal.subtitle) {
                                modal.icon?.let { getDrawableFromOdr(safeContext, it) }
                            }
                            val builder = com.quanerex.android.andesui.modal.a.b(content)
                            builder.c(AndesModalCardContentVariation.SMALL_ILLUSTRATION)
                            builder.a = true
                            builder.b = buttonGroupCreator
                            builder.a().t1(safeContext as FragmentActivity)
                        }
                    }
                }
                is DeleteAccountUiEffect.SelectAccountUiEffect -> {
                    binding?.list?.y0()
                    // Enabling here completes the selection flow started by a row tap in the list.
                    binding?.deleteAccountButton?.isEnabled = true
                }
            }
        }.launchIn(lifecycleScope)

        networkStatusViewModel.value.uiStates().onEach { networkUi ->
            isNetworkOnline = when (networkUi) {
                // Two states map directly to the flag; no other state is handled.
                NetworkStatusUiState.Connected -> {
                    true
                }
                NetworkStatusUiState.Disconnected -> {
                    false
                }
            }
        }.launchIn(lifecycleScope)

        // Load the accounts only when the view is not being restored
        savedInstanceState?.getBoolean("isViewRecreated")?.takeIf { it } ?: run {
            // A fresh start has a null bundle, and a restored bundle without the flag gives false;
            // both fall to run and reload, while a saved true is kept by takeIf and skips it.
            emitUiEvent(
                uiEvent = DeleteAccountUiEvent.ReloadUiEvent
            )
        }
    }

    internal fun emitUiEvent(uiEvent: DeleteAccountUiEvent) {
        // Each event runs in its own coroutine on the fragment's lifecycleScope, so events are
        // cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            deleteAccountViewModel.value.processUiEvent(uiEvent)
        }
    }

    private fun showError(code: Int, error: Throwable? = null) {
        // Shown on the root view; nothing happens when no binding exists, and error may be null as
        // with CloseUiEffect.
        binding?.let {
            errorHandler.value.showError(
                view = it.root,
                code = code,
                screenName = DomiDeleteAccountFragment::class.java.simpleName,
                error
            )
        }
    }
}
