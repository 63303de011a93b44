/*
 * Turns the position code fixed at construction into one cart-screen action: going back, opening
 * discount options, entering or leaving delete mode, starting payment, or emptying the cart. Each
 * click works on the activity's bindings, adapter, swipe callback and presenter, so these must
 * exist before a click arrives.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.activities

import android.view.View
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.presenters.CartPresenter

/** Handles the cart screen's clicks; [position] selects which action runs. */
class CartActivityClickListener(val cartActivity: CartActivity, private val position: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        cartActivity.let {
            when (position) {
                0 -> {
                    cartActivity.onBackPressed()
                }
                // Codes 1, 2 and 3 all open the discount options, so they behave the same here.
                1 -> {
                    cartActivity.showDiscountOptions()
                }
                2 -> {
                    cartActivity.showDiscountOptions()
                }
                3 -> {
                    cartActivity.showDiscountOptions()
                }
                // Code 4 enters delete mode. It turns off swiping, swaps update, checkout and back
                // for confirm and delete-all, and redraws the rows in edit mode.
                4 -> {
                    with(cartActivity) {
                        swipeToDeleteCallback.swipeEnabled = false
                        isDeleteMode = true
                        binding.ivUpdateCart.visibility = View.GONE
                        binding.updateCartConfirm.visibility = View.VISIBLE
                        binding.btnCheckout.visibility = View.GONE
                        binding.btnDeleteAllCartItems.visibility = View.VISIBLE
                        binding.ivBack.visibility = View.GONE
                        adapter.apply {
                            editMode = true
                            // A full redraw is needed because the adapter reads editMode only
                            // while binding rows. Without it, visible rows would keep their
                            // quantity selectors.
                            notifyDataSetChanged()
                        }
                        hideDiscountViews()
                    }
                }
                5 -> {
                    cartActivity.exitDeleteMode()
                }
                6 -> {
                    // Code 6 starts payment through the presenter's initializer. The cast requires
                    // the presenter to be a CartPresenter.
                    val presenter = cartActivity.presenter as CartPresenter
                    presenter.paymentInitializer.start()
                }
                else -> {
                    // Any other code empties the cart. It zeroes each quantity first so the
                    // removedProducts entries carry 0, then copies them before clear() drops them.
                    // It also removes the discount and swaps in a fresh Cart when isEmpty() holds.
                    val cartPresenter = cartActivity.presenter
                    cartPresenter.apply {
                        cartModel.apply {
                            cart.productCarts.forEach { it.quantity = 0 }
                            removedProducts.addAll(cart.productCarts)
                            cart.productCarts.clear()
                            cart.discount = null
                            if (cart.isEmpty()) cart = Cart()
                        }
                        // view is nullable. When it is null, the screen is not finished.
                        this.view?.finishWithCart()
                    }
                }
            }
        }
    }
}
