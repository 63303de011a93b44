package com.quanerex.android.pendingscontainer.utils

import androidx.recyclerview.widget.DiffUtil
import com.quanerex.android.pendingscontainer.response.PendingsItemResponse
import com.quanerex.android.wallet.home.api.model.Decorators

/**
 * Pendings Diff Callback
 *
 * @property oldList Current list
 * @property newList List to be set
 * @property oldDecorators Decorators of the current list
 * @property newDecorators Decorators of the list to be set
 */
class PendingsDiffCallback(
    private val oldList: List<PendingsItemResponse>,
    private val newList: List<PendingsItemResponse>,
    private val oldDecorators: Decorators?,
    private val newDecorators: Decorators?
) : DiffUtil.Callback() {

    private val EMPTY = false

    /**
     * Any change in decorators marks every row as changed, so all visible pages rebind. Positions
     * outside either list read as null.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList.getOrNull(oldItemPosition) == newList.getOrNull(newItemPosition) &&
                oldDecorators == newDecorators

    /**
     * Elvis binds tighter than ==, so a missing row or a null id becomes false on its side. Two
     * such rows therefore count as the same item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList.getOrNull(oldItemPosition)?.getId() ?: EMPTY == newList.getOrNull(newItemPosition)?.getId() ?: EMPTY

    override fun getNewListSize() = newList.size

    override fun getOldListSize() = oldList.size
}
