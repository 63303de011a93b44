/*
 * Loads an item page through the interactor and spreads the response over LiveData streams for the
 * header, sections, footer, lock landing and skeleton. It works out quantity limits from the query
 * parameters and the cart, which set the footer's disabled state, the stepper range and the action
 * text. When the footer is confirmed and the sections are valid, it either adds the item through
 * CartManager or updates an existing cart entry through CartFacade. Cart callbacks come back on
 * the main dispatcher to re-enable the footer and then navigate back or show a snackbar.
 * loadItemPage must run first, because it assigns itemModel, which almost every later step reads,
 * and footerModel, quantities and kits are shared state between these steps.
 */
package com.quanerex.android.discounts.payers.vip.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.l3
import com.google.android.gms.internal.mlkit_vision_common.m3
import com.quanerex.android.cart.manager.CartManager
import com.quanerex.android.cart.manager.model.item.ItemKit
import com.quanerex.android.cart.manager.model.item.ItemKitSelectedOption
import com.quanerex.android.cart.manager.networking.CartSession
import com.quanerex.android.discounts.payers.cart.CartCallbacks
import com.quanerex.android.discounts.payers.cart.CartFacade
import com.quanerex.android.discounts.payers.cart.CartQuantityManager
import com.quanerex.android.discounts.payers.commons.SingleLiveEvent
import com.quanerex.android.discounts.payers.commons.domain.Tracking
import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewModel
import com.quanerex.android.discounts.payers.commons.view.ui.SnackbarMessage
import com.quanerex.android.discounts.payers.core.coroutines.DispatcherProvider
import com.quanerex.android.discounts.payers.core.tracking.AnalyticsTracker
import com.quanerex.android.discounts.payers.core.tracking.melidata.TrackType
import com.quanerex.android.discounts.payers.core.tracking.melidata.friction.FrictionTrack
import com.quanerex.android.discounts.payers.detail.domain.mapper.SectionItemMapper
import com.quanerex.android.discounts.payers.detail.domain.model.CustomAction
import com.quanerex.android.discounts.payers.detail.domain.model.Footer
import com.quanerex.android.discounts.payers.detail.domain.model.SectionState
import com.quanerex.android.discounts.payers.detail.domain.model.Stepper
import com.quanerex.android.discounts.payers.detail.domain.model.TopLabel
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionItem
import com.quanerex.android.discounts.payers.detail.domain.response.CustomActionResponse
import com.quanerex.android.discounts.payers.detail.domain.response.FooterResponse
import com.quanerex.android.discounts.payers.detail.domain.response.ItemPageHeader
import com.quanerex.android.discounts.payers.detail.domain.response.SectionItemResponse
import com.quanerex.android.discounts.payers.detail.domain.response.StepperResponse
import com.quanerex.android.discounts.payers.detail.domain.response.Text
import com.quanerex.android.discounts.payers.detail.domain.response.TopLabelResponse
import com.quanerex.android.discounts.payers.home.domain.models.items.check.OptionModel
import com.quanerex.android.discounts.payers.landing.domain.mapper.LandingMapper
import com.quanerex.android.discounts.payers.landing.domain.model.LandingContent
import com.quanerex.android.discounts.payers.landing.domain.response.LandingResponse
import com.quanerex.android.discounts.payers.vip.domain.ItemPageModel
import com.quanerex.android.discounts.payers.vip.domain.ItemPageResponse
import com.quanerex.android.discounts.payers.vip.domain.SkeletonScreen
import com.quanerex.android.discounts.payers.vip.interactor.ItemPageInteractor
import com.quanerex.android.discounts.payers.vip.tracking.ItemPageTracker
import com.quanerex.android.restclient.adapter.bus.entity.RequestException
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * cart is cast to CartFacade and itemPageTracker.tracker to AnalyticsTracker in several methods,
 * so both must have those runtime types. cartQuantityManager is a var because onSuccess may create
 * one when the response has a cart limit.
 */
