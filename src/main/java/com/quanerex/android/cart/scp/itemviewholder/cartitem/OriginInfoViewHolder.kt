/*
 * Looks up the origin information container, icon and label of a cart item row once so callers can
 * fill them, and maps icon names to drawables.
 */
package com.quanerex.android.cart.scp.itemviewholder.cartitem

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quanerex.android.cart.layout.CartViewIds
import com.quanerex.android.cart.layout.Drawables

/**
 * Container for Views on the Cart
 */
internal class OriginInfoViewHolder(view: View) {
    /**
     * Holds only the warning key; looking up any other name returns null, so callers need a
     * fallback icon.
     */
    val iconMap = mapOf(
        "warning" to Drawables.cart_ic_warning
    )

    val originContainer: LinearLayout = view.findViewById(CartViewIds.cart_item_origin_information)
    val originIcon: ImageView = view.findViewById(CartViewIds.cart_item_origin_icon)
    val originLabel: TextView = view.findViewById(CartViewIds.cart_item_origin_label)

    companion object {
        fun create(view: View): OriginInfoViewHolder = OriginInfoViewHolder(view)
    }
}
