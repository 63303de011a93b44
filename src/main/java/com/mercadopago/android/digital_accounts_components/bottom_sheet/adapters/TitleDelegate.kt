/*
 * Fills TitleItem2 rows into the same bottom_sheet_title_section layout that StyledTitleDelegate
 * uses, setting only the title text. bind reads the first payload: TitleTextChanged rewrites the
 * text, and a full bind sets it too.
 */
package com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.digital_accounts_components.LayoutResources
import com.mercadopago.android.digital_accounts_components.bottom_sheet.viewtypes.TitleItem2
import com.mercadopago.android.digital_accounts_components.bottom_sheet.viewtypes.TitleItem2.TitleChange
import com.mercadopago.android.digital_accounts_components.databinding.BottomSheetTitleSectionBinding
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide

internal class TitleDelegate : DelegateAdapterItemType(TitleItem2::class.java) {

    override fun bind(
        item: ItemAdapter,
        holder: RecyclerView.ViewHolder,
        payloads: ArrayList<AdapterItem>
    ) {
        val titleItem = item as TitleItem2
        val titleViewHolder = holder as TitleViewHolder
        // An empty payload list, or a first payload that is not a TitleChange, gives null through
        // as? and falls to the full-bind branch. Any later payloads are ignored.
        when (payloads.firstOrNull() as? TitleChange) {
            is TitleChange.TitleTextChanged -> {
                // holder is smart-cast to TitleViewHolder by the cast above.
                holder.binding.bottomSheetAccountsTitle.setTextOrHide(titleItem.title)
            }
            null -> {
                // Null check on the holder.
                titleViewHolder::class.java
                // Both branches do the same work, because this row shows only the title text.
                holder.binding.bottomSheetAccountsTitle.setTextOrHide(titleItem.title)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The layout is inflated without attaching it to parent, since RecyclerView adds the row
        // itself.
        return TitleViewHolder(
            BottomSheetTitleSectionBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    LayoutResources.bottom_sheet_title_section,
                    parent,
                    false
                )
            )
        )
    }

    inner class TitleViewHolder(val binding: BottomSheetTitleSectionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
