/*
 * Tells DiffUtil how two pending item lists relate: items match by id and count as unchanged when
 * equal.
 */
package com.quanerex.android.wallet.home.ui.pendingssheet.adapter

import androidx.recyclerview.widget.DiffUtil
import com.quanerex.android.pendingscontainer.response.PendingsItemResponse

class PendingsDiffCallback(
    val oldList: List<PendingsItemResponse>,
    val newList: List<PendingsItemResponse>
) : DiffUtil.Callback() {

    /**
     * A missing item or a null id counts as false, so two such entries compare as the same item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = (oldList.getOrNull(oldItemPosition)?.getId() ?: false) == (newList.getOrNull(newItemPosition)?.getId() ?: false)

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldList.getOrNull(oldItemPosition) == newList.getOrNull(newItemPosition)

    override fun getNewListSize() = newList.size

    override fun getOldListSize() = oldList.size
}
