/*
 * View holder for a header item that exposes a description text view and an image view, both
 * looked up lazily from the item view.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.singleplayer.billpayments.R

class HeaderEntityViewHolder(view: View, val listener: EntitySearchListener) : RecyclerView.ViewHolder(view) {

    companion object {
        /**
         * Constant 0 that marks a header item's view type.
         */
        const val TYPE_HEADER = 0
    }

    /**
     * findViewById runs only on first access and the result is cached, so later reads repeat no
     * lookup.
     */
    val description: AndesTextView by lazy {
        view.findViewById<AndesTextView>(R.id.billpayments_item_header_description)
    }
    val image: SimpleDraweeView by lazy {
        view.findViewById<SimpleDraweeView>(R.id.billpayments_item_header_image)
    }
}
