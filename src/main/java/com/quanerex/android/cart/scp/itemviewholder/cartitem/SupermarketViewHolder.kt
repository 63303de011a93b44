/*
 * Looks up the grocery icon and promotions container of a cart item row once, and keeps a
 * LayoutInflater for building views in the row's context.
 */
package com.quanerex.android.cart.scp.itemviewholder.cartitem

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.quanerex.android.cart.layout.CartViewIds

/**
 * Container for Views on the Cart Item View for Grocery
 */
internal class SupermarketViewHolder(itemView: View) {
    val supermarketIcon: ImageView = itemView.findViewById(CartViewIds.supermarket_icon)
    val promotionsContainer: LinearLayout = itemView.findViewById(CartViewIds.promotions_container)
    /**
     * Created from the row's context so views inflated with it share that context's theme and
     * resources.
     */
    val inflater: LayoutInflater = LayoutInflater.from(itemView.context)

    companion object {
        fun create(itemView: View): SupermarketViewHolder = SupermarketViewHolder(itemView)
    }
}
