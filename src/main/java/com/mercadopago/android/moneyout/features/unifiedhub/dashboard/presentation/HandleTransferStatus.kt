/*
 * Applies each one-time dashboard status from the view model to TransferDashboardActivity by
 * showing or hiding sections, binding lists and adapters, opening deeplinks, sending tracking and
 * starting timers. Several branches write activity state that later branches read, so the order in
 * which statuses arrive matters. ProfileStatus sets flagEnabled, which WithdrawMethodsStatus and
 * CollapseSearchStatus read. ExtraParamsStatus sets extraParams, which the list, banner and VoC
 * branches pass on, and PendingStepsStatus stores steps that SmartSuggestionsLoadedStatus turns
 * into coachmarks. LoadingStatus swaps the header for a shimmer, ShowDashboardStatus or
 * TrackDashboardViewStatus swap it back, and search expansion and collapse toggle the same views
 * in opposite directions.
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
import com.google.android.gms.internal.mlkit_vision_barcode.b7
import com.google.android.gms.internal.mlkit_vision_common.D4
import com.google.android.gms.internal.mlkit_vision_common.J4
import androidx.core.view.isVisible
import com.google.android.gms.internal.mlkit_vision_face.e0
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.transfers_components.core.model.SmartSuggestionsType
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.ClipboardShortCut
import com.mercadopago.android.digital_accounts_components.commons.Event
import com.mercadopago.android.digital_accounts_components.extensions.ImageExtensions
import com.mercadopago.android.digital_accounts_components.utils.BottomSheetUtils
import com.mercadopago.android.digital_accounts_components.utils.DividerDecoration
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.extensions.SearchboxExtensions
import com.mercadopago.android.moneyout.commons.extensions.TrackingExtensions
import com.mercadopago.android.moneyout.commons.inactivityHandler.configureInactivityHandler
import com.mercadopago.android.moneyout.commons.tracking.TrackingEvents
import com.mercadopago.android.moneyout.commons.uicomponents.dashboard.banner.BannerListAdapter
import com.mercadopago.android.moneyout.commons.utils.FaqConfig
import com.mercadopago.android.moneyout.commons.utils.LimitsConfig
import com.mercadopago.android.moneyout.commons.utils.MenuConfig
import com.mercadopago.android.moneyout.commons.utils.ProfileConfig
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorScreenPresenter
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter.RecentAccountsAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.adapter.WithdrawMethodsAdapter
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.BannerBottomInformationStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.BannerListStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.BottomInformationHiddenStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.BottomSheetStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ClipboardShortcutStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.CloseDeeplinkStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.CollapseSearchStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.DashboardStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.DeeplinkStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.EmptyRecentAccountsStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.EmptyWithdrawMethodsStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ErrorMessageStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ErrorScreenStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ExpandSearchStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ExtraMethodsHiddenStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ExtraMethodsStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ExtraParamsStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.GroupedAccountsStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.HideBannerListStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.HideClipboardShortcutStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.HideGroupedAccountsStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.HideTransferExperienceStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.InactivityStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.LoadingStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.LocationSuggestionStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.NewbieUserStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.PendingStepsStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ProfileStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.RecentAccountActionStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.RecentAccountsStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShimmerStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.ShowDashboardStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.SmartSuggestionsLoadedStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.SmartSuggestionsStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.SuccessSnackbarStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.TrackDashboardViewStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.TransferExperienceStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.UnhappyStateStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.UnhappyStateWithActionStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.VocHiddenStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.VocStatus
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.WithdrawMethodsStatus
import com.mercadopago.android.px.core.commons.extensions.CharSequenceExtensions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Runs with the activity as receiver, so every branch reads and writes the activity's binding,
 * view model and fields directly; the opt-ins cover debounce and flatMapLatest in the
 * grouped-accounts search.
 */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
