/*
 * Shows nothing. bind only casts data to Item and throws for null or any other type.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View
import com.quanerex.android.da_management.commons.entities.ui.Item

class EmptyViewHolder(itemView: View) : BaseItemViewHolder(itemView) {
    override fun bind(data: Any?) {
        data as Item
    }
}
