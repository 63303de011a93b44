/*
 * Routes values from the home screen to the home activity's views. The integer passed at
 * construction chooses which branch `invoke` runs, and that branch casts its input to the one type
 * it expects. Action 0 handles one-off `HomeEvent`s such as location resolution, snackbars,
 * tooltips, the floating button and permission dialogs. Actions 1 to 10 apply scroll, search,
 * action bar, navigation bar, refresh, list and header state to the activity. Any other code hands
 * a `RefreshListModel` to `onAutoRefreshSuccess`. Branches share state through the activity's
 * mutable fields, such as `tooltip`, `navigationCPBehaviour` and `hasPendingRefresh`.
 */
package com.quanerex.android.discounts.payers.home.view.ui

import android.content.IntentSender
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.ActionBar
import com.google.android.gms.internal.mlkit_vision_common.m3
import com.google.android.material.appbar.AppBarLayout
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.floatingactionbutton.color.AndesCustomButtonColor
import com.quanerex.android.andesui.floatingactionbutton.hierarchy.AndesFloatingActionButtonHierarchy
import com.quanerex.android.andesui.floatingactionbutton.size.AndesFloatingActionButtonSize
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.addresses.tracking.AddressSelectionTracking
import com.quanerex.android.discounts.payers.commons.view.ui.SnackbarMessage
import com.quanerex.android.discounts.payers.commons.view.ui.TooltipFactory
import com.quanerex.android.discounts.payers.commons.view.ui.TooltipProvider
import com.quanerex.android.discounts.payers.commons.view.ui.ViewComponent
import com.quanerex.android.discounts.payers.core.di.CommonsContainer
import com.quanerex.android.discounts.payers.core.di.DependencyProvider
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader
import com.quanerex.android.discounts.payers.home.domain.models.RefreshListModel
import com.quanerex.android.discounts.payers.home.view.action_bar.ActionBarView
import com.quanerex.android.discounts.payers.home.view.items.mainslider.CallbackDispatcher
import com.quanerex.android.discounts.payers.home.view.ui.events.HomeEvent
import com.quanerex.android.discounts.payers.home.view.ui.events.HomeUiAction
import com.quanerex.android.discounts.payers.home.view.ui.events.SnackbarCommand
import com.quanerex.android.discounts.payers.home.view.ui.states.HomeActionBarState
import com.quanerex.android.discounts.payers.home.view.ui.states.HomeHeaderState
import com.quanerex.android.discounts.payers.home.view.ui.states.HomeNavigationBarState
import com.quanerex.android.discounts.payers.home.view.ui.states.HomeScrollState
import com.quanerex.android.discounts.payers.home.view.ui.states.HomeSearchNavigation
import com.quanerex.android.discounts.payers.search.util.SearchToolbarBinder
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.mobile_permissions.permissions.enums.TypeResource
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import com.quanerex.android.mobile_permissions.permissions.models.Resource
import com.quanerex.android.navigationcp.NavigationCPBehaviour
import java.util.EnumMap
import java.util.Locale

/**
 * Implements `(Any?) -> Unit`, so one instance per action code can be passed wherever such a
 * function is taken. The caller must pair each code with the matching input type, because every
 * `as` cast fails at runtime on a mismatch.
 */
