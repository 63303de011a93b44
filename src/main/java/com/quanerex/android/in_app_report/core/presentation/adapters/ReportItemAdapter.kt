/*
 * Shows report attachments in a RecyclerView. Each ReportItem maps to a view type, the view type
 * picks a holder, and the holder binds the item. An AddAttachedItem gets the add-tile holder and
 * every other item gets the picture holder. The click callback given to the constructor is passed
 * to each holder on bind, so every user action reaches the owner as a PositionalAction. List
 * updates go through ListAdapter's background diffing with ReportItemDiffCallback.
 */
package com.quanerex.android.in_app_report.core.presentation.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.quanerex.android.in_app_report.core.presentation.adapters.diff.ReportItemDiffCallback
import com.quanerex.android.in_app_report.core.presentation.adapters.viewholders.AddItemViewHolder
import com.quanerex.android.in_app_report.core.presentation.adapters.viewholders.BaseViewHolder
import com.quanerex.android.in_app_report.core.presentation.adapters.viewholders.PictureViewHolder
import com.quanerex.android.in_app_report.core.presentation.models.AddAttachedItem
import com.quanerex.android.in_app_report.core.presentation.models.ImageAttached
import com.quanerex.android.in_app_report.core.presentation.models.PositionalAction
import com.quanerex.android.in_app_report.core.presentation.models.ReportItem

internal class ReportItemAdapter(
    private val onItemClick: (PositionalAction) -> Unit
) : ListAdapter<ReportItem, BaseViewHolder>(ReportItemDiffCallback()) {

    /**
     * Only AddAttachedItem yields view type 1. Every other item type yields 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AddAttachedItem -> ItemType.AddItem.value
            else -> ItemType.ContentItem.value
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is ImageAttached -> (holder as PictureViewHolder).bind(item, onItemClick)
            is AddAttachedItem -> (holder as AddItemViewHolder).bind(item, onItemClick)
            else -> throw UnsupportedClassVersionError()
        }
    }

    /**
     * Any view type other than 1 builds a PictureViewHolder, so a new type must be added here and
     * in getItemViewType together.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            ItemType.AddItem.value -> AddItemViewHolder.create(parent)
            else -> PictureViewHolder.create(parent)
        }
    }

    private companion object {

        /**
         * The numbers only need to be distinct, because RecyclerView uses them as keys for
         * recycled holders.
         */
        @Suppress("EnumNaming")
        enum class ItemType (val value: Int) {
            ContentItem(2),
            AddItem(1)
        }
    }
}
