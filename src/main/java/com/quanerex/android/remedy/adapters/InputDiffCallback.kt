package com.quanerex.android.remedy.adapters

import androidx.recyclerview.widget.DiffUtil
import com.quanerex.android.remedy.dtos.InputModel

/**
 * Useful to compare remedies.
 * We can say whether the views are different based on the content.
 * Each view has a unique type.
 */

internal class InputDiffCallback(
    private val oldList: ArrayList<InputModel>?,
    private val newList: ArrayList<InputModel>?
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Items count as the same when their type strings match ignoring case, since each view has
        // a unique type.
        return newList?.get(newItemPosition)?.type?.equals(oldList?.get(oldItemPosition)?.type, true)!!
    }

    override fun getOldListSize(): Int {
        // A null list counts as empty.
        return oldList?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return newList?.size ?: 0
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Content equality relies on InputModel.equals.
        return newList?.get(newItemPosition)?.equals(oldList?.get(oldItemPosition))!!
    }
}
