/*
 * Keeps a local Cart in step with cart events from the omnichannel subscriber and pushes each
 * change to the catalog fragment. startEventJob collects omniSubscriber.events and, by the message
 * action, stores cartData, rebuilds the cart through updateCart, resets it, or records analytics.
 * Each cart change reaches the view through runView with a CatalogViewAction. A coroutine started
 * in init watches pendingContentFlow; when it turns to OmnichannelOpenAction and pendingContent
 * has items, it appends them to a copy of cartData, posts that through sendCatalogEvent and hides
 * the loading indicator.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.omnichannel

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.mobile_actions.webkit.ActionsWebkitCallback
import com.mercadopago.android.isp.point.commons.data.model.omni.CartDataOmnichannelDTO
import com.mercadopago.android.isp.point.commons.data.model.omni.EventBaseOmnichannel
import com.mercadopago.android.isp.point.commons.data.model.omni.ProductItemOmnichannelDTO
import com.mercadopago.android.isp.point.commons.data.model.omni.RetrieveCartEventDetailOmnichannelDTO
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.ViewActionDispatcher
import com.mercadopago.android.isp.point.commons.presentation.features.newPayment.CommonsNewPaymentActivity
import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.actions.CartAction
import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.actions.OmnichannelAction
import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.actions.OmnichannelCloseAction
import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.actions.OmnichannelOpenAction
import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.analytics.OmnichannelAnalytics
import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.analytics.RetrieveCartDataEvent
import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.subscriber.OmniChannelSubscriber
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Discount
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.DiscountType
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.ProductCart
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import java.math.BigDecimal

class CatalogOmnichannelPresenter(
    private val analytics: OmnichannelAnalytics,
    private val omniSubscriber: OmniChannelSubscriber,
    cart: Cart,
    lifecycleOwner: LifecycleOwner? = null,
    private val flowStateRepository: FlowStateRepository,
    private val sellerRepository: StatusRepo
) : MvpPointPresenter<OmnichannelView>(lifecycleOwner) {
    /**
     * Starts as copy() of the constructor cart; updateCart and the reset path then edit
     * productCarts and discount in place, and CatalogViewAction forwards this field to the
     * fragment.
     */
    var cart: Cart = cart.copy()
    /**
     * Last cart DTO from a create or update event; stays null until one arrives, so the init
     * collector would send null data before then.
     */
    var cartData: CartDataOmnichannelDTO? = null
    var eventJob: Job? = null
    var dispatchCount = 0
    /**
     * Items waiting to be added to cartData's products; they are cleared once they have been sent.
     */
    val pendingContent = arrayListOf<ProductItemOmnichannelDTO>()
    /**
     * Starts closed, so the init collector does nothing until an update event sets it open; a
     * StateFlow only emits when its value changes, so setting OmnichannelOpenAction again while
     * already open does not re-run the collector.
     */
    val pendingContentFlow = MutableStateFlow<OmnichannelAction>(OmnichannelCloseAction)

    init {
        scope.launch {
            // This collect never completes on its own and runs for as long as scope is active.
            pendingContentFlow.collect { event ->
                if (event is OmnichannelOpenAction) {
                    if (pendingContent.isNotEmpty()) {
                        val eventData =
                            cartData?.copy()?.apply { products?.addAll(pendingContent) }
                        sendCatalogEvent(eventData)
                        runView(HideLoadingAction)
                        pendingContent.clear()
                    }
                }
            }
        }
    }

    /**
     * Posts a Bundle holding the update-cart action string and the serializable DTO on the
     * "oc_catalog" channel, then bumps dispatchCount.
     */
    fun sendCatalogEvent(data: CartDataOmnichannelDTO?) {
        val bundle = Bundle()
        bundle.putString("action", CartAction.UpdateCartAction.action)
        bundle.putSerializable("data", data)
        EventBus.post("oc_catalog", bundle)
        dispatchCount++
    }

    /**
     * Needs the view to be a CatalogOmnichannelFragment whose listener, if present, is a
     * CommonsNewPaymentActivity; any other type makes the cast throw.
     */
    private object HideLoadingAction : (OmnichannelView) -> Unit {
        override fun invoke(view: OmnichannelView) {
            (view as CatalogOmnichannelFragment).listener?.let {
                (it as CommonsNewPaymentActivity).setLoading(false)
            }
        }
    }

    fun updateCart(data: CartDataOmnichannelDTO) {
        // The product list is replaced only when products is non-null; a null list keeps the
        // existing productCarts.
        data.products?.let {
            cart.productCarts.clear()
            it.forEach {
                // The id comes from the DTO's hashCode, so equal items get the same id, while the
                // DTO id is kept as sku; a null quantity becomes 0.
                val product = Product(
                    id = it.hashCode().toLong(),
                    name = it.title,
                    unitPrice = it.price,
                    currencyCode = it.currencyId,
                    sku = it.id
                )
                val productCart = ProductCart(product, null, it.quantity?.toInt() ?: 0)
                cart.productCarts.add(productCart)
            }
        }

        // With a discount present, a Discount is always assigned and view code 2 is sent, even for
        // a type other than "percentage" or "amount", which leaves the new Discount's fields
        // unset.
        data.discount?.run {
            // The discounted amount comes from the DTO's top-level totalDiscounted, not from the
            // discount object.
            val totalDiscounted = data.totalDiscounted
            val discount = Discount()

            when (type) {
                "percentage" -> {
                    discount.value = discountedValue
                    discount.type = DiscountType.PERCENT
                    discount.discountedAmount = totalDiscounted

                }
                "amount" -> {
                    discount.value = discountedValue
                    discount.type = DiscountType.AMOUNT
                    discount.discountedAmount = totalDiscounted
                }
            }
            cart.discount = discount
            runView(CatalogViewAction(this@CatalogOmnichannelPresenter, 2))
        } ?: run {
            cart.discount = null
            runView(CatalogViewAction(this@CatalogOmnichannelPresenter, 0))
        }
    }

    private fun startEventJob() {
        scope.launch {
            // receiveAsFlow hands each channel message to a single collector; messages that are
            // not EventBaseOmnichannel, or have an action matched by no branch, are ignored.
            omniSubscriber.events.receiveAsFlow().collect { message ->
                if (message is EventBaseOmnichannel) {
                    val action = message.action
                    if (action == CartAction.UpdateCartAction.action) {
                        val data = message.data as CartDataOmnichannelDTO
                        // Set to open before the cart is handled, so any pending items get
                        // flushed.
                        pendingContentFlow.value = OmnichannelOpenAction
                        val discount = data.discount
                        val totalDiscounted = data.totalAmount
                        // BigDecimal == uses equals, which compares scale: totalAmount 0 with a
                        // discount takes the reset path, but 0.00 does not and goes to updateCart.
                        if (discount != null && totalDiscounted == BigDecimal.ZERO) {
                            cartData?.discount = null
                            cartData?.products?.clear()
                            cart.productCarts.clear()
                            // The reset leaves an empty Discount rather than null and sends code
                            // 1, ACTION_CART_RESET.
                            cart.discount = Discount()
                            runView(CatalogViewAction(this@CatalogOmnichannelPresenter, 1))

                        } else {
                            cartData = data
                            updateCart(data)
                        }
                    } else {
                        // Create-cart stores and applies the DTO like an update, then tracks the
                        // create_cart path.
                        val createCardSuccess = action == CartAction.CreateCartAction.action
                        when {
                            createCardSuccess -> {
                                val data = message.data as CartDataOmnichannelDTO
                                cartData = data
                                updateCart(data)
                                with(analytics) {
                                    setPath("payment/catalogue/create_cart")
                                    trackEvent()
                                }
                            }
                            action == CartAction.RetrieveCartAction.action -> {
                                val data = message.data as RetrieveCartEventDetailOmnichannelDTO
                                val analyticsEvent = RetrieveCartDataEvent(
                                    data.status, data.errorMessage, data.cartId
                                )
                                with(analytics) {
                                    setPath("payment/catalogue/retrieve_cart")
                                    val eventData = EventData()
                                    eventData.set("status", analyticsEvent.status)
                                    eventData.set("cart_id", analyticsEvent.cartId)
                                    this.eventData = eventData
                                    // The message field is added only when errorMessage is
                                    // non-null, on the eventData that was just assigned.
                                    analyticsEvent.errorMessage?.run {
                                        analytics.eventData?.let { it.set("message", this) }
                                    }
                                    trackEvent()
                                }
                                // Only a "success" status adopts the retrieved cart id and
                                // contents; ViewActionDispatcher runs for any status.
                                if (data.status == "success") {
                                    cart.id = data.cartId
                                    updateCart(data.cart)
                                }
                                runView(ViewActionDispatcher(6))
                            }
                            action == CartAction.SearchAction.action -> {
                                val data = message.data
                                // Search data is passed on unchanged to the webkit callback.
                                runView(ActionsWebkitCallback(data, 2))
                            }
                        }
                    }
                }
            }

        }
    }
}
