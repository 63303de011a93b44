/*
 * Drives a combo recommendation view. It gets recommendation data either from the constructor or
 * by fetching it when a view attaches, then binds the title, the cards, the prices and the
 * shipping details. Combo info can be refetched when the selection changes. Responses reach the
 * @RestResponse handlers with identifier 1 (recommendations) and identifier 2 (combo info); these
 * clear the pending call and rebind. A confirm action runs openVariationsActivity, and later
 * handleVariationsAdded, which both end in addItemsToCart. attachView must run before the other
 * methods because it creates the API service and registers on the bus and cart callbacks. The
 * attached view is cast to both CartSummaryView2 and Combo, so it must be both.
 */
package com.quanerex.android.rcm.components.carousel.mvp.presenters

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cart.manager.State
import com.quanerex.android.cart.manager.CartManager
import com.quanerex.android.cart.manager.CartCongratsCallback
import com.quanerex.android.cart.manager.commands.AddItemCommand
import com.quanerex.android.cart.manager.commands.Command
import com.quanerex.android.cart.manager.model.Cart
import com.quanerex.android.cart.manager.model.CartResponse
import com.quanerex.android.cart.manager.networking.CartServiceManager
import com.quanerex.android.cart.manager.networking.callbacks.CartCallback
import com.quanerex.android.cart.manager.networking.dto.AddItemBody
import com.quanerex.android.cart.manager.networking.dto.CartShippingBody
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.rcm.components.carousel.mvp.events.combo.ComboVariationsAddedEvent
import com.quanerex.android.rcm.components.carousel.mvp.views.Combo
import com.quanerex.android.rcm.components.carousel.mvp.views.ComboImageLoadCallback
import com.quanerex.android.rcm.components.carousel.mvp.views.CartSummaryView2
import com.quanerex.android.rcm.components.carousel.mvp.adapters.ComboDescriptionAdapter
import com.quanerex.android.rcm.components.carrousel.Card
import com.quanerex.android.rcm.components.utils.MonitoringReporter
import com.quanerex.android.rcm.components.utils.CurrencyUtils
import com.quanerex.android.rcm.components.utils.CartSiteUtils
import com.quanerex.android.rcm.mvp.presenter.BasePresenter
import com.quanerex.android.rcm.mvp.view.MvpView
import com.quanerex.android.rcm.recommendations.RecommendationTracker
import com.quanerex.android.rcm.recommendations.model.dto.ComboInfo
import com.quanerex.android.rcm.recommendations.model.dto.ItemInfo
import com.quanerex.android.rcm.recommendations.model.dto.RecommendationsData
import com.quanerex.android.rcm.recommendations.model.dto.tracking.EventData
import com.quanerex.android.rcm.recommendations.remote.RecommendationsRequestParams
import com.quanerex.android.rcm.recommendations.remote.api.RecommendationsService
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.adapter.bus.RestClientBus
import com.quanerex.android.restclient.adapter.bus.annotation.RestResponse
import com.quanerex.android.restclient.adapter.bus.entity.RequestException
import com.quanerex.android.restclient.adapter.bus.tag.RequesterId
import com.quanerex.android.variations.VariationsActivity
import com.quanerex.android.variations.model.bundle.BundleItem
import com.quanerex.android.variations.model.bundle.VariationsBundleBuilder

import okhttp3.Request

import retrofit2.Call
import retrofit2.Response

/**
 * Implements CartCallback so that, once attachView registers it with CartServiceManager, cart
 * results are forwarded to the attached view.
 */
