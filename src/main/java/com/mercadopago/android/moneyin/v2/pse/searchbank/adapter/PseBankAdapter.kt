/*
 * Lists PSE banks in a RecyclerView: each row is inflated from the bank item layout, held by a
 * PseBankViewHolder and bound to the bank at its position. Binding shows the bank name and, when
 * the row container is clicked, sends an analytics event with that bank's name and id.
 */
package com.mercadopago.android.moneyin.v2.pse.searchbank.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.setClickAction
import com.quanerex.android.dami_ui_components.utils.setTextAndVisibility
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.PseBankItemBinding
import com.mercadopago.android.moneyin.v2.pse.searchbank.model.PseBank

internal class PseBankAdapter(
    private val banks: List<PseBank>?,
    private val context: Context,
    private val analytics: TrackingUtils
) :
    RecyclerView.Adapter<PseBankViewHolder>() {
    /**
     * A null or empty list gives zero rows, so no row is ever bound.
     */
    override fun getItemCount(): Int = banks.takeIf { !it.isNullOrEmpty() }?.size ?: 0

    override fun onBindViewHolder(holder: PseBankViewHolder, position: Int) {
        // The click lambda captures this bank, so each row reports its own name and id.
        banks?.get(position)?.also {
            holder.binding.apply {
                pseBankItemName.setTextAndVisibility(it.name)
                pseBankItemContainer.setClickAction {
                    analytics.generateHyperTrack(
                        action = "/container/search_bank/click_result",
                        data = mapOf(
                            "bank_name" to it.name,
                            "bank_id" to it.id
                        ),
                        view = context
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PseBankViewHolder {
        return PseBankViewHolder(PseBankItemBinding.bind(
            LayoutInflater.from(context).inflate(LayoutIds.moneyin_v2_pse_bank_item, parent, false)
        ))
    }
}
