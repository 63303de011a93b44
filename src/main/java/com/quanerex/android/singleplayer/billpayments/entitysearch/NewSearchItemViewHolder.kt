/*
 * Fills a list row from a popular-entity item, showing its label and image. It also sets the row's
 * accessibility text and sends taps to the search callbacks.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch

import android.view.View
import androidx.core.view.ViewCompat
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.extensions.AccessibilityDelegate
import com.quanerex.android.singleplayer.billpayments.common.utils.text
import com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch.dto.PopularEntitiesItems
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
class NewSearchItemViewHolder(
        view: View,
        private val clickListener: EntitySearchCallbacks
): AbstractEntityViewHolder(view) {

    /**
     * The child views are looked up once when the holder is built, then reused on every bind.
     */
    private val imageView = itemView.findViewById<CanvasImageView>(R.id.billpayments_activity_new_search_item_image)
    private val titleView = itemView.findViewById<AndesTextView>(R.id.billpayments_activity_new_search_item_title)

    /**
     * The data must be a PopularEntitiesItems; any other type makes the cast throw
     * ClassCastException.
     */
    override fun onData(data: Any) {
        (data as PopularEntitiesItems).let { item ->
            titleView.text(item.label)
            loadImageInto(item.image, imageView)

            // Screen readers read the label for the whole row.
            itemView.contentDescription = item.label
            ViewCompat.setAccessibilityDelegate(itemView, AccessibilityDelegate())
            // The listener is replaced on each bind, so a recycled row reports the item it now
            // shows.
            itemView.setOnClickListener { clickListener.onEntitySelected(item) }
        }
    }
}