class ComboPresenter : BasePresenter, CartCallback {
    /**
     * Copies of the clicked cards, built in bindRecommendations for a COMBO carousel. It stays
     * null until then, and openVariationsActivity and unselectedItemIds dereference it with !!.
     */
    @JvmField
    var selectedCards: ArrayList<Card>? = null
    /**
     * Full card list from the recommendation info. The description list shows all of it, and
     * unselectedItemIds compares it with selectedCards.
     */
    @JvmField
    var recommendedCards: List<Card>? = null
    @JvmField
    var userId: String? = null
    /**
     * Pending recommendations request. Both identifier-1 handlers clear it, and attachView cancels
     * it if it is still live before issuing a new one.
     */
    @JvmField
    var recommendationsCall: Call<*>? = null
    /**
     * Pending combo-info request. Both identifier-2 handlers clear it, and requestComboInfo
     * cancels a live one first.
     */
    @JvmField
    var comboInfoCall: Call<*>? = null
    @JvmField
    var recommendationsApi: RecommendationsService? = null
    @JvmField
    var recommendationsRequestParams: RecommendationsRequestParams? = null
    /**
     * Set from the tracking map in bindRecommendations and passed to the add-to-cart tracking
     * event.
     */
    @JvmField
    var recommendationId: String? = null
    /**
     * Also filled from tracking data, and sent as the client query value in requestComboInfo.
     */
    @JvmField
    var client: String? = null
    @JvmField
    var backendId: String? = null
    /**
     * Starts true and is set false after the print event is sent, so rebinding the same presenter
     * sends that event only once.
     */
    @JvmField
    var printPending: Boolean? = true
    /**
     * A variations result waiting to be applied. bindRecommendations replays it for COMBO data,
     * and handleVariationsAdded clears it before adding items.
     */
    @JvmField
    var variationsAddedEvent: ComboVariationsAddedEvent? = null
    /**
     * Read from the view at the end of bindRecommendations, and sent as the zipcode in
     * requestComboInfo.
     */
    @JvmField
    var preferredDestination: String? = null
    @JvmField
    var recommendationsData: RecommendationsData? = null

    /**
     * With data supplied here, attachView binds straight away and makes no recommendations
     * request.
     */
    @JvmOverloads
    constructor(recommendationsData: RecommendationsData?) {
        this.recommendationsData = recommendationsData
    }

    /**
     * With only params, attachView issues the recommendations request and binding waits for the
     * identifier-1 success handler.
     */
    @JvmOverloads
    constructor(params: RecommendationsRequestParams?) {
        recommendationsRequestParams = params
    }

    /**
     * Stores the body, even a null one, and hands it to the view before binding. With a null body,
     * bindRecommendations takes its early branch and clears the action button text.
     */
    @RestResponse(identifier = 1)
    private fun onGetRecommendationsSuccess(response: Response<RecommendationsData?>?) {
        recommendationsCall = null
        if (response != null) {
            recommendationsData = response.body()
            // Dropping the params means a later attachView that still has no data does not repeat
            // the request.
            recommendationsRequestParams = null
            if (view != null) {
                (view as CartSummaryView2)
                    .setRecommendationsData(response.body())
            }
            bindRecommendations()
        }
    }

    /**
     * Listen errors of the request for recommendation data.
     *
     * @param e1 object with information of the error.
     */
    @RestResponse(identifier = 1)
    private fun onGetRecommendationsFailure(e1: RequestException?) {
        // Only clears the pending call: the view keeps whatever it showed, and no retry is made.
        recommendationsCall = null
    }

    /**
     * Overwrites the stored combo info with the body even when it is invalid or null. Either way,
     * getActionButtonText then falls back to the decoration text whenever the combo info lacks its
     * own button text.
     */
    @RestResponse(identifier = 2)
    private fun onGetComboInfoSuccess(response: Response<ComboInfo?>) {
        comboInfoCall = null
        recommendationsData!!.recommendationInfo.comboInfo = response.body()
        // A valid response rebinds the combo prices. Otherwise the total is rebuilt locally from
        // the card prices. The loading state is cleared in both cases.
        if (isComboInfoValid(response.body())) {
            bindComboInfo(recommendationsData!!.recommendationInfo.comboInfo)
        } else {
            updateTotalPrice()
        }
        (view as CartSummaryView2).setLoading(false)
    }

    @RestResponse(identifier = 2)
    private fun onGetComboInfoFailure(e1: RequestException?) {
        // On failure the total falls back to the locally summed card prices, and loading is turned
        // off as on success.
        comboInfoCall = null
        updateTotalPrice()
        (view as CartSummaryView2).setLoading(false)
    }

    /**
     * Cart results are forwarded only while a view is attached, because callbacks can arrive after
     * detach until removal.
     */
    override fun onCartSuccess(cart: Cart) {
        if (view != null) {
            (view as Combo).onCartSuccess(cart)
        }
    }

