/*
 * Turns each dashboard status event into changes on the transfer dashboard activity it was given.
 * Calling the handler consumes the event, and when a status comes out, a when branch on its
 * subtype shows or hides views, wires adapters and listeners, opens deeplinks, or writes state
 * back into the activity (clipboard source, menu links, extra params, pending steps, snackbar).
 * Some branches read state that earlier statuses left on the activity. ShowWithdrawMethods and
 * ZeroBalanceState read isPendingDeeplink from SetUpLinks, PendingState reads pendingSteps from
 * SetPendingSteps, and several views read extraParams from SetExtraParams, so those statuses must
 * arrive first for their values to take effect.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.moneyout.commons.utils.buildSnackbar
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorScreenFor
import com.mercadopago.android.moneyout.commons.utils.isSiteMLB
import com.mercadopago.android.moneyout.commons.utils.isSiteMLA
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import androidx.core.view.isVisible
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer.FooterButtonCreator
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.transfers_components.core.model.SmartSuggestionsType
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.ClipboardShortCut
import com.mercadopago.android.digital_accounts_components.commons.Event
import com.mercadopago.android.digital_accounts_components.extensions.loadImageUrl
import com.mercadopago.android.digital_accounts_components.utils.BottomSheetUtils
import com.mercadopago.android.digital_accounts_components.utils.DividerItemDecoration
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters.PaymentMethodClickListener
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.extensions.SearchboxExtensions
import com.mercadopago.android.moneyout.commons.extensions.TrackingExtensions
import com.mercadopago.android.moneyout.commons.inactivityHandler.InactivityHandlerImpl
import com.mercadopago.android.moneyout.commons.inactivityHandler.configureInactivityHandler
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.uicomponents.dashboard.banner.BannerListAdapter
import com.mercadopago.android.moneyout.commons.utils.Help
import com.mercadopago.android.moneyout.commons.utils.Limits
import com.mercadopago.android.moneyout.commons.utils.MenuItemDto
import com.mercadopago.android.moneyout.commons.utils.Profile
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorScreenHandler
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.DispatchingLambda
import com.mercadopago.android.moneyout.features.unifiedhub.amount.useCase.ScreenDependencyFactory
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.utils.CallbackAction
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter.RecentAccountsListAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter.WithdrawMethodsAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.*
import com.mercadopago.android.px.core.commons.extensions.StringExtensions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Holds only the activity and implements the function type (Event<TransferDashboardStatus>) ->
 * Unit, so an instance can be passed anywhere such a function is expected; all UI work happens on
 * the receiver's views and fields.
 */
