/*
 * Drives a store screen by loading a StoreModel through storeInteractorDecider and turning it into
 * LiveData and single-shot events for the view: a screen state, header and app-bar values, tab-bar
 * sync, footer amounts and navigation or exit requests. The flow starts in onFlowStarted, which
 * stamps a start time, shows a skeleton and launches the load; onSuccess stores the model, and
 * most later methods (search filtering, tracking, footer text, exit dialogs) read that stored
 * storeModel. The cart is reached through the cart parameter cast to CartFacade and through
 * CartManager/CartServiceManager singletons. This class registers itself as a cart listener in
 * onStartActivity and unregisters in onPauseActivity and onDestroyReached, and cart callbacks feed
 * back into checkCart. Activity results are routed by request code in onActivityResultReached.
 */
package com.quanerex.android.discounts.payers.vsp.ui

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.internal.mlkit_vision_common.I4
import com.google.android.gms.internal.mlkit_vision_common.m3
import com.google.android.gms.internal.mlkit_vision_common.o3
import com.google.android.material.appbar.AppBarLayout
import com.quanerex.android.addresses.core.presentation.flows.AddressesFloxFlow
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.cart.manager.CartManager
import com.quanerex.android.cart.manager.State
import com.quanerex.android.cart.manager.model.Cart
import com.quanerex.android.cart.manager.model.CartResponse
import com.quanerex.android.cart.manager.model.CartState
import com.quanerex.android.cart.manager.model.api.CartItem
import com.quanerex.android.cart.manager.model.item.CartItemState
import com.quanerex.android.cart.manager.model.item.Item
import com.quanerex.android.cart.manager.networking.CartServiceManager
import com.quanerex.android.cart.manager.networking.CartSession
import com.quanerex.android.cart.manager.networking.callbacks.AddItemCallback
import com.quanerex.android.cart.manager.networking.callbacks.DeleteItemCallback
import com.quanerex.android.cart.manager.networking.callbacks.RemoveAllItemsCallback
import com.quanerex.android.cart.manager.networking.callbacks.UpdateItemQuantityCallback
import com.quanerex.android.cart.manager.networking.delegate.CartSyncDelegate
import com.quanerex.android.cart.manager.utils.CartLocationUtils
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.discounts.payers.cart.CartCallbacks
import com.quanerex.android.discounts.payers.cart.CartFacade
import com.quanerex.android.discounts.payers.cart.CartLoadedCallback
import com.quanerex.android.discounts.payers.cart.CartQuantityManager
import com.quanerex.android.discounts.payers.commons.SingleLiveEvent
import com.quanerex.android.discounts.payers.commons.domain.Tracking
import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewModel
import com.quanerex.android.discounts.payers.commons.view.ui.SnackbarMessage
import com.quanerex.android.discounts.payers.core.tracking.AnalyticsTracker
import com.quanerex.android.discounts.payers.core.tracking.melidata.friction.FrictionTrack
import com.quanerex.android.discounts.payers.core.tracking.melidata.session.DeliverySessionTracker
import com.quanerex.android.discounts.payers.detail.domain.model.DetailProximityModal
import com.quanerex.android.discounts.payers.detail.domain.model.Footer
import com.quanerex.android.discounts.payers.detail.domain.model.Header
import com.quanerex.android.discounts.payers.detail.domain.model.MoreInfoButton
import com.quanerex.android.discounts.payers.detail.domain.response.Text
import com.quanerex.android.discounts.payers.home.domain.models.userRedirect.UserRedirect
import com.quanerex.android.discounts.payers.location.exceptions.LocationRequestException
import com.quanerex.android.discounts.payers.location.interactor.LocationInteractor
import com.quanerex.android.discounts.payers.location.interactor.provider.LocationCallbackHandler
import com.quanerex.android.discounts.payers.vsp.domain.AppBarLayoutState
import com.quanerex.android.discounts.payers.vsp.domain.EmptyScreen
import com.quanerex.android.discounts.payers.vsp.domain.ExitCartModalEmpty
import com.quanerex.android.discounts.payers.vsp.domain.ExitDialog
import com.quanerex.android.discounts.payers.vsp.domain.ExitNoModal
import com.quanerex.android.discounts.payers.vsp.domain.ExitWithCartModal
import com.quanerex.android.discounts.payers.vsp.domain.LandingScreen
import com.quanerex.android.discounts.payers.vsp.domain.SearchResultsScreen
import com.quanerex.android.discounts.payers.vsp.domain.SkeletonScreen
import com.quanerex.android.discounts.payers.vsp.domain.StoreModel
import com.quanerex.android.discounts.payers.vsp.domain.StoreScreen
import com.quanerex.android.discounts.payers.vsp.domain.StoreScreenList
import com.quanerex.android.discounts.payers.vsp.domain.UserRedirectScreen
import com.quanerex.android.discounts.payers.vsp.domain.VSPTrackingInfo
import com.quanerex.android.discounts.payers.vsp.domain.items.StoreItem
import com.quanerex.android.discounts.payers.vsp.domain.items.catalog.CatalogItem
import com.quanerex.android.discounts.payers.vsp.domain.items.catalog.ItemsCarousel
import com.quanerex.android.discounts.payers.vsp.domain.items.tabBar.TabBarItem
import com.quanerex.android.discounts.payers.vsp.domain.items.tabBar.TabBarModel
import com.quanerex.android.discounts.payers.vsp.domain.items.tabBar.TabItem
import com.quanerex.android.discounts.payers.vsp.interactor.StoreInteractorDecider
import com.quanerex.android.discounts.payers.vsp.interactor.StoreInteractorDeciderImpl
import com.quanerex.android.discounts.payers.vsp.interactor.rest.DisplayType
import com.quanerex.android.discounts.payers.vsp.tracking.StoreTracker
import com.quanerex.android.location.core.GeolocationManager
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.adapter.bus.entity.RequestException
import kotlinx.coroutines.launch
import okhttp3.Request
import retrofit2.Call
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.abs

/**
 * The cart parameter is cast to CartFacade in many methods, so it has to be a CartFacade at
 * runtime. The query map decides the flow: with no content_type key the screen runs as the VSP
 * flow, and displayType CORRIDOR makes isCorridorFlow true. The four callback interfaces let this
 * instance be registered with the cart service and facade, which then call back into it on add,
 * update, delete and remove-all results.
 */