    /**
     * Same forwarding rule as onCartSuccess, for failed cart requests.
     */
    override fun onCartRequestFailure(e1: RequestException, request: Request) {
        if (view != null) {
            (view as Combo).onCartRequestFailure(e1, request)
        }
    }

    /**
     * Attach view to presenter, in this case the presenter is in charge of init request of combo data
     * if recommendationsData are null.
     *
     * @param view view to attached to the presenter.
     * @param requesterId identifier for request to backend.
     */
    override fun attachView(view: MvpView, requesterId: String) {
        // The cast throws unless the view is a CartSummaryView2. Other methods later also cast it
        // to Combo.
        super.attachView(view as CartSummaryView2, requesterId)
        // A new service is built on every attach and replaces any previous one. Both
        // requestComboInfo and the recommendations fetch use it.
        recommendationsApi = RestClient.createBuilder("http://recommendations.example").createService(
            RecommendationsService::class.java
        )
        // Register bus.
        RestClientBus.register(this, RequesterId.from(requesterId))
        if (recommendationsData == null) {
            if (recommendationsRequestParams != null) {
                // The request query is built from the constructor params: client, site, item,
                // zipcode and the filter flag.
                val params = HashMap<String, String>()
                params["client"] = recommendationsRequestParams!!.client
                params["site_id"] = recommendationsRequestParams!!.siteId
                params["item_id"] = recommendationsRequestParams!!.itemId
                params["zipcode"] = recommendationsRequestParams!!.zipcode
                params["filter_trigger_item"] =
                    recommendationsRequestParams!!.filterTriggerItem
                // Any still-running earlier request is cancelled so that only one recommendations
                // call is pending at a time.
                if (recommendationsCall != null && !recommendationsCall!!.isCanceled) {
                    recommendationsCall!!.cancel()
                }
                // The call is kept only so it can be cancelled. The response handlers reset it to
                // null.
                recommendationsCall = recommendationsApi!!.getUserRecommendations(
                    recommendationsRequestParams!!.userId,
                    params
                )
            }
        } else {
            // Data supplied up front is bound immediately, with no network request.
            bindRecommendations()
        }
        // A failing session lookup leaves userId null, which requestComboInfo then sends as
        // buyer_id.
        try {
            userId = AuthenticationFacade.getSession().userId
        } catch (e: Exception) {
            userId = null
        }
        // Registration is paired with the removal in detachView. Skipping detach keeps this
        // presenter in the manager's callback list.
        CartServiceManager.getInstance().addCartCallback(this)
    }

    /**
     * Detach view, clears the recycler view adapters and unregisters from the bus and the cart callbacks.
     */
    override fun detachView(requesterId: String, requiresConfigurationChange: Boolean) {
        // The adapters are detached while the view reference is still set, because this block runs
        // before super.detachView.
        if (view != null) {
            val comboView = view as Combo
            val descriptionRecyclerView = comboView.itemDescriptionRecyclerView.get()
            if (descriptionRecyclerView != null) {
                descriptionRecyclerView.setAdapter(null)
            }
            val imageRecyclerView = comboView.itemImageRecyclerView.get()
            if (imageRecyclerView != null) {
                imageRecyclerView.setAdapter(null)
            }
        }
        super.detachView(requesterId, requiresConfigurationChange)
        RestClientBus.unregister(this, RequesterId.from(requesterId))
        val serviceManager = CartServiceManager.getInstance()
        // Removal is done while holding the callback list's own lock, so it does not race other
        // users of that list.
        synchronized(serviceManager.cartCallbacks) {
            serviceManager.cartCallbacks.remove(this)
        }
    }

