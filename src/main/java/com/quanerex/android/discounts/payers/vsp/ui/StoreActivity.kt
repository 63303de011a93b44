/*
 * Hosts a discounts store screen. Its layout and behaviour depend on a display type (store,
 * corridor or market), taken from the launch URI path, plus options read from the query
 * parameters. Views are looked up once in onCreate, and then the view model drives the screen:
 * onAttachedToWindow subscribes to its LiveData streams, while lifecycle callbacks, back presses,
 * modal clicks and search filtering are forwarded to it. The list is a RecyclerView laid out by
 * ScrollManagerView and filled by StoreAdapter, with a pinned tab bar, a collapsing cover header,
 * a footer and a bottom sheet around it. Deep links opened from modals record a refresh request
 * and the selected address, so that onResume reloads the store only when the address changed.
 */
package com.quanerex.android.discounts.payers.vsp.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import androidx.camera.view.c
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.n3
import com.google.android.gms.internal.mlkit_vision_common.t3
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.cart.manager.CartManager
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour2
import com.quanerex.android.da_management.features.pix.limits.detail.viewmodel.ProviderFunction
import com.quanerex.android.discounts.payers.Dimens
import com.quanerex.android.discounts.payers.AnimationIds
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.DrawableIds
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.commons.ViewModelFactory
import com.quanerex.android.discounts.payers.commons.domain.Tracking
import com.quanerex.android.discounts.payers.commons.listener.ContentBinderListener
import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewModel
import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewModelActivity
import com.quanerex.android.discounts.payers.commons.view.ui.ProximityAndesModalBuilder
import com.quanerex.android.discounts.payers.commons.view.ui.ProximityModalListener
import com.quanerex.android.discounts.payers.commons.view.ui.ScrollManagerView
import com.quanerex.android.discounts.payers.core.di.DependencyComponent
import com.quanerex.android.discounts.payers.core.di.DependencyProvider
import com.quanerex.android.discounts.payers.core.utils.ActionLauncher
import com.quanerex.android.discounts.payers.core.utils.DimensionUtils
import com.quanerex.android.discounts.payers.detail.view.footer.FooterViewImp
import com.quanerex.android.discounts.payers.home.tracking.listener.PrintListener
import com.quanerex.android.discounts.payers.home.tracking.listener.TapRatingListener
import com.quanerex.android.discounts.payers.landing.view.LandingLayout
import com.quanerex.android.discounts.payers.vsp.domain.VSPTrackingInfo
import com.quanerex.android.discounts.payers.vsp.domain.items.StoreItem
import com.quanerex.android.discounts.payers.vsp.domain.items.catalog.IndexPath
import com.quanerex.android.discounts.payers.vsp.interactor.rest.DisplayType
import com.quanerex.android.discounts.payers.vsp.ui.catalog.CatalogViewImp
import com.quanerex.android.discounts.payers.vsp.ui.search.bar.CustomSearchView
import com.quanerex.android.discounts.payers.vsp.ui.search.empty.StoreEmptyViewImp
import com.quanerex.android.discounts.payers.vsp.ui.tapBars.TabBarView
import com.quanerex.android.discounts.payers.vsp.ui.tapBars.TapBar
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.CarouselViewImp
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.delegate.CarouselDelegateCallback
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.items.CarouselItemViewImp

/**
 * The activity is itself the listener for the tab bar, bottom sheet content binding, print
 * tracking and proximity modals, so those components call straight back into it.
 */
class StoreActivity : BaseViewModelActivity<StoreViewModel>(), TapBar, ContentBinderListener, PrintListener, TapRatingListener, ProximityModalListener, CarouselDelegateCallback {

