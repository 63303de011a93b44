/*
 * Turns each dashboard status event into changes on TransferDashboardActivity. The handler is
 * invoked with an Event<DashboardStatus>, takes the status out through consume() and branches on
 * its concrete type. Many statuses fill and show one screen section or hide it again, so a
 * section's visibility follows whichever of its paired statuses arrived last. Other branches write
 * activity state that later branches and the activity read, such as extras, menuConfig, menuTitle,
 * coachMark and the inactivity handler. StaticTextSuccess is the branch that stores extras, so
 * sections built before it see whatever extras held at that moment.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.moneyout.commons.utils.isSiteMLA
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.google.android.gms.internal.mlkit_vision_face.Z3
import androidx.core.view.isVisible
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer.ModalButtonGroupFactory
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.ClipboardShortCut
import com.mercadopago.android.digital_accounts_components.commons.Event
import com.mercadopago.android.digital_accounts_components.extensions.loadImageUrl
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.BottomSheetUtils
import com.mercadopago.android.digital_accounts_components.utils.DividerItemDecoration
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.digital_accounts_components.utils.visibleIf
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters.PaymentMethodClickListener
import com.mercadopago.android.prepaid.checkout.fragments.DependencyFactory
import com.mercadopago.android.px.internal.features.one_tap.u
import com.mercadopago.android.transfers_dashboard.core.R
import com.mercadopago.android.transfers_dashboard.core.commons.extensions.addFlowAndJourneyIds
import com.mercadopago.android.transfers_dashboard.core.commons.extensions.textFlowChanges
import com.mercadopago.android.transfers_dashboard.core.commons.inactivityHandler.configureInactivityHandler
import com.mercadopago.android.transfers_dashboard.core.commons.tracking.DashboardTrackFactory
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.banner.BannerListAdapter
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.banner.DispatchingClickListener
import com.mercadopago.android.transfers_dashboard.core.commons.utils.MenuItemDto
import com.mercadopago.android.transfers_dashboard.core.commons.utils.MenuItemHelp
import com.mercadopago.android.transfers_dashboard.core.commons.utils.MenuItemLimits
import com.mercadopago.android.transfers_dashboard.core.commons.utils.MenuItemProfile
import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.ErrorScreenDispatcher
import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.ErrorScreenHandler
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.Profile
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter.AccountsAdapter
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter.RecentAccountsAdapter
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter.WithdrawMethodsAdapter
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ActiveStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.BodyError
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ClosedStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ConfigureInactivityTimeOut
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.DashboardStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.DisabledStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.EmptyStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.FavoriteMessageError
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.FavoriteMessageSuccess
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.HiddenStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.IdleStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.LoadingStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.NetworkError
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.OfflineStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.OpenStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.PendingStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ReadyStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.Redirect
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.RetryStatus
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.SetRedirectDeeplink
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.SetUpLinks
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.SetupClipboardShortcut
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ShowAccountDetailsError
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ShowBannerList
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ShowBottomSheet
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ShowCoachMark
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ShowEmptyRecentAccountsGrouped
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ShowExtraMethods
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ShowModalNewbieUser
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ShowRecentAccounts
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ShowRecentAccountsGrouped
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ShowTransferExperience
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ShowVoiceOfCostumer
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.ShowWithdrawMethods
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.StaticTextSuccess
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status.TimeoutStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Holds only the activity and keeps no state of its own between events; every branch reaches views
 * through activity.binding and shared state through the activity's members.
 */