    /**
     * Splits the selected cards by whether they need a variation choice. For example, selecting A
     * (with variations) and B (without) launches the variations screen for A, with B in the
     * payload. Selecting only B and C adds them directly. An empty selection fails the direct-add
     * test, so the variations screen opens with empty lists.
     */
    fun openVariationsActivity() {
        if (view == null) {
            return
        }
        val variationItems = ArrayList<BundleItem>()
        val nonVariationsItems = ArrayList<AddItemBody>()
        for (cardItem in selectedCards!!) {
            if (cardItem.hasVariations()) {
                variationItems.add(BundleItem(cardItem.id, cardItem.variationId, cardItem.quantity))
            } else {
                val item = AddItemBody()
                item.itemId = cardItem.id
                item.quantity = cardItem.quantity
                item.variationId = cardItem.variationId
                nonVariationsItems.add(item)
            }
        }
        if (!nonVariationsItems.isEmpty() && variationItems.isEmpty()) {
            addItemsToCart(nonVariationsItems)
        } else {
            val bundleBuilder = VariationsBundleBuilder(
                variationItems,
                VariationsBundleBuilder.QueryType.ADD,
                "vip_combo",
                "combos_callback"
            )
            // The items without variations travel inside the bundle payload, alongside the items
            // that still need a variation choice.
            bundleBuilder.setPayload(nonVariationsItems)
            val bundle: Bundle = bundleBuilder.toBundle()
            // The view's context must be an Activity, or this cast throws.
            val activity = (view as Combo).context as Activity
            val variationActivityIntent = Intent(activity, VariationsActivity::class.java)
            variationActivityIntent.putExtra("BUNDLE", bundle)
            // The result comes back through the Activity's onActivityResult with this request
            // code.
            activity.startActivityForResult(
                variationActivityIntent,
                271
            )
        }
    }

    /**
     * Sends the items one of three ways. With direct checkout it opens a checkout deep link. If
     * congrats is enabled it calls CartManager.openRecommendations. Otherwise it queues an
     * AddItemCommand itself. In every case nothing happens unless a view is attached.
     */
    fun addItemsToCart(itemsBody: ArrayList<AddItemBody>) {
        val comboInfo = recommendationsData!!.recommendationInfo.comboInfo

        // With direct checkout the checkout deep link is opened with the items instead of adding them to the cart
        val shouldDeepLinkCart = comboInfo != null && true == comboInfo.directCheckout
        if (shouldDeepLinkCart) {
            if (view != null) {
                RecommendationTracker.trackAddToCartEvent(
                    getItemIds(selectedCards), recommendationId, client, backendId, true,
                    comboInfo?.freeShipping,
                    comboInfo?.shippingSave)
                (view as CartSummaryView2).setActionLoading(false)
                val comboView = view as Combo
                val comboUrl = comboInfo?.url

                // An empty item list opens the plain checkout-cart link with no query. Otherwise
                // the combo URL is used, or a default template with an items placeholder when the
                // URL is null.
                val uri: Uri = when {
                    itemsBody.isEmpty() -> {
                        Uri.parse("meli://checkout_cart")
                    }
                    else -> {
                        val orgUri = Uri.parse(comboUrl
                            ?: "meli://checkout_cart?items={items}&context=cart_combo_reco")
                        // Each item becomes id-Q<quantity>, plus -VAR<variation> when one is set,
                        // followed by a comma. For example, X1 with quantity 2 and variation 55,
                        // then Y9 with quantity 1, gives "X1-Q2-VAR55,Y9-Q1,", keeping the
                        // trailing comma.
                        var itemsFormated = ""
                        // map is used only for its side effect of appending to itemsFormated; its
                        // result is discarded.
                        itemsBody.map { item ->
                            itemsFormated += buildString {
                                append(
                                    String.format(
                                        item.itemId + "-Q%s",
                                        item.quantity
                                    )
                                )
                                if (item.variationId != null) {
                                    append("-VAR" + item.variationId)
                                }
                            } + ","
                        }

                        // The query is cleared and each original parameter is re-appended in
                        // order, with only the items value replaced. If the URL has no items
                        // parameter, the items never reach the link.
                        val uriBuilder: Uri.Builder = orgUri.buildUpon().clearQuery()

                        for (param in orgUri.queryParameterNames) {
                            val value =
                                if (param == "items") itemsFormated else orgUri.getQueryParameter(
                                    param)

                            uriBuilder.appendQueryParameter(param, value)
                        }

                        uriBuilder.build()
                    }
                }

                // The resolved link is opened as a VIEW intent from the combo view's context.
                val intent: Intent = SafeIntent(comboView.context, uri)
                intent.action = Intent.ACTION_VIEW
                comboView.context.startActivity(intent)
            }
        } else {
            if (view != null) {
                RecommendationTracker.trackAddToCartEvent(
                    getItemIds(selectedCards), recommendationId, client, backendId, false,
                    comboInfo?.freeShipping,
                    comboInfo?.shippingSave
                )
                // When congrats is enabled the spinner is turned off and CartManager takes over
                // the add. Otherwise the spinner is shown and the add command is issued here.
                val carryOverEnabled = CartManager.isCongratsEnabled()

                if (carryOverEnabled) {
                    val loader = (view as Combo).actionSpinner.get()
                    if (loader != null) {
                        Combo.toggleSpinner(false, loader)
                    }
                    CartManager.openRecommendations((view as Combo).context, itemsBody)
                } else {
                    val loader = (view as Combo).actionSpinner.get()
                    if (loader != null) {
                        Combo.toggleSpinner(true, loader)
                    }
                    val cartManager = CartManager.instance
                    // The command is sent only when the cart is ENABLED. In any other state
                    // nothing is sent, and the spinner shown above stays on.
                    if (State.ENABLED == cartManager.state) {
                        val location =
                            CartShippingBody.build(cartManager.prefs.getLocation())

                        // The saved shipping location, when there is one, is stamped on every item
                        // before sending.
                        if (location != null) {
                            for (item in itemsBody) {
                                item.location = location
                            }
                        }

                        val serviceManager = CartServiceManager.getInstance()
                        val callback = CartCongratsCallback(itemsBody, "recommendations")
                        val command: Command = AddItemCommand(
                            serviceManager.cartApi,
                            itemsBody,
                            serviceManager.context)
                        // The executed call is the key in both pendingCommands and requestMap, so
                        // the manager can match the response to this command and to the congrats
                        // callback.
                        val call: Call<CartResponse?> = command.execute(serviceManager)
                        serviceManager.pendingCommands[call] = command

                        serviceManager.requestMap.put(call,
                            callback)
                    }
                }
            }
        }
    }