@Suppress("TooManyFunctions")
class ItemPageViewModel(
    private val cart: CartCallbacks,
    private val intentQueryParameter: Map<String, String>,
    private val interactor: ItemPageInteractor,
    private val sectionItemMapper: SectionItemMapper,
    private val landingMapper: LandingMapper,
    private val itemPageTracker: ItemPageTracker,
    private val fragment: String?,
    private val saveActionText: String? = null,
    private var cartQuantityManager: CartQuantityManager? = null,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    /**
     * A snapshot of the quantity rules for the current flow. isEditMode is true for market or
     * modify flows. maxItemQuantity is how many units can still be chosen, or Int.MAX_VALUE when
     * no limit applies.
     */
    data class QuantityContext(
        val isMarketFlow: Boolean,
        val isModifyFlow: Boolean,
        val isEditMode: Boolean,
        val quantityInCart: Int,
        val maxItemQuantity: Int,
        val hasMaxQuantityLimit: Boolean
    )

    private val _titleLiveData = MutableLiveData<String>()
    val titleLiveData: LiveData<String>
        get() = _titleLiveData

    private val _expandHeaderLiveData = MutableLiveData<Boolean>()
    val expandHeaderLiveData: LiveData<Boolean>
        get() = _expandHeaderLiveData

    private val _coverLiveData = MutableLiveData<String?>()
    val coverLiveData: LiveData<String?>
        get() = _coverLiveData

    private val _keepToolBarCompressed = MutableLiveData<Boolean>()
    val keepToolbarCompressedLiveData: LiveData<Boolean>
        get() = _keepToolBarCompressed

    /**
     * Fired with true as a one-shot trigger, and only while the scroll is above the first item.
     */
    private val _computeTitlePaddingSingleLiveEvent = SingleLiveEvent<Any?>()
    val computeTitlePaddingSingleLiveEvent: LiveData<Any?>
        get() = _computeTitlePaddingSingleLiveEvent

    private val _sectionStatesLiveData = MutableLiveData<List<SectionState>>()
    val sectionStatesLiveData: LiveData<List<SectionState>>
        get() = _sectionStatesLiveData

    private val _sectionsLiveData = MutableLiveData<List<SectionItem>>()
    val sectionsLiveData: LiveData<List<SectionItem>>
        get() = _sectionsLiveData

    private val _footerLiveData = MutableLiveData<Footer>()
    val footerLiveData: LiveData<Footer>
        get() = _footerLiveData

    /**
     * Unit amount times currentQuantity, recomputed by setAmount.
     */
    private val _footerAmount = MutableLiveData<BigDecimal>()
    val footerAmount: LiveData<BigDecimal>
        get() = _footerAmount

    /**
     * Only ever set to true, once an add or update finishes or fails.
     */
    private val _clickableFooterLiveData = MutableLiveData<Boolean>()
    val clickableFooterLiveData: LiveData<Boolean>
        get() = _clickableFooterLiveData

    private val _landingLiveData = MutableLiveData<LandingContent>()
    val landingLiveData: LiveData<LandingContent>
        get() = _landingLiveData

    private val _skeletonLiveData = MutableLiveData<SkeletonScreen>()
    val skeletonLiveData: LiveData<SkeletonScreen>
        get() = _skeletonLiveData

    /**
     * Set to true only when a footer click passes every check in onButtonFooterClicked.
     */
    private val _enabledFooterLiveData = MutableLiveData<Boolean>()
    val enabledFooter: LiveData<Boolean>
        get() = _enabledFooterLiveData

    /**
     * Emits null after a successful add or update.
     */
    private val _navigateBackEvent = SingleLiveEvent<Any?>()
    val navigateBackEvent: LiveData<Any?>
        get() = _navigateBackEvent

    /**
     * Starts at 1. setFooter resets it to the stepper's initial quantity, and onStepperClicked
     * changes it while the footer is enabled.
     */
    private var currentQuantity = 1

    /**
     * Grows with each onSectionValid call and is emptied only by clearItemKits. Repeated calls for
     * the same section add separate kits.
     */
    private val itemkits = mutableListOf<ItemKit>()
    /**
     * Blocks a second updateItem until success, failure or the catch path clears it.
     */
    private var isUpdatingItem = false
    private var commentText: String? = null
    /**
     * Blocks a second addItem until successOnAddItem, failureOnAddItem or onCatchingItem clears
     * it.
     */
    private var isAddingItem = false

    /**
     * Assigned at the start of makeRequestLoadItemPage. Reading it before loadItemPage throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemModel: ItemPageModel
    /**
     * Stays null until a response carries a footer. onAmountModified checks it because
     * getBaseAmount uses !!.
     */
    private var footerModel: Footer? = null
    /**
     * Taken from the response message and shown on clicks on a disabled footer or an invalid
     * section.
     */
    private var customMessage: SnackbarMessage.SnackbarMessageData? = null
    /**
     * Assigned only in onAmountModified, and read by setAmount.
     */
    private lateinit var currentAmount: BigDecimal
    private lateinit var sections: List<SectionItem>

    /**
     * Comes from the response tracking and is merged into the stepper, add, back and friction
     * events.
     */
    private var eventData: Map<String, Any> = emptyMap()

    /**
     * Keeps its last value when a later response has no maxQuantity.
     */
    private var maxQuantity: Int? = null
    private var maxCartQuantity: Int? = null

    // Query parameters that are not forwarded to the item page request
    private val filteredKeys =
        arrayOf("skeleton_id", ITEM_ID, FLOW_INFO)

    fun loadItemPage() {
        showSkeleton()
        makeRequestLoadItemPage()
    }

    /**
     * amount is added to the footer's base price before it is multiplied by the quantity. With a
     * base price of 10.50, an amount of 2.00 and a quantity of 3, the footer amount is 37.50.
     */
    fun onAmountModified(amount: BigDecimal) {
        if (footerModel != null) {
            currentAmount = getModifiedAmount(amount)
            setAmount()
        }
    }

    private fun showSkeleton() {
        // The id is null when the intent has no skeleton_id.
        val skeletonId: String? = intentQueryParameter["skeleton_id"]
        _skeletonLiveData.value = SkeletonScreen(skeletonId = skeletonId)
    }

    private fun makeRequestLoadItemPage() {
        // A missing item_id becomes the text "null", because toString is called on a nullable
        // value.
        itemModel = ItemPageModel(intentQueryParameter[ITEM_ID].toString())

        // With no dispatcher given, the coroutine runs on viewModelScope's main dispatcher, so the
        // LiveData setters called in onSuccess are legal.
        viewModelScope.launch {

            val itemId = itemModel.itemId
            // item_id goes in as its own argument, and skeleton_id and flow_info stay on the
            // client side.
            val filteredParams = intentQueryParameter
                .filterKeys { it !in filteredKeys }

            // The retry lambda reruns the whole request, which rebuilds itemModel, but it does not
            // show the skeleton again.
            interactor.fetchItemPage(itemId, filteredParams).fold(
                { response -> onSuccess(response) },
                { error -> onError(error) { makeRequestLoadItemPage() } }
            )
        }
    }

    private fun onSuccess(response: ItemPageResponse) {
        // The header is applied even when the response is a lock.
        showHeaderIfExists(response.header)

        // The return leaves onSuccess itself, because let is inline. A locked item therefore gets
        // no sections, footer, message or view tracking.
        response.lock?.let { showLockView(it); return }

        setSectionStates(response.sectionStates)
        setSections(response.sections)

        // Converted once and passed to setFooter, so the footer uses this response's limit and not
        // an earlier stored one.
        val finalMaxQuantity = response.maxQuantity?.toInt()
        finalMaxQuantity?.let { maxQuantity = it }

        // The manager is built only when none exists, so an injected manager is kept.
        response.maxCartQuantity?.toInt()?.let { maxCartQuantityValue ->
            maxCartQuantity = maxCartQuantityValue
            if (cartQuantityManager == null) {
                cartQuantityManager = CartQuantityManager(maxCartQuantityValue, cart)
            }
        }

        // This must come after the manager may have been created, because mapToFooter checks it to
        // decide whether the footer is disabled.
        setFooter(response.footer, finalMaxQuantity, response.maxCartQuantity)
        response.message?.let { setMessage(SnackbarMessage.SnackbarMessageData(it.title, it.action, it.text)) }
        // The view is tracked with the tracking object's own eventData. The field assigned on the
        // next line is used by later user events.
        trackViewIfNecessary(response.tracking, response.experiments)

        response.tracking?.eventData?.let { this.eventData = it }
    }

    /**
     * With no header, the toolbar stays compressed and does not expand.
     */
    private fun showHeaderIfExists(header: ItemPageHeader?) {
        if (header == null) {
            _keepToolBarCompressed.value = true
            _expandHeaderLiveData.value = false
        } else {
            _titleLiveData.value = header.title.text
            setCoverIfExists(header.cover)
        }
    }

    private fun setCoverIfExists(cover: String?) {
        // A null or empty cover is treated the same as no header.
        if (!cover.isNullOrEmpty()) {
            _keepToolBarCompressed.value = false
            _coverLiveData.value = cover
            _expandHeaderLiveData.value = true
        } else {
            _keepToolBarCompressed.value = true
            _expandHeaderLiveData.value = false
        }
    }

    private fun showLockView(landingResponse: LandingResponse) {
        // When the mapper returns null, nothing is emitted and the screen keeps the skeleton.
        landingMapper.toLandingModel(landingResponse)?.let {
            _landingLiveData.value = it
        }
    }

    private fun setSectionStates(states: List<SectionState>?) {
        // A null list leaves the previous states as they were.
        if (states != null) {
            _sectionStatesLiveData.value = states
        }
    }

    private fun setSections(sectionsResponse: List<SectionItemResponse>) {
        sections = mapToSections(sectionsResponse)
        _sectionsLiveData.value = sections
    }

    private fun setFooter(footer: FooterResponse?, maxQuantity: Int?, maxCartQuantity: Int?) {
        // A null footer response leaves the earlier footer and currentQuantity unchanged.
        footerModel = mapToFooter(footer, maxQuantity, maxCartQuantity)
        footerModel?.let {
            currentQuantity = it.stepper?.quantity ?: 1
            _footerLiveData.value = it
        }
    }

    private fun setMessage(message: SnackbarMessage.SnackbarMessageData) {
        customMessage = message
    }

    /**
     * retryFunction is passed to BaseViewModel.updateErrorMessage along with the error.
     */
    private fun onError(error: Throwable, retryFunction: () -> Unit) {
        m3.a(error)
        updateErrorMessage(error, retryFunction)
    }

    fun onCommentTextChanged(text: String?) {
        // null clears the comment, while an empty string keeps the previous comment.
        if (text == null || text.length > 0) {
            commentText = text
        }
    }

    fun onStepperClicked(model: Footer, quantity: Int) {
        // When the footer is disabled, the quantity is left as it was, but the press is still
        // tracked with the old currentQuantity.
        if (!model.isDisabled) {
            currentQuantity = quantity
            setAmount()
        }
        (itemPageTracker.tracker as AnalyticsTracker).trackEvent(
            "/proximity/delivery/vip/stepper/press",
            null,
            ItemPageTracker.eventDataFor(currentQuantity, eventData)
        )
    }

    /**
     * The first matching branch wins, in this order: no room left for the item, a full cart that
     * does not hold the item yet, a disabled model, and otherwise the footer is enabled.
     */
    fun onButtonFooterClicked(model: Footer) {
        (itemPageTracker.tracker as AnalyticsTracker).trackEvent(
            "/proximity/delivery/vip/add",
            null,
            ItemPageTracker.eventDataFor(currentQuantity, eventData)
        )

        // Only the response limit is passed here, not the stepper's, so a footer limited only by
        // its stepper never reaches the first branch.
        val quantityContext = getQuantityContext(maxQuantity)

        when {
            // Example: outside edit mode, with a limit of 5 and 5 units already in the cart,
            // maxItemQuantity is 0 and this branch shows the message.
            !quantityContext.isEditMode &&
            quantityContext.hasMaxQuantityLimit &&
            quantityContext.maxItemQuantity <= 0 -> {
                // The message shows the total limit, not the units still left.
                showMaxItemQuantityMessage(maxQuantity ?: 0)
            }
            // The manager is enabled but this item is not in the cart yet.
            cartQuantityManager?.let { manager ->
                manager.isEnabled() && !(manager.getQuantityInCart(itemModel.itemId) > 0)
            } == true -> {
                footerModel?.fullCartMessage?.let {
                    snackbarMessage.value = SnackbarMessage.SnackbarMessageData(
                        it.title,
                        it.action,
                        it.text
                    )
                }
            }
            model.isDisabled -> {
                customMessage?.let { snackbarMessage.value = it }
            }
            else -> {
                _enabledFooterLiveData.value = true
            }
        }
    }

    fun trackActionBack() {
        (itemPageTracker.tracker as AnalyticsTracker).trackEvent(
            "/proximity/delivery/vip/back",
            null,
            ItemPageTracker.eventDataFor(currentQuantity, eventData)
                .toMutableMap().apply {
                    // putIfAbsent fills only the keys missing from eventDataFor's result, so real
                    // values are never overwritten by "not_apply" or false.
                    putIfAbsent("flow_type", "not_apply")
                    putIfAbsent("price", "not_apply")
                    putIfAbsent(
                        "context_info",
                        mapOf(
                            "has_cart" to false,
                            "has_catalog" to false
                        )
                    )
                    putIfAbsent("quantity", currentQuantity)
                    putIfAbsent("free_shipping", false)
                    putIfAbsent("catalog_listing", false)
                    putIfAbsent("category_id", "not_apply")
                    putIfAbsent("item_id", itemModel.itemId)
                    putIfAbsent("item_name", "not_apply")
                }
        )
    }

    private fun mapToFooter(
        response: FooterResponse?,
        maxQuantity: Int?,
        maxCartQuantity: Int?
    ): Footer? {
        // A missing footer response yields no footer.
        if (response == null) return null

        // The stepper's own max counts as a limit when the response has none.
        val quantityContext = getQuantityContext(maxQuantity, response.stepper?.maxQuantity)

        val isDisabled = when {
            // When the manager is enabled and the item is not in the cart, the footer is disabled
            // whatever the response says. Otherwise it is disabled by the response flag, or
            // outside edit mode when no units are left.
            cartQuantityManager?.let { manager ->
                manager.isEnabled() && !(manager.getQuantityInCart(itemModel.itemId) > 0)
            } == true -> true
            else -> response.disabled == true ||
                    (!quantityContext.isEditMode && quantityContext.hasMaxQuantityLimit && quantityContext.maxItemQuantity <= 0)
        }

        // The stepper gets the same disabled flag as the footer.
        val stepper = response.stepper?.let { mapToStepper(it, isDisabled, quantityContext) }
        val action = mapToAction(response.action, quantityContext)

        return Footer(
            stepper,
            action,
            isDisabled,
            response.maxItemMessage,
            response.maxCartMessage,
            response.fullCartMessage,
            mapToTopLabel(response.topLabel)
        )
    }

    private fun mapToSections(sectionsResponse: List<SectionItemResponse>): List<SectionItem> {
        // Sections that the mapper returns as null are dropped.
        return sectionsResponse.mapNotNull {
            with(sectionItemMapper) { toSectionItem(it) }
        }
    }

    /**
     * Example with a limit of 5: in modify flow, with 2 units on other entries of this item, the
     * result is 3, and with 6 on others the result is -1, raised to 1. In market flow the result
     * is 5 whatever is in the cart. Otherwise, with 3 units in the cart, the result is 2. With no
     * limit from either source the result is Int.MAX_VALUE.
     */
    private fun getQuantityContext(
        maxQuantity: Int?,
        stepperMaxQuantity: Int? = null
    ): QuantityContext {
        val marketFlow = isFromMarketFlow()
        // The flow counts as a modify flow whenever the intent names a specific cart element.
        val modifyFlow = intentQueryParameter[ELEMENT_ID] != null
        val editMode = marketFlow || modifyFlow

        // Modify flow counts only the edited element. Otherwise the manager's count is used, or
        // the summed cart state when there is no manager.
        val quantityInCart = if (modifyFlow) {
            getSpecificItemQuantity(intentQueryParameter[ELEMENT_ID])
        } else {
            cartQuantityManager?.getQuantityInCart(itemModel.itemId)
                ?: getItemQuantityFromCart(itemModel.itemId)
        }

        val hasMaxQuantityLimit = maxQuantity != null || stepperMaxQuantity != null
        // The response limit takes precedence over the stepper limit.
        val effectiveMax = maxQuantity ?: stepperMaxQuantity ?: Int.MAX_VALUE

        // Remaining quantity that can still be selected for this item
        val maxItemQuantity = if (!hasMaxQuantityLimit) {
            Int.MAX_VALUE
        } else {
            when {
                modifyFlow -> (effectiveMax - getOtherItemsQuantity(intentQueryParameter[ELEMENT_ID])).coerceAtLeast(1)
                marketFlow -> effectiveMax
                quantityInCart > 0 -> maxOf(0, effectiveMax - quantityInCart)
                else -> effectiveMax
            }
        }.coerceAtLeast(0)

        return QuantityContext(
            isMarketFlow = marketFlow,
            isModifyFlow = modifyFlow,
            isEditMode = editMode,
            quantityInCart = quantityInCart,
            maxItemQuantity = maxItemQuantity,
            hasMaxQuantityLimit = hasMaxQuantityLimit
        )
    }

    /**
     * Adds up every entry of this item id, and quantities that do not parse count as 0. With no
     * cart state the result is 0.
     */
    private fun getItemQuantityFromCart(itemId: String): Int {
        return (cart as CartFacade).getCartState()?.items
            ?.filter { it.itemId == itemId }
            ?.sumOf { it.quantity.toIntOrNull() ?: 0 }
            ?: 0
    }

    /**
     * Other entries of the same item, leaving out the one being edited, count against the limit in
     * modify flow.
     */
    private fun getOtherItemsQuantity(elementId: String?): Int {
        if (elementId == null) return 0

        return CartSession.getInstance().cart?.activeItems?.items
            ?.filter { it.id == itemModel.itemId && it.elementId != elementId }
            ?.sumOf { it.quantity?.selected ?: 0 }
            ?: 0
    }

    /**
     * Returns 0 when the element id is null or no entry matches it.
     */
    private fun getSpecificItemQuantity(elementId: String?): Int {
        if (elementId == null) return 0

        return CartSession.getInstance().cart?.activeItems?.items
            ?.find { it.elementId == elementId }
            ?.quantity?.selected
            ?: 0
    }

    private fun isFromMarketFlow(): Boolean {
        val flowInfo = intentQueryParameter[FLOW_INFO]
        val displayId = intentQueryParameter["display_id"]
        // A substring match on "market" in either parameter is enough.
        return flowInfo?.contains("market") == true ||
                displayId?.contains("market") == true
    }

    /**
     * When the manager reports the item in the cart, the primary text becomes saveActionText and
     * keeps its style. Otherwise a manager that is enabled, or no room left, greys out both texts
     * and the background. The first branch wins even though shouldDisable is true whenever the
     * manager is enabled.
     */
    private fun mapToAction(response: CustomActionResponse, context: QuantityContext): CustomAction {
        val shouldDisable = cartQuantityManager?.isEnabled() == true ||
                (context.hasMaxQuantityLimit && context.maxItemQuantity <= 0)
        val finalResponse = when {
            cartQuantityManager?.let { it.getQuantityInCart(itemModel.itemId) > 0 } == true -> response.copy(
                primaryText = createText(saveActionText, response.primaryText)
            )
            shouldDisable -> response.copy(
                primaryText = createDisabledText(response.primaryText),
                secondaryText = createDisabledText(response.secondaryText),
                backgroundColor = DISABLED_BUTTON_BACKGROUND_COLOR
            )
            else -> response
        }
        return CustomAction(finalResponse)
    }

    /**
     * Copies every field except textColor.
     */
    private fun createDisabledText(text: Text): Text {
        return Text(
            text = text.text,
            textColor = DISABLED_BUTTON_TEXT_COLOR,
            backgroundColor = text.backgroundColor,
            align = text.align,
            strikethrough = text.strikethrough,
            size = text.size,
            weight = text.weight,
            accessibilityDescription = text.accessibilityDescription
        )
    }

    /**
     * Keeps actionText's style and replaces only the text, which may be null.
     */
    private fun createText(content: String?, actionText: Text): Text {
        return Text(
            text = content,
            textColor = actionText.textColor,
            backgroundColor = actionText.backgroundColor,
            align = actionText.align,
            strikethrough = actionText.strikethrough,
            size = actionText.size,
            weight = actionText.weight,
            accessibilityDescription = actionText.accessibilityDescription
        )
    }

    private fun mapToStepper(
        response: StepperResponse,
        disabled: Boolean?,
        context: QuantityContext
    ): Stepper {
        // The initial quantity is at least 1 even if the response minimum is 0, while minQuantity
        // is passed on unchanged.
        val minimumQuantity = response.minQuantity.coerceAtLeast(1)
        val initialQuantity = if (context.isEditMode && context.quantityInCart > 0) {
            context.quantityInCart
        } else {
            minimumQuantity
        }

        // The max is raised to the initial quantity so an existing amount still fits. Example: in
        // edit mode with 4 units in the cart and 2 left, the max becomes 4.
        val maxItemQuantity = if (context.hasMaxQuantityLimit) {
            context.maxItemQuantity.coerceAtLeast(initialQuantity)
        } else {
            response.maxQuantity
        }

        return Stepper(
            quantity = initialQuantity,
            maxQuantity = maxItemQuantity,
            minQuantity = response.minQuantity,
            item_id = intentQueryParameter[ITEM_ID]
        ).apply {
            // A null flag leaves the Stepper's default state.
            disabled?.let { setDisabled(it) }
        }
    }

    private fun mapToTopLabel(response: TopLabelResponse?): TopLabel? {
        return if (response != null) TopLabel(threshold = response.threshold, label = response.label) else null
    }

    private fun getModifiedAmount(amount: BigDecimal): BigDecimal {
        return getBaseAmount().add(amount)
    }

    private fun getBaseAmount(): BigDecimal {
        // cents is divided by 100 at scale 2 with CEILING. With a value of 10 and cents of 5, the
        // base amount is 10.05.
        val amountValue = BigDecimal.valueOf(footerModel!!.price.amount.value)
        val amountCents = BigDecimal.valueOf(footerModel!!.price.amount.cents)
            .divide(DECIMAL_DIVIDER.toBigDecimal(), SCALE_DIVISION, RoundingMode.CEILING)

        return amountValue.add(amountCents)
    }

    private fun setAmount() {
        // The result is currentAmount times currentQuantity, with no rounding.
        val amountMultipliedByQuantity =
            currentAmount.multiply(BigDecimal.valueOf(currentQuantity.toLong()))
        _footerAmount.value = amountMultipliedByQuantity
    }

    private fun trackViewIfNecessary(
        tracking: Tracking?,
        experiments: Map<String, String>?
    ) {
        tracking?.apply {
            // A view is tracked only when a non-empty path is present.
            if (!path.isNullOrEmpty()) {
                l3.b(eventDataGa?.get("custom_dimensions") as Map<*, *>?)
                (itemPageTracker.tracker as AnalyticsTracker).melidataTracker.track(
                    path,
                    TrackType.VIEW,
                    eventData,
                    fragment,
                    experiments
                )
            }
        }
    }

    fun onSectionValid(sectionId: String, optionModels: List<OptionModel>) {
        // A section with no selected options adds no kit.
        if (optionModels.isNotEmpty()) {
            itemkits.add(
                ItemKit(
                    sectionId,
                    optionModels.map { ItemKitSelectedOption(it.itemId, it.quantity) }
                )
            )
        }
    }

    fun clearItemKits() {
        // Without this, kits from an earlier validation round are sent again with the next add or
        // update.
        itemkits.clear()
    }

    /**
     * With an element_id, the named entry is updated to currentQuantity. With kits, a new item is
     * always added. Otherwise an existing entry of the item is updated to a new total, or the item
     * is added when none exists.
     */
    fun onSectionsValid() {
        val elementId = intentQueryParameter[ELEMENT_ID]
        val flowInfo = intentQueryParameter[FLOW_INFO]
        // This is true when no kits were collected, and only when it is false does the code go
        // straight to addItem.
        val shouldAddItem = itemkits.isEmpty()

        if (elementId != null) {
            updateItem(elementId, flowInfo, currentQuantity)
            return
        }

        if (!shouldAddItem) {
            addItem()
            return
        }

        // Both branches look the item up by id in CartSession in the same way.
        val existingElementId = when {
            cartQuantityManager != null -> {
                val itemId = itemModel.itemId
                CartSession.getInstance().cart
                    ?.activeItems?.items
                    ?.find { it.id == itemId }
                    ?.elementId
            }
            else -> getItemElementIdFromCart(itemModel.itemId)
        }
        
        if (existingElementId != null) {
            // In market flow the entry is set to the chosen quantity. Otherwise the amount is
            // added to what is in the cart, so 2 units in the cart plus a choice of 3 gives 5.
            val quantityToAdd = if (isFromMarketFlow()) {
                currentQuantity
            } else {
                getItemQuantityInCart() + currentQuantity
            }
            updateItem(existingElementId, flowInfo, quantityToAdd)
        } else {
            addItem()
        }
    }

    fun onSectionDisabledClicked() {
        customMessage?.let {
            // Messages with empty text are not shown.
            if (it.text.isNotEmpty()) {
                snackbarMessage.value = it
            }
        }
    }

    /**
     * Callers reach this from an IO coroutine, so it switches to the main dispatcher before it
     * touches LiveData and the flags.
     */
    private fun onCatchingItem(throwable: Throwable) = viewModelScope.launch(dispatcherProvider.main) {
        isAddingItem = false
        m3.a(throwable)
        enableOnClickFooter()
        updateErrorMessage(throwable) { addItem() }
    }

    private fun enableOnClickFooter() {
        _clickableFooterLiveData.value = true
    }

    /**
     * The flag is set before the IO launch, so a second call is refused until a callback or the
     * catch path clears it. Kits go as null when none were collected.
     */
    private fun addItem() {
        if (isAddingItem) {
            m3.a(IllegalStateException("addItem already in progress, skipping duplicate call"))
            return
        }
        isAddingItem = true
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                val item = itemModel
                val kits = getItemKits()
                CartManager.addItem(
                    item.itemId, null, currentQuantity,
                    commentText, kits, AddItemCallback(this@ItemPageViewModel),
                    "proximity_vip"
                )
            } catch (throwable: Throwable) {
                onCatchingItem(throwable)
            }
        }
    }

    /**
     * When quantity is left out, currentQuantity is used. A null comment is sent as an empty
     * string.
     */
    private fun updateItem(elementId: String, flowInfo: String?, quantity: Int = currentQuantity) {
        if (isUpdatingItem) {
            m3.a(IllegalStateException("updateItem already in progress, skipping duplicate call"))
            return
        }
        isUpdatingItem = true
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                val item = itemModel
                val kits = getItemKits()
                val comment = commentText.orEmpty()
                val callback = UpdateItemCallback(this@ItemPageViewModel, elementId, flowInfo)
                (cart as CartFacade).updateItem(item.itemId, quantity, elementId, kits, comment, flowInfo, callback)
            } catch (throwable: Throwable) {
                onCatchingItem(throwable)
            }
        }
    }

    private fun getItemElementIdFromCart(itemId: String): String? {
        return CartSession.getInstance().cart
            ?.activeItems?.items
            ?.find { it.id == itemId }
            ?.elementId
    }

    private fun getItemQuantityInCart(): Int {
        // The manager's count is preferred, and the cart state sum is used only when no manager
        // exists.
        cartQuantityManager?.let { manager ->
            return manager.getQuantityInCart(itemModel.itemId)
        }
        return getItemQuantityFromCart(itemModel.itemId)
    }

    private fun getItemKits(): List<ItemKit>? {
        // Returns the live list, not a copy.
        return if (itemkits.isEmpty()) null else itemkits
    }

    /**
     * Clears the flag and the footer lock, then closes the page.
     */
    fun successOnAddItem() = viewModelScope.launch(dispatcherProvider.main) {
        isAddingItem = false
        enableOnClickFooter()
        _navigateBackEvent.value = null
    }

    fun failureOnAddItem(requestException: RequestException) {
        viewModelScope.launch(dispatcherProvider.main) {
            isAddingItem = false
            enableOnClickFooter()
            // A 400 offers a retry that reruns addItem. A 500 or 503 gives the error with the
            // message and the x-request-id header. Any other code gives the generic snackbar, and
            // so does a missing response, since its code is null.
            snackbarMessage.value = when (requestException.response?.code) {
                VIP_ADD_TO_CART_ERROR -> {
                    SnackbarMessage.RetrySnackbar(this@ItemPageViewModel::addItem)
                }

                INTERNAL_CART_ERROR, INTERNAL_SERVER_CART_ERROR -> {
                    SnackbarMessage.DiscountCenterError(
                        requestException.response?.message,
                        "PMX",
                        "10",
                        requestException.response?.headers?.get(REQUEST_ID_PARAM),
                        requestException.response?.code
                    )
                }

                else -> {
                    SnackbarMessage.GenericErrorSnackbar(
                        requestException.response?.headers?.get(REQUEST_ID_PARAM),
                        requestException.response?.code
                    )
                }
            }
        }
    }

    fun successOnUpdateItem() = viewModelScope.launch(dispatcherProvider.main) {
        isUpdatingItem = false
        enableOnClickFooter()
        _navigateBackEvent.value = null
    }

    /**
     * The retry reruns updateItem with currentQuantity as the quantity.
     */
    fun failureOnUpdateItem(
        requestException: RequestException,
        displayMessage: String,
        elementId: String?,
        flowInfo: String?
    ) = viewModelScope.launch(dispatcherProvider.main) {
        isUpdatingItem = false
        enableOnClickFooter()
        updateErrorMessage(requestException, displayMessage) { updateItem(elementId!!, flowInfo) }
    }

    fun computeTitlePadding(actualScrollY: Int, firstItemHeight: Int) {
        // Example: with a scroll of 120 and a first item height of 200 the event fires, and with a
        // scroll of 250 nothing happens.
        if (actualScrollY < firstItemHeight) {
            _computeTitlePaddingSingleLiveEvent.value = true
        }
    }

    /**
     * Shows the custom message, then records which section failed and what was selected.
     */
    fun onInvalidSection(sectionId: String, optionModels: List<OptionModel>) {
        customMessage?.let {
            if (it.text.isNotEmpty()) {
                snackbarMessage.value = it
            }
        }

        (itemPageTracker.tracker as AnalyticsTracker).trackEvent(
            "/proximity/delivery/vip/add_item/frictions/no_compliance",
            null,
            hashMapOf<String, Any>("item_id" to itemModel.itemId, "option" to hashMapOf<String, Any>().apply {
                put("bundle_id", sectionId)
                // The selected options are included only when at least one was chosen.
                val options = optionModels.takeIf { it.isNotEmpty() }
                    ?.map { mapOf("item_id" to it.itemId, "quantity" to it.quantity) }
                if (!options.isNullOrEmpty()) {
                    put("selected_options", options)
                }
            }).apply { putAll(eventData) }
        )
    }

    fun isItemQuantityValid(quantity: Int, id: String?): Boolean {
        // With no manager, every quantity is accepted.
        return cartQuantityManager?.isQuantityValid(quantity, id) ?: true
    }

    private fun getMaxItemQuantitySnackBarMessage(message: String, maxQuantity: Int): String {
        // message is the format string, so "Max %d" with 5 gives "Max 5".
        return String.format(message, maxQuantity)
    }

    fun showMaxItemQuantityMessage(maxQuantity: Int) {
        footerModel?.maxItemMessage?.let { message ->
            snackbarMessage.value = SnackbarMessage.SnackbarMessageData(
                getMaxItemQuantitySnackBarMessage(message.title, maxQuantity),
                message.action,
                message.text
            )
        }
    }

    fun showMaxCartQuantityMessage() {
        footerModel?.maxCartMessage?.let { message ->
            snackbarMessage.value = SnackbarMessage.SnackbarMessageData(message.title, message.action, message.text)
        }
    }

    /**
     * Only these three snackbar types record a friction, and any other type records nothing.
     */
    override fun trackFriction(text: String, snackbarMessage: SnackbarMessage) {
        when (snackbarMessage) {
            is SnackbarMessage.ConnectionErrorSnackbar ->
                (itemPageTracker.tracker as AnalyticsTracker).trackFriction(FrictionTrack(FrictionTrack.Builder(
                    "/proximity/delivery/vip", "no_conection_error",
                    "user", "snackbar")
                    .apply { setMessage(text) }))
            is SnackbarMessage.GenericErrorSnackbar ->
                (itemPageTracker.tracker as AnalyticsTracker).trackFriction(FrictionTrack(FrictionTrack.Builder(
                    "/proximity/delivery/vip", "generic_error",
                    "mercadopago", "snackbar")
                    .apply { setMessage(text) }))
            is SnackbarMessage.Http424Snackbar ->
                (itemPageTracker.tracker as AnalyticsTracker).trackFriction(FrictionTrack(FrictionTrack.Builder(
                    "/proximity/delivery/vip", "http_424_failed_dependency",
                    "mercadopago", "snackbar")
                    .apply { setMessage(text ?: "Message empty for friction.") }))
        }
    }

    companion object {
        private const val VIP_ADD_TO_CART_ERROR = 400

        /**
         * Cents per unit, used with scale 2 to rebuild the decimal price.
         */
        private const val DECIMAL_DIVIDER = 100
        private const val SCALE_DIVISION = 2
        private const val DEBOUNCE_DELAY_MS = 50L
        /**
         * Response header whose value is attached to error snackbars.
         */
        private const val REQUEST_ID_PARAM = "x-request-id"
        private const val ITEM_ID = "item_id"

        private const val FLOW_INFO = "flow_info"
        private const val ELEMENT_ID = "element_id"

        private const val INTERNAL_CART_ERROR = 500
        private const val INTERNAL_SERVER_CART_ERROR = 503
        private const val DISABLED_BUTTON_BACKGROUND_COLOR = "#E6E6E6"
        private const val DISABLED_BUTTON_TEXT_COLOR = "#ADADAD"
    }
}