class HomeActionHandler(val activity: ViewComponent, val action: Int) :
    (Any?) -> Unit {
    /**
     * Only actions 2, 8, 9 and 10 cast to nullable types. In every other branch a null input fails
     * the non-null cast.
     */
    override fun invoke(input: Any?) {
        when (action) {
            0 -> {
        with(activity as HomeActivity) {
            // Each subtype of the event is consumed once here. Nothing is stored for replay,
            // except the tooltip and the behaviour fields written below.
            when (val event = input as HomeEvent) {
                is HomeEvent.ResolutionRequired -> {
                    // `startResolutionForResult` shows the system dialog from this activity. Its
                    // outcome comes back through the activity's result callback with the request
                    // code below.
                    try {
                        // Request code for the location settings resolution
                        event.exception.startResolutionForResult(
                            this,
                            1022
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        // When launch fails, the exception is wrapped with a message and passed to
                        // `m3.a`. The user then sees a location error snackbar instead of a
                        // dialog.
                        m3.a(
                            RuntimeException("Settings couldn't be launched", e)
                        )
                        rootViewDelegate.showSnackbar(SnackbarMessage.LocationError())
                    }
                }
                is HomeEvent.UiAction -> when (event.action) {
                    // `scrollToPosition` jumps to the first item without a smooth animation.
                    HomeUiAction.ScrollToTop -> binding.recyclerView.scrollToPosition(0)
                    // Posting to the recycler view runs the refresh runnable on the main thread's
                    // queue, after work already queued there, not in the middle of this call.
                    HomeUiAction.ScrollAndRefresh -> binding.recyclerView.post(
                        HomeRefreshRunnable(
                            false,
                            this
                        )
                    )
                    is HomeUiAction.ShowLanding -> {
                        // The lock view is made visible before the landing content is rendered
                        // into it.
                        binding.lockView.visibility = View.VISIBLE
                        binding.lockView.run { renderer.render(event.action.content, this) }
                    }
                    is HomeUiAction.ShowFab -> {
                        val fab = event.action.fab
                        binding.floatingActionButton.visibility = View.VISIBLE
                        with(binding.floatingActionButton.tapState) {
                            val text: String = fab.tap.text
                            view.setText(text)
                            view.setIcon(fab.icon)
                            // Size names are upper-cased with `Locale.ROOT`, so "large" maps to
                            // `LARGE` on any device locale. A null size falls back to `LARGE`, but
                            // an unknown name makes `valueOf` throw `IllegalArgumentException`.
                            view.setSize(
                                fab.size?.let {
                                    AndesFloatingActionButtonSize.valueOf(it.uppercase(Locale.ROOT))
                                } ?: AndesFloatingActionButtonSize.LARGE
                            )
                            // Hierarchy follows the same rule as size: null gives `LOUD`, and an
                            // unmatched name throws.
                            view.setHierarchy(
                                fab.hierarchy?.let {
                                    AndesFloatingActionButtonHierarchy.valueOf(it.uppercase(Locale.ROOT))
                                } ?: AndesFloatingActionButtonHierarchy.LOUD
                            )
                            // Each colour is optional. A null background, text or tint colour is
                            // passed on as null, not replaced with a default.
                            view.setColor(
                                AndesCustomButtonColor(
                                    fab.tap.backgroundColor?.let { AndesColor(it) },
                                    fab.tap.textColor?.let { AndesColor(it) },
                                    fab.tintColor?.let { AndesColor(it) }
                                )
                            )
                            view.setDeeplink(fab.deeplink)
                            tracking = fab.tracking
                        }
                        // The activity is set as the tap listener each time the button is shown.
                        binding.floatingActionButton.setTapListener(this)
                    }
                    // `GONE` also removes the button from layout, not just from sight.
                    HomeUiAction.HideFab -> binding.floatingActionButton.visibility = View.GONE
                    is HomeUiAction.ShowTooltip -> if (tooltip == null) {
                        // The tracking object is created once and cached on the shared container.
                        // Later tooltips reuse the cached instance rather than building a new one.
                        val container = DependencyProvider.provideContainer() as CommonsContainer
                        val addressSelectionTracking = container.addressSelectionTracking
                            ?: AddressSelectionTracking(container.provideTracker(applicationContext))
                                .also { container.addressSelectionTracking = it }
                        val tooltipData = event.action.tooltip
                        val tooltipBuilder: TooltipProvider =
                            if (tooltipData.primaryAction == null && tooltipData.secondaryAction == null) {
                                TooltipFactory.Simple(
                                    this,
                                    tooltipData,
                                    viewModel::onTooltipDismissed
                                )
                            } else {
                                TooltipFactory.WithAction(
                                    this,
                                    tooltipData,
                                    viewModel::onTooltipDismissed,
                                    9901,
                                    addressSelectionTracking
                                )
                            }
                        // `createTooltip` may return null. The result is stored anyway, so a null
                        // result leaves the guard above open and the next event tries again.
                        val createdTooltip = tooltipBuilder.createTooltip(binding.tooltipPointPosition)
                        tooltip = createdTooltip
                        createdTooltip?.q()
                    }
                    is HomeUiAction.SnackbarAction -> when (val snackbarEvent = event.action.command) {
                        is SnackbarCommand.ShowSnackbar -> rootViewDelegate.showSnackbar(
                            snackbarEvent.message
                        )
                        is SnackbarCommand.Dismiss -> {
                            // Do Nothing
                        }
                    }
                }
                is HomeEvent.Navigate -> handleNavigationEvent(event.navigation)
                is HomeEvent.ShowLocationSettings -> {
                    // The screen id is the simple class name. For example, "a.b.HomeActivity"
                    // becomes "HomeActivity", and a name with no dot is kept whole.
                    val homeClassName = componentName.className
                    val screenId = homeClassName.substringAfterLast('.')

                    (viewModel as HomeViewModel).trackShowLocationPermissionSettingModal(
                        screenId
                    )

                    // `run` makes `context` and `permissionManager` resolve against the location
                    // manager.
                    locationManager.run {
                        val options: EnumMap<OptionType, String> =
                            EnumMap(OptionType::class.java)
                        // The options map is keyed by the `OptionType` enum and carries only the
                        // project entry.
                        options[OptionType.PROJECT] = "discounts-center-android"

                        // The modal takes a localized title and message plus an illustration
                        // resource named by string.
                        val modal = ForcedModal(
                            context.getString(
                                R.string.discounts_payers_permissions_settings_dialog_title
                            ),
                            context.getString(
                                R.string.discounts_payers_permissions_settings_dialog_message
                            ),
                            Resource(
                                TypeResource.ILLUSTRATION,
                                "discount_payers_location_permission_icon"
                            )
                        )
                        // Both the coarse and fine location permissions are passed in the same
                        // call, together with the modal and options.
                        permissionManager.f(
                            modal,
                            options,
                            Permission.AccessCoarseLocation,
                            Permission.AccessFineLocation
                        )
                    }
                }
                is HomeEvent.PermissionsModal -> {
                    // App settings are opened before the permissions modal is displayed. A
                    // `PermissionsError` event only displays the modal.
                    openAppSettings()
                    permissionsModal.display()
                }
                is HomeEvent.PermissionsError -> permissionsModal.display()
            }
        }
        }
            1 -> {
        val state = input as HomeScrollState
                with(activity as HomeActivity) {
                    // The adapter's header offset is 75 when the state is expanded and 50
                    // otherwise.
                    this.homeAdapter.headerOffset = if (state.expanded) 75 else 50
                    // The navigation bar skeleton's visibility follows `state.visible` directly.
                    binding.navigationBarSkeleton.visibility =
                        if (state.visible) View.VISIBLE else View.GONE
                }
            }
            2 -> {
                with(activity as HomeActivity) {
                    (input as HomeSearchNavigation?)?.let {
                        (viewModel as HomeViewModel).clearSearchResult()
                        handleNavigationEvent(it)
                    }
                }
            }
            3 -> with(activity as HomeActivity) {
                when (val state = input as HomeActionBarState) {
                    is HomeActionBarState.Search -> supportActionBar?.let { toolbar ->
                        SearchToolbarBinder.bind(toolbar, this)?.apply {
                            setListener(HomeActivityHolder(this@with))
                            // The current search and query are pushed into the toolbar, with
                            // `false` as the third argument.
                            updateSearch(state.search, state.query, false)
                        }
                    }
                    is HomeActionBarState.Title -> supportActionBar?.let { toolbar ->
                        val clickListener = HomeMenuClickListener(this)
                        val actionBarView = ActionBarView(this)
                        toolbar.t(false)
                        toolbar.v(true)
                        // Title and subtitle are bound into a new view on every `Title` state, so
                        // the custom view is rebuilt each time.
                        actionBarView.bind(state.title, state.subtitle)
                        actionBarView.binding.actionBarTitle.setOnClickListener(clickListener)
                        actionBarView.binding.actionBarSubtitle.setOnClickListener(clickListener)
                        toolbar.t(true)
                        toolbar.v(false)
                        // -1 is `MATCH_PARENT`, so the custom view fills the action bar in both
                        // dimensions.
                        toolbar.setCustomView(actionBarView, ActionBar.LayoutParams(-1, -1))
                        toolbar.C(true)
                    }
                }
            }
            4 -> with(activity as HomeActivity) {
                when (val state = input as HomeNavigationBarState) {
                    is HomeNavigationBarState.Hide -> {
                        // When no behaviour was ever created, both calls are skipped by the safe
                        // calls.
                        navigationCPBehaviour?.clearFixedText()
                        navigationCPBehaviour?.hide()
                    }
                    is HomeNavigationBarState.Show -> {

                        // The behaviour is created at most once. If `behaviourCollection` is null,
                        // nothing is created, and the safe calls below do nothing on this `Show`.
                        if (navigationCPBehaviour == null)

                            behaviourCollection?.let { behaviourCollection ->
                                val appBarLayout = findViewById<AppBarLayout>(
                                    R.id.ui_components_action_bar_appbar_layout
                                )
                                // Elevation and translation Z are both set to the same dimension,
                                // so the app bar's total Z is twice that value.
                                appBarLayout.elevation =
                                    appBarLayout.context.resources.getDimension(R.dimen.ui_0125m)
                                appBarLayout.translationZ =
                                    appBarLayout.context.resources.getDimension(R.dimen.ui_0125m)
                                // `addBehaviour` may return null. A created behaviour has its icon
                                // hidden at once and is stored, so later `Show` states skip this
                                // block.
                                navigationCPBehaviour = NavigationCPBehaviour.addBehaviour(
                                    this,
                                    behaviourCollection,
                                    appBarLayout,
                                    null,
                                    HomeNavigationIconCallback(this),
                                    false,
                                    false
                                )?.also { it.setIconInvisible() }
                            }
                        // The fixed text is updated on every `Show`, even when the behaviour
                        // already existed.
                        navigationCPBehaviour?.setFixedText(state.fixedText)
                        // An icon is loaded only when the state carries an image URL.
                        state.imageUrl?.let { imageUrl ->
                            val imageContainer = CanvasImageView(this)
                            // The target icon view is looked up by id on the activity, while the
                            // image loads into a fresh container.
                            val iconView: ImageView = findViewById(R.id.navigationcp_bar_icon)
                            val request = ImageLoader.ImageRequest()
                            request.imageContainer = imageContainer
                            request.pathPrefix = "discounts_payers_"
                            request.imageSource = imageUrl
                            request.callback = CallbackDispatcher(this, iconView, 1)
                            // The navigation icon callback is used both by the behaviour above and
                            // as the fallback for this image request.
                            request.fallback = HomeNavigationIconCallback(this)
                            request.load()
                        }
                        // The text is shown last, after the fixed text and any image request are
                        // set up.
                        navigationCPBehaviour?.showText()
                    }
                }
            }
            5 -> with(activity as HomeActivity) {
                // The boolean input goes into the refresh runnable, which runs after the swipe
                // layout's queued work.
                binding.swipeRefreshLayout.post(
                    HomeRefreshRunnable(
                        this,
                        input as Boolean
                    )
                )
            }
            // The boolean input sets whether the adapter shows a header.
            6 -> (activity as HomeActivity).homeAdapter.hasHeader = input as Boolean
            // The boolean input is stored as the activity's pending-refresh flag.
            7 -> (activity as HomeActivity).hasPendingRefresh = input as Boolean
            8 -> with(activity as HomeActivity) {
                // The unchecked cast lets any list, or null, reach `submitList` without a runtime
                // element check.
                @Suppress("UNCHECKED_CAST")
                val list = input as List<Nothing>?
                homeAdapter.submitList(list) {
                    // The same list object, possibly null, is handed to `onHomeListSubmitted` from
                    // the callback passed to `submitList`.
                    onHomeListSubmitted(list)
                }
            }
            9 -> with(activity as HomeActivity) {
                // The fixed header and the sticky header handler each take a nullable header
                // state, from actions 9 and 10 respectively.
                fixedStickyHeader.render(input as HomeHeaderState?)
            }
            10 -> with(activity as HomeActivity) {
                stickyHeaderHandler.render(input as HomeHeaderState?)
            }
            else -> {
        (activity as HomeViewModel).onAutoRefreshSuccess(input as RefreshListModel)
    }
}
    }
}