    /**
     * Combo-specific button text wins. When it is absent, or the combo info is null, the
     * decoration text is used. recommendationsData itself must not be null.
     */
    fun getActionButtonText(isPlural: Boolean): String? {
        val comboInfo = recommendationsData!!.recommendationInfo.comboInfo
        return when {
            isPlural -> when {
                comboInfo?.actionButtonTextPlural != null -> {
                    comboInfo.actionButtonTextPlural
                }
                else -> {
                    recommendationsData!!.recommendationInfo.decoration.addToCartPlural
                }
            }
            else -> when {
                comboInfo?.actionButtonTextOne != null -> {
                    comboInfo.actionButtonTextOne
                }
                else -> {
                    recommendationsData!!.recommendationInfo.decoration.addToCartOne
                }
            }
        }
    }

    /**
     * Turns loading on; the identifier-2 handlers turn it off again. The combo info's itemId is
     * read without a null check, so combo info must already be present.
     */
    fun requestComboInfo(selectedItems: Array<String?>?, unselectedItems: Array<String?>?) {
        (view as CartSummaryView2).setLoading(true)
        if (comboInfoCall != null && !comboInfoCall!!.isCanceled) {
            comboInfoCall!!.cancel()
        }
        val comboInfo = recommendationsData!!.recommendationInfo.comboInfo
        val params = HashMap<String, String?>()
        params["buyer_id"] = userId
        params["client"] = client
        params["zipcode"] = preferredDestination
        params["item_id"] = comboInfo.itemId
        // Selected and unselected ids go with the request. userId, client and zipcode may each be
        // null.
        comboInfoCall = recommendationsApi!!.getComboInfo(params, selectedItems, unselectedItems)
    }

    /**
     * Returns null when the two lists have the same size, meaning nothing is left out. Otherwise
     * it returns the ids of the recommended cards that indexOf cannot find in selectedCards. For
     * example, recommended [A,B,C] with selected [A] gives the ids of B and C.
     */
    val unselectedItemIds: Array<String?>?
        get() {
            if (selectedCards!!.size == recommendedCards!!.size) {
                return null
            }
            val unselectedCards = ArrayList<Card>()
            for (card in recommendedCards!!) {
                if (selectedCards!!.indexOf(card) < 0) {
                    unselectedCards.add(card)
                }
            }
            return getItemIds(unselectedCards)
        }

