/*
 * Presenter for separator items that shows or hides a label and maps an item type key to an icon.
 */
package com.quanerex.android.cart.scp.itemviewholder.informationrow.separatoritem

import android.view.View
import android.widget.TextView
import com.quanerex.android.cart.layout.Drawable2
import com.quanerex.android.cart.scp.base.ItemsBasePresenter
import com.quanerex.android.cart.manager.networking.CartNetworkTag

class SeparatorItemPresenter(cartNetworking: CartNetworkTag?) : ItemsBasePresenter(cartNetworking) {

    /**
     * Only the "fulfillment" key has an icon; any other key gives null on lookup.
     */
    val iconsByType =
        mapOf("fulfillment" to Drawable2.cart_ic_full_shipping)

    fun showText(textView: TextView, text: String?) {
        // Null or empty text hides the view with GONE. Either change runs only while a view is
        // attached to the presenter.
        when {
            text.isNullOrEmpty() ->
                view?.let { textView.visibility = View.GONE }

            else -> view?.let {
                textView.text = text
                textView.visibility = View.VISIBLE
            }
        }
    }
}