    private lateinit var flipper: ViewFlipper
    private lateinit var snackbarView: CoordinatorLayout
    private lateinit var scrollManager: ScrollManagerView
    /**
     * Internal rather than private so PrintTrackingAction can detach its layout listener from this
     * list's ViewTreeObserver.
     */
    internal lateinit var recyclerView: RecyclerView
    private lateinit var pinnedTabBarView: TabBarView
    private lateinit var lockView: LandingLayout
    private lateinit var bottomSheet: AndesBottomSheet
    private lateinit var emptyView: StoreEmptyViewImp
    private lateinit var storeAdapter: StoreAdapter
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var toolbarTitle: TextView
    private lateinit var toolbar: Toolbar
    private lateinit var coverImageView: CanvasImageView
    private lateinit var coverDimmerView: View
    private lateinit var moreInfoButtonContainer: FrameLayout
    private lateinit var rightCornerButton: CanvasImageView
    private lateinit var searchView: CustomSearchView
    /**
     * When non-null at the time showItems runs, this is copied to the adapter and only adapter
     * position 1 is rebound.
     */
    private var searchIcon: String? = null
    private lateinit var toolbarLayout: CollapsingToolbarLayout
    private lateinit var compactToolbar: Toolbar
    private lateinit var storeContainer: View
    private lateinit var footerView: FooterViewImp
    private var isHeaderCompressed = false
    /**
     * Set by configureHeader when skeleton_id contains catalog_header_v2; it also turns the cover
     * header on, as if the skeleton had named a cover.
     */
    private var isCatalogHeaderV2 = false

    /**
     * The general proximity modal is dismissed on the dismiss action and before any other action's
     * deep link opens; the cart modal below is dismissed by delete and stay.
     */
    private var proximityModal: ProximityAndesModalBuilder.ProximityCardModal? = null
    private var cartProximityModal: ProximityAndesModalBuilder.ProximityCardModal? = null
    /**
     * pendingRefresh and lastAddressId are written together by openDeepLink and read by onResume;
     * the store reloads only if a refresh was requested and the selected address id differs from
     * the one recorded before leaving.
     */
    private var pendingRefresh = false
    private var lastAddressId: Long? = -1

    /**
     * Derived in onCreate from the launch URI path; it decides header expansion, search behaviour,
     * padding and list caching.
     */
    private var displayType: DisplayType = DisplayType.STORE
    /**
     * Null when the item is to be added on load, otherwise the item_id from the launch URI.
     */
    private var pendingItemId: String? = null
    private var isTabBarPinned = false
    private var initialIndexPath: IndexPath? = null
    private var isListLoaded = false

    /**
     * Both the settings and the location callbacks restart the flow with the same from query
     * parameter that onCreate uses.
     */
    override fun onSettingsGranted() {
        viewModel.onFlowStarted(intent.data?.getQueryParameter("from"))
    }

    override fun onLocationResolved() {
        viewModel.onFlowStarted(intent.data?.getQueryParameter("from"))
    }

    /**
     * Tints the title, the right corner button and the navigation icon. Only pure black or white
     * also switches the status bar style: Color.BLACK sets the light-status-bar flag so the icons
     * turn dark, and any other colour leaves the flags unchanged.
     */
    private fun setToolbarColor(color: Int) {
        this.toolbarTitle.setTextColor(color)
        this.rightCornerButton.setColorFilter(color)
        this.toolbar.navigationIcon?.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
        with(color) {
            when (this) {
                Color.BLACK -> window.setLightStatusBar(true)
                Color.WHITE -> window.setLightStatusBar(false)
            }
        }
    }

    /**
     * The refresh flag matches refresh=true anywhere in the string. The selected address id is
     * captured before launching, so onResume can detect an address change made in the opened
     * screen.
     */
    private fun openDeepLink(deeplink: String) {
        if (deeplink.contains("refresh=true")) {
            pendingRefresh = true
        }
        lastAddressId = (DependencyProvider.getInstance().dependency as DependencyComponent)
            .addressRepository()
            .selectedAddress()?.id
        ActionLauncher.openDeepLink(this, deeplink, null)
    }