    /**
     * Clears shipping benefit or free shipping indicator.
     */
    fun clearShippingInfo() {
        val freeShippingIcon = (view as Combo).freeShippingIcon.get()
        if (freeShippingIcon != null) {
            freeShippingIcon.visibility = View.GONE
        }
        (view as CartSummaryView2).setShippingBenefit("")
        (view as CartSummaryView2).setShippingCost("")
        val shippingBenefitIcon = (view as Combo).shippingBenefitIcon.get()
        if (shippingBenefitIcon != null) {
            shippingBenefitIcon.visibility = View.GONE
        }
        (view as CartSummaryView2).setFreeShippingMessage("")
    }

    /**
     * Update action button text depending actionButtonTextOne or actionButtonTextPlural fields.
     */
    fun updateActionButton() {
        // Carry-over is offered only when the first recommended card is cart-eligible. One
        // selected card uses the singular text and several use the plural. With no selection the
        // singular text is shown and carry-over is always off.
        if (selectedCards != null && !selectedCards!!.isEmpty()) {
            val enableCarryOver =
                recommendedCards != null && !recommendedCards!!.isEmpty() && CartSiteUtils.isCartEligible(
                    recommendedCards!![0]
                )
            if (selectedCards!!.size == 1) {
                (view as CartSummaryView2).setActionButtonText(
                    getActionButtonText(
                        false
                    ), enableCarryOver
                )
            } else {
                (view as CartSummaryView2).setActionButtonText(
                    getActionButtonText(
                        true
                    ), enableCarryOver
                )
            }
        } else {
            (view as CartSummaryView2).setActionButtonText(getActionButtonText(false),
                false)
        }
    }

    /**
     * Binds the recommendations data to the view.
     */
    fun bindRecommendations() {
        // Without data or recommendation info, the button text is cleared and nothing else is
        // bound.
        if (recommendationsData == null || recommendationsData!!.recommendationInfo == null) {
            (view as CartSummaryView2).setActionButtonText(null, false)
            return
        }
        // The tracking ids are read from the recommendations map. If that map is missing, a
        // monitoring message is recorded and any earlier ids are kept.
        if (recommendationsData!!.tracking != null && recommendationsData!!.tracking.eventData != null) {
            val eventData: EventData? = recommendationsData!!.tracking.eventData
            if (eventData != null && eventData.recommendations != null) {
                val recommendationTracking: Map<*, *> =
                    eventData.recommendations as Map<*, *>
                recommendationId = recommendationTracking["recommendation_id"].let { it as String? }
                client = recommendationTracking["client"] as String?
                backendId = recommendationTracking["backend_id"] as String?
            } else {
                MonitoringReporter.recordMessage("Missing tracking information",
                    emptyMap())
            }
        }
        // The decoration sets the static CurrencyUtils values. updateTotalPrice reads them later,
        // so they are shared by every user of CurrencyUtils.
        if (recommendationsData!!.recommendationInfo.decoration != null) {
            val currencyFormatter: String? =
                recommendationsData!!.recommendationInfo.decoration.currencyFormatter
            if (currencyFormatter != null) {
                CurrencyUtils.currencyFormatter = currencyFormatter
            }
            recommendationsData!!.recommendationInfo.decoration.shippingTitle
            CurrencyUtils.totalTitle = recommendationsData!!.recommendationInfo.decoration.totalTitle
            CurrencyUtils.symbolCurrency = recommendationsData!!.recommendationInfo.decoration.currencySymbol
        }
        if (!TextUtils.isEmpty(recommendationsData!!.title)) {
            (view as CartSummaryView2).setTitle(recommendationsData!!.title)
        }
        // Only COMBO data builds the card lists. The image list shows copies of the clicked cards,
        // and the description list shows every recommended card.
        if ("COMBO" == recommendationsData!!.recommendationInfo.carouselType) {
            recommendedCards = recommendationsData!!.recommendationInfo.recommendations
            val recommendedCards = ArrayList<Card>()
            for (card in this.recommendedCards!!) {
                if (card.clicked) {
                    recommendedCards.add(Card(card))
                }
            }
            selectedCards = recommendedCards
            (view as CartSummaryView2).setupItemImageRecyclerView(selectedCards)
            (view as CartSummaryView2).setupItemDescriptionRecyclerView(
                this.recommendedCards)
            val comboView = view as Combo
            val imageRecyclerView = comboView.itemImageRecyclerView.get()
            val descriptionRecyclerView = comboView.itemDescriptionRecyclerView.get()
            if (imageRecyclerView != null && descriptionRecyclerView != null) {
                comboView.configureRecyclerView(imageRecyclerView)
                comboView.configureRecyclerView(descriptionRecyclerView)
            }
            // A variations result that arrived before the data was bound is applied now.
            if (variationsAddedEvent != null) {
                handleVariationsAdded(variationsAddedEvent as ComboVariationsAddedEvent)
            }
        }
        // The print event is sent only on the first bind that has tracking event data, because
        // printPending is then set false.
        if (printPending != null && printPending!! && recommendationsData!!.tracking != null && recommendationsData!!.tracking.eventData != null) {
            printPending = false
            val recommendationsTracking: Any? =
                recommendationsData!!.tracking.eventData.recommendations
            MeliDataTracker.f("/recommendations/print")
                .withData("recommendations", recommendationsTracking)
                .forStream("recommendations")
                .send()
        }
        // The destination is read here, before requestComboInfo can use it as the zipcode.
        preferredDestination = (view as CartSummaryView2).preferredDestination
        bindComboInfo(recommendationsData!!.recommendationInfo.comboInfo)
    }

