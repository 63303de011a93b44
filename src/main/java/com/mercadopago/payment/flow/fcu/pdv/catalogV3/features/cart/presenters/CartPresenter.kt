/*
 * Presents the cart screen, linking the cart in CartDiscountModel to the view and to a shared
 * CartPaymentPresenter. attachView refreshes the total and gives the payment presenter the view,
 * scope, flow state and callbacks; detachView sets them back to null, so the payment presenter
 * keeps no detached view. setupPayment turns on loading and, inside the presenter's scope, calls
 * configurationSuccess, which runs onCancel: the callback with case 1, which applies the cart
 * amount. configurationError turns loading off and shows a snackbar. removeProduct and updateCart
 * change the cart and then refresh the total.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.presenters

import com.quanerex.android.amountscreen.presentation.compose.section.body.preset.AmountScreenPresetAction
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.PointFlowMarker
import com.mercadopago.payment.flow.fcu.core.activities.PaymentInitializerActivity
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.presenter.CartPaymentPresenter
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters.ViewResultMapper
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters.SwitchFunction
import com.mercadopago.payment.flow.fcu.initialization.ConfigurationListener
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.ServiceFactory
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.ProductCart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.activities.CartActivity
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.model.CartDiscountModel
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.views.CartView
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.utils.PaymentAmountValidator
import kotlinx.coroutines.launch

internal open class CartPresenter(
    internal val cartModel: CartDiscountModel,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    internal val paymentInitializer: CartPaymentPresenter,
    private val initializer: PointFlowMarker
) : ActionMvpPointPresenter<CartView>(flowManager, flowStateRepository), ConfigurationListener {
    /**
     * Gets each removed product with its quantity set to zero; nothing in this class clears it.
     */
    val removedProducts: ArrayList<ProductCart> = ArrayList()

    override fun configurationError(error: String?) {
        paymentInitializer.view?.setLoading(false)
        (paymentInitializer.view as PaymentInitializerActivity?)?.showErrorSnackBar()
    }

    override fun configurationSuccess() {
        paymentInitializer.onCancel?.invoke()
    }

    override fun detachView(retainInstance: Boolean) {
        super.detachView(retainInstance)

        // Done after super.detachView; clearing these drops the callbacks that hold this presenter
        // and the view.
        paymentInitializer.apply {
            view = null
            onFallback = null
            onCancel = null
            onComplete = null
        }
    }

    override fun attachView(view: CartView) {
        super.attachView(view)

        // refreshTotal does nothing while view is null, so it runs only after super.attachView.
        refreshTotal(true)

        paymentInitializer.apply {
            this.view = view
            scope = this@CartPresenter.scope
            flowState = this@CartPresenter.flowState
            // In CartPresenterCallback, case 0 calls next() and any other case applies the cart
            // amount, so these two behave differently.
            onFallback = CartPresenterCallback(this@CartPresenter, 0)
            onCancel = CartPresenterCallback(this@CartPresenter, 1)
            onComplete = SwitchFunction(view, 8)
        }
    }

    fun removeProduct(positionOfItemToRemove: Int) {
        // getOrNull makes an out-of-range position a no-op instead of an exception.
        cartModel.cart.getProductCarts().getOrNull(positionOfItemToRemove)?.let {
            // Quantity is zeroed before the product is recorded and taken out of the cart.
            it.quantity = 0

            removedProducts.add(it)

            cartModel.cart.getProductCarts().remove(it)

            // Removing the last product also drops the discount and closes the activity with the
            // cart.
            if (cartModel.cart.getProductCarts().isEmpty()) {
                cartModel.cart.discount = null
                (view as CartActivity?)?.finishWithCart()
            } else {
                // Passes false as mainTotal, unlike attachView and updateCart, which pass true.
                refreshTotal(false)
                (view as CartActivity?)?.let { activity ->
                    activity.adapter.notifyItemRemoved(positionOfItemToRemove)
                    // Removing position 3 notifies removal at 3 and a change at 2, so the row
                    // above is redrawn too.
                    activity.adapter.notifyItemChanged(positionOfItemToRemove - 1)
                }
            }
        }
    }

    fun setupPayment() {
        paymentInitializer.view?.setLoading(true)

        // configurationSuccess runs in the presenter's coroutine scope, not directly in this call.
        scope.launch {
            configurationSuccess()
        }
    }

    /**
     * The validator checks the cart total and picks one of three callbacks: validated, invalid, or
     * zero. Only the validated callback gets mainTotal, the view and this presenter.
     */
    internal fun refreshTotal(mainTotal: Boolean) {
        view?.let {
            PaymentAmountValidator()
                .validateAmount(
                    amount = cartModel.cart.totalCartAmount,
                    onPaymentAmountValidated = AmountScreenPresetAction(mainTotal, it, this, 9),
                    onPaymentAmountInvalid = ViewResultMapper(8),
                    onPaymentAmountZero = ServiceFactory(5)
                )
        }
    }

    fun updateCart(updatedCart: Cart){
        // The cart is changed and the total refreshed only when checkDifferent reports a
        // difference; an equal cart leaves both alone.
        if(cartModel.cart.checkDifferent(updatedCart)){
            cartModel.cart.update(updatedCart)
            refreshTotal(true)
        }
    }
}
