/*
 * Shows a flat list of Pix key options in a RecyclerView, one row per option, each inflated from
 * the key item layout. Each bind hands bindPixKeyItemView the option, whether a divider follows
 * it, and an ItemSelectionForwarder of kind 0. That forwarder sends a selected id back to this
 * adapter's onItemSelected, so every row reports to the one callback given to the constructor.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.pix.keys.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.L3
import com.google.firebase.perf.config.u
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.databinding.MoneyoutPixKeyItemBinding
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.keys.model.KeyTypesResponse

internal class KeyTypesAdapter(
    private val keyTypes: List<KeyTypesResponse.Method.Option>,
    val onItemSelected: (String) -> Unit
) : RecyclerView.Adapter<KeyTypesAdapter.ViewHolder>() {

    class ViewHolder(val binding: MoneyoutPixKeyItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            transferType: KeyTypesResponse.Method.Option,
            showDivider: Boolean,
            onItemSelected: (String) -> Unit
        ) {
            L3.b {
                bindPixKeyItemView(this@ViewHolder, transferType, showDivider, onItemSelected)
            }
        }

        companion object
    }

    override fun getItemCount() = keyTypes.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With three options, positions 0 and 1 show a divider and position 2 does not; a single
        // option shows none.
        val option = keyTypes[position]
        // Every item but the last one is followed by another
        val showDivider = position != keyTypes.size - 1
        holder.bind(option, showDivider, ItemSelectionForwarder(this, 0))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MoneyoutPixKeyItemBinding.bind(
            u.c(parent, "parent").inflate(R.layout.moneyout_pix_key_item, parent, false)
        )
        return ViewHolder(binding)
    }
}