    /**
     * Valid combo info resets the shipping area and the button, sets the total, then shows either
     * free shipping, a shipping saving, or a plain shipping cost. Invalid or null info falls back
     * to updateTotalPrice. The description adapter's card prices are then refreshed from
     * itemsInfo.
     */
    fun bindComboInfo(comboInfo: ComboInfo?) {
        if (isComboInfoValid(comboInfo)) {
            if (view != null && comboInfo != null) {
                clearShippingInfo()
                updateActionButton()
                (view as CartSummaryView2).setTotalPrice(comboInfo.comboTotalPrice)
                // Free shipping takes precedence. The shipping-cost branch runs only when the
                // total shipping cost text is non-empty.
                if (comboInfo.freeShipping) {
                    (view as CartSummaryView2)
                        .setFreeShippingMessage(comboInfo.freeShippingMessage)
                    val thumbnail = comboInfo.thumbnail
                    val combo = view as Combo
                    val shippingIcon =
                        combo.freeShippingIcon.get() as CanvasImageView?
                    if (shippingIcon != null) {
                        shippingIcon.visibility = View.VISIBLE
                        if (thumbnail != null) {
                            shippingIcon.setImageSource(thumbnail)
                            shippingIcon.loadImage(ComboImageLoadCallback(combo))
                        }
                    }
                } else if (!TextUtils.isEmpty(comboInfo.totalShippingCost)) {
                    // shippingSave decides whether the cost is shown as a benefit or as a plain
                    // cost, and sets the thumbnail flag to match.
                    if (comboInfo.shippingSave) {
                        (view as CartSummaryView2)
                            .setShippingBenefit(comboInfo.totalShippingCost)
                        (view as CartSummaryView2)
                            .setShippingBenefitThumbnail(comboInfo.thumbnail, true)
                    } else {
                        (view as CartSummaryView2)
                            .setShippingCost(comboInfo.totalShippingCost)
                        (view as CartSummaryView2)
                            .setShippingBenefitThumbnail(comboInfo.thumbnail, false)
                    }
                }
                val adapter: ComboDescriptionAdapter =
                    (view as Combo).descriptionAdapter
                val itemsInfo = comboInfo.itemsInfo
                // For each itemsInfo key, only the first card whose id matches ignoring case is
                // updated and notified by position. For example, key a1 matching card A1 at index
                // 2 updates that card and calls notifyItemChanged(2).
                for (itemId in itemsInfo.keys) {
                    var updated = false
                    var updateIndex = 0
                    for (card in adapter.items) {
                        if (!updated && card.id.equals(itemId, ignoreCase = true)) {
                            val info: ItemInfo? = itemsInfo[itemId]
                            card.price = info!!.price
                            card.shippingPrice = info.shippingCost
                            card.unformattedPrice = info.unformattedPrice
                            card.unformattedShippingPrice = info.unformattedShippingCost
                            card.isFreeShipping = info.freeShipping
                            adapter.notifyItemChanged(updateIndex)
                            updated = true
                        }
                        // The index advances for every card, matched or not, so it always equals
                        // the card's adapter position.
                        updateIndex++
                    }
                }
            }
        } else {
            updateTotalPrice()
        }
    }