    /**
     * Shows or hides the cover image and its dimmer together. Outside corridor, the right corner
     * button follows the cover; in corridor, the title padding is cleared and the button is asked
     * to stay visible.
     */
    private fun updateCoverVisibility(hideCover: Boolean) {
        val visibility = if (hideCover) View.GONE else View.VISIBLE
        coverImageView.visibility = visibility
        coverDimmerView.visibility = visibility
        if (displayType != DisplayType.CORRIDOR) {
            setRightCornerVisibility(visibility)
        } else {
            toolbarTitle.setPadding(0, 0, 0, 0)
            setRightCornerVisibility(View.VISIBLE)
        }
        // The toolbar title is exposed to accessibility only while the cover is hidden.
        toolbarTitle.importantForAccessibility = if (hideCover) {
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        // Always sets a ui_5m bottom padding, replacing the ui_2_5m padding that onCreate applies
        // for corridor and market whenever this runs after it.
        flipper.setPadding(
            DEFAULT_ZERO,
            DEFAULT_ZERO,
            DEFAULT_ZERO,
            resources.getDimensionPixelSize(Dimens.ui_5m)
        )
    }

    private fun hideBottomSheet() {
        bottomSheet.D()
    }

    /**
     * Results, including the one requested with code 7336 for the next deep link in onCreate,
     * reach the view model after the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResultReached(requestCode, resultCode, data)
    }

    /**
     * Replaces the bottom sheet content with the given view, shows the sheet and attaches a new
     * BottomSheetStateListener on each bind.
     */
    override fun bindContent(view: View) {
        bottomSheet.F()
        with(bottomSheet) {
            setContent(view)
            this@with.setVisibility(View.VISIBLE)
            setBottomSheetListener(BottomSheetStateListener(this@StoreActivity))
        }
    }

    /**
     * Animates the app bar. When expanding, the title is pushed below the toolbar: a measured
     * toolbar height of 56 px plus a 16 px header margin gives 72 px of top padding. Before the
     * toolbar is measured its height is 0, so only the margin applies.
     */
    private fun setAppBarExpanded(expanded: Boolean) {
        appBarLayout.setExpanded(expanded, true)

        if (expanded) {
            val toolbarHeight = toolbar.measuredHeight
            val titlePadding =
                toolbarHeight + resources.getDimensionPixelSize(Dimens.discounts_payers_detail_header_margin_top)
            toolbarTitle.setPadding(0, titlePadding, 0, 0)
        } else {
            toolbarTitle.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Builds a fresh list from the RecyclerView's currently attached children. Catalog views add
     * their own visible-item tracking, carousels add one entry per non-null tracking content, and
     * any other child adds nothing. For example, a catalog with 2 visible items plus a carousel
     * with contents [a, null, b] yields 4 entries, and no children yields an empty list.
     */
    internal fun collectVisibleTracking(): ArrayList<VSPTrackingInfo> {
        return recyclerView.children.toList().asSequence()
            .fold(arrayListOf<VSPTrackingInfo>()) { visibleTracking, child ->
                when (child) {
                    is CatalogViewImp -> visibleTracking.apply {
                        addAll(child.trackingOfVisibleItems)
                    }

                    is CarouselViewImp -> visibleTracking.apply {
                        child.tracking.trackingContents()?.forEach { trackingContent ->
                            trackingContent?.let { trackingItem ->
                                add(
                                    VSPTrackingInfo(
                                        trackingId = trackingItem.tracking.trackingId,
                                        eventData = trackingItem.tracking.eventData as Map<String?, Any?>
                                    )
                                )
                            }
                        }
                    }

                    else -> visibleTracking
                }
            }
    }

    private fun filterItems(query: String) {
        // Queries under 3 characters become empty, so ab filters with an empty query while abc
        // filters with abc.
        val filteredQuery = if (query.length >= 3) query else ""
        // The filter call runs for every display type, but its result only decides the corridor
        // branch.
        val shouldShowResult = viewModel.filter(filteredQuery)
        if (displayType == DisplayType.CORRIDOR) {
            if (!shouldShowResult.isNullOrEmpty()) {
                storeAdapter.hidden = true
                storeAdapter.query = filteredQuery
            } else {
                viewModel.showEmptyScreen()
            }
        } else {
            // Outside corridor, the filtered tab bar model decides the outcome. A null model or no
            // items shows the empty screen; otherwise the list is hidden, the query goes to the
            // adapter, and the pinned tab bar is rebound, shown and selected at the model's
            // selectedId.
            val tabBarModel = viewModel.filterTabBarModel(filteredQuery)
            if (tabBarModel == null || tabBarModel.items.isNullOrEmpty()) {
                viewModel.showEmptyScreen()
            } else {
                storeAdapter.hidden = true
                storeAdapter.query = filteredQuery
                pinnedTabBarView.bindModel(tabBarModel)
                pinnedTabBarView.selectItem(pinnedTabBarView.indexOfTag(tabBarModel.selectedId))
                pinnedTabBarView.visibility = View.VISIBLE
            }
        }
    }

    private fun configureHeader() {
        // skeleton_id from the launch URI selects the header style; without it the cover is hidden
        // and the app bar collapsed.
        val skeletonName = intent.data?.getQueryParameter("skeleton_id")
        skeletonName?.let {
            // A catalog_header_v2 skeleton turns on the V2 header in the scroll manager, gives the
            // list and the flipper the bordered card background, and shifts the flipper up by 46
            // dp.
            if (it.contains("catalog_header_v2")) {
                isCatalogHeaderV2 = true
                scrollManager.isV2HeaderEnabled = true

                recyclerView.setBackgroundResource(DrawableIds.discounts_payers_header_v2_card_container_border)
                flipper.setBackgroundResource(DrawableIds.discounts_payers_header_v2_card_container_border)

                flipper.translationY = DimensionUtils.dpToPx(-46, this).toFloat()
            }
        }
        val userCover: Boolean =
            skeletonName?.contains("cover") == true || isCatalogHeaderV2
        // For example, skeleton_id=store_cover in a STORE launch expands the app bar and shows the
        // cover, while the same skeleton in a CORRIDOR launch collapses it and hides the cover.
        val expand = userCover && displayType != DisplayType.CORRIDOR
        if (expand) {
            setRightCornerVisibility(View.VISIBLE)
        }
        appBarLayout.setExpanded(expand)
        updateCoverVisibility(!expand)
    }

    private fun showItems(
        items: List<StoreItem>,
        isOnLoadAddAction: Boolean,
        indexPath: IndexPath?
    ) {
        // Submits the new items, then recomputes the pinned tab bar scroll threshold, reduced by
        // ui_1m, for the scroll manager.
        storeAdapter.submitList(items)
        this.initialIndexPath = indexPath
        val tabBarScrollableTransitionThreshold = t3.b(pinnedTabBarView) - resources.getDimensionPixelSize(Dimens.ui_1m)
        scrollManager.tabBarScrollThreshold = tabBarScrollableTransitionThreshold
        // A new ScrollToTopLayoutListener is registered on every call, plus a DelayedLoadListener
        // when loading with an add action; PrintTrackingAction, given that listener, removes it
        // once it finds visible tracking.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(ScrollToTopLayoutListener(this))
        searchIcon?.let {
            storeAdapter.searchIcon = it
            storeAdapter.notifyItemChanged(1)
        }
        if (isOnLoadAddAction) {
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(DelayedLoadListener(this))
            // A target index path goes to the scroll manager, with this activity as callback, only
            // when the item is not being added on load.
            if (indexPath != null && !viewModel.shouldAddItemOnLoad()) {
                scrollManager.pathToScroll = indexPath
                scrollManager.scrollCallback = this
            }
        }
        // In corridor flows, each submission rebinds the whole adapter and asks the view model to
        // check the cart.
        if (viewModel.isCorridorFlow) {
            storeAdapter.notifyDataSetChanged()
            viewModel.checkCart()
        }
    }

    /**
     * Changes the displayed child only when it differs, so repeated requests leave the flipper
     * untouched.
     */
    private fun setFlipperChild(childIndex: Int) {
        if (flipper.displayedChild != childIndex) {
            flipper.displayedChild = childIndex
        }
    }

    /**
     * Each print callback sends all tracking currently attached in the list, so items still on
     * screen are sent again on every call.
     */
    override fun onPrint() { viewModel.trackPrints(collectVisibleTracking()) }

    /**
     * The activity is the lifecycle owner here, so updates arrive only while it is at least
     * started, and each stream delivers its latest value when registered. The
     * StoreActivityObserver instances use the integers 0 to 28, each exactly once.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.storeScreen.observe(this, Observer(StoreActivityObserver(this, 0)))
        viewModel.searchScreen.observe(this, Observer(StoreActivityObserver(this, 2)))
        viewModel.searchIconLiveData.observe(this, Observer(StoreActivityObserver(this, 14)))
        viewModel.tabBarLiveData.observe(this, Observer(StoreActivityObserver(this, 15)))
        viewModel.titleLiveData.observe(this, Observer(StoreActivityObserver(this, 16)))
        viewModel.coverLiveData.observe(this, Observer(StoreActivityObserver(this, 17)))
        viewModel.moreInfoButtonLiveData.observe(this, Observer(StoreActivityObserver(this, 18)))
        viewModel.searchButtonLiveData.observe(this, Observer(StoreActivityObserver(this, 19)))
        viewModel.keepToolbarCompressedLiveData.observe(this, Observer(StoreActivityObserver(this, 20)))
        viewModel.expandHeaderLiveData.observe(this, Observer(StoreActivityObserver(this, 21)))
        viewModel.toolbarTitleShowedLiveData.observe(this, Observer(StoreActivityObserver(this, 11)))
        viewModel.logoShowedLiveData.observe(this, Observer(StoreActivityObserver(this, 22)))
        viewModel.keepTitlePinnedLiveData.observe(this, Observer(StoreActivityObserver(this, 23)))
        viewModel.computeTitlePaddingSingleLiveEvent.observe(this, c(this, 22))
        viewModel.scrollListToSingleLiveEvent.observe(this, Observer(StoreActivityObserver(this, 24)))
        viewModel.scrollTabBarToIdSingleLiveEvent.observe(this, Observer(StoreActivityObserver(this, 25)))
        viewModel.footer.observe(this, Observer(StoreActivityObserver(this, 26)))
        viewModel.footerAmount.observe(this, Observer(StoreActivityObserver(this, 27)))
        viewModel.footerQuantity.observe(this, Observer(StoreActivityObserver(this, 28)))
        viewModel.topLabelAmount.observe(this, Observer(StoreActivityObserver(this, 1)))
        viewModel.proximityModal.observe(this, Observer(StoreActivityObserver(this, 3)))
        viewModel.cartIsActive().observe(this, Observer(StoreActivityObserver(this, 4)))
        viewModel.snackbarMessage.observe(this, Observer(StoreActivityObserver(this, 5)))
        viewModel.closeAndNavigate.observe(this, Observer(StoreActivityObserver(this, 6)))
        viewModel.footerNavigation.observe(this, Observer(StoreActivityObserver(this, 7)))
        viewModel.exitLiveData.observe(this, Observer(StoreActivityObserver(this, 8)))
        viewModel.lastItemDeletedId.observe(this, Observer(StoreActivityObserver(this, 9)))
        viewModel.exception.observe(this, Observer(StoreActivityObserver(this, 10)))
        viewModel.lastChangedItemId.observe(this, Observer(StoreActivityObserver(this, 12)))
        viewModel.cartItems.observe(this, Observer(StoreActivityObserver(this, 13)))
    }

    /**
     * Used only for corridor. It replaces the container's layout params with a square of the
     * button size anchored top-end, keeping the existing left, right and bottom margins (0 if the
     * old params carry none), and the top margin includes the margin_top dimension.
     */
    private fun positionMoreInfoButton() {
        val buttonsSize: Int =
            resources.getDimensionPixelSize(Dimens.discounts_payers_more_info_button_height_weight)
        val layoutParams = CoordinatorLayout.LayoutParams(buttonsSize, buttonsSize)
        val leftMargin = (moreInfoButtonContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
        val topMargin: Int =
            n3.a(this) + resources.getDimensionPixelSize(Dimens.discounts_payers_more_info_button_margin_top)
        val rightMargin = (moreInfoButtonContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
        val bottomMargin = (moreInfoButtonContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
        layoutParams.gravity = Gravity.TOP or Gravity.END
        moreInfoButtonContainer.layoutParams = layoutParams
    }

    /**
     * Acts only while the button is VISIBLE and changes it and its container together; once they
     * are hidden, this helper cannot show them again.
     */
    private fun setRightCornerVisibility(visibility: Int) {
        if (rightCornerButton.visibility == View.VISIBLE) {
            rightCornerButton.visibility = visibility
            moreInfoButtonContainer.visibility = visibility
        }
    }

    override fun onCloseButtonProximityFullModalClicked(tracking: Tracking?) {
    }

    override fun onButtonProximityFullModalClicked(
        actionId: String,
        deeplink: String?,
        dismiss: Boolean?,
        tracking: Tracking?,
        actionLabel: String
    ) {
    }

    /**
     * delete and back both exit, turn the toolbar black and finish, but only delete dismisses the
     * cart modal first. stay dismisses the cart modal and tracks the choice, and dismiss closes
     * the proximity modal. Any other id acts only with a deep link: open with a deep link
     * dismisses the proximity modal and opens the link, and with a null deep link nothing happens.
     */
    override fun onButtonProximityCardModalClicked(
        actionId: String,
        deeplink: String?,
        dismiss: Boolean?,
        tracking: Tracking?
    ) {
        when (actionId) {
            "delete" -> {
               cartProximityModal?.dismiss()
                viewModel.onExitCalled()
                setToolbarColor(Color.BLACK)
                finish()
            }
            "back" -> {
                viewModel.onExitCalled()
                setToolbarColor(Color.BLACK)
                finish()
            }
            "stay" -> {
                cartProximityModal?.dismiss()
                viewModel.trackEventShowCartModal("stay")
            }
            "dismiss" -> proximityModal?.dismiss()
            else -> {
                deeplink?.run {
                    proximityModal?.dismiss()
                    openDeepLink(this)
                }
            }
        }
    }

    override fun onCloseButtonProximityCardModalClicked(
        id: String?,
        tracking: Tracking?
    ) {
        // Nothing is tracked for a null id; cart tracks a close of the cart modal, and any other
        // id tracks a close of the proximity modal.
        id?.let {
            if(id == "cart") {
                viewModel.trackEventShowCartModal("close")
            } else {
                viewModel.trackEventShowProximityModal("close")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(DiscountsPayersLayouts.discount_payers_store_activity)
        // The type comes from the URI text before the first ?, with corridor checked before
        // markets. So .../corridor?x=1 gives CORRIDOR, and a path containing both words also gives
        // CORRIDOR. A missing URI becomes the text null and falls through to STORE.
        displayType = (intent?.data.toString()).split("?").firstOrNull()?.let {
            when {
                it.contains("corridor") -> DisplayType.CORRIDOR
                it.contains("markets") -> DisplayType.MARKET
                else -> DisplayType.STORE
            }
        } ?: DisplayType.STORE

        // CartManager is initialised with the application context only when no instance exists
        // yet.
        if (CartManager.instance == null) {
            CartManager.init(applicationContext)
        }
        // A next query parameter is opened at once for a result, which comes back through
        // onActivityResult.
        intent.data?.getQueryParameter("next")?.let { next ->
            ActionLauncher.openDeepLinkForResult(this, next, 7336, null)
        }
        emptyView = findViewById(PayersViewIds.discounts_payers_empty_view)
        bottomSheet = findViewById(PayersViewIds.discount_payers_store_activity_bottom_sheet)
        flipper = findViewById(PayersViewIds.store_flipper)
        flipper.setInAnimation(this, AnimationIds.discounts_payers_fade_in)
        flipper.setOutAnimation(this, AnimationIds.discounts_payers_fade_out)
        lockView = findViewById(PayersViewIds.store_lock_view)
        storeContainer = findViewById(PayersViewIds.store_container)
        snackbarView = findViewById(PayersViewIds.snackbar_view)
        toolbarLayout = findViewById(PayersViewIds.toolbar_layout)
        // Creation stops with a ClassCastException whenever a NavigationBehaviour2 component is
        // present.
        if (getComponent(NavigationBehaviour2::class.java) != null) {
            throw ClassCastException()
        }
        supportActionBar?.hide()

        // The scroll manager must exist before the list is set up and before configureHeader
        // enables the V2 header on it.
        scrollManager = ScrollManagerView(this@StoreActivity)

        storeAdapter = StoreAdapter(this, displayType)
        storeAdapter.parentActivity = this
        val innerRecyclerView = findViewById<RecyclerView>(PayersViewIds.list).apply {
            // With no item animator, list updates are applied without change animations.
            itemAnimator = null
            layoutManager = scrollManager
            adapter = storeAdapter
            addOnScrollListener(ScrollListener(this@StoreActivity))
        }
        recyclerView = innerRecyclerView
        // Cache optimization
        if (displayType == DisplayType.MARKET) {
            // Market stores keep up to 100 recycled views of the market carousel item type (its
            // enum ordinal serves as the view type) and cache 100 detached item views.
            recyclerView.recycledViewPool.setMaxRecycledViews(CarouselItemViewImp.CarouselType.MARKET.ordinal, 100)
            recyclerView.setItemViewCacheSize(100)
        }
        appBarLayout = findViewById(PayersViewIds.app_bar)
        coverImageView = findViewById(PayersViewIds.cover_image_view)
        coverDimmerView = findViewById(PayersViewIds.cover_dimmer_view)
        rightCornerButton = findViewById(PayersViewIds.right_corner_button)
        moreInfoButtonContainer = findViewById(PayersViewIds.right_corner_button_container)
        toolbarTitle = findViewById(PayersViewIds.toolbar_title)
        toolbar = findViewById(PayersViewIds.toolbar)

        appBarLayout.addOnOffsetChangedListener(AppBarOffsetChangedListener(this))

        // configureHeader reads displayType and the app bar, cover, right corner, title, flipper
        // and list views, so it runs only after all of them are set.
        configureHeader()

        setSupportActionBar(toolbar)

        // Lets content draw under the status bar. This replaces all earlier UI flags, and
        // setLightStatusBar later changes only its own bit.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        val parms = toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        parms.setMargins(0, n3.a(this), 0, 0)

        if (displayType == DisplayType.CORRIDOR) {
            positionMoreInfoButton()
        }

        viewModel.setItemId(intent.data?.getQueryParameter("item_id"))
        // Kotlin's nullable toBoolean is used here: true in any letter case gives true, while a
        // missing parameter or any other text gives false.
        viewModel.shouldAddItemOnLoad(
            intent.data?.getQueryParameter("add_item_on_load")
                .toBoolean()
        )
        pendingItemId = if (viewModel.shouldAddItemOnLoad()) null else viewModel.itemId

        pinnedTabBarView = findViewById(PayersViewIds.tapBar)
        pinnedTabBarView.setTapBarListener(this)
        footerView = findViewById(PayersViewIds.footer)
        footerView.listener = FooterActionListener(this)
        viewModel.onFlowStarted(intent.data?.getQueryParameter("from"))
        // Receives true only when the saved state carries the key written in onSaveInstanceState,
        // that is after a recreation; a fresh launch passes false.
        viewModel.onCreatedReached(
            savedInstanceState?.getBoolean(
                "activity_recreated_key",
                false
            ) ?: false
        )

        // Corridor and market get a ui_2_5m bottom padding. It is applied after configureHeader,
        // so it replaces the ui_5m set there until updateCoverVisibility runs again.
        if (displayType == DisplayType.CORRIDOR || displayType == DisplayType.MARKET) {
            flipper.setPadding(
                DEFAULT_ZERO,
                DEFAULT_ZERO,
                DEFAULT_ZERO,
                resources.getDimensionPixelSize(Dimens.ui_2_5m)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroyReached()
        CartManager.releaseActivity(this)
    }

    /**
     * Home acts like back, and every item is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    /**
     * In search mode, back only returns to the list. Otherwise the view model is told of the back
     * press, and an expanded bottom sheet is handled instead of the exit-dialog check. The default
     * back handling is never called here, so this method never finishes the activity itself. The
     * toolbar is reset to black in every case.
     */
    override fun onBackPressed() {
        if (viewModel.isSearch == true) {
            viewModel.showListScreen()
            viewModel.hideSearchScreen()
        } else {
            viewModel.onBackPressed(navigationSource)
            if (AndesBottomSheetState.EXPANDED == bottomSheet.state) {
                bottomSheet.A()
            } else {
                viewModel.shouldShowExitDialog()
            }
        }
        setToolbarColor(Color.BLACK)
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPauseActivity()
    }

    /**
     * On a press outside the focused text field, clears its focus and hides the keyboard; the
     * event is still dispatched normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Sets or clears only the light-status-bar bit and keeps every other flag, so the
     * LAYOUT_STABLE and LAYOUT_FULLSCREEN bits from onCreate survive both calls.
     */
    private fun Window.setLightStatusBar(lightStatusBar: Boolean) {
        val window = this
        var flags = window.decorView.systemUiVisibility
        flags = if (lightStatusBar) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        window.decorView.systemUiVisibility = flags
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResumeActivity()
        val address = (DependencyProvider.getInstance().dependency as DependencyComponent).addressRepository().selectedAddress()
        // pendingRefresh is cleared only when a refresh runs, so an unchanged address keeps the
        // request armed for a later resume. For example, with a recorded id of 5, a current id of
        // 7 refreshes, while a current id of 5 does nothing.
        if (pendingRefresh && address?.id != lastAddressId) {
            viewModel.onStorePageRefresh()
            pendingRefresh = false
        }
        // The adapter is fully rebound on every resume, and the toolbar turns black while the lock
        // view shows and white otherwise.
        storeAdapter.notifyDataSetChanged()
        if (lockView.visibility == View.VISIBLE) {
            setToolbarColor(Color.BLACK)
        } else {
            setToolbarColor(Color.WHITE)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Marks the bundle so onCreate can tell a recreation from a fresh launch.
        outState.putBoolean("activity_recreated_key", true)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStartActivity()
    }

    /**
     * The view model is scoped to this activity through ViewModelProvider, so it outlives
     * configuration changes and a recreated activity gets the same instance.
     */
    override fun createViewModel(): BaseViewModel = ViewModelProvider(
        this,
        ViewModelFactory(ProviderFunction(this, 16))
    )[StoreViewModel::class.java]

    companion object {
        /**
         * Padding for the flipper's left, top and right sides, which stay at zero.
         */
        private const val DEFAULT_ZERO = 0
    }
}
