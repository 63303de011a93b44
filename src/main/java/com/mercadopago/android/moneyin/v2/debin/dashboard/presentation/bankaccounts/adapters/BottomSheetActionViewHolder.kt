/*
 * Wraps one inflated bottom sheet action row and keeps the Context it was created with.
 * BottomSheetActionClickListener uses that context to start activities and to cast it to the
 * dashboard activity.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.DebinHubBottomSheetItemBinding

internal class BottomSheetActionViewHolder(
    val binding: DebinHubBottomSheetItemBinding,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    private val lazyValue by lazy { Any() }

    companion object {
        /**
         * The row is inflated with attachToRoot false so that RecyclerView can attach it itself.
         */
        fun createViewHolder(parent: ViewGroup, context: Context): BottomSheetActionViewHolder {
            val binding = DebinHubBottomSheetItemBinding.bind(
                LayoutInflater.from(context)
                    .inflate(LayoutIds.moneyin_v2_debin_hub_bottom_sheet_item, parent, false)
            )
            return BottomSheetActionViewHolder(binding, context)
        }
    }
}
