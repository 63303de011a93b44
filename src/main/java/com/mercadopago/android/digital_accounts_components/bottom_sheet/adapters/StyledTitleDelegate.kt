/*
 * Fills TitleAndesStyleItem rows into the bottom_sheet_title_section layout. createViewHolder
 * inflates the layout and wraps its binding. bind reads only the first payload: TitleChanged
 * updates just the text, StyleChanged updates just the style, and a full bind applies both.
 */
package com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.digital_accounts_components.LayoutResources
import com.mercadopago.android.digital_accounts_components.bottom_sheet.viewtypes.TitleAndesStyleItem
import com.mercadopago.android.digital_accounts_components.bottom_sheet.viewtypes.TitleAndesStyleItem.TitleAndesChange
import com.mercadopago.android.digital_accounts_components.databinding.BottomSheetTitleSectionBinding
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide

internal class StyledTitleDelegate :
    DelegateAdapterItemType(TitleAndesStyleItem::class.java) {

    override fun bind(
        item: ItemAdapter,
        holder: RecyclerView.ViewHolder,
        payloads: ArrayList<AdapterItem>
    ) {
        val titleItem = item as TitleAndesStyleItem
        val titleViewHolder = holder as StyledTitleViewHolder
        // Only the first payload is read. An empty list, or a first payload that is not a
        // TitleAndesChange, becomes null through as? and takes the full-bind branch.
        when (payloads.firstOrNull() as? TitleAndesChange) {
            is TitleAndesChange.TitleChanged -> {
                val newTitle = titleItem.title
                // holder is smart-cast to StyledTitleViewHolder by the cast above, which gives
                // direct access to binding.
                holder.binding.bottomSheetAccountsTitle.setTextOrHide(newTitle)
            }
            is TitleAndesChange.StyleChanged -> {
                // When textViewStyle is null, the text view keeps whatever style it already had.
                titleItem.textViewStyle?.let {
                    holder.binding.bottomSheetAccountsTitle.style = it.andesTextViewStyle
                } ?: run {
                    // Null check on the holder.
                    titleViewHolder::class.java
                }
            }
            null -> {
                // Null check on the holder.
                titleViewHolder::class.java
                val binding = holder.binding
                binding.bottomSheetAccountsTitle.setTextOrHide(titleItem.title)
                // A null style leaves the previous style in place, so a recycled view can keep a
                // style set for an earlier item.
                titleItem.textViewStyle?.let {
                    binding.bottomSheetAccountsTitle.style = it.andesTextViewStyle
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return StyledTitleViewHolder(
            BottomSheetTitleSectionBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    LayoutResources.bottom_sheet_title_section,
                    parent,
                    false
                )
            )
        )
    }

    inner class StyledTitleViewHolder(val binding: BottomSheetTitleSectionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
