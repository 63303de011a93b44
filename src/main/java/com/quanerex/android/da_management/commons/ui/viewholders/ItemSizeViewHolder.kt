/*
 * Gives a list item full parent width and a height taken from its style size's dimension resource,
 * truncated to whole pixels; without a size its layout params stay untouched.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.da_management.commons.entities.ui.Item

internal class ItemSizeViewHolder(
    itemView: View,
) : BaseItemViewHolder(itemView) {
    override fun bind(data: Any) {
        (data as Item).styles?.size?.run {
            itemView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                itemView.context.resources.getDimension(dimenRes).toInt(),
            )
        }
    }
}