internal class TransferStatusHandler(
    private val activity: TransferDashboardActivity
) : (Event<DashboardStatus>) -> Unit {
    override fun invoke(event: Event<DashboardStatus>) {
        // When consume() yields null the whole call does nothing; otherwise exactly one branch
        // runs, chosen by the status's runtime type.
        event.consume()?.let { status: DashboardStatus ->
            when (status) {
                is SetupClipboardShortcut -> {
                    // shouldRefresh is cleared before the shortcut is built, so the shortcut
                    // appears once per time the activity sets the flag back to true, and repeated
                    // SetupClipboardShortcut events in between do nothing.
                    if (activity.shouldRefresh) {
                        activity.shouldRefresh = false
                        ClipboardShortCut(
                            activity,
                            status.flowId,
                            status.journeyId,
                        ).apply {
                            show()
                            setOnActionListener(ActivityTaskHandler(activity, 4))
                        }
                    }
                }

                is LoadingStatus -> {
                    // Loading swaps the real header for its shimmer placeholder; OfflineStatus and
                    // PendingStatus do the reverse swap, so one of them has to follow for the
                    // header to come back.
                    activity.showLoading()
                    activity.binding.dashboardHeader.isVisible = false
                    activity.binding.dashboardShimmerHeader.apply {
                        this.isVisible = true
                        a()
                    }
                }

                is SetRedirectDeeplink -> activity.openDeeplink(status.redirectDeeplink)

                is OfflineStatus -> {
                    // isUserRegulated is nullable, so comparing with true treats null like false;
                    // in both cases the regulated image is left as it was rather than hidden.
                    if (activity.viewModel.isUserRegulated == true) {
                        activity.binding.regulatedUserImage.apply {
                            loadImageUrl("mco_mp_financiera_header")
                            this.isVisible = true
                        }
                    }
                    activity.binding.dashboardHeader.isVisible = true
                    activity.binding.dashboardShimmerHeader.isVisible = false
                    // The screen view is tracked as the header becomes visible; PendingStatus
                    // tracks the same path when it ends loading.
                    activity.trackScreen(DashboardTrackFactory.buildTrack("/transfer/dashboard"))
                    // Asks the framework to rebuild the options menu, so the activity's menu
                    // callbacks run again against its current state.
                    activity.invalidateOptionsMenu()
                }

                is RetryStatus -> activity.binding.dashboardShimmerBody.isVisible = false

                is Redirect -> {
                    // The dashboard finishes right after starting the deeplink, so going back from
                    // the target does not return to this screen.
                    activity.openDeeplink(status.deeplink)
                    activity.finish()
                }

                is SetUpLinks -> {
                    // Each menu item exists only when config is non-null. A missing key becomes a
                    // null field, while a present value that is not a String makes the as String?
                    // cast throw ClassCastException. Example: config = {limit_link: "x"} yields
                    // MenuItemLimits(deepLink = "x", type = null), plus profile and help items
                    // whose fields are all null.
                    val menuItemProfile = status.config?.let {
                        MenuItemProfile(
                            deepLink = it["account_profile_link"] as String?,
                            type = it["menu_item_profile_type"] as String?
                        )
                    }
                    val menuItemHelp = status.config?.let {
                        MenuItemHelp(
                            deepLink = it["transfer_hub_faq_link"] as String?,
                            type = it["menu_item_help_type"] as String?
                        )
                    }
                    val menuItemLimits = status.config?.let {
                        MenuItemLimits(
                            deepLink = it["limit_link"] as String?,
                            type = it["menu_item_limits_type"] as String?
                        )
                    }
                    // menuConfig is replaced on every SetUpLinks and becomes null when config is
                    // null, so a later event without config clears the menu built before.
                    activity.menuConfig = status.config?.let {
                        MenuItemDto(
                            help = menuItemHelp,
                            profile = menuItemProfile,
                            limits = menuItemLimits,
                        )
                    }
                    // Unlike menuConfig, menuTitle keeps its previous value when texts is null.
                    status.texts?.let { activity.menuTitle = it["menu_profile_button_text"] as String? }
                }

                is ShowWithdrawMethods -> {
                    with(activity) {
                        viewModel.disableHeaderLoad()
                        binding.transferMethodsCard.isVisible = true
                        // The activity's current extras are read once into a local, so this
                        // adapter keeps the localizations present now even if a later
                        // StaticTextSuccess assigns new extras.
                        val extras = extras
                        binding.transferMethodsRecycler.apply {
                            // A new layout manager and adapter are created on every
                            // ShowWithdrawMethods, replacing the previous list contents rather
                            // than updating them.
                            layoutManager = LinearLayoutManager(activity)
                            adapter = WithdrawMethodsAdapter(
                                activity = activity,
                                data = status.data,
                                localization = extras,
                                clickListener = withdrawMethodSelectedListener(activity)
                            )
                        }
                    }
                }

                is IdleStatus -> activity.binding.transferMethodsCard.isVisible = false

                is ShowRecentAccounts -> {
                    // The title is null when extras is null or lacks this key.
                    val recentAccountTitle =
                        activity.extras?.get("transfer_hub_recent_account_title") as String?
                    val onItemSelected = recentItemSelectedListener(activity)
                    val onItemDeleted = recentItemDeletedListener(activity.viewModel)
                    activity.binding.recentAccountContainer.apply {
                        localizations = activity.extras
                        binding.recentsAccountTitle.setTextOrHide(recentAccountTitle)
                        val recentsLayoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        // The adapter is recreated on every ShowRecentAccounts and stored on the
                        // container before submitRecentAccounts runs at the end of this branch.
                        recentAccountsAdapter = AccountsAdapter(context, onItemSelected, onItemDeleted)
                        binding.recentsAccountList.apply {
                            visibility = View.VISIBLE
                            layoutManager = recentsLayoutManager
                            adapter = recentAccountsAdapter
                            // Nested scrolling is off so the list scrolls together with the
                            // surrounding screen instead of on its own.
                            isNestedScrollingEnabled = false
                        }
                        // Constructed only for its side effects on the list
                        RecentAccountSwipeHandler(this, onItemDeleted, context, binding.recentsAccountList)
                    }
                    // The flat and grouped recent lists are exclusive: this branch hides the
                    // grouped container, and ShowRecentAccountsGrouped hides the flat one.
                    activity.binding.recentAccountGroupContainer.root.isVisible = false
                    activity.binding.recentAccountContainer.apply {
                        this.isVisible = true
                        val containerContext = context
                        searchBadge.apply {
                            // The search badge appears only when at least one recent account
                            // exists; an empty list hides the badge while the container stays
                            // visible.
                            visibleIf(status.data.isNotEmpty())
                            setOnClickListener(
                                TransferDashboardClickListener(
                                    activity,
                                    1,
                                )
                            )
                            // The badge's accessibility text comes from a site-specific resource
                            // when isSiteMLA() is true, otherwise from the generic search label.
                            contentDescription = if (isSiteMLA()) {
                                containerContext.getString(R.string.moneyout_mla_recent_account_button)
                            } else {
                                activity.getString(R.string.moneyout_transferdashboard_search_button)
                            }
                        }
                        submitRecentAccounts(status.data)
                    }
                }

                is ClosedStatus -> {
                    activity.binding.recentAccountContainer.apply {
                        // Closed shows the container in its empty state, built from the same
                        // extras localizations that the filled list uses.
                        showEmptyState(activity.extras)
                        this.isVisible = true
                    }
                }

                is ShowRecentAccountsGrouped -> {
                    activity.binding.recentAccountContainer.isVisible = false
                    activity.binding.recentAccountGroupContainer.apply {
                        // header may be null; every value read through it is then null, leaving
                        // the placeholder, accessibility texts and favorite title empty, while
                        // both icons still load by name.
                        status.data.header.let {
                            dashboardRecentAccountsSearchContainer.apply {
                                contentDescription = it?.searchTextAccessibility
                                favoriteSearchContainer.apply {
                                    isFocusable = true
                                    contentDescription = it?.favoriteTextAccessibility
                                }
                                setPlaceholder(it?.searchText)
                            }
                            ImageLoaderProvider.create().withName("favorite_profile_action").into(favoriteIcon)
                            ImageLoaderProvider.create().withName("pix_limit_icon_check_blue").into(favoriteSelected)
                            favoriteTitleText.text = it?.favoriteText
                        }
                        favoriteContainer.setOnClickListener(
                            DispatchingClickListener(
                                activity,
                                this,
                                1
                            )
                        )
                        dashboardRecentAccountsSearchContainer.setOnSearchboxCloseClickedListener(
                            TransferDashboardSearchListener(activity)
                        )

                        // Search pipeline: each text change waits for 300 ms without new input, a
                        // query equal to the previous one is dropped, and flatMapLatest cancels
                        // the running search once a newer query arrives. Example: typing "an" and
                        // then "ana" within 300 ms searches only "ana". The first flowOn moves
                        // everything above it to Dispatchers.IO, the second makes onEach run on
                        // the main thread, and launchIn ties collection to lifecycleScope so it
                        // stops when the activity is destroyed.
                        activity.binding.recentAccountGroupContainer.dashboardRecentAccountsSearchContainer
                            .textFlowChanges()
                            .debounce(300L)
                            .distinctUntilChanged()
                            .flatMapLatest { query -> recentAccountsSearchTransform(query) }
                            .flowOn(Dispatchers.IO)
                            .onEach { setUpHeaderRecentAccountsGroupedCollector(activity).invoke(it) }
                            .flowOn(Dispatchers.Main)
                            .launchIn(activity.lifecycleScope)

                        // Content, recycler and root are shown while the empty and no-result
                        // containers are hidden, so an earlier empty or no-results state does not
                        // stay on screen.
                        dashboardRecentAccountsContainer.isVisible = true
                        dashboardRecentAccountsEmptyContainer.isVisible = false
                        recentAccountsRecycler.apply {
                            layoutManager = LinearLayoutManager(
                                recentAccountsRecycler.context,
                                LinearLayoutManager.VERTICAL,
                                false
                            )
                            // activity.adapter.value is shared across events; the casts below
                            // throw ClassCastException if it holds anything other than a
                            // RecentAccountsAdapter.
                            adapter = activity.adapter.value
                            isNestedScrollingEnabled = false
                            this.isVisible = true
                        }

                        dashboardRecentAccountsNoResultContainer.isVisible = false
                        root.isVisible = true
                        (activity.adapter.value as RecentAccountsAdapter)
                            .submitList(status.data.profiles)
                        (activity.adapter.value as RecentAccountsAdapter)
                            .headerListener = ActivityCallback(activity, 5)
                        // Counts are sent as text; a null profiles list becomes the string "null"
                        // through the safe call followed by toString().
                        activity.trackScreen(
                            Track(
                                type = Track.Type.EVENT,
                                trackingPath = "/transfer/dashboard/total_recent_contacts",
                                properties = addFlowAndJourneyIds(
                                    trackMap = hashMapOf(
                                        "total_recent_contacts" to status.data.profiles?.size.toString(),
                                        "total_favorite_recent_contacts" to status.favoriteAccountsNumber.toString()
                                    )
                                ),
                                trackerTypes = listOf(Track.TrackerType.MELI_DATA)
                            )
                        )
                    }
                }

                is ShowEmptyRecentAccountsGrouped -> {
                    // The empty grouped case reuses the generic unhappy state with a null action,
                    // whereas BodyError forwards status.action.
                    activity.showUnhappyState(status.odr, status.text, null)
                }

                is OpenStatus -> activity.binding.recentAccountGroupContainer.root.isVisible = false

                is ShowBannerList -> {
                    activity.binding.bannerList.apply {
                        val bannerRecycler = binding.bannerRecycler
                        bannerRecycler.layoutManager = LinearLayoutManager(context)
                        bannerRecycler.adapter = BannerListAdapter(
                            context,
                            status.bannerList,
                            bannerItemSelectedListener(activity),
                            activity.extras
                        )
                        val divider = DividerItemDecoration(
                            context,
                            R.drawable.moneyout_divider_horizontal_no_margins
                        )
                        // The divider is added only while the recycler has no decoration yet;
                        // without this check each repeated ShowBannerList would stack one more
                        // divider under every item.
                        if (bannerRecycler.itemDecorationCount == 0) {
                            bannerRecycler.addItemDecoration(divider)
                        }
                        this.isVisible = true
                    }
                }

                is TimeoutStatus -> activity.binding.bannerList.isVisible = false

                is ShowTransferExperience -> {
                    activity.binding.transferExperienceAlert.apply {
                        val deeplinkListener = ActivityTaskHandler(activity, 1)
                        val trackListener = ActivityTaskHandler(activity, 2)
                        val transferExperience = status.transferExperience
                        binding.transferExperienceMessage.apply {
                            hierarchy = transferExperience.hierarchy
                            type = transferExperience.type
                            title = transferExperience.title
                            body = transferExperience.body
                            // isDismissable defaults to false when the experience leaves it null.
                            isDismissable = transferExperience.isDismissable ?: false
                            visibleIf(true)
                            // The link is wired only when linkAction is present; its listener
                            // combines the tracking and deeplink handlers created above.
                            transferExperience.linkAction?.let { linkAction ->
                                setupLinkAction(
                                    linkAction.text,
                                    PaymentMethodClickListener(29, trackListener, linkAction, deeplinkListener)
                                )
                            }
                        }
                        // The alert is shown here and hidden again by ReadyStatus.
                        this.isVisible = true
                    }
                }

                is ReadyStatus -> activity.binding.transferExperienceAlert.isVisible = false

                is ShowVoiceOfCostumer -> {
                    activity.binding.vocComponent.apply {
                        loadData(
                            status.voiceOfCostumer,
                            activity.extras,
                            u(status.voiceOfCostumer, activity, 9)
                        )
                        // The voice-of-customer component is shown here and hidden by
                        // ActiveStatus.
                        this.isVisible = true
                    }
                }

                is ActiveStatus -> activity.binding.vocComponent.isVisible = false

                is NetworkError -> {
                    // The network error view needs a content root; when contentRoot is null
                    // nothing is shown for this error.
                    activity.contentRoot?.let {
                        Z3.a(
                            it,
                            TransferDashboardActivity::class.java.simpleName,
                            status.exception,
                            ActivityCallback(activity, 2)
                        )
                    }
                }

                is EmptyStatus -> {
                    // Unlike LoadingStatus, EmptyStatus only calls showLoading and leaves the
                    // header and shimmer visibility untouched.
                    activity.showLoading()
                }

                is StaticTextSuccess -> {
                    // extras is stored first because the title below, and every later branch that
                    // localizes text, reads activity.extras.
                    activity.extras = status.mapStatics

                    activity.supportActionBar?.apply {
                        // The title is empty when extras is null or has no header entry.
                        title = activity.extras?.get("transfer_hub_header") as String? ?: ""
                    }

                    // Only on this site does the home button get its own accessibility
                    // description; elsewhere the default is kept.
                    if (isSiteMLA()) {
                        activity.supportActionBar?.apply {
                            setHomeActionContentDescription(activity.getString(R.string.moneyout_mla_dashboard_back_button))
                        }
                    }

                    activity.intent?.data?.let {
                        // The flag comes from the launching intent's URI; an absent from_drawer
                        // parameter counts as false, so the action-bar component is called only
                        // when the screen was opened with from_drawer set to true.
                        if (it.getBooleanQueryParameter("from_drawer", false)) {
                            activity.getComponent(com.quanerex.android.action.bar.a::class.java)
                                ?.d(com.quanerex.android.action.bar.i.a("NAVIGATION"))
                        }
                    }
                }

                is BodyError -> {
                    activity.showUnhappyState(
                        odr = status.odr,
                        body = status.text,
                        action = status.action
                    )
                }

                is ShowAccountDetailsError -> {
                    // Account-details errors are drawn over the whole binding root through
                    // ErrorScreenHandler instead of the unhappy state that BodyError uses.
                    ErrorScreenHandler.showErrorScreen(
                        activity.binding.root,
                        ErrorScreenDispatcher(
                            status.error,
                            activity,
                            1
                        )
                    )
                }

                is FavoriteMessageSuccess -> {
                    // Updates the favorite flag of one row in place. Nothing changes when position
                    // is null or outside 0 until currentList.size, but the success snackbar below
                    // is shown in every case.
                    status.position?.let {
                        (activity.adapter.value as RecentAccountsAdapter)
                            .run {
                                // Example: with three rows, position 3 fails the range check and
                                // position 2 updates the last row.
                                if (it.toInt() in 0 until currentList.size) {
                                    val oldList = currentList
                                    (oldList[it.toInt()] as Profile)
                                        .apply {
                                            val entitiesDescription =
                                                accessibility?.entitiesDescription
                                            // Marking appends ", <favoriteText>" to the
                                            // description, and unmarking removes that suffix
                                            // ignoring case. Example: "Ana, Bank" with
                                            // favoriteText "Favorite" becomes "Ana, Bank,
                                            // Favorite", and unmarking turns it back into "Ana,
                                            // Bank".
                                            val newEntitiesDescription = when {
                                                status.state -> entitiesDescription.plus(
                                                    ", ${accessibility?.favoriteText}"
                                                )

                                                else -> entitiesDescription?.replace(
                                                    ", ${accessibility?.favoriteText}",
                                                    "",
                                                    ignoreCase = true
                                                )
                                            }
                                            isFavorite = status.state
                                            // A null result of the removal is stored as an empty
                                            // string.
                                            accessibility?.entitiesDescription =
                                                newEntitiesDescription ?: ""
                                        }
                                    submitList(oldList)
                                }
                            }
                    }
                    activity.showSnackbar(status.message, AndesSnackbarType.SUCCESS)
                }

                is FavoriteMessageError -> {
                    activity.showSnackbar(status.message, AndesSnackbarType.ERROR)
                }

                is ShowBottomSheet -> {
                    // No bottom sheet is shown when the model is null.
                    status.model?.let {
                        BottomSheetUtils.showBottomSheet(
                            activity.bottomSheet,
                            activity.supportFragmentManager,
                            it
                        )
                    }
                }

                is PendingStatus -> {
                    // Pending ends loading like OfflineStatus, tracking the screen and swapping
                    // the shimmer for the header, but without the regulated image or a menu
                    // rebuild.
                    activity.run {
                        trackScreen(DashboardTrackFactory.buildTrack("/transfer/dashboard"))
                        binding.dashboardHeader.isVisible = true
                        binding.dashboardShimmerHeader.isVisible = false
                    }
                }

                is ConfigureInactivityTimeOut -> {
                    // configureInactivityHandler runs before the handler's fields are written;
                    // remainingTime is reset to the full timeOut, so each
                    // ConfigureInactivityTimeOut restarts the countdown value from the beginning.
                    activity.configureInactivityHandler(activity)
                    activity.inactivityHandler.apply {
                        timeOut = status.timeOut
                        remainingTime.set(status.timeOut)
                        redirectDeeplink = status.redirectDeeplink
                    }
                    activity.setScope(activity.lifecycleScope)
                }

                is ShowCoachMark -> {
                    // Only stores the coach mark on the activity; this branch displays nothing.
                    activity.coachMark = status.coachMark
                }

                is ShowModalNewbieUser -> {
                    // One modal page is built per card page, in the card's order, each with a
                    // button listener bound to its own page.
                    val pages = mutableListOf<AndesModalContent>()
                    status.modalCard.pages.forEach { page ->
                        pages.add(
                            AndesModalContent(
                                mainTitle = page.title,
                                description = page.description,
                                onButtonClick = newbieModalButtonListener(activity, page)
                            )
                        )
                    }
                    com.quanerex.android.andesui.modal.a.a(pages).apply {
                        c(AndesModalCardContentVariation.MEDIUM_ILLUSTRATION)
                        a = true
                        // A null primary action state is passed on as an empty string.
                        b = ModalButtonGroupFactory(
                            activity,
                            status.modalCard.primaryAction.state ?: "",
                            21
                        )
                        d = DependencyFactory(23)
                    }.a().t1(activity)
                }

                is DisabledStatus -> activity.binding.extraMethodsContainer.isVisible = false

                is ShowExtraMethods -> {
                    activity.binding.extraMethodsContainer.isVisible = true
                    activity.binding.extraMethodsLeftContent.extraMethodImage.apply {
                        // Each side loads its icon by name, falling back to an empty name when the
                        // button or its icon is missing, and passes a null text to setTextOrHide
                        // when the button is absent.
                        ImageLoaderProvider.create().withName(status.extraMethods.leftButton?.icon ?: "").into(this)
                    }
                    activity.binding.extraMethodsLeftContent.extraMethodText.apply {
                        setTextOrHide(status.extraMethods.leftButton?.text)
                    }

                    activity.binding.extraMethodsLeft.apply {
                        // Both buttons get a RecentAccountClickListener over the same
                        // extraMethods, differing only in the index argument: 0 on the left, 1 on
                        // the right.
                        setOnClickListener(
                            RecentAccountClickListener(
                                activity,
                                status.extraMethods,
                                0,
                            )
                        )
                    }

                    activity.binding.extraMethodsRightContent.extraMethodImage.apply {
                        ImageLoaderProvider.create().withName(status.extraMethods.rightButton?.icon ?: "").into(this)
                    }
                    activity.binding.extraMethodsRightContent.extraMethodText.apply {
                        setTextOrHide(status.extraMethods.rightButton?.text)
                    }

                    activity.binding.extraMethodsRight.apply {
                        setOnClickListener(
                            RecentAccountClickListener(
                                activity,
                                status.extraMethods,
                                1,
                            )
                        )
                    }
                }

                is HiddenStatus -> {
                    // Hidden clears the whole recent-accounts area and the body shimmer at once,
                    // whichever of the flat or grouped lists was visible.
                    activity.binding.apply {
                        recentAccountGroupContainer.root.isVisible = false
                        recentAccountContainer.isVisible = false
                        dashboardShimmerBody.isVisible = false
                    }
                }
            }
        }
    }
}
