/*
 * Shows each cart product as a row, taking the title and price from the variant when there is one
 * and from the product otherwise. The editMode flag, set by the activity before a redraw, makes
 * rows show either a delete icon or a quantity selector. Delete taps and quantity changes go back
 * through the listener, which is cast to CartActivity, to its presenter. A quantity of zero
 * removes the row by position. Any other quantity updates the cart model, records the product in
 * removedProducts, calls updateCart(true) and redraws every row.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.databinding.CartRowBinding
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.ProductCart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.ProductCartAmount
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.activities.CartActivity
import com.mercadopago.payment.flow.fcu.utils.CurrencyFormatter2
import com.mercadopago.payment.flow.fcu.widget.OnQuantityChangedListener
import com.mercadopago.payment.flow.fcu.widget.QuantitySelectorView

/**
 * Rows are read straight from cart.productCarts. Replacing cart or changing that list needs a
 * notify call before the rows match it.
 */
class CartAdapter(var cart: Cart, private val listener: CartItemContract) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only bind reads this flag, so changing it affects rows only after they are bound again.
     */
    var editMode = false
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val context = parent.context
        val view = LayoutInflater.from(context)
            .inflate(R.layout.row_catalogv3_cart, parent, false)
        return CartItemViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CartItemViewHolder).bind(cart.productCarts[position], position)
    }

    override fun getItemCount(): Int {
        return cart.productCarts.size
    }

    inner class CartItemViewHolder(
        itemView: View,
        private val listener: CartItemContract
    ) : RecyclerView.ViewHolder(itemView), OnQuantityChangedListener {
        val binding: CartRowBinding = CartRowBinding.bind(itemView)

        /**
         * Set in bind. onQuantityChanged writes to it, so a holder must be bound before its
         * selector reports a change.
         */
        lateinit var productCart: ProductCart

        fun bind(productCart: ProductCart, position: Int) = with(binding) {
            cartRowSeparator.visibility = View.VISIBLE
            // Only the last row hides its separator. With 3 items, position 2 hides it and
            // positions 0 and 1 show it.
            if (position == cart.productCarts.size - 1) cartRowSeparator.visibility = View.GONE
            this@CartItemViewHolder.productCart = productCart
            // apply returns the non-null variant, so the elvis branch runs only when there is no
            // variant.
            productCart.variant?.apply {
                tvProductTitle.text = name
                tvProductPrice.text = CurrencyFormatter2.formatAmount(AuthenticationFacade.getSiteId(), price())
                quantitySelector.onQuantityChangedListener = this@CartItemViewHolder
            } ?: productCart.product.apply {
                tvProductTitle.text = this?.title
                tvProductPrice.text = CurrencyFormatter2.formatAmount(AuthenticationFacade.getSiteId(), this?.price())
                quantitySelector.onQuantityChangedListener = this@CartItemViewHolder
            }
            if (editMode) {
                ivDeleteItem.visibility = View.VISIBLE
                quantitySelector.visibility = View.GONE
                // adapterPosition is read when the tap happens, not at bind time, so the right
                // item is removed even after other rows have shifted.
                ivDeleteItem.setOnClickListener { (listener as CartActivity).presenter.removeProduct(adapterPosition) }
            } else {
                ivDeleteItem.visibility = View.GONE
                // A plain product with quantity 2 shows the selector set to 2. Amount entries and
                // zero quantities stay INVISIBLE, which keeps their space.
                val showQuantity = productCart.quantity > 0 && productCart !is ProductCartAmount
                val quantityItem = productCart.quantity
                quantitySelector.visibility = if (showQuantity) View.VISIBLE else View.INVISIBLE
                quantitySelector.quantity = quantityItem
            }
            if (productCart is ProductCartAmount) {
                // Amount rows require a product with a title. The placeholder is built from that
                // title and the product color.
                var productTitle = productCart.product?.title!!
                val productImage = R.drawable.cart_value
                val productColor = productCart.product?.color
                ivProductPicture.apply {
                    // Shows a padded placeholder built from the title until the image is loaded
                    val placeholder = buildPlaceholder(productTitle, "", productColor)
                    val padding = imagePadding.toInt()
                    this.binding.catalogImageview.setPadding(padding, padding, padding, padding)
                    this.binding.catalogImageview.setImageDrawable(placeholder)
                    // The callback removes the padding once cart_value has loaded, so the loaded
                    // image fills the view.
                    this.binding.catalogImageview.canvasLoadImage(productImage, {
                        this.binding.catalogImageview.setPadding(0, 0, 0, 0)
                    })
                }
            } else ivProductPicture.bindProduct(productCart.product!!)
        }

        override fun onQuantityChanged(view: QuantitySelectorView, quantity: Int) {
            // Zero hands removal to the presenter. The model and the list are not touched here.
            if (quantity == 0) (listener as CartActivity).presenter.removeProduct(this.adapterPosition)
            else {
                productCart.quantity = quantity
                (listener as CartActivity).apply {
                    presenter.apply {
                        // The changed product is recorded in removedProducts too, before
                        // updateCart(true) and a full redraw.
                        cartModel.cart.notifyProduct(productCart)
                        removedProducts.add(productCart)
                        updateCart(true)
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
