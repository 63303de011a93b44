/*
 * Shows Pix transfer methods in a RecyclerView, one block row per method, each inflated from the
 * transfer method container layout. Each bind passes the method and an ItemSelectionForwarder of
 * kind 1 to bindPixTransferMethodContainerView. That forwarder sends a selected id to this
 * adapter's onItemSelected, so selections from any block reach the single callback given to the
 * constructor.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.pix.keys.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.L3
import com.google.firebase.perf.config.u
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.databinding.MoneyoutPixTransferMethodContainerBinding
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.keys.model.KeyTypesResponse

class KeyTypesContainerAdapter(
    private val blocks: List<KeyTypesResponse.Method>,
    val onItemSelected: (String) -> Unit
) : RecyclerView.Adapter<KeyTypesContainerAdapter.ViewHolder>() {

    class ViewHolder(val binding: MoneyoutPixTransferMethodContainerBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The view setup is done by bindPixTransferMethodContainerView; this holder only supplies
         * itself, the block and the callback.
         */
        fun bind(block: KeyTypesResponse.Method, onItemSelected: (String) -> Unit) {
            L3.b {
                bindPixTransferMethodContainerView(this@ViewHolder, block, onItemSelected)
            }
        }
    }

    override fun getItemCount() = blocks.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val method = blocks[position]
        holder.bind(method, ItemSelectionForwarder(this, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MoneyoutPixTransferMethodContainerBinding.bind(
            u.c(parent, "parent").inflate(R.layout.moneyout_pix_transfer_method_container, parent, false)
        )
        return ViewHolder(binding)
    }
}