internal fun TransferDashboardActivity.handleTransferStatus(event: Event<DashboardStatus>) {
    // A null here ends the call before any branch runs, so an event whose content was already
    // taken changes nothing on screen.
    val status = event.getContentIfNotHandled() ?: return
    when (status) {
        is LoadingStatus -> {
            // Hides the real header and suggestions behind shimmers; the header is shown again
            // only by ShowDashboardStatus or TrackDashboardViewStatus.
            showShimmer()
            binding.smartSuggestionsView.isVisible = false
            binding.dashboardHeader.isVisible = false
            binding.headerShimmer.isVisible = true
        }
        is ClipboardShortcutStatus -> {
            // The latest text is always stored, but a shortcut is built only while none exists, so
            // a second status during display updates clipboardContent without changing the
            // shortcut already shown.
            clipboardContent = status.text
            if (clipboardShortCut == null) {
                val shortCut = ClipboardShortCut(this, status.text, status.type)
                clipboardShortCut = shortCut
                shortCut.show()
            }
        }
        is HideClipboardShortcutStatus -> {
            // The reference is cleared only inside the hide callback, so a new
            // ClipboardShortcutStatus can build a fresh shortcut only after hiding completes.
            clipboardShortCut?.hide { clipboardShortCut = null }
        }
        is LocationSuggestionStatus -> {
            locationSuggestion.value.startSuggestion(status.suggestionKey, status.suggestionParams)
        }
        is DeeplinkStatus -> {
            openDeeplink(status.deeplink)
        }
        is ShowDashboardStatus -> {
            // Compared with true so that a null flag counts as not returning from search and
            // leaves the header image untouched.
            if (viewModel.transferFlowSession.isBackPressedFromSearch == true) {
                val headerImage = binding.financialHeaderImage
                ImageExtensions.loadImage(headerImage, "mco_mp_financiera_header")
                headerImage.isVisible = true
            }
            // The regulated-flow banner is bound and shown only when the session holds a deeplink;
            // with none, its visibility is left as it was.
            viewModel.transferFlowSession.deepLink?.let {
                val banner = binding.regulatedFlowBanner
                banner.bind(it)
                banner.isVisible = true
            }
            binding.dashboardHeader.isVisible = true
            binding.headerShimmer.isVisible = false
            binding.headerShimmer.stopShimmer()
            trackEvent(TrackingEvents.viewTrack("/money_out/transfers/home", null))
            // Makes the activity rebuild its options menu, so the menu picks up menuConfig and
            // profileName as set by any earlier ProfileStatus.
            invalidateOptionsMenu()
        }
        is SmartSuggestionsLoadedStatus -> {
            binding.smartSuggestionsView.isVisible = true
            binding.smartSuggestionsShimmer.isVisible = false
            binding.smartSuggestionsShimmer.stopShimmer()
            // Coachmarks appear here only if PendingStepsStatus arrived first; steps stored after
            // this point are not shown by this branch.
            pendingSteps?.let {
                showCoachmarks(it)
            }
        }
        is CloseDeeplinkStatus -> {
            openDeeplink(status.deeplink)
            // The deeplink is started before finish(), so the target screen opens and this
            // dashboard closes behind it.
            finish()
        }
        is SmartSuggestionsStatus -> {
            // Suggestions are bound as cards only when b7.b() returns true; otherwise this status
            // changes nothing.
            if (b7.b()) {
                with(binding.smartSuggestionsView) {
                    setType(SmartSuggestionsType.CARD)
                    setSuggestions(status.suggestions)
                }
            }
        }
        is ProfileStatus -> {
            val config = status.config
            // A null config makes menuConfig null and, further down, flagEnabled false. Each
            // config pairs a link key with a type key read from the same map, and a missing key
            // passes null to that constructor argument.
            menuConfig = config?.let {
                val profileConfiguration = ProfileConfig(
                    it["account_profile_link"],
                    it["menu_item_profile_type"]
                )

                val helpConfiguration = FaqConfig(
                    it["transfer_hub_faq_link"],
                    it["menu_item_help_type"]
                )

                val limitsConfiguration = LimitsConfig(
                    it["limit_link"],
                    it["menu_item_limits_type"]
                )
                MenuConfig(helpConfiguration, profileConfiguration, limitsConfiguration)
            }
            status.texts?.let {
                // profileName changes only when texts is present; a null texts map keeps the
                // previous name.
                profileName = it["menu_profile_button_text"]
            }
            // Only the exact string "true" turns the flag on; "TRUE", "1" or a missing key all
            // leave it false.
            flagEnabled = config?.get("is_button_floating_enabled") == "true"
        }
        is WithdrawMethodsStatus -> {
            viewModel.isMethodsLoaded = false
            // flagEnabled holds whatever the last ProfileStatus set, choosing between the floating
            // button and the full methods list.
            if (flagEnabled) {
                binding.transferMethodsCard.isVisible = false
                // With the flag on, the methods card is hidden and only the first method feeds the
                // button; first() throws NoSuchElementException on an empty list, so this path
                // needs at least one method.
                val method = status.methods.first()
                // Launched in lifecycleScope, so the button setup is cancelled if the activity is
                // destroyed before it finishes.
                lifecycleScope.launch { setupNewTransferFab(method) }
            } else {
                val methodsList = binding.withdrawMethodsList
                methodsList.layoutManager = LinearLayoutManager(this)
                // The adapter is rebuilt on every status with the current extraParams, and each
                // tapped method goes to onWithdrawMethodSelected.
                methodsList.adapter = WithdrawMethodsAdapter(
                    this,
                    status.methods,
                    extraParams
                ) { method -> onWithdrawMethodSelected(method) }
            }
        }
        is EmptyWithdrawMethodsStatus -> {
            // Which view hides depends on b7.b(): the floating button when it returns true, the
            // methods card otherwise.
            if (b7.b()) {
                binding.newTransferFab.isVisible = false
            } else {
                binding.transferMethodsCard.isVisible = false
            }
        }
        is RecentAccountsStatus -> {
            val recentAccounts = binding.recentAccountContainer
            // The title is null when extraParams has not been set yet or lacks this key.
            val title = extraParams?.get("transfer_hub_recent_account_title")
            val onItemSelected = this::onRecentAccountSelected
            // The same deletion callback is handed to the adapter and to the swipe helper, so both
            // ways of deleting go through the view model.
            val onItemDeleted = viewModel::deleteRecentAccount

            recentAccounts.extraParams = extraParams
            val recentBinding = recentAccounts.binding
            ViewUtils.setTextOrHide(recentBinding.recentsAccountTitle, title)
            val manager = LinearLayoutManager(recentAccounts.context, RecyclerView.VERTICAL, false)
            recentAccounts.adapter = RecentAccountsAdapter(recentAccounts.context, onItemSelected, onItemDeleted)
            val accountList = recentBinding.recentsAccountList
            accountList.visibility = View.VISIBLE
            accountList.layoutManager = manager
            accountList.adapter = recentAccounts.adapter
            // With nested scrolling off, the list scrolls along with the surrounding layout
            // instead of on its own.
            accountList.isNestedScrollingEnabled = false
            // Attaches itself to the list on creation
            RecentAccountSwipeHelper(recentAccounts, onItemDeleted, recentAccounts.context, accountList)

            // The flat recent-accounts container and the grouped view replace each other: this
            // branch hides the grouped one, and GroupedAccountsStatus hides this one.
            binding.dashboardRecentAccounts.root.isVisible = false
            recentAccounts.isVisible = true

            // The search badge shows only with at least one account; an empty list hides it while
            // the container itself stays visible.
            ViewUtils.setVisible(recentAccounts.searchBadge, status.accounts.isNotEmpty())
            recentAccounts.searchBadge.setOnClickListener { openRecentAccountsSearch() }
            // The badge's spoken label uses the MLA recent-account string when b7.a() returns true
            // and the generic search label otherwise.
            recentAccounts.searchBadge.contentDescription = if (b7.a()) {
                recentAccounts.context.getString(R.string.moneyout_mla_recent_account_button)
            } else {
                getString(R.string.moneyout_transferdashboard_search_button)
            }
            recentAccounts.showAccounts(status.accounts)
        }
        is EmptyRecentAccountsStatus -> {
            val recentAccounts = binding.recentAccountContainer
            // The empty state reuses the same container and is rendered with whatever extraParams
            // is set at this moment.
            recentAccounts.showEmptyState(extraParams)
            recentAccounts.isVisible = true
        }
        is GroupedAccountsStatus -> {
            binding.recentAccountContainer.isVisible = false
            val groupedBinding = binding.dashboardRecentAccounts
            val group = status.group
            val header = group.header

            val searchBox = groupedBinding.dashboardRecentAccountsSearchContainer
            // The header may be null, in which case both content descriptions, the placeholder and
            // the action text are all set to null.
            searchBox.contentDescription = header?.searchContentDescription
            val headerView = groupedBinding.dashboardRecentAccountsHeader
            headerView.isFocusable = true
            headerView.contentDescription = header?.headerContentDescription
            searchBox.setPlaceholder(header?.searchPlaceholder)
            e0.e(groupedBinding.favoriteIcon, "favorite_profile_action")
            e0.e(groupedBinding.limitIcon, "pix_limit_icon_check_blue")
            groupedBinding.editText.text = header?.actionText
            groupedBinding.editButton.setOnClickListener {
                onEditOptionClick(groupedBinding)
            }
            // Closing the search box is reported through RecentAccountsSearchCloseListener, which
            // receives this activity.
            searchBox.setOnSearchboxCloseClickedListener(RecentAccountsSearchCloseListener(this))
            // A typed query reaches the view model only after 300 ms with no further change, and a
            // value equal to the last one sent is dropped; typing "ana" quickly sends one search
            // for "ana", not three. The second flowOn runs onEach, and so searchRecentAccounts, on
            // the main dispatcher, while the operators above the first flowOn run on Default;
            // collection lasts as long as lifecycleScope.
            SearchboxExtensions.textChanges(searchBox)
                .debounce(300L)
                .distinctUntilChanged()
                .flatMapLatest { query -> flowOf(query) }
                .flowOn(Dispatchers.Default)
                .onEach { query -> viewModel.searchRecentAccounts(query) }
                .flowOn(Dispatchers.Main)
                .launchIn(lifecycleScope)

            groupedBinding.dashboardRecentAccountsContainer.isVisible = true
            groupedBinding.dashboardRecentAccountsEmptyContainer.isVisible = false

            val accountList = groupedBinding.dashboardRecentAccountsList
            accountList.layoutManager = LinearLayoutManager(accountList.context, RecyclerView.VERTICAL, false)
            // This is the activity's shared adapter; RecentAccountActionStatus later updates its
            // rows by position.
            accountList.adapter = adapter
            // With PREVENT_WHEN_EMPTY, RecyclerView waits until the adapter has items before
            // restoring saved scroll state, so a restored position survives the list starting
            // empty before submitList.
            adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            accountList.setRecycledViewPool(accountList.recycledViewPool)
            accountList.isNestedScrollingEnabled = false
            accountList.isVisible = true

            val title = group.header?.title
            // The title shows only when it is neither null nor empty; an empty string hides it
            // just like null.
            if (CharSequenceExtensions.isNotNullNorEmpty(title)) {
                ViewUtils.setVisible(groupedBinding.dashboardRecentAccountsTitle, true)
                groupedBinding.dashboardRecentAccountsTitle.text = title
            } else {
                ViewUtils.setVisible(groupedBinding.dashboardRecentAccountsTitle, false)
            }

            groupedBinding.dashboardRecentAccountsNoResultContainer.isVisible = false
            groupedBinding.root.isVisible = true

            val accounts = group.accounts
            adapter.submitList(accounts)
            // Clicks on any grouped row go to onRecentAccountSelected, the same handler used by
            // the flat recent-accounts list.
            adapter.listener = { account ->
                onRecentAccountSelected(account)
            }
            // Counts are sent as strings; when accounts is null the safe call yields null, and
            // toString() sends "null" as the total.
            trackEvent(
                TrackingEvents.eventTrack(
                    "/money_out/transfers/home/total_recent_contacts",
                    hashMapOf(
                        "total_recent_contacts" to accounts?.size.toString(),
                        "total_favorite_recent_contacts" to status.favoritesCount.toString()
                    )
                )
            )
        }
        is UnhappyStateStatus -> {
            // Uses the same helper as UnhappyStateWithActionStatus, passing no action.
            showUnhappyState(status.title, status.description, null)
        }
        is HideGroupedAccountsStatus -> {
            binding.dashboardRecentAccounts.root.isVisible = false
        }
        is ExpandSearchStatus -> {
            val transition = searchTransition.value
            val actionBar = supportActionBar
            // Returns early when an action bar exists and j() returns false; with no action bar
            // the expansion proceeds. Collapse tests the opposite, so for a given action bar state
            // only one of the two branches goes ahead.
            if (actionBar != null && !actionBar.j()) {
                return
            }
            // The expanded flag is set before the views change, so the transition object reflects
            // the new state as soon as this branch runs.
            transition.isExpanded = true
            actionBar?.h()
            val transitionBinding = transition.binding
            transitionBinding.smartSuggestionsView.visibility = View.GONE
            transitionBinding.newTransferFab.visibility = View.GONE
            val recentBinding = transitionBinding.dashboardRecentAccounts
            recentBinding.dashboardRecentAccountsTitle.visibility = View.GONE
            ViewUtils.setVisible(recentBinding.dashboardRecentInputBackIcon, true)
            // Only changes made after beginDelayedTransition form the animated scene, so hiding
            // dashboardLayout animates over 100 ms while the visibility changes above it apply
            // immediately.
            val autoTransition = AutoTransition()
            autoTransition.duration = 100L
            TransitionManager.beginDelayedTransition(transitionBinding.root, autoTransition)
            transitionBinding.dashboardLayout.visibility = View.GONE
        }
        is CollapseSearchStatus -> {
            val transition = searchTransition.value
            val actionBar = supportActionBar
            // flagEnabled is read here so the floating button returns only when that flag is on,
            // although expansion hid it unconditionally.
            val showFab = flagEnabled
            if (actionBar != null && actionBar.j()) {
                return
            }
            transition.isExpanded = false
            actionBar?.G()
            val transitionBinding = transition.binding
            val root = transitionBinding.root
            // The keyboard is dismissed before the dashboard views return, so it does not cover
            // the restored layout.
            ViewUtils.hideKeyboard(root.context, root)
            ViewUtils.setVisible(transitionBinding.smartSuggestionsView, true)
            ViewUtils.setVisible(transitionBinding.newTransferFab, showFab)
            val recentBinding = transitionBinding.dashboardRecentAccounts
            ViewUtils.setVisible(recentBinding.dashboardRecentAccountsTitle, true)
            recentBinding.dashboardRecentInputBackIcon.visibility = View.GONE
            val autoTransition = AutoTransition()
            autoTransition.duration = 100L
            // As in expansion, only showing dashboardLayout after this call is animated; the other
            // visibility changes above it are applied directly.
            TransitionManager.beginDelayedTransition(root, autoTransition)
            ViewUtils.setVisible(transitionBinding.dashboardLayout, true)
        }
        is BannerListStatus -> {
            val bannerList = binding.bannerList
            val bannerRecycler = bannerList.binding.bannerRecyclerView
            bannerRecycler.layoutManager = LinearLayoutManager(bannerList.context)
            // A new adapter is set on every status with the current items and extraParams; each
            // tapped banner goes to onBannerSelected.
            bannerRecycler.adapter = BannerListAdapter(
                bannerList.context,
                status.items,
                { banner -> onBannerSelected(banner) },
                extraParams
            )
            val divider = DividerDecoration(bannerList.context, R.drawable.moneyout_divider_horizontal_no_margins)
            // The divider is added only when the list has no decoration, so repeated
            // BannerListStatus events do not stack dividers between items.
            if (bannerRecycler.itemDecorationCount == 0) {
                bannerRecycler.addItemDecoration(divider)
            }
            bannerList.isVisible = true
        }
        is HideBannerListStatus -> {
            binding.bannerList.isVisible = false
        }
        is TransferExperienceStatus -> {
            val alert = binding.transferExperienceAlert
            // Wrapped as lambdas so the link action below runs the click tracking first and then
            // opens the link's deeplink.
            val deeplink = { url: String? -> openDeeplink(url) }
            val track = { viewModel.trackTransferExperienceClick() }
            val transferExperience = status.transferExperience

            val message = alert.binding.transferExperienceMessage
            message.setHierarchy(transferExperience.hierarchy)
            message.setType(transferExperience.type)
            message.setTitle(transferExperience.title)
            message.setBody(transferExperience.body)
            // A null isDismissable is treated as false, so the message cannot be dismissed unless
            // the model says so.
            message.setDismissable(transferExperience.isDismissable ?: false)
            ViewUtils.setVisible(message, true)
            transferExperience.link?.let { link ->
                message.setupLinkAction(link.text) {
                    track()
                    deeplink(link.deeplink)
                }
            }
            alert.isVisible = true
        }
        is HideTransferExperienceStatus -> {
            binding.transferExperienceAlert.isVisible = false
        }
        is VocStatus -> {
            val vocComponent = binding.vocComponent
            val voc = status.voc
            // The click callback captures the same voc that was bound, so onVocSelected receives
            // the item currently on screen.
            vocComponent.bind(voc, extraParams) {
                onVocSelected(voc)
            }
            vocComponent.isVisible = true
        }
        is VocHiddenStatus -> {
            binding.vocComponent.isVisible = false
        }
        is ErrorMessageStatus -> {
            // Shown only when contentView is non-null; the lambda passed to J4.c calls
            // viewModel.retry().
            contentView?.let { group ->
                J4.c(
                    group,
                    TransferDashboardActivity::class.java.simpleName,
                    status.message,
                    false
                ) { viewModel.retry() }
            }
        }
        is ExtraParamsStatus -> {
            // Replaces extraParams wholesale; branches that ran earlier keep the values they were
            // bound with until their statuses arrive again.
            extraParams = status.params
            // The header text comes from extraParams and falls back to an empty string when the
            // map or the key is missing.
            supportActionBar?.E(extraParams?.get("transfer_hub_header") ?: "")
            // Accessibility setup of the action bar is best effort; failures are ignored
            try {
                val decorView = window.decorView as ViewGroup
                findActionBarTitle(decorView)?.let { view ->
                    ViewCompat.t0(view, ActionBarTitleAccessibilityDelegate())
                }
            } catch (e: Exception) {
            }
            // The back-button label is set only when b7.a() returns true.
            if (b7.a()) {
                supportActionBar?.y(getString(R.string.moneyout_mla_dashboard_back_button))
            }
            // Opened from the drawer: show the navigation action in the action bar
            val fromDrawer = intent?.data?.getBooleanQueryParameter("from_drawer", false)
            // Uri.getBooleanQueryParameter gives false for a missing parameter or a value of
            // "false" or "0" and true otherwise; with no intent data the result is null and no
            // action is set.
            if (fromDrawer == true) {
                getComponent(ActionBarComponent::class.java)?.setAction(ActionBarType.of("NAVIGATION"))
            }
        }
        is BannerBottomInformationStatus -> {
            val bottomInformation = binding.bannerBottomInformation
            // Animations are turned off before bind so the items are bound without them.
            bottomInformation.canShowAnimations = false
            bottomInformation.bind(status.items)
            bottomInformation.isVisible = true
        }
        is BottomInformationHiddenStatus -> {
            binding.bannerBottomInformation.isVisible = false
        }
        is UnhappyStateWithActionStatus -> {
            showUnhappyState(status.title, status.description, status.action)
        }
        is ShimmerStatus -> {
            showShimmer()
        }
        is ErrorScreenStatus -> {
            val message = status.message
            // The message is captured before the callback, so the error action later receives the
            // message from this status.
            ErrorScreenPresenter.show(binding.root) {
                handleErrorAction(message)
            }
        }
        is SuccessSnackbarStatus -> {
            // The snackbar is built and shown only when the view model allows it, and the
            // reference is kept in the activity's snackbar field.
            if (viewModel.isSnackbarEnabled) {
                val successSnackbar = D4.b(
                    binding.dashboardGeneralContainer,
                    status.message,
                    AndesSnackbarType.SUCCESS,
                    AndesSnackbarDuration.NORMAL,
                    null
                )
                snackbar = successSnackbar
                successSnackbar.show()
            }
        }
        is RecentAccountActionStatus -> {
            val position = status.position
            // A null or -1 position means no row to update; any other value must be a valid index
            // into currentList, and that item must be a RecentAccount.
            if (position != null && position != -1) {
                (adapter.currentList[position] as RecentAccount).isFavorite = status.isFavorite
                // The item is changed in place, which the adapter cannot detect by itself, so
                // notifyItemChanged rebinds just that row.
                adapter.notifyItemChanged(position)
            }
            val message = status.message
            // After any row update, the error screen is shown over the general container with this
            // status's message.
            ErrorScreenPresenter.show(binding.dashboardGeneralContainer) {
                handleErrorAction(message)
            }
        }
        is BottomSheetStatus -> {
            // A null model means no bottom sheet is shown for this status.
            status.model?.let { model ->
                BottomSheetUtils.show(
                    bottomSheet,
                    supportFragmentManager,
                    model
                )
            }
        }
        is TrackDashboardViewStatus -> {
            // Fragment data is read once and attached only when non-null; the view is sent with
            // track data built from null.
            val trackData = fragmentData.value
            val builder = MeliDataTracker.trackView("/money_out/transfers/home")
            builder.withData(TrackingExtensions.buildTrackData(null))
            if (trackData != null) {
                builder.withFragmentData(trackData)
            }
            builder.send()
            // Like ShowDashboardStatus, this branch also swaps the header shimmer for the real
            // header.
            binding.dashboardHeader.isVisible = true
            binding.headerShimmer.isVisible = false
            binding.headerShimmer.stopShimmer()
        }
        is InactivityStatus -> {
            // The steps run in order: configure the handler, set the timeout, reset the remaining
            // time to the full timeout, set the action, then start the timer. For example, a
            // timeout of 60 sets remainingTime to 60 before counting begins.
            configureInactivityHandler(this)
            val timeout = status.timeout
            inactivityConfig.timeout = timeout
            inactivityConfig.remainingTime.set(timeout)
            inactivityConfig.action = status.action
            startInactivityTimer(lifecycleScope)
        }
        is PendingStepsStatus -> {
            // Only stored; the steps are used when SmartSuggestionsLoadedStatus arrives later.
            pendingSteps = status.steps
        }
        is NewbieUserStatus -> {
            // One modal page is built per model page in the same order, each with a loader lambda
            // so its asset is loaded only when the modal asks for it.
            val contents = ArrayList<AndesModalContent>()
            val modal = status.modal
            for (page in modal.pages) {
                contents.add(
                    AndesModalContent(page.title, page.description, assetLoader = { loadNewbiePageAsset(page) })
                )
            }
            val builder = AndesModalFactory.cardCarouselBuilder(contents)
            builder.setContentVariation(AndesModalCardContentVariation.MEDIUM_ILLUSTRATION)
            builder.isDismissible = true
            // A missing button text becomes an empty string before it is handed to the button
            // group.
            val buttonText = modal.button.text ?: ""
            builder.buttonGroupCreator = { createNewbieButtonGroup(it, buttonText) }
            // The show callback does nothing.
            builder.onModalShowCallback = {}
            builder.build().show(this)
        }
        is ExtraMethodsHiddenStatus -> {
            binding.extraMethodsContainer.isVisible = false
        }
        is ExtraMethodsStatus -> {
            // The container is shown before either method is bound, and either method may be null.
            binding.extraMethodsContainer.isVisible = true
            val methods = status.methods

            val primaryBinding = binding.firstExtraMethod
            // A null primary method yields an empty icon name, null text for setTextOrHide, and a
            // click that passes a null deeplink to openDeeplink.
            e0.e(primaryBinding.extraMethodIcon, methods.primary?.icon ?: "")
            ViewUtils.setTextOrHide(primaryBinding.extraMethodText, methods.primary?.text)
            binding.firstExtraMethodContainer.setOnClickListener {
                openDeeplink(methods.primary?.deeplink)
            }

            val secondaryBinding = binding.secondExtraMethod
            // The secondary method follows the same rules as the primary one, bound into its own
            // views and container.
            e0.e(secondaryBinding.extraMethodIcon, methods.secondary?.icon ?: "")
            ViewUtils.setTextOrHide(secondaryBinding.extraMethodText, methods.secondary?.text)
            binding.secondExtraMethodContainer.setOnClickListener {
                openDeeplink(methods.secondary?.deeplink)
            }
        }
    }
}