class StoreViewModel(
    private val cart: CartCallbacks,
    private val intentQueryParameter: Map<String, String>,
    private val locationInteractor: LocationInteractor,
    private val storeTracker: StoreTracker,
    private val fragment: String?,
    private val storeInteractorDecider: StoreInteractorDecider,
    private val navigator: StoreNavigator,
    private val sessionProvider: DeliverySessionTracker,
    private val displayType: DisplayType = DisplayType.STORE,
) : BaseViewModel(),
    AddItemCallback,
    UpdateItemQuantityCallback,
    DeleteItemCallback,
    RemoveAllItemsCallback {

    /**
     * Current screen state (skeleton, list, search results, landing, redirect or empty);
     * getPositionOnListById and getIdByPositionOnList read it back to map between list indexes and
     * item ids.
     */
    private val storeScreen = MutableLiveData<StoreScreen>()

    /**
     * Stays null until the search tab is tapped, so isSearch returns null before any search and
     * filter only publishes results while this is true.
     */
    private val searchScreen = MutableLiveData<Boolean>()

    private val searchIconLiveData: MutableLiveData<String> = MutableLiveData()

    private val tabBarLiveData: MutableLiveData<TabBarModel> = MutableLiveData()

    private val titleLiveData: MutableLiveData<String> = MutableLiveData()

    private val expandHeaderLiveData: MutableLiveData<Boolean> = MutableLiveData()

    private val isToolbarTitleShowed: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Logo alpha between 0f and 1f, set only for the new header in
     * appBarLayoutOffsetChangedListener.
     */
    private val isLogoShowed: MutableLiveData<Float> = MutableLiveData()

    private val coverLiveData: MutableLiveData<String> = MutableLiveData()

    private val moreInfoButtonLiveData: MutableLiveData<MoreInfoButton?> = MutableLiveData()

    private val searchButtonLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * True when the header has a pinned title or no cover, or when no header is sent at all.
     */
    private val keepToolBarCompressed: MutableLiveData<Boolean> = MutableLiveData()

    private val closeAndNavigate: MutableLiveData<String> = MutableLiveData()

    private val keepTitlePinnedLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Exit request for the view: ExitNoModal to leave directly, or one of the cart-modal variants
     * chosen by shouldShowExitDialog.
     */
    private val exitLiveData: MutableLiveData<ExitDialog> = MutableLiveData()

    private val proximityModal: MutableLiveData<DetailProximityModal> = MutableLiveData()

    private val footer: MutableLiveData<Footer> = MutableLiveData()

    private val footerAmount: MutableLiveData<BigDecimal> = MutableLiveData()

    private val footerQuantity: MutableLiveData<Int> = MutableLiveData()

    private val topLabelAmount: MutableLiveData<BigDecimal> = MutableLiveData()

    /**
     * Emits true when the cart state holds at least one item, false when it is null or has none.
     */
    private val cartIsActive: SingleLiveEvent<Boolean> = SingleLiveEvent()

    private val footerNavigation: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Filled from the item_id extra of a checkout result whose result code is
     * RESULT_CODE_REMOVE_ITEM.
     */
    private var lastItemDeletedId: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Set by the add, update and delete success callbacks with the id of the item the cart reports
     * as changed.
     */
    private var lastChangedItemId: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Only updated when the cart state exists, so observers keep the last list while the state is
     * null.
     */
    private var cartItems: SingleLiveEvent<ArrayList<CartItemState>> = SingleLiveEvent()

    /**
     * Last model delivered by onSuccess; null until the first successful load, and every reader
     * treats null as no data (no filtering, default tracking paths, no footer messages).
     */
    internal var storeModel: StoreModel? = null

    /**
     * Start time stamped in onFlowStarted and consumed once by
     * trackFirstVisibleInformationIfCorresponds, which clears it so the information view is
     * tracked at most once per flow start.
     */
    private var firstInitialization: Long? = null
    /**
     * Stays true until an item is added, a quantity is updated or an item page reports an added
     * item; checkCart only refreshes footer and cart values after it turns false.
     */
    private var isFirstTimePage: Boolean = true
    /**
     * Set when a tab is tapped and cleared on scroll idle; while set, computePinnedTabBar keeps
     * the tapped tab selected instead of following the scroll position.
     */
    private var ignoreSyncByScroll: Boolean = false
    /**
     * Copied from the model in onSuccess; when true, computePinnedTabBar does nothing.
     */
    private var skipTabBar: Boolean = false
    private var appBarLayoutState: AppBarLayoutState? = null
    /**
     * Non-null entries of the model's tracking eventData, filled in trackViewIfNecessary and
     * merged into most later tracking events.
     */
    private var extraData: Map<String, Any?> = mutableMapOf()
    private var isViewOpenFrom: String? = null
    /**
     * Ensures the one-time CartManager.refreshCart in checkCart runs once; onCreatedReached also
     * sets it so that refresh is not repeated.
     */
    private var isCartAlreadyRemoved: Boolean = false

    /**
     * Callback run by onUpdateCart; onUpdateWithId is only stored by setOnUpdateCartWithId.
     */
    private var onUpdate: (() -> Unit)? = null
    private var onUpdateWithId: ((String) -> Unit)? = null
    /**
     * When true, a successful remove-all adds itemId to the cart through checkIfHasItemToAdd.
     */
    private var shouldAddItemOnLoad: Boolean = false

    /**
     * Created in onSuccess only when cartInfo carries an Int under max_cart_quantity; while null,
     * isItemQuantityValid accepts every quantity.
     */
    private var cartQuantityManager: CartQuantityManager? = null

    /**
     * Single-shot events, so a view that subscribes again does not repeat a padding change or a
     * scroll.
     */
    private val computeTitlePaddingSingleLiveEvent = SingleLiveEvent<Any?>()
    private val scrollListToPositionSingleLiveEvent = SingleLiveEvent<Int>()
    private val scrollPinnedTabBarToIdSingleLiveEvent = SingleLiveEvent<String>()

    /**
     * Item added to the cart after a successful remove-all when shouldAddItemOnLoad is true.
     */
    var itemId: String? = null

    /**
     * From 0f to 1f
     */
    private fun calculateAlphaFromOffset(actualOffset: Int, maxOffset: Int) {
        // Integer arithmetic: with offset -100 and a max of 200, (100 * 100 + 46) / 200 = 10046 /
        // 200 = 50 after truncation.
        val alphaPercent = (abs(actualOffset) * ONE_HUNDRED + FORTY_SIX) / maxOffset
        // Turns the percentage into alpha, so the example gives 1f - 50 / 100f = 0.5f; offset 0
        // would give 1f - 0 / 100f = 1f.
        isLogoShowed.value = MAX_FLOAT - alphaPercent.toFloat() / ONE_HUNDRED
    }

    /**
     * Rewrites the footer's action label and title from the cart total and reposts the same Footer
     * instance; it does nothing until a footer has been published by setFooter, and a missing cart
     * state counts as a zero total.
     */
    private fun checkCartAmount() {
        footer.value?.let { footerActionModel ->
            val amount = (cart as CartFacade).getCartState()?.totalAmount
                ?: BigDecimal.ZERO

            val currentTemplate = footerActionModel.action

            // o3.c receives the total and the template currency and returns two values, the first
            // used as the label text and the second as the title text.
            val (value, title) = o3.c(
                amount,
                currentTemplate.currency,
            )

            currentTemplate.label.text = value

            // A footer sent without a title gets one styled like the label, so the title text set
            // just below has an object to hold it.
            if (currentTemplate.title == null) {
                currentTemplate.title =
                    Text(
                        text = null,
                        textColor = currentTemplate.label.textColor,
                        backgroundColor = currentTemplate.label.backgroundColor,
                        align = currentTemplate.label.align,
                        strikethrough = currentTemplate.label.strikethrough,
                        size = currentTemplate.label.size,
                        weight = currentTemplate.label.weight,
                        accessibilityDescription = currentTemplate.label.accessibilityDescription,
                    )
            }

            currentTemplate.title?.let { text ->
                text.text = title
            }

            // postValue delivers on the main thread; observers get the same mutated object, not a
            // copy.
            footer.postValue(footerActionModel)
        }
    }

    /**
     * Publishes the cart items only when the cart state exists.
     */
    private fun checkCartItems() {
        val cartState = (cart as CartFacade).getCartState()
        if (cartState != null) {
            cartItems.value = cartState.items
        }
    }

    private fun checkCartState() {
        // Null items and an empty list both yield false.
        cartIsActive.value = (cart as CartFacade).getCartState()?.items.isNullOrEmpty().not()

        (cart as CartFacade).getCartState()?.also { cartState ->
            if (cartState.items?.size == 0) {
                AppMonitoring.logs.logError(
                    CART_EMPTY_MESSAGE,
                    mapOf("Team" to "proximity-marketplace-buyers", "Library" to "discounts-center-android"),
                )
            }
        }
    }

    /**
     * Runs after a successful remove-all: if add-on-load was requested and an itemId is set, adds
     * one unit of it tagged with the search context.
     */
    private fun checkIfHasItemToAdd() {
        if (shouldAddItemOnLoad) {
            itemId?.also { id ->
                CartManager.addItem(
                    id,
                    null,
                    1,
                    null,
                    null,
                    null,
                    SEARCH_CONTEXT,
                )
            }
        }
    }

    private fun exitStoreScreen() {
        exitLiveData.value = ExitNoModal
    }

    /**
     * Keeps only carousel items with at least one keyword whose I4.c form contains the I4.c form
     * of the term, then calls highlight with the term on each survivor. The passed object is
     * changed in place, so callers hand in clones.
     */
    private fun filterCarousel(
        itemsCarousel: ItemsCarousel,
        searchTerm: String,
    ): ItemsCarousel {
        val carousel = itemsCarousel.carousel
        carousel.items =
            itemsCarousel.carousel.items.filter { subItem ->
                subItem.keywords
                    .any { keyword ->
                        I4.c(keyword).contains(I4.c(searchTerm))
                    }
            }

        return itemsCarousel.apply {
            carousel.items
                .forEach {
                    it.highlight(searchTerm)
                }
        }
    }

    /**
     * Same keyword match as filterCarousel but for catalog content, without highlighting; the
     * passed item is changed in place.
     */
    private fun filterCatalogItem(
        catalogItem: CatalogItem,
        searchTerm: String,
    ): CatalogItem {
        val content = catalogItem.content
        content.items =
            catalogItem.content.items.filter { subItem ->
                subItem.keywords
                    .any { keyword ->
                        I4.c(keyword).contains(I4.c(searchTerm))
                    }
            }

        return catalogItem
    }

    /**
     * Snapshots the tabs with deepCopy, clears the item's own tab list and re-adds only tabs whose
     * id is in tabIds, keeping the original tab order. Example: tabs a, b, c with tabIds [c, a]
     * become a, c.
     */
    private fun filterTabBarItem(
        tabBarItem: TabBarItem,
        tabIds: ArrayList<String>,
    ): TabBarItem {
        val viewModel: TabBarModel = tabBarItem.tabBarModel.deepCopy()
        (tabBarItem.tabBarModel.tabs as MutableList<TabItem>).clear()
        viewModel.tabs.forEach {
            if (tabIds.contains(it.id)) {
                (tabBarItem.tabBarModel.tabs as MutableList<TabItem>).add(it)
            }
        }

        return tabBarItem
    }

    /**
     * Registers a CartLoadedCallback around cart and enqueues an asynchronous getCart request for
     * the stored site, payment method and zip code, handled by CartSyncDelegate; nothing happens
     * when no service manager instance exists.
     */
    private fun forceCartLoad() {
        CartServiceManager.getInstance()?.let {
            it.addCartCallback(
                CartLoadedCallback(cart),
            )
            val context = it.context

            val siteId = CartLocationUtils.getSiteId(context)
            val paymentMethod = it.getPaymentMethod()
            val zipCode = CartLocationUtils.getZipCode(context)

            it.cartApi
                .getCart(siteId, paymentMethod, null, zipCode)
                .enqueue(CartSyncDelegate(it))
        }
    }

    /**
     * Only works while the list screen is shown; on any other screen it returns null.
     */
    private fun getIdByPositionOnList(itemPosition: Int): String? =
        (storeScreen.value as? StoreScreenList)?.items
            ?.get(
                itemPosition,
            )?.getItemId()

    /**
     * Fills the format placeholder in the server message with the limit, e.g. a message with %d
     * and a limit of 5 yields the message with 5 in that place.
     */
    private fun getMaxItemQuantitySnackBarMessage(message: String, maxItemQuantity: Int): String {
        val maxItemSnackBarMessage = String.format(message, maxItemQuantity)
        return maxItemSnackBarMessage
    }

    /**
     * Searches the search-results list while search is open, otherwise the store list, and returns
     * the first index whose item id matches or -1 when nothing matches or the expected screen is
     * not shown.
     */
    private fun getPositionOnListById(idSelected: String): Int {
        val listToUse = if (isSearch() == true) {
            (storeScreen.value as? SearchResultsScreen)?.items
        } else {
            (storeScreen.value as? StoreScreenList)?.items
        }

        listToUse?.forEachIndexed { index, storeItem ->
            if (idSelected == storeItem.getItemId()) return index
        }

        return -1
    }

    private fun getProductType(): String? = intentQueryParameter[PROXIMITY_PRODUCT_TYPE_QUERY_PARAM]

    /**
     * Sums the item quantities, which are parsed from strings: items with quantities "2" and "3"
     * give 5. With forceCart and no cart state it starts an asynchronous load and returns 0 at
     * once, so callers see no items on that call.
     */
    private fun getQuantityItemsFromCart(forceCart: Boolean = false): Int {
        val cartState = (cart as CartFacade).getCartState()
        return if (cartState == null && forceCart) {
            forceCartLoad()
            0
        } else {
            cartState?.items?.sumOf { Integer.parseInt(it.quantity) } ?: 0
        }
    }

    /**
     * Collects ids of carousel and catalog sections that still have items after filtering by the
     * query, carousels first and catalogs after; returns an empty list when the sections have no
     * tab bar.
     */
    private fun getTabIds(filterQuery: String): ArrayList<String> {
        val tabIds = arrayListOf<String>()

        val storeItemList = storeModel?.sections?.map { it.clone() }?.toMutableList()

        if (storeItemList.hasTabBar()) {
            val catalogItemFiltered = storeItemList?.filterIsInstance<CatalogItem>()
            val itemsCarouselFiltered = storeItemList?.filterIsInstance<ItemsCarousel>()

            itemsCarouselFiltered?.forEach {
                val carousel = filterCarousel(it.clone(), filterQuery)

                if (carousel.carousel.items.isNotEmpty()) {
                    tabIds.add(carousel.id)
                }
            }

            catalogItemFiltered?.forEach {
                val catalog = filterCatalogItem(
                    it.clone(),
                    filterQuery,
                )
                if (catalog.content.items.isNotEmpty()) {
                    tabIds.add(catalog.id)
                }
            }
        }

        return tabIds
    }

    /**
     * True when at least one TabBarItem is present; a null list counts as none.
     */
    private fun List<StoreItem>?.hasTabBar(): Boolean = (this?.filterIsInstance<TabBarItem>()?.size ?: 0) >= 1

    private fun isHomeDeeplink(deeplink: String?): Boolean = deeplink?.contains(navigator.homeDeeplink) ?: false

    /**
     * Delegates to the quantity manager when one exists; without a max_cart_quantity in the model
     * every quantity passes.
     */
    fun isItemQuantityValid(
        quantity: Int,
        id: String? = null,
    ): Boolean {
        return cartQuantityManager?.isQuantityValid(quantity, id) ?: true
    }

    private fun isPreviousScreenHome(): Boolean = fragment?.contains(navigator.homeFragment) ?: false

    /**
     * The VSP flow is any launch whose query map has no content_type entry.
     */
    private fun isVSPFlow() = intentQueryParameter[CONTENT_TYPE_KEY] == null

    /**
     * Runs in viewModelScope, so a pending load is cancelled when the ViewModel is cleared; both
     * results go to onSuccess and onError.
     */
    private fun loadStorePage(isRefreshing: Boolean = false) {
        viewModelScope.launch {
            storeInteractorDecider.getStoreModel(
                isRefreshing,
                intentQueryParameter,
            ).onNetworkResource(
                onSuccess = {
                    onSuccess(it)
                },
                onError = {
                    onError(it)
                },
            )
        }
    }

    /**
     * Shows the skeleton chosen by the skeleton_id query value before loading, so the view has a
     * placeholder while the request runs.
     */
    private fun makeRequestWithLocationPermissions(isRefreshing: Boolean) {
        storeScreen.value = SkeletonScreen(intentQueryParameter[QUERY_SKELETON_ID_PARAMETER])
        loadStorePage(isRefreshing)
    }

    /**
     * Always loads with isRefreshing false; onError also routes LocationRequestException here, so
     * a failed location request falls back to a load through this path.
     */
    private fun makeRequestWithoutLocationPermissions() {
        storeScreen.value = SkeletonScreen(intentQueryParameter[QUERY_SKELETON_ID_PARAMETER])
        viewModelScope.launch {
            storeInteractorDecider.getStoreModel(false, intentQueryParameter).onNetworkResource(
                onSuccess = {
                    onSuccess(it)
                },
                onError = {
                    onError(it)
                },
            )
        }
    }

    private fun navigate(deeplink: String) {
        closeAndNavigate.value = deeplink
    }

    /**
     * Reload codes rebuild the cart URL from cartInfo and emit it as footer navigation. The VSP
     * code exits directly when the previous screen is home and the return deeplink is home or
     * missing; otherwise it navigates to the return deeplink, or the navigator default, and then
     * exits. Example: from home with no return deeplink the screen simply exits.
     */
    private fun onCheckoutResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            RESULT_CODE_RELOAD_CART,
            RESULT_CODE_RELOAD_SCREEN,
            -> footerNavigation.value = (cart as CartFacade).buildCartUrl(storeModel?.cartInfo)
            RESULT_CODE_VSP -> {
                val returnDeeplink = data?.getStringExtra(RETURN_DEEPLINK_KEY)

                if (isPreviousScreenHome() && (isHomeDeeplink(returnDeeplink) || returnDeeplink == null)) {
                    exitStoreScreen()
                } else {
                    navigate(returnDeeplink ?: navigator.defaultDeeplink)
                    exitStoreScreen()
                }
            }
        }

        // Checked separately from the when above, so a removed-item result is handled whatever the
        // other branches did.
        if (resultCode == RESULT_CODE_REMOVE_ITEM) {
            lastItemDeletedId.value = data?.getStringExtra(ITEM_ID_KEY)
        }
    }

    /**
     * Every error is passed to m3.a first. A location failure retries the load without location, a
     * ResolvableApiException is exposed through the base exception LiveData, and anything else
     * becomes an error message whose retry is a no-op when none is given.
     */
    private fun onError(
        error: Throwable,
        retryAction: (() -> Unit)? = null,
    ) {
        m3.a(error)
        when (error) {
            is LocationRequestException -> {
                makeRequestWithoutLocationPermissions()
            }
            is ResolvableApiException -> {
                exception.value = error
            }
            else -> {
                updateErrorMessage(error, retryAction ?: {})
            }
        }
    }

    /**
     * For an add-item success result, leaves the store with no modal unless the item_added extra
     * is true; when it is true, the page stops being treated as first-time. Other result codes are
     * ignored.
     */
    private fun onItemPageNextResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            RESULT_CODE_ITEM_PAGE_ADD_ITEM_SUCCESS -> {
                if (data?.getBooleanExtra(ITEM_ADDED, false) != true) {
                    exitLiveData.value = ExitNoModal
                } else {
                    isFirstTimePage = false
                }
            }
        }
    }

    /**
     * Unlike the next-item-page result, a missing or false item_added extra here changes nothing.
     */
    private fun onItemPageResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            RESULT_CODE_ITEM_PAGE_ADD_ITEM_SUCCESS -> {
                if (data?.getBooleanExtra(ITEM_ADDED, false) == true) {
                    isFirstTimePage = false
                }
            }
        }
    }

    /**
     * On RESULT_OK, saves the address from the addresses flow response when the extra holds one,
     * then restarts the flow with the original opener so the store reloads; any other result
     * leaves the store.
     */
    private fun onModalResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                (data?.getSerializableExtra("ADDRESSES_FORM_FLOW_ADDRESSES_RESPONSE_EXTRA") as? AddressesFloxFlow.Response)
                    ?.also { response ->
                        val address = response.address
                        (storeInteractorDecider as StoreInteractorDeciderImpl).addressRepository.saveAddress(address)
                    }
                onFlowStarted(isViewOpenFrom)
            }
            else -> {
                exitStoreScreen()
            }
        }
    }

    /**
     * Only the path with location permission passes isRefreshing through.
     */
    private fun onStorePageLoad(isRefreshing: Boolean = false) {
        if (locationInteractor.permissionChecker.hasLocationPermission()) {
            makeRequestWithLocationPermissions(isRefreshing)
        } else {
            makeRequestWithoutLocationPermissions()
        }
    }

    /**
     * Stores the model first so every later step and later reader sees it. A user redirect ends
     * processing before the header is shown, and a lock ends it after the header, showing only the
     * landing screen. Otherwise footer, modal, search icon and tab bar are published, the
     * first-load timing is tracked, the list is shown and the view tracked.
     */
    private fun onSuccess(storeModel: StoreModel) {
        this.storeModel = storeModel
        storeModel.userRedirect?.also {
            userRedirectModalInfo(it)
            return
        }
        showHeaderIfExists(storeModel.header)

        storeModel.lock?.also {
            storeScreen.value = LandingScreen(it)
            return
        }

        storeModel.footer?.also { setFooter(it) }
        storeModel.proximityModal?.also { proximityModal.value = it }

        val itemsTabBar = storeModel.searchTabBar

        if (!itemsTabBar.isNullOrEmpty()) {
            searchIconLiveData.value = itemsTabBar
        }

        skipTabBar = storeModel.skipTabBar
        if (!storeModel.skipTabBar) {
            // When skipTabBar is false the second section is expected to be the TabBarItem.
            tabBarLiveData.value = (storeModel.sections[1] as TabBarItem).tabBarModel
        }

        // Runs before the list is published and while firstInitialization is still set, so the
        // delay covers the load up to this point.
        trackFirstVisibleInformationIfCorresponds()
        storeScreen.value = StoreScreenList(storeModel.sections, storeModel.tracking != null, storeModel.screenConfig)
        // Also fills extraData, which the later tracking methods merge in.
        trackViewIfNecessary(storeModel.tracking)

        storeModel.address?.also {
            val shippingType = it.shippingType
            val shippingValue = it.shippingValue
            // The location is pushed to the cart service only while CartManager is ENABLED.
            if (State.ENABLED == CartManager.state) {
                CartServiceManager.getInstance().updateLocation(shippingType, shippingValue)
            }
        }

        storeModel.message?.also {
            snackbarMessage.value = SnackbarMessage.Custom(it.text, it.type, it.duration)
        }

        // The limit is only used when the value is an Int; any other type leaves the quantity
        // manager unset.
        storeModel.cartInfo?.also { cartInfo ->
            (cartInfo[MAX_CART_ITEMS_KEY] as? Int)?.also {
                cartQuantityManager = CartQuantityManager(it, cart)
            }
        }
    }

    /**
     * Copies the model's tracking eventData into the map, overwriting keys already there; a null
     * or empty source adds nothing.
     */
    private fun setEventDataFromModel(eventData: HashMap<String, Any?>) {
        storeModel
            ?.tracking
            ?.eventData
            ?.takeIf { it.isNotEmpty() }
            ?.forEach { eventData[it.key] = it.value }
    }

    /**
     * Outside the VSP flow the footer from the model is never published, so checkCartAmount has
     * nothing to update.
     */
    private fun setFooter(footer: Footer) {
        if (isVSPFlow()) {
            this.footer.value = footer
        }
    }

    private fun setMoreInfo(moreInfoButton: MoreInfoButton?) {
        moreInfoButtonLiveData.value = moreInfoButton
    }

    private fun setProductType(eventData: HashMap<String, Any?>) {
        val productType = storeModel?.tracking?.productType
        // Falls back to "proximity" when the model has no product type.
        eventData[TRACK_PRODUCT_TYPE_KEY] = productType ?: KEY_PROXIMITY
    }

    /**
     * Adds store_id as an Int when it parses: "123" gives 123, while "12a" stores a null value
     * under the key; with no store id the key is absent.
     */
    private fun setStoreId(eventData: HashMap<String, Any?>) {
        storeModel?.storeId?.also {
            eventData.put(STORE_ID, it.toIntOrNull())
        }
    }

    /**
     * The session is cleared when the fragment name is null or empty, or does not contain the list
     * fragment path.
     */
    private fun shouldCleanSession(fragmentName: String?): Boolean =
        fragmentName.isNullOrEmpty() ||
            !fragmentName.contains(LIST_FRAGMENT)

    /**
     * The exit cart modal applies only in the VSP flow outside corridor display, with a non-empty
     * cart, and when the model does not mark the delete-cart modal as hidden; a missing modal
     * counts as not hidden.
     */
    private fun shouldShowCartModal(): Boolean =
        isVSPFlow() &&
            !isCorridorFlow() &&
            (cart as CartFacade).getCartState()?.items?.isNotEmpty() == true &&
            !(storeModel?.deleteCartModal?.hidden ?: false)

    /**
     * With a header, the toolbar stays compressed when the title is pinned or there is no cover,
     * and a non-empty search deeplink is published instead of the more-info button; otherwise the
     * more-info button is set, possibly to null. Without a header the toolbar is compressed and
     * the header is not expanded.
     */
    private fun showHeaderIfExists(header: Header?) {
        if (header != null) {
            header.title?.also { titleLiveData.value = it }
            keepToolBarCompressed.value = header.isTitlePinned || header.cover.isNullOrEmpty()
            keepTitlePinnedLiveData.value = header.isTitlePinned
            header.cover?.also { coverLiveData.value = it }

            header.searchDeeplink?.takeIf { it.isNotEmpty() }?.also { searchButtonLiveData.value = it }
                ?: run { setMoreInfo(header.moreInfoButton) }
        } else {
            keepToolBarCompressed.value = true
            expandHeaderLiveData.value = false
        }
    }

    /**
     * Maps the first visible list position to its item id and syncs the pinned tab bar to it.
     */
    private fun syncPinnedTabBar(positionOnList: Int) {
        syncPinnedTabBar(getIdByPositionOnList(positionOnList))
    }

    /**
     * Builds the back event from store id, button action, current cart count, product type and
     * extraData, then fills type_store, free_delivery and distance with defaults only when
     * extraData lacks them. The path is the model path plus /back, or the default back path.
     */
    private fun trackExitVSP(fragmentName: String?) {
        val eventData = HashMap<String, Any?>()
        val quantity = getQuantityItemsFromCart()

        setStoreId(eventData)
        eventData[ACTION] = ACTION_BUTTON
        eventData[CART_ITEMS] = quantity
        setProductType(eventData)
        eventData.putAll(extraData)
        if (!eventData.containsKey(TYPE_STORE_KEY)) {
            eventData[TYPE_STORE_KEY] = NOT_APPLY_VALUE
        }
        if (!eventData.containsKey(FREE_DELIVERY_KEY)) {
            eventData[FREE_DELIVERY_KEY] = false
        }
        if (!eventData.containsKey(DISTANCE_KEY)) {
            eventData[DISTANCE_KEY] = 0
        }
        storeTracker.trackEvent(
            fragmentName,
            storeModel?.tracking?.path?.let { "$it/back" } ?: PROXIMITY_VSP_BACK_PATH,
            eventData,
            storeModel?.experiments,
        )
    }

    /**
     * Fires only in the VSP flow and only while a start time is pending. The delay is now minus
     * that start time; is_skeleton is true when catalog items exist and none is loaded, so three
     * unloaded items give true and no catalog items give false. Model eventData overrides the
     * built values, and store_id, type_store, free_delivery and distance get defaults when absent.
     */
    private fun trackFirstVisibleInformationIfCorresponds() {
        if (isVSPFlow()) {
            firstInitialization?.also { startTime ->
                firstInitialization = null
                val timeElapsed = System.currentTimeMillis() - startTime
                val catalogItems = storeModel?.sections?.filterIsInstance<CatalogItem>()
                    ?.flatMap { it.content.items }
                // Skeleton flow: there are catalog items but none of them is loaded yet
                val isSkeletonFlow = !catalogItems.isNullOrEmpty() && catalogItems.none { it.isLoaded }
                val productType = getProductType()
                val path = storeModel?.tracking?.path
                val tracking = storeModel?.tracking
                val experiments = storeModel?.experiments
                val applicationContext = storeTracker.featureFlagContext.context.applicationContext
                val eventData = mutableMapOf<String, Any?>(
                    "delay" to timeElapsed,
                    "is_skeleton" to isSkeletonFlow,
                    "product_type" to (productType ?: KEY_NONE),
                    KEY_IS_NBR_ENABLED to FeatureFlagChecker.isFeatureEnabled(
                        applicationContext,
                        "pm_network_bound_resource",
                        false,
                    ),
                )
                tracking?.eventData?.forEach { (key, value) -> eventData[key] = value }
                if (!eventData.containsKey(STORE_ID)) {
                    eventData[STORE_ID] = 0
                }
                if (!eventData.containsKey(TYPE_STORE_KEY)) {
                    eventData[TYPE_STORE_KEY] = NOT_APPLY_VALUE
                }
                if (!eventData.containsKey(FREE_DELIVERY_KEY)) {
                    eventData[FREE_DELIVERY_KEY] = false
                }
                if (!eventData.containsKey(DISTANCE_KEY)) {
                    eventData[DISTANCE_KEY] = 0
                }
                storeTracker.trackView(
                    Tracking(
                        "${path ?: PROXIMITY_VSP_PATH}/information",
                        null,
                        eventData,
                        null,
                        productType,
                    ),
                    fragment,
                    experiments,
                )
            }
        }
    }

    /**
     * Copies the model's tracking eventData, stores its non-null pairs in extraData and only then
     * adds the opener under "from", so extraData never carries that key. The view is tracked even
     * without tracking data, with null path values.
     */
    private fun trackViewIfNecessary(tracking: Tracking?) {
        val eventData = mutableMapOf<String, Any?>()
        tracking?.eventData?.also {
            eventData.putAll(it)
        }
        extraData =
            eventData
                .mapNotNull { (key, value) ->
                    if (key != null && value != null) {
                        key to value
                    } else {
                        null
                    }
                }.toMap()

        eventData[IS_VIEW_OPEN_FROM] = isViewOpenFrom

        storeTracker.trackView(
            Tracking(
                tracking?.path,
                tracking?.pathGa,
                eventData,
                tracking?.eventDataGa,
                tracking?.productType,
            ),
            fragment,
            storeModel?.experiments,
        )
    }

    /**
     * Tracks the confirmation view of the back path, using the tracker's own product type rather
     * than the model's.
     */
    private fun trackViewShowCartModal() {
        val eventData = HashMap<String, Any?>()
        val quantity = getQuantityItemsFromCart()

        setStoreId(eventData)
        eventData[CART_ITEMS] = quantity
        setProductType(eventData)
        eventData.putAll(extraData)

        storeTracker.trackView(
            Tracking(
                "${storeModel?.tracking?.path?.let { "$it/back" } ?: PROXIMITY_VSP_BACK_PATH}$CONFIRMATION_PATH",
                null,
                eventData,
                null,
                storeTracker.productType,
            ),
            fragment,
            storeModel?.experiments,
        )
    }

    private fun userRedirectModalInfo(userRedirectInfo: UserRedirect) {
        storeScreen.value = UserRedirectScreen(userRedirectInfo.content)
    }

    /**
     * Offset 0 is EXPANDED, an absolute offset at or beyond totalScrollRange is COLLAPSED and
     * anything between is IDLE; a null layout keeps the previous state. The toolbar title shows
     * whenever the state is not EXPANDED, and with the new header the logo alpha is 1f expanded,
     * 0f collapsed and computed from the offset while idle.
     */
    fun appBarLayoutOffsetChangedListener(
        appBarLayout: AppBarLayout?,
        offset: Int,
        isNewHeaderVSP: Boolean = false,
    ) {
        appBarLayout?.also {
            appBarLayoutState =
                when {
                    offset == 0 -> AppBarLayoutState.EXPANDED
                    abs(offset) >= it.totalScrollRange -> AppBarLayoutState.COLLAPSED
                    else -> AppBarLayoutState.IDLE
                }
        }
        appBarLayoutState?.also {
            isToolbarTitleShowed.value = it != AppBarLayoutState.EXPANDED
        }

        if (isNewHeaderVSP) {
            appBarLayoutState?.also { state ->
                when (state) {
                    AppBarLayoutState.EXPANDED -> isLogoShowed.value = MAX_FLOAT
                    AppBarLayoutState.COLLAPSED -> isLogoShowed.value = ZERO_FLOAT
                    AppBarLayoutState.IDLE ->
                        appBarLayout?.let {
                            calculateAlphaFromOffset(
                                actualOffset = offset,
                                maxOffset = it.totalScrollRange,
                            )
                        }
                }
            }
        }
    }

    fun cartIsActive(): LiveData<Boolean> = cartIsActive

    /**
     * The first block refreshes the cart at most once, on a first-time page outside corridor
     * display. After the page stops being first-time, the VSP flow updates cart activity, footer
     * amount and items, while the corridor flow updates only activity and items.
     */
    fun checkCart() {
        if (isFirstTimePage && !isCartAlreadyRemoved && !isCorridorFlow()) {
            CartManager.refreshCart()
            isCartAlreadyRemoved = true
        }

        if (isVSPFlow() && !isFirstTimePage) {
            checkCartState()
            checkCartAmount()
            checkCartItems()
        }

        if (isCorridorFlow() && !isFirstTimePage) {
            checkCartState()
            checkCartItems()
        }
    }

    /**
     * Positions below 1 are ignored. While a tab tap is scrolling the list, the already selected
     * tab is re-sent so intermediate positions do not change the tab bar.
     */
    fun computePinnedTabBar(firstItemPosition: Int) {
        if (skipTabBar) return

        if (firstItemPosition >= 1) {
            if (ignoreSyncByScroll) {
                syncPinnedTabBar(tabBarLiveData.value!!.selectedTabId)
            } else {
                syncPinnedTabBar(firstItemPosition)
            }
        }
    }

    /**
     * Only a first visible position of 0 or below triggers the padding event.
     */
    fun computeTitlePadding(firstItemPosition: Int) {
        if (firstItemPosition <= 0) {
            computeTitlePaddingSingleLiveEvent.value = true
        }
    }

    /**
     * Works on two clone layers: mocked is the source and the first list is cleared and refilled.
     * An empty term copies every section. Otherwise the term is lowercased, matching carousels are
     * added, then matching catalogs, and the first tab bar, cut to tabs of matching sections, is
     * put at index 0 if any tab remains; other section types are dropped. Example: tab bar,
     * carousel c1 and catalog k1 where only c1 matches give the tab bar with c1's tab, then c1.
     */
    fun filter(searchTerm: String): List<StoreItem>? {
        val filteredStoreItemList =
            storeModel?.sections?.map { it.clone() }?.toMutableList()

        val mocked = filteredStoreItemList?.map { it.clone() }

        filteredStoreItemList?.clear()

        if (searchTerm.isEmpty()) {
            mocked?.also { items ->
                filteredStoreItemList?.addAll(items.map { it.clone() })
            }
        } else {
            val term = searchTerm.lowercase(Locale.getDefault())

            val itemsCarouselFiltered =
                mocked
                    ?.filterIsInstance<ItemsCarousel>()
            itemsCarouselFiltered?.forEach {
                val carousel = filterCarousel(
                    it.clone(),
                    term,
                )
                if (carousel.carousel.items.isNotEmpty()) {
                    filteredStoreItemList?.add(carousel)
                }
            }

            val catalogItemFiltered =
                mocked
                    ?.filterIsInstance<CatalogItem>()
            catalogItemFiltered?.forEach {
                val catalog = filterCatalogItem(
                    it.clone(),
                    term,
                )
                if (catalog.content.items.isNotEmpty()) {
                    filteredStoreItemList?.add(catalog)
                }
            }

            val tabBarFiltered = mocked?.filterIsInstance<TabBarItem>()?.firstOrNull()

            tabBarFiltered?.let { tabBarItem ->
                val filteredTabBar = filterTabBarItem(tabBarItem.clone(), getTabIds(term))

                if (!filteredTabBar.tabBarModel.tabs.isNullOrEmpty()) {
                    filteredStoreItemList?.add(0, filteredTabBar)
                }
            }
        }

        // Results reach the screen only when the list is non-empty and search is open; the list is
        // returned either way, or null when no model is loaded.
        filteredStoreItemList?.takeIf {
            it.isNotEmpty() && isSearch() == true
        }?.also { storeScreen.value = SearchResultsScreen(it, true) }

        return filteredStoreItemList?.toList()
    }

    /**
     * Returns the first tab bar's model, built from cloned sections, with only tabs whose sections
     * match the query in original order; returns null when the sections have no tab bar.
     */
    fun filterTabBarModel(query: String): TabBarModel? {
        val filteredStoreItemList =
            storeModel?.sections?.map { it.clone() }?.toMutableList()

        if (filteredStoreItemList.hasTabBar()) {
            val tabIds = getTabIds(query)
            val filteredTabBar =
                filteredStoreItemList
                    ?.filterIsInstance<TabBarItem>()
                    ?.first()
                    ?.also { tabBarItem ->
                        val tabBarFiltered = tabBarItem.tabBarModel.deepCopy()
                        (tabBarItem.tabBarModel.tabs as? MutableList<TabItem>)?.clear()
                        tabBarFiltered.tabs.forEach {
                            if (tabIds.contains(it.id)) {
                                (tabBarItem.tabBarModel.tabs as? MutableList<TabItem>)?.add(it)
                            }
                        }
                    }

            return filteredTabBar?.tabBarModel
        } else {
            return null
        }
    }

    fun getCartCurrentState(): CartState? = (cart as CartFacade).getCartState()

    fun getCartItems(): LiveData<ArrayList<CartItemState>> = cartItems

    fun getCloseAndNavigate(): LiveData<String> = closeAndNavigate

    fun getComputeTitlePaddingSingleLiveEvent(): LiveData<Any?> = computeTitlePaddingSingleLiveEvent

    fun getCoverLiveData(): LiveData<String> = coverLiveData

    fun getExitLiveData(): LiveData<ExitDialog> = exitLiveData

    fun getExpandHeaderLiveData(): LiveData<Boolean> = expandHeaderLiveData

    fun getFooter(): LiveData<Footer> = footer

    fun getFooterAmount(): LiveData<BigDecimal> = footerAmount

    fun getFooterNavigation(): LiveData<String> = footerNavigation

    fun getFooterQuantity(): LiveData<Int> = footerQuantity

    fun getKeepTitlePinnedLiveData(): LiveData<Boolean> = keepTitlePinnedLiveData

    fun getKeepToolbarCompressedLiveData(): LiveData<Boolean> = keepToolBarCompressed

    fun getLastChangedItemId(): LiveData<String> = lastChangedItemId

    fun getLastItemDeletedId(): LiveData<String> = lastItemDeletedId

    fun getLogoShowedLiveData(): LiveData<Float> = isLogoShowed

    fun getMoreInfoButtonLiveData(): LiveData<MoreInfoButton?> = moreInfoButtonLiveData

    fun getProximityModal(): LiveData<DetailProximityModal> = proximityModal

    fun getScrollListToSingleLiveEvent(): LiveData<Int> = scrollListToPositionSingleLiveEvent

    fun getScrollTabBarToIdSingleLiveEvent(): LiveData<String> = scrollPinnedTabBarToIdSingleLiveEvent

    fun getSearchButtonLiveData(): LiveData<String> = searchButtonLiveData

    fun getSearchIconLiveData(): LiveData<String> = searchIconLiveData

    fun getSearchScreen(): LiveData<Boolean> = searchScreen

    fun getStoreScreen(): LiveData<StoreScreen> = storeScreen

    fun getTabBarLiveData(): LiveData<TabBarModel> = tabBarLiveData

    fun getTitleLiveData(): LiveData<String> = titleLiveData

    fun getToolbarTitleShowedLiveData(): LiveData<Boolean> = isToolbarTitleShowed

    fun getTopLabelAmount(): LiveData<BigDecimal> = topLabelAmount

    /**
     * On a fresh (non-recreated) VSP, non-corridor screen with items in the cart, refreshes the
     * cart and marks the one-time refresh as done. A missing cart state starts a load and counts 0
     * items, so no refresh happens on that call.
     */
    fun onCreatedReached(recreate: Boolean) {
        if (isVSPFlow() && !recreate && !isCorridorFlow() && getQuantityItemsFromCart(true) > 0) {
            CartManager.refreshCart()
            isCartAlreadyRemoved = true
        }
    }

    fun getIsFirstTimePage(): Boolean = isFirstTimePage

    fun hideSearchScreen() {
        searchScreen.value = false
    }

    fun isCorridorFlow(): Boolean = displayType == DisplayType.CORRIDOR

    /**
     * Null until search has been opened once.
     */
    fun isSearch(): Boolean? = searchScreen.value

    /**
     * Request codes not listed here are ignored.
     */
    fun onActivityResultReached(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_CHECKOUT -> onCheckoutResult(resultCode, data)
            REQUEST_CODE_MODAL -> onModalResult(resultCode, data)
            REQUEST_ITEM_PAGE -> onItemPageResult(resultCode, data)
            REQUEST_ITEM_PAGE_NEXT -> onItemPageNextResult(resultCode, data)
        }
    }

    /**
     * Records the added item's id, stores the returned cart, ends the first-time state and reruns
     * checkCart so the footer and item views update.
     */
    override fun onAddItemSuccess(
        cartModel: Cart?,
        item: Item?,
    ) {
        item?.also { lastChangedItemId.value = it.id }
        cartModel?.also { (cart as CartFacade).setCart(it) }
        isFirstTimePage = false
        checkCart()
    }

    fun onBackPressed(fragment: String?) {
        // A null fragment also clears the session.
        if (shouldCleanSession(fragment)) {
            sessionProvider.clearSession()
        }
    }

    /**
     * Unsubscribes the location provider from the location topic, stops geolocation updates and
     * drops its callback; the provider must be a LocationCallbackHandler for the cast to hold.
     */
    override fun onCleared() {
        super.onCleared()
        val locationProvider = locationInteractor.locationProvider as LocationCallbackHandler
        DataDispatcher.unsubscribe("location_callback_event_topic", locationProvider)
        GeolocationManager.getInstance(locationProvider.context).stopLocationUpdates()
        locationProvider.locationCallback = null
    }

    // region View intents
    fun onCoverLoadFailed() {
        // Collapses the header so a failed cover image is not shown expanded.
        expandHeaderLiveData.value = false
    }

    fun onCoverLoadSuccessfully() {
        // Expands only after a previous explicit false and while the bar is not collapsed; a value
        // never set stays unexpanded.
        if (expandHeaderLiveData.value == false && appBarLayoutState != AppBarLayoutState.COLLAPSED) {
            expandHeaderLiveData.value = true
        }
    }

    override fun onDeleteItemFailure(
        requestException: RequestException,
        request: Request,
        displayMessage: String,
        item: CartItem?,
    ) {
        onError(requestException)
    }

    /**
     * If the session cart has an active item whose elementId matches the deleted item's id, that
     * active item's id is reported; otherwise the deleted item's own id is. Unlike add and update,
     * this path leaves isFirstTimePage unchanged.
     */
    override fun onDeleteItemSuccess(
        cartResponse: Cart,
        item: CartItem?,
    ) {
        val cartSession = CartSession.getInstance().cart

        cartSession?.activeItems?.items
            ?.firstOrNull { it.elementId == item?.id }
            ?.also { activeItem ->
                lastChangedItemId.value = activeItem.id
                (cart as CartFacade).setCart(cartResponse)
                checkCart()
                return
            }

        item?.also { lastChangedItemId.value = it.id }
        (cart as CartFacade).setCart(cartResponse)
        checkCart()
    }

    fun onDestroyReached() {
        if (isVSPFlow() && !isCorridorFlow() && getQuantityItemsFromCart() > 0) {
            CartManager.refreshCart()
        }
        // Always unregisters the store callback, whether or not the cart was refreshed.
        CartServiceManager.getInstance().removeStoreCallback(this)
    }

    fun onExitCalled() {
        // Refreshes a non-empty cart before choosing which exit event to send.
        if (isVSPFlow() && !isCorridorFlow() && getQuantityItemsFromCart() > 0) {
            CartManager.refreshCart()
        }
        // The cart-modal event is sent with the leave action when shouldShowCartModal holds;
        // otherwise the plain back event is tracked.
        if (shouldShowCartModal()) {
            trackEventShowCartModal(ACTION_LEAVE)
        } else {
            trackExitVSP(fragment)
        }
    }

    fun onFlowStarted(from: String?) {
        // The start time is set before the load begins, so the first-information delay covers the
        // whole load.
        firstInitialization = System.currentTimeMillis()
        // Defaults to "unknown" when no opener is given.
        isViewOpenFrom = from ?: UNKNOWN
        onStorePageLoad(false)
    }

    fun onFooterClicked() {
        // Uses the model's cartInfo, which is null before any successful load.
        footerNavigation.value = (cart as CartFacade).buildCartUrl(storeModel?.cartInfo)
    }

    fun onModalAction() {
        trackEventShowProximityModal(ACTION_LEAVE)
    }

    /**
     * Undoes the registrations made in onStartActivity; the listener collection is changed inside
     * a lock on itself, matching the add.
     */
    fun onPauseActivity() {
        CartServiceManager.getInstance().removeRequestFailureCallback(this)
        val serviceManager = CartServiceManager.getInstance()
        synchronized(serviceManager.updateQuantityListeners) {
            serviceManager.updateQuantityListeners.remove(this)
        }
        (cart as CartFacade).removeDeleteItemListener(this)
        CartServiceManager.getInstance().removeStoreCallback(this)
    }

    override fun onRemoveAllItemsFailure(
        call: Call<CartResponse>,
        requestException: RequestException,
    ) {
        // Both remove-all outcomes unregister the store callback.
        CartServiceManager.getInstance().removeStoreCallback(this)
    }

    override fun onRemoveAllItemsSuccess(
        call: Call<CartResponse>,
        cartResponse: Cart,
    ) {
        CartServiceManager.getInstance().removeStoreCallback(this)
        // Only a successful remove-all may add the pending item.
        checkIfHasItemToAdd()
    }

    override fun onRequestFailure(
        requestException: RequestException?,
        request: Request?,
        item: Item?,
    ) {
        // A null exception is replaced by a plain Throwable so the generic error-message path
        // still runs.
        onError(requestException ?: Throwable())
    }

    fun onResumeActivity() {
        checkCart()
    }

    fun onScrollIdle(prints: List<VSPTrackingInfo>) {
        // Scroll idle ends a tab-tap scroll, so later scrolling drives the pinned tab bar again,
        // and sends the newly visible prints.
        computeTitlePaddingSingleLiveEvent.value = true
        ignoreSyncByScroll = false
        trackPrints(prints)
    }

    fun onStartActivity() {
        CartServiceManager.getInstance().addRequestFailureCallback(this)
        val serviceManager = CartServiceManager.getInstance()
        // The quantity listener list is changed under a lock on itself, like the removal in
        // onPauseActivity.
        synchronized(serviceManager.updateQuantityListeners) {
            serviceManager.updateQuantityListeners.add(this)
        }
        (cart as CartFacade).addDeleteItemListener(this)
        (cart as CartFacade).addRemoveAllItemsListener(this)
    }

    fun onStorePageRefresh() {
        // Reloads with isRefreshing true, which only reaches the interactor when location
        // permission is granted.
        onStorePageLoad(true)
    }

    fun onTabBarItemTapped(idSelected: String) {
        // A found section collapses the header, switches to tab-tap mode and scrolls the list to
        // its index; an unknown id, which returns -1, shows a generic error snackbar instead.
        getPositionOnListById(idSelected).takeIf { it != -1 }?.also { idListIndex ->
            expandHeaderLiveData.value = false
            ignoreSyncByScroll = true
            scrollListToPositionSingleLiveEvent.value = idListIndex
        } ?: run {
            snackbarMessage.value = SnackbarMessage.GenericErrorSnackbar()
        }
    }

    fun onTabBarSearchTapped() {
        (storeTracker.tracker as AnalyticsTracker).trackEvent(PROXIMITY_VSP_SEARCH_PRESS_PATH, null, null)
        searchScreen.value = true
    }

    fun onUpdateCart() {
        onUpdate?.invoke()
    }

    override fun onUpdateItemQuantityFailure(
        requestException: RequestException,
        request: Request,
        displayMessage: String,
        item: CartItem?,
    ) {
        onError(requestException)
    }

    /**
     * Same id choice as onDeleteItemSuccess, but this path also ends the first-time state before
     * checkCart.
     */
    override fun onUpdateItemQuantitySuccess(
        cartResponse: Cart,
        item: CartItem?,
    ) {
        val cartSession = CartSession.getInstance().cart

        cartSession?.activeItems?.items
            ?.firstOrNull { it.elementId == item?.id }
            ?.also { activeItem ->
                lastChangedItemId.value = activeItem.id
                (cart as CartFacade).setCart(cartResponse)
                isFirstTimePage = false
                checkCart()
                return
            }

        item?.also { lastChangedItemId.value = it.id }
        (cart as CartFacade).setCart(cartResponse)
        isFirstTimePage = false
        checkCart()
    }

    fun setAmount(amount: BigDecimal) {
        // Footer amount and quantity are set by the view directly and are not derived from the
        // cart here.
        footerAmount.value = amount
    }

    fun setOnUpdateCart(onUpdate: () -> Unit) {
        this.onUpdate = onUpdate
    }

    fun setOnUpdateCartWithId(onUpdate: (String) -> Unit) {
        this.onUpdateWithId = onUpdate
    }

    fun setQuantity(quantity: Int) {
        footerQuantity.value = quantity
    }

    fun setTopLabel(amount: BigDecimal) {
        // Publishes how much is left until the footer's top-label value: a value of 100 with an
        // amount of 35.5 gives 64.5; nothing is published when the model has no top label.
        storeModel?.footer?.topLabel?.also { footerTopLabel ->
            val topLabelPrice = footerTopLabel.value.toString().toBigDecimal()
            topLabelAmount.value = topLabelPrice.minus(amount)
        }
    }

    fun shouldAddItemOnLoad(addItemOnLoad: Boolean) {
        shouldAddItemOnLoad = addItemOnLoad
    }

    fun shouldAddItemOnLoad(): Boolean = shouldAddItemOnLoad

    fun shouldShowExitDialog() {
        // When the cart modal applies, tracks its view and emits the modal from the model, or the
        // empty-modal variant if the model has none; with no model loaded nothing is emitted on
        // that path.
        if (shouldShowCartModal()) {
            trackViewShowCartModal()
            storeModel?.also { model ->
                model.deleteCartModal?.also {
                    exitLiveData.value = ExitWithCartModal(it)
                } ?: run {
                    exitLiveData.value = ExitCartModalEmpty
                }
            }
        } else {
            exitLiveData.value = ExitNoModal
        }
    }

    fun showEmptyScreen() {
        // Replaces whatever screen is shown, including search results.
        storeScreen.value = EmptyScreen
    }

    fun showListScreen() {
        // With no model loaded the screen value becomes null.
        val list = storeModel?.sections
        storeScreen.value = list?.let { StoreScreenList(it, true) }
    }

    fun showMaxCartQuantitySnackBar() {
        // Shows the server-provided message only; without one nothing is shown.
        val message = storeModel?.footer?.maxCartQuantityMessage
        message?.also {
            snackbarMessage.value = SnackbarMessage.Custom(it.text, it.type, it.duration)
        }
    }

    fun showMaxItemQuantitySnackBar(maxQuantity: Int) {
        // The server message is used as a format with the limit filled in by
        // getMaxItemQuantitySnackBarMessage.
        val message = storeModel?.footer?.maxItemQuantityMessage
        message?.also {
            snackbarMessage.value = SnackbarMessage.Custom(
                getMaxItemQuantitySnackBarMessage(it.text, maxQuantity),
                it.type,
                it.duration,
            )
        }
    }
    // endregion

    // region Track user intents
    fun trackEventShowCartModal(action: String) {
        // Sends the caller's action on the confirmation select path of the back path, with store
        // id, current cart count, product type and extraData.
        val eventData = HashMap<String, Any?>()
        val cartItemsQuantity = getQuantityItemsFromCart()

        setStoreId(eventData)
        eventData[ACTION] = action
        eventData[CART_ITEMS] = cartItemsQuantity
        setProductType(eventData)
        eventData.putAll(extraData)

        storeTracker.trackEvent(
            fragment,
            "${storeModel?.tracking?.path?.let { "$it/back" } ?: PROXIMITY_VSP_BACK_PATH}$ACTION_SELECT_PATH",
            eventData,
            storeModel?.experiments,
        )
    }

    fun trackEventShowProximityModal(action: String) {
        // Same path as the cart-modal event but without the cart count.
        val eventData = HashMap<String, Any?>()

        setStoreId(eventData)
        eventData[ACTION] = action
        setProductType(eventData)
        eventData.putAll(extraData)

        storeTracker.trackEvent(
            fragment,
            "${storeModel?.tracking?.path?.let { "$it/back" } ?: PROXIMITY_VSP_BACK_PATH}$ACTION_SELECT_PATH",
            eventData,
            storeModel?.experiments,
        )
    }

    override fun trackFriction(
        text: String,
        snackbarMessage: SnackbarMessage,
    ) {
        // Maps each tracked snackbar kind to a friction event on the VSP path with its own error
        // id; only the generic error uses the other source value, and other snackbar kinds are not
        // tracked.
        when (snackbarMessage) {
            is SnackbarMessage.ConnectionErrorSnackbar -> {
                val builder = FrictionTrack.Builder(PROXIMITY_VSP_PATH, NETWORK_ERROR, SOURCE_USER, TYPE_SNACKBAR)
                builder.withMessage(text)
                (storeTracker.tracker as AnalyticsTracker).trackFriction(FrictionTrack(builder))
            }
            is SnackbarMessage.LocationError -> {
                val builder = FrictionTrack.Builder(PROXIMITY_VSP_PATH, LOCATION_ERROR, SOURCE_USER, TYPE_SNACKBAR)
                builder.withMessage(text)
                (storeTracker.tracker as AnalyticsTracker).trackFriction(FrictionTrack(builder))
            }
            is SnackbarMessage.GenericErrorSnackbar -> {
                val builder = FrictionTrack.Builder(PROXIMITY_VSP_PATH, GENERIC_ERROR, SOURCE_MP, TYPE_SNACKBAR)
                builder.withMessage(text)
                (storeTracker.tracker as AnalyticsTracker).trackFriction(FrictionTrack(builder))
            }
            is SnackbarMessage.Http424Snackbar -> {
                val builder = FrictionTrack.Builder(PROXIMITY_VSP_PATH, HTTP_424_ERROR, SOURCE_USER, TYPE_SNACKBAR)
                builder.withMessage(text ?: "Message empty for friction.")
                (storeTracker.tracker as AnalyticsTracker).trackFriction(FrictionTrack(builder))
            }
            else -> Unit
        }
    }

    /**
     * Drops prints already held in the tracker's trackedPrints and groups the rest by component
     * name: prints (list, a), (list, b) and (banner, c) give list to [a, b] and banner to [c]. The
     * event is sent only when at least one new print remains, and those prints are then added to
     * trackedPrints so they are never sent again.
     */
    fun trackPrints(prints: List<VSPTrackingInfo>) {
        val path = storeModel?.tracking?.path
        val experiments = storeModel?.experiments
        // Only prints not tracked before are sent
        val newPrints = prints.filter { !storeTracker.trackedPrints.contains(it) }
        val components = HashMap<String, ArrayList<String>>()
        newPrints.forEach { info ->
            if (components[info.componentName] == null) {
                components[info.componentName] = ArrayList()
            }
            components[info.componentName]?.add(info.componentId)
        }
        val eventData = HashMap<String, Any?>()
        eventData[PRINTCOMPONENT] = components
        eventData.putAll(extraData)
        if (eventData.isNotEmpty() && components.isNotEmpty()) {
            storeTracker.trackEvent(fragment, "$path/components/print", eventData, experiments)
            storeTracker.trackedPrints = storeTracker.trackedPrints + newPrints
        }
    }

    fun trackQuerySearch(query: String) {
        val eventData = HashMap<String, Any?>()
        // Sends the raw query text without any trimming or lowercasing.
        eventData["query_search"] = query
        (storeTracker.tracker as AnalyticsTracker).trackEvent(PROXIMITY_VSP_QUERY_SEARCH_PATH, null, eventData)
    }

    fun trackRatingTap(rating: String?) {
        val eventData = HashMap<String, Any?>()
        setStoreId(eventData)
        setProductType(eventData)
        setEventDataFromModel(eventData)
        // A rating that does not parse as a number is stored as null under the rating key.
        rating?.also { eventData[RATING] = rating.toDoubleOrNull() }
        storeTracker.trackEvent(
            fragment,
            "$PROXIMITY_VSP_PATH/rating",
            eventData,
            storeModel?.experiments,
        )
    }

    fun trackShowSkeleton() {
        val eventData = HashMap<String, Any?>()
        // Falls back to "unknown" when the flow has not recorded an opener yet.
        eventData[IS_VIEW_OPEN_FROM] = isViewOpenFrom ?: UNKNOWN
        (storeTracker.tracker as AnalyticsTracker).trackView(PROXIMITY_VSP_SKELETON_PATH, null, eventData)
    }

    /**
     * Builds a components map with the single tapped component, then merges extraData over it, so
     * an extraData entry under "components" would replace it. pressed_component is the first
     * component name found, or "unknown" when no tracking info is given.
     */
    fun trackTap(tracking: VSPTrackingInfo?) {
        val extraDataInformation = HashMap<String, Any?>()
        extraData.takeIf { it.isNotEmpty() }?.also {
            extraDataInformation.putAll(it)
        }
        val path = storeModel?.tracking?.path
        val experiments = storeModel?.experiments
        val eventData = HashMap<String, Any?>()
        tracking?.also {
            eventData[PRINTCOMPONENT] = mapOf(it.componentName to listOf(it.componentId))
        }
        eventData.putAll(extraDataInformation)
        val pressedComponent =
            (eventData[PRINTCOMPONENT] as? Map<*, *>)?.keys?.firstOrNull() as? String ?: UNKNOWN
        eventData["pressed_component"] = pressedComponent
        storeTracker.trackEvent(fragment, "$path/components/press", eventData, experiments)
    }
    // endregion

    // region Tab bar
    private fun syncPinnedTabBar(idSelected: String?) {
        // Emits only when the id differs from the last emitted one, so several positions inside
        // the same section scroll the tab bar once.
        idSelected?.takeIf {
            scrollPinnedTabBarToIdSingleLiveEvent.value != it
        }
            ?.also { scrollPinnedTabBarToIdSingleLiveEvent.value = it }
    }
    // endregion

    companion object {
        /**
         * Tracking paths; the back, search, query and skeleton paths all extend the VSP base path.
         */
        private const val PROXIMITY_VSP_PATH = "/proximity/delivery/vsp"
        private const val PROXIMITY_VSP_BACK_PATH = "$PROXIMITY_VSP_PATH/back"
        private const val PROXIMITY_VSP_SEARCH_PRESS_PATH = "$PROXIMITY_VSP_PATH/search_press"
        private const val PROXIMITY_VSP_QUERY_SEARCH_PATH = "$PROXIMITY_VSP_PATH/query_search"
        private const val PROXIMITY_VSP_SKELETON_PATH = "$PROXIMITY_VSP_PATH/show_skeleton"
        private const val CONFIRMATION_PATH = "/confirmation"
        private const val ACTION_SELECT_PATH = "$CONFIRMATION_PATH/select"

        /**
         * onActivityResultReached dispatches on these request codes, and the result codes below
         * select branches inside each handler.
         */
        private const val REQUEST_CODE_CHECKOUT = 1000
        private const val REQUEST_CODE_MODAL = 1111
        private const val REQUEST_ITEM_PAGE_NEXT = 7336
        private const val REQUEST_ITEM_PAGE = 16060
        private const val RESULT_CODE_ITEM_PAGE_ADD_ITEM_SUCCESS = 2301

        private const val RESULT_CODE_REMOVE_ITEM = 13
        private const val RESULT_CODE_VSP = 1583
        private const val RESULT_CODE_RELOAD_SCREEN = 1584
        private const val RESULT_CODE_RELOAD_CART = 7979
        private const val LIST_FRAGMENT = "/discount_center_payers/list"
        private const val KEY_NONE = "none"
        private const val ITEM_ADDED = "item_added"
        private const val RETURN_DEEPLINK_KEY = "return_deeplink"
        private const val ITEM_ID_KEY = "item_id"
        private const val IS_VIEW_OPEN_FROM = "from"

        /**
         * Keys read from cartInfo and from the launch query map.
         */
        private const val MAX_CART_ITEMS_KEY = "max_cart_quantity"
        private const val PROXIMITY_PRODUCT_TYPE_QUERY_PARAM = "product_type"
        private const val QUERY_SKELETON_ID_PARAMETER = "skeleton_id"

        /**
         * Values used to build friction events in trackFriction.
         */
        private const val SOURCE_USER = "user"
        private const val SOURCE_MP = "mercadopago"
        private const val TYPE_SNACKBAR = "snackbar"
        private const val HTTP_424_ERROR = "http_424_failed_dependency"
        private const val NETWORK_ERROR = "no_conection_error"
        private const val LOCATION_ERROR = "unknown_location_error"
        private const val GENERIC_ERROR = "generic_error"

        private const val PRINTCOMPONENT = "components"
        private const val RATING = "rating"
        private const val KEY_PROXIMITY = "proximity"
        private const val UNKNOWN = "unknown"

        private const val ACTION_BUTTON = "button"
        private const val ACTION_LEAVE = "leave"

        /**
         * Event-data keys shared by the tracking methods; type_store, free_delivery and distance
         * get defaults when the model data lacks them.
         */
        private const val STORE_ID = "store_id"
        private const val CART_ITEMS = "cart_items"
        private const val ACTION = "action"
        private const val TRACK_PRODUCT_TYPE_KEY = "product_type"
        private const val TYPE_STORE_KEY = "type_store"
        private const val FREE_DELIVERY_KEY = "free_delivery"
        private const val DISTANCE_KEY = "distance"
        private const val CONTENT_TYPE_KEY = "content_type"
        private const val NOT_APPLY_VALUE = "not_apply"
        private const val KEY_IS_NBR_ENABLED = "is_nbr_enabled"

        /**
         * Used by calculateAlphaFromOffset and the app-bar listener to produce logo alpha values
         * between 0f and 1f.
         */
        private const val ONE_HUNDRED = 100
        private const val FORTY_SIX = 46
        private const val MAX_FLOAT = 1f
        private const val ZERO_FLOAT = 0f

        /**
         * Logged by checkCartState when the cart state has an empty item list.
         */
        private const val CART_EMPTY_MESSAGE = "Error at VSP, after adding items to cart in VIP. CartState not updated."
        private const val SEARCH_CONTEXT = "proximity_search"
    }
}