    /**
     * Sums unformattedPrice over the selected cards. For example, 10.5 + 4.5 = 15.0 is shown as
     * the symbol plus the formatted 15.0, prefixed by totalTitle when one is set. A zero total
     * leaves the total text unchanged, but the shipping info is still cleared and the button
     * refreshed.
     */
    fun updateTotalPrice() {
        clearShippingInfo()
        if (selectedCards != null) {
            var totalPrice = 0.0
            for (card in selectedCards!!) {
                totalPrice += card.unformattedPrice
            }
            if (totalPrice > 0.0) {
                (view as CartSummaryView2).setTotalPrice(
                    if (CurrencyUtils.totalTitle == null) CurrencyUtils.symbolCurrency + " " + CurrencyUtils.getPrice(
                        totalPrice
                    ) else CurrencyUtils.totalTitle + " " + CurrencyUtils.symbolCurrency + " " + CurrencyUtils.getPrice(
                        totalPrice
                    )
                )
            }
        }
        updateActionButton()
    }

    /**
     * Converts the returned bundle items into cart items, keeping a quantity or variation only
     * when one is present. It then appends the payload items and adds everything. A null or empty
     * item list does nothing and leaves the pending event in place.
     */
    fun handleVariationsAdded(event: ComboVariationsAddedEvent) {
        if (event.items != null && event.items.size > 0) {
            val itemsToCart = ArrayList<AddItemBody>()
            val eventItems = event.items
            for (bundleItem in eventItems) {
                val cartItem = AddItemBody()
                cartItem.itemId = bundleItem.id
                if (bundleItem.quantity != null) {
                    cartItem.quantity = bundleItem.quantity
                }
                if (bundleItem.variationId != null) {
                    cartItem.variationId = bundleItem.variationId.toString()
                }
                itemsToCart.add(cartItem)
            }
            itemsToCart.addAll(event.payloadItems)
            if (view != null) {
                (view as CartSummaryView2).setActionLoading(true)
            }
            // The pending event is cleared before adding, so a later bindRecommendations does not
            // add the same items again.
            variationsAddedEvent = null
            addItemsToCart(itemsToCart)
        }
    }

    /**
     * The combo-info call is printed as pendingRequestCombo, and preferredDestination as zipcode.
     */
    override fun toString(): String {
        return "ComboPresenter{" +
                "recommendationsData=" + recommendationsData +
                ", recommendationsRequestParams=" + recommendationsRequestParams +
                ", pendingRequestCombo=" + comboInfoCall +
                ", userId='" + userId + '\'' +
                ", client='" + client + '\'' +
                ", zipcode='" + preferredDestination + '\'' +
                '}'
    }

    companion object {
        @JvmStatic
        fun getItemIds(cardsData: ArrayList<Card>?): Array<String?>? {
            return if (cardsData == null) {
                null
            } else {
                val ids = arrayOfNulls<String>(cardsData.size)
                var index = 0
                for (card in cardsData) {
                    ids[index] = card.id
                    index++
                }
                ids
            }
        }

        @JvmStatic
        fun isComboInfoValid(comboInfo: ComboInfo?): Boolean {
            return (comboInfo != null
                    && comboInfo.itemsInfo != null && comboInfo.itemsInfo.keys.size != 0 && !TextUtils.isEmpty(
                comboInfo.comboTotalPrice))
        }
    }
}