internal class TransferStatusHandler(
    private val receiver: TransferDashboardActivity
) : (Event<TransferDashboardStatus>) -> Unit {

    /**
     * Runs once per delivered event; the work happens only for the value consume() returns.
     */
    override fun invoke(p1: Event<TransferDashboardStatus>) {

        // When consume() returns null the handler does nothing; otherwise run makes the status the
        // receiver, so fields such as flowId, data or message are read straight off the status.
        p1.consume()?.run {
            // A plain when statement with no else branch: a status subtype with no branch below is
            // ignored.
            when (this) {
                is EmptyState -> {
                    // Hides every recent-accounts view, the suggestions and the header, and shows
                    // the extra-methods shimmer as the only placeholder; SuccessState or
                    // ShowHeader later hides that shimmer again.
                    receiver.apply {
                        hideRecentAccountsContent()
                        binding.smartSuggestionsView.isVisible = false
                        binding.dashboardHeader.isVisible = false
                        binding.extraMethodsShimmerHeader.isVisible = true
                    }
                }

                is SetupClipboardShortcut -> {
                    // clipboardSource is updated on every SetupClipboardShortcut, even when the
                    // shortcut already exists.
                    receiver.apply {
                        clipboardSource = flowId
                        // The shortcut is created and started only once; a later
                        // SetupClipboardShortcut keeps the existing instance, which still holds
                        // the flowId and journeyId it was built with.
                        if (clipboardShortCut == null) {
                            clipboardShortCut = ClipboardShortCut(this, flowId, journeyId)
                            clipboardShortCut?.start()
                        }
                    }
                }

                is OfflineState -> receiver.clipboardShortCut?.stop(TransferDashboardActionHandler(receiver, 0))
                is ExecuteLocationSuggestionComponent -> receiver.locationSuggestion.value.requestSuggestion(
                    flowId,
                    journeyId
                )

                is SetRedirectDeeplink -> receiver.openDeeplink(redirectDeeplink)
                is SuccessState -> {
                    // Compared with == true so that a null result counts as not regulated; the
                    // card is only ever shown here, never hidden.
                    if (receiver.viewModel.isUserRegulated() == true) {
                        receiver.binding.regulatedUserCard.apply {
                            loadImageUrl("mco_mp_financiera_header")
                            this.isVisible = true
                        }
                    }
                    // The banner is shown only when the view model holds one, and no branch here
                    // hides it again.
                    if (receiver.viewModel.regulatedFlowBanner != null) {
                        receiver.binding.regulatedFlowBanner.apply {
                            bindBanner(receiver.viewModel.regulatedFlowBanner)
                            this.isVisible = true
                        }
                    }
                    // Reveals the header, stops the extra-methods shimmer and records the home
                    // screen view.
                    receiver.apply {
                        binding.dashboardHeader.isVisible = true
                        binding.extraMethodsShimmerHeader.apply {
                            this.isVisible = false
                            stopShimmer()
                        }
                        trackEvent(TrackBuilders.createTrack("/money_out/transfers/home", null))
                        // Makes the activity rebuild its options menu, so menu items can pick up
                        // the menuConfig stored by SetUpLinks.
                        invalidateOptionsMenu()
                    }
                }

                is PendingState -> {
                    // Shows the suggestions and ends the dashboard header shimmer, which is
                    // separate from the extra-methods shimmer handled in SuccessState.
                    receiver.apply {
                        binding.smartSuggestionsView.isVisible = true
                        binding.dashboardShimmerHeader.apply {
                            this.isVisible = false
                            stopShimmer()
                        }
                        // Coachmarks appear only if SetPendingSteps already stored steps on the
                        // receiver; with null steps nothing is shown.
                        pendingSteps?.let { setCoachmarks(it) }
                    }
                }

                is Redirect -> receiver.apply {
                    // Opens the deeplink and then finishes the activity, so the dashboard is
                    // removed once the redirect starts. This differs from SetRedirectDeeplink,
                    // which leaves the activity open.
                    openDeeplink(redirectDeeplink)
                    finish()
                }

                is ShowSmartSuggestions -> {
                    // Suggestions load only on the MLB site; on any other site this status has no
                    // effect.
                    if (isSiteMLB()) {
                        receiver.binding.smartSuggestionsView.apply {
                            setType(SmartSuggestionsType.CARD)
                            loadSuggestions(flowId)
                        }
                    }
                }

                is SetUpLinks -> {
                    // With a null config map, menuConfig becomes null. With a map that lacks some
                    // keys, only those Help, Profile or Limits fields receive null.
                    val links = config
                    receiver.menuConfig = links?.let {
                        MenuItemDto(
                            Help(it["transfer_hub_faq_link"], it["menu_item_help_type"]),
                            Profile(it["account_profile_link"], it["menu_item_profile_type"]),
                            Limits(it["limit_link"], it["menu_item_limits_type"])
                        )
                    }
                    // menuFlowId changes only when texts is non-null; otherwise the previous value
                    // stays.
                    texts?.let { receiver.menuFlowId = it["menu_profile_button_text"] }
                    // Only the exact string "true" enables this flag: a null config, a missing
                    // key, or a value such as "TRUE" all give false.
                    receiver.isPendingDeeplink = links?.get("is_button_floating_enabled") == "true"
                }

                is ShowWithdrawMethods -> {
                    receiver.apply {
                        // Called before either layout path, so header loading is disabled
                        // whichever way the methods are shown.
                        viewModel.disableHeaderLoad()
                        // With the flag from SetUpLinks, the methods card is hidden and only the
                        // first method is set up; data.first() throws NoSuchElementException when
                        // data is empty.
                        if (isPendingDeeplink) {
                            binding.transferMethodsCard.isVisible = false
                            with(data.first()) {
                                // The setup runs in a coroutine bound to the activity lifecycle,
                                // so it is cancelled when that lifecycle is destroyed.
                                lifecycleScope.launch { setupWithdrawMethodMlb(this@with) }
                            }
                        } else {
                            binding.transferMethodsRecycler.apply {
                                // Each ShowWithdrawMethods builds a new layout manager and
                                // adapter, replacing any list shown before.
                                layoutManager = LinearLayoutManager(receiver)
                                adapter = WithdrawMethodsAdapter(
                                    receiver,
                                    data,
                                    receiver.extraParams,
                                    receiver::onWithdrawMethodSelected
                                )
                            }
                        }
                    }
                }

                is LoadingState -> {
                    // Only the FAB is hidden on MLB and only the methods card elsewhere; the other
                    // view keeps its current visibility.
                    with(receiver.binding) {
                        if (isSiteMLB()) {
                            newTransferFab.isVisible = false
                        } else {
                            transferMethodsCard.isVisible = false
                        }
                    }
                }

                is ShowRecentAccounts -> {
                    // Builds the flat recent-accounts list; the grouped variant below uses a
                    // different container and adapter.
                    val recentAccounts = receiver.binding.recentAccountContainer
                    val title = receiver.extraParams?.get("transfer_hub_recent_account_title")
                    val onItemSelected = receiver::onRecentAccountSelected
                    // The same delete callback goes to the adapter and to the swipe handler, so
                    // both ways of deleting reach deleteRecentAccount on the view model.
                    val onItemDeleted = receiver.viewModel::deleteRecentAccount
                    recentAccounts.extraParams = receiver.extraParams
                    val recentsBinding = recentAccounts.binding
                    // The title view is hidden when extraParams is null or has no value for the
                    // title key.
                    ViewUtils.setTextOrGone(recentsBinding.recentsAccountTitle, title)
                    val manager = LinearLayoutManager(recentAccounts.context, LinearLayoutManager.VERTICAL, false)
                    recentAccounts.recentAccountsAdapter =
                        RecentAccountsListAdapter(recentAccounts.context, onItemSelected, onItemDeleted)
                    recentsBinding.recentsAccountList.apply {
                        visibility = View.VISIBLE
                        layoutManager = manager
                        adapter = recentAccounts.recentAccountsAdapter
                        isNestedScrollingEnabled = false
                        // The swipe handler is given the list view, the container's context and
                        // the same delete callback as the adapter.
                        RecentAccountSwipeHandler(recentAccounts, onItemDeleted, recentAccounts.context, this)
                    }
                    with(receiver.binding) {
                        recentAccountGroup.root.isVisible = false
                        recentAccountContainer.isVisible = true
                    }
                    receiver.binding.recentAccountContainer.apply {
                        with(searchBadge) {
                            // The search badge is visible only when at least one account arrived;
                            // for an empty list it is hidden.
                            ViewUtils.markAsVisible(this, data.isNotEmpty())
                            setOnClickListener(SearchBadgeClickListener(receiver, 0))
                            // MLA gets its own accessibility label; every other site uses the
                            // generic search-button string.
                            contentDescription =
                                if (isSiteMLA()) {
                                    context.getString(R.string.moneyout_mla_recent_account_button)
                                } else {
                                    receiver.getString(R.string.moneyout_transferdashboard_search_button)
                                }
                        }
                        // Accounts are handed over after the adapter is attached, so the list has
                        // its adapter when the data arrives.
                        submitAccounts(data)
                    }
                }

                is WaitingState -> receiver.binding.recentAccountContainer.apply {
                    // The empty state is built from extraParams, so SetExtraParams should already
                    // have run for its texts to appear.
                    showEmptyState(receiver.extraParams)
                    this.isVisible = true
                }

                is ShowRecentAccountsGrouped -> {
                    // The flat container is hidden because the grouped view replaces it.
                    receiver.binding.recentAccountContainer.isVisible = false
                    receiver.binding.recentAccountGroup.run {
                        val header = data.header
                        // Both icons are loaded by resource name through ImageLoaderProvider, one
                        // for the favorite filter and one for its selected state.
                        val icFavorite = "favorite_profile_action"
                        val icFavoriteSelected = "pix_limit_icon_check_blue"
                        with(dashboardRecentAccountsSearchContainer) {
                            // header is nullable, so all search and favorite texts become null
                            // when the status carries no header.
                            contentDescription = header?.searchTextAccessibility
                            favoriteSearchContainer.apply {
                                isFocusable = true
                                contentDescription = header?.favoriteTextAccessibility
                            }
                            placeholder = header?.searchText
                            ImageLoaderProvider.create().withName(icFavorite).into(favoriteIcon)
                            ImageLoaderProvider.create().withName(icFavoriteSelected).into(favoriteSelectedIcon)
                            favoriteTitle.text = header?.favoriteText
                            // The favorite filter click is handled by a listener that holds both
                            // the activity and this grouped view.
                            favoriteContainer.setOnClickListener(
                                ClickActionListener(
                                    receiver,
                                    this@run,
                                    0
                                )
                            )
                            // Closing the search box is routed to a listener that holds only the
                            // activity.
                            setOnSearchboxCloseClickedListener(TransferDashboardSearchListener(receiver))
                        }
                        // Search queries are debounced off the main thread, results are handled on the main thread
                        val flow = SearchboxExtensions.textFlowChanges(dashboardRecentAccountsSearchContainer)
                            .debounce(300L)
                            .distinctUntilChanged()
                            .flatMapLatest { query -> flowOf(query) }
                            .flowOn(Dispatchers.IO)
                        // Example: typing a, ab, abc with under 300 ms between keystrokes causes a
                        // single searchRecentAccounts("abc"); returning to the same text after a
                        // pause is dropped by distinctUntilChanged. Collection stops when the
                        // lifecycle scope is cancelled.
                        flow
                            .onEach { receiver.searchRecentAccounts(it) }
                            .flowOn(Dispatchers.Main)
                            .launchIn(receiver.lifecycleScope)
                        // Fresh data shows the list container and hides the empty container, which
                        // showRecentAccountsUnhappy may have shown before.
                        dashboardRecentAccountsContainer.isVisible = true
                        dashboardRecentAccountsEmptyContainer.isVisible = false
                        recentAccountsRecycler.apply {
                            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                            // Unlike the flat list, the grouped list reuses the single adapter
                            // owned by the activity, so FavoriteError can later patch its items by
                            // index.
                            adapter = receiver.recentAccountsAdapter
                            // PREVENT_WHEN_EMPTY holds back restoring the scroll position until
                            // the adapter has items, so restoring before the profiles arrive does
                            // not reset the scroll position.
                            receiver.recentAccountsAdapter.stateRestorationPolicy =
                                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                            setRecycledViewPool(recycledViewPool)
                            isNestedScrollingEnabled = false
                            this.isVisible = true
                        }
                        // The subtitle line is shown only for a non-null, non-empty subtitle;
                        // otherwise it is hidden.
                        val subtitle = data.header?.taxesGroupSubtitle
                        receiver.binding.recentAccountGroup.dashboardRecentAccountsTitle.apply {
                            if (StringExtensions.isNotNullNorEmpty(subtitle)) {
                                ViewUtils.markAsVisible(this, true)
                                text = subtitle
                            } else {
                                ViewUtils.markAsVisible(this, false)
                            }
                        }
                        // Any earlier "no results" view is hidden because a new list is arriving.
                        dashboardRecentAccountsNoResultContainer.isVisible = false
                        root.isVisible = true
                        val profiles = data.profiles
                        // A null profiles list is passed on as is; ListAdapter treats a null
                        // submission as an empty list.
                        receiver.recentAccountsAdapter.submitList(profiles)
                        // The callback is assigned again on every grouped status, replacing the
                        // previous one.
                        receiver.recentAccountsAdapter.onReachedLastItem = DashboardCallback(receiver, 11)
                        // Example: with 4 profiles and 2 favorites the event sends "4" and "2";
                        // with null profiles, profiles?.size.toString() sends the string "null".
                        receiver.trackEvent(
                            TrackBuilders.createEventTrack(
                                "/money_out/transfers/home/total_recent_contacts",
                                hashMapOf(
                                    "total_recent_contacts" to profiles?.size.toString(),
                                    "total_favorite_recent_contacts" to favoriteAccountsNumber.toString()
                                )
                            )
                        )
                    }
                }

                is ShowEmptyRecentAccountsGrouped -> {
                    // Uses the same unhappy view as ShowRecentAccountsUnhappy but passes a null
                    // detail.
                    receiver.showRecentAccountsUnhappy(odr, text, null)
                }

                is CancelledState -> {
                    // Hides only the grouped view; the flat container keeps its visibility.
                    receiver.binding.recentAccountGroup.root.isVisible = false
                }

                is ProcessingState -> {
                    // Enters search mode. The guard returns early when an action bar exists and
                    // j() is false; with no action bar the switch still goes ahead.
                    val handler = receiver.recentAccountsHandler.value
                    val actionBar = receiver.supportActionBar
                    if (actionBar != null && !actionBar.j()) {
                        return
                    }
                    // The mode flag is set before any view changes, so the handler is already in
                    // search mode while the views update.
                    handler.isSearchMode = true
                    actionBar?.h()
                    with(handler.binding) {
                        smartSuggestionsView.visibility = View.GONE
                        newTransferFab.visibility = View.GONE
                        recentAccountGroup.dashboardRecentAccountsTitle.visibility = View.GONE
                        ViewUtils.markAsVisible(recentAccountGroup.dashboardRecentInputBackIcon, true)
                        // beginDelayedTransition must run before the visibility change so it
                        // captures the start state; the 100 ms AutoTransition then animates
                        // dashboardLayout out.
                        val transition = AutoTransition().apply { duration = 100L }
                        TransitionManager.beginDelayedTransition(root, transition)
                        dashboardLayout.visibility = View.GONE
                    }
                }

                is ZeroBalanceState -> {
                    // Leaves search mode. The guard is the mirror of ProcessingState's: it returns
                    // early when an action bar exists and j() is true.
                    val handler = receiver.recentAccountsHandler.value
                    val actionBar = receiver.supportActionBar
                    // The FAB comes back only if SetUpLinks enabled the floating button; otherwise
                    // it stays hidden after search.
                    val isFabEnabled = receiver.isPendingDeeplink
                    if (actionBar != null && actionBar.j()) {
                        return
                    }
                    handler.isSearchMode = false
                    actionBar?.G()
                    with(handler.binding) {
                        // The keyboard is closed first, so it goes away before the dashboard
                        // layout is shown again.
                        ViewUtils.hideKeyboard(root.context, root)
                        ViewUtils.markAsVisible(smartSuggestionsView, true)
                        ViewUtils.markAsVisible(newTransferFab, isFabEnabled)
                        ViewUtils.markAsVisible(recentAccountGroup.dashboardRecentAccountsTitle, true)
                        recentAccountGroup.dashboardRecentInputBackIcon.visibility = View.GONE
                        // As in ProcessingState, the transition starts before dashboardLayout is
                        // made visible so that its appearance is animated.
                        val transition = AutoTransition().apply { duration = 100L }
                        TransitionManager.beginDelayedTransition(root, transition)
                        ViewUtils.markAsVisible(dashboardLayout, true)
                    }
                }

                is ShowBannerList -> {
                    val bannerList = receiver.binding.bannerList
                    val extraParams = receiver.extraParams
                    val bannerRecycler = bannerList.binding.bannerRecycler
                    // A new layout manager and adapter are set on each ShowBannerList; the banner
                    // click goes to onBannerSelected on the activity.
                    bannerRecycler.layoutManager = LinearLayoutManager(bannerList.context)
                    bannerRecycler.adapter =
                        BannerListAdapter(bannerList.context, items, receiver::onBannerSelected, extraParams)
                    val divider = DividerItemDecoration(
                        bannerList.context,
                        R.drawable.moneyout_divider_horizontal_no_margins
                    )
                    // The recycler outlives repeated statuses, so without this check every
                    // ShowBannerList would add another divider; two calls would draw dividers
                    // twice.
                    if (bannerRecycler.itemDecorationCount == 0) {
                        bannerRecycler.addItemDecoration(divider)
                    }
                    bannerList.isVisible = true
                }

                is HideBannerList -> receiver.binding.bannerList.isVisible = false

                is ShowTransferExperience -> {
                    val alert = receiver.binding.transferExperienceAlert
                    // Two handlers on the same activity, built with different numbers, are passed
                    // to the link listener as separate deeplink and tracking actions.
                    val deeplinkAction = TransferDashboardActionHandler(receiver, 2)
                    val trackAction = TransferDashboardActionHandler(receiver, 3)
                    alert.binding.transferExperienceMessage.apply {
                        hierarchy = transferExperience.hierarchy
                        type = transferExperience.type
                        title = transferExperience.title
                        body = transferExperience.body
                        // A null isDismissable is treated as not dismissable.
                        isDismissable = transferExperience.isDismissable ?: false
                        ViewUtils.markAsVisible(this, true)
                        // A link action is set only when the experience carries a link.
                        transferExperience.link?.let { link ->
                            setupLinkAction(
                                link.text,
                                PaymentMethodClickListener(10, trackAction, link, deeplinkAction)
                            )
                        }
                    }
                    alert.isVisible = true
                }

                is HideTransferExperience -> receiver.binding.transferExperienceAlert.isVisible = false

                is ShowVoc -> receiver.binding.vocComponent.apply {
                    // The voc model and extraParams are bound together with a callback built on
                    // the same voc and the activity.
                    bind(voc, receiver.extraParams, CallbackAction(voc, receiver, 2))
                    this.isVisible = true
                }

                is HideVoc -> receiver.binding.vocComponent.isVisible = false

                is ShowErrorScreen -> {
                    // If the activity finds no error container, the error is not shown at all and
                    // the status is dropped.
                    val group = receiver.findErrorContainer()
                    if (group != null) {
                        showErrorScreenFor(
                            group,
                            TransferDashboardActivity::class.java.simpleName,
                            error,
                            false,
                            DashboardCallback(receiver, 12),
                            null
                        )
                    }
                }

                is SetExtraParams -> {
                    // Stored first, because the title, the empty states and the banner list all
                    // read extraParams from the receiver.
                    receiver.extraParams = params
                    // The header title falls back to an empty string when params are null or lack
                    // the header key.
                    receiver.supportActionBar?.E(receiver.extraParams?.get("transfer_hub_header") ?: "")
                    try {
                        // The decor view is cast to ViewGroup; if the cast or the lookup throws,
                        // the catch below drops the exception and the title delegate is not set.
                        val decorView = receiver.window.decorView as ViewGroup
                        receiver.findTitleView(decorView)?.let { ViewCompat.q0(it, TitleViewDelegate()) }
                    } catch (e: Exception) {
                        // The title lookup is optional, the screen works without it
                    }
                    // The back-button string is set only on MLA.
                    if (isSiteMLA()) {
                        receiver.supportActionBar?.y(receiver.getString(R.string.moneyout_mla_dashboard_back_button))
                    }
                    val uri = receiver.intent?.data
                    // getBooleanQueryParameter treats a missing parameter as false and "false" or
                    // "0" as false, so ?from_drawer=1 or ?from_drawer=true switches the action bar
                    // to the NAVIGATION action.
                    if (uri != null && uri.getBooleanQueryParameter("from_drawer", false)) {
                        receiver.getComponent(ActionBarComponent::class.java)
                            ?.setAction(ActionBarType.of("NAVIGATION"))
                    }
                }

                is ShowBannerBottomInformation -> receiver.binding.bannerBottomInformation.apply {
                    // Collapsed before binding so every new piece of information first appears
                    // collapsed, whatever state the previous one was left in.
                    isExpanded = false
                    bind(info)
                    this.isVisible = true
                }

                is HideBannerBottomInformation -> receiver.binding.bannerBottomInformation.isVisible = false

                is ShowRecentAccountsUnhappy -> receiver.showRecentAccountsUnhappy(odr, text, detail)

                is HideRecentAccountsContent -> receiver.hideRecentAccountsContent()

                is ShowFullScreenError -> {
                    // The full-screen error is drawn over the root view, and its action callback
                    // carries the status code together with the activity.
                    ErrorScreenHandler.showError(
                        receiver.binding.root,
                        DispatchingLambda(code, receiver, 9)
                    )
                }

                is FavoriteSuccess -> {
                    // The success snackbar depends on a view model flag, while the error snackbar
                    // below is always shown.
                    if (receiver.viewModel.shouldShowFavoriteSnackbar) {
                        buildSnackbar(
                            receiver.binding.dashboardGeneralContainer,
                            message,
                            AndesSnackbarType.SUCCESS,
                            AndesSnackbarDuration.NORMAL,
                            null
                        ).also { receiver.snackbar = it }.n()
                    }
                }

                is FavoriteError -> {
                    // Reverts the favorite flag on the item at index. A null index or -1 skips the
                    // revert, and an index past the list's end throws IndexOutOfBoundsException.
                    val position = index
                    if (position != null && position != -1) {
                        receiver.recentAccountsAdapter.currentList[position].isFavorite = isFavorite
                        // The item is changed in place, which ListAdapter's diffing does not
                        // detect, so notifyItemChanged is needed to redraw that row.
                        receiver.recentAccountsAdapter.notifyItemChanged(position)
                    }
                    // The snackbar is kept on the receiver, replacing any earlier reference.
                    buildSnackbar(
                        receiver.binding.dashboardGeneralContainer,
                        message,
                        AndesSnackbarType.ERROR,
                        AndesSnackbarDuration.NORMAL,
                        null
                    ).also { receiver.snackbar = it }.n()
                }

                is ShowBottomSheet -> bottomSheetModel?.let {
                    // Nothing is shown when the status has no bottom sheet model.
                    BottomSheetUtils.show(receiver.bottomSheet, receiver.supportFragmentManager, it)
                }

                is ShowHeader -> {
                    // Sends the home tracking event with flow and journey ids, and adds fragment
                    // data only when the lazy value yields some.
                    val fragmentData = receiver.trackingFragmentData.value
                    val builder: TrackBuilder = MeliDataTracker.f("/money_out/transfers/home")
                    builder.withData(TrackingExtensions.addFlowAndJourneyIds(null))
                    if (fragmentData != null) {
                        builder.withFragmentData(fragmentData)
                    }
                    builder.send()
                    // After tracking, this does the same header and shimmer swap as SuccessState.
                    receiver.binding.dashboardHeader.isVisible = true
                    receiver.binding.extraMethodsShimmerHeader.apply {
                        this.isVisible = false
                        stopShimmer()
                    }
                }

                is SetupInactivityHandler -> {
                    // Order matters: the handler is configured, then the shared timeout, remaining
                    // time and deeplink are set, and only then does the timer start, so it counts
                    // from the new timeout.
                    receiver.configureInactivityHandler(receiver)
                    InactivityHandlerImpl.inactivityTime = timeout
                    // remainingTime is reset to the full timeout, so a repeated
                    // SetupInactivityHandler restarts the countdown instead of continuing it.
                    InactivityHandlerImpl.remainingTime.set(timeout)
                    InactivityHandlerImpl.timeoutDeeplink = deeplink
                    receiver.startInactivityTimer(receiver.lifecycleScope)
                }

                is SetPendingSteps -> receiver.pendingSteps = steps

                is ShowNewbieModal -> {
                    // One modal page is built per card, in card order; each page's asset is loaded
                    // through a lambda that calls loadNewbieModalAsset for that card.
                    val contents = ArrayList<AndesModalContent>()
                    for (card in modal.cards) {
                        contents.add(
                            AndesModalContent(
                                card.title,
                                card.description,
                                null,
                                null,
                                { receiver.loadNewbieModalAsset(card) }
                            )
                        )
                    }
                    val builder = com.quanerex.android.andesui.modal.a.a(contents)
                    builder.c(AndesModalCardContentVariation.MEDIUM_ILLUSTRATION)
                    builder.a = true
                    // A null button text becomes an empty string before the footer button is
                    // created.
                    val buttonText = modal.button.text ?: ""
                    builder.b = FooterButtonCreator(receiver, buttonText, 16)
                    builder.d = ScreenDependencyFactory(7)
                    builder.a().t1(receiver)
                }

                is HideExtraMethods -> receiver.binding.extraMethodsContainer.isVisible = false

                is ShowExtraMethods -> {
                    // The container is shown before either slot is filled. A missing icon loads
                    // with an empty name, and a missing text hides that text view.
                    receiver.binding.extraMethodsContainer.isVisible = true
                    val firstMethod = receiver.binding.firstExtraMethod
                    ImageLoaderProvider.create().withName(methods.primary?.icon ?: "").into(firstMethod.extraMethodIcon)
                    ViewUtils.setTextOrGone(firstMethod.extraMethodText, methods.primary?.text)
                    // Both buttons get the whole methods object; the first button's listener is
                    // built with 0 and the second's with 1.
                    receiver.binding.firstExtraMethodButton.setOnClickListener(
                        ExtraMethodClickListener(receiver, methods, 0)
                    )
                    val secondMethod = receiver.binding.secondExtraMethod
                    // The second slot is filled the same way from methods.secondary, so a missing
                    // secondary method leaves its text hidden but the button still clickable.
                    ImageLoaderProvider.create().withName(methods.secondary?.icon ?: "").into(secondMethod.extraMethodIcon)
                    ViewUtils.setTextOrGone(secondMethod.extraMethodText, methods.secondary?.text)
                    receiver.binding.secondExtraMethodButton.setOnClickListener(
                        ExtraMethodClickListener(receiver, methods, 1)
                    )
                }
            }
        }
    }
}
