/*
 * Shows one delete button row for TextCardType models inside a delegate-based RecyclerView
 * adapter. createViewHolder inflates the section layout and wraps its binding in DeleteViewHolder.
 * bind then puts the model's text on the button and sends each click to the onClick lambda passed
 * to the constructor.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegateAdapterItem
import com.mercadopago.android.moneyout.databinding.MoneyoutDynamicProfileDeleteSectionBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.viewtypes.profile.TextCardType
import java.util.ArrayList

internal class DeleteSectionAdapter(
    private val onClick: () -> Unit
) : DelegateAdapterItem<TextCardType>(TextCardType::class.java) {

    inner class DeleteViewHolder(val binding: MoneyoutDynamicProfileDeleteSectionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun bind(model: TextCardType, viewHolder: RecyclerView.ViewHolder, payloads: ArrayList<Any>) {
        /**
         * The cast assumes the holder came from this delegate's createViewHolder; any other holder
         * type throws ClassCastException here.
         */
        val h = viewHolder as DeleteViewHolder
        val text = model.text
        val change = (payloads.firstOrNull() as? TextCardType.Change)
        h.binding.deleteButton.apply {
            setText(text)
            setOnClickListener { onClick() }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return DeleteViewHolder(MoneyoutDynamicProfileDeleteSectionBinding.bind(inflater.inflate(LayoutResources.moneyout_dynamic_profile_delete_section, parent, false)))
    }
}
