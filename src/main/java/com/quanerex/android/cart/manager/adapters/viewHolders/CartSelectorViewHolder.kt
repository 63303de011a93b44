/*
 * Holds the views of one selector row, plus a default title style that the adapter merges into
 * each option's title.
 */
package com.quanerex.android.cart.manager.adapters.viewHolders

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cart.manager.ResourceIds
import com.quanerex.android.cart.manager.model.dynamicBackendWidgets.Widget
import com.quanerex.android.cart.manager.model.dynamicBackendWidgets.WidgetType
import com.quanerex.android.cart.manager.networking.callbacks.CallbackMarker

class CartSelectorViewHolder(itemView: View, @JvmField val callback: CallbackMarker?, @JvmField val popupWindow: PopupWindow) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Receives the title TextView on each bind.
     */
    val descriptionContainer: LinearLayout =
        itemView.findViewById(ResourceIds.cart_description_container)
    /**
     * Receives the thumbnail strip and the follow icon, and is cleared on each bind.
     */
    val thumbnailsContainer: LinearLayout =
        itemView.findViewById(ResourceIds.thumbnails_and_arrow_container)
    /**
     * Context of the inflated row, used to create every view added during binding.
     */
    val context: Context = itemView.context

    /**
     * Default title widget
     */
    val titleWidget = Widget(
        type = WidgetType.TEXT.id,
        textColor = "#CC000000",
        fontType = "STANDARD",
        textSize = 16f,
        textAlignment = "ALIGN_CENTER",
    )

    companion object
}
