/*
 * Inflates one value-prop row per item and binds it through ValuePropViewHolder. Every row except
 * the last is asked to show a separator, which is how rows stay apart without a trailing line. A
 * null list counts as empty.
 */
package com.mercadopago.android.moneyin.v2.hub.utils.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.databinding.HubValuePropItemBinding
import com.mercadopago.android.moneyin.v2.hub.model.ValueProp

class ValuePropAdapter(
    private val items: List<ValueProp>?,
    private val context: Context
) : RecyclerView.Adapter<ValuePropViewHolder>() {

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: ValuePropViewHolder, position: Int) {
        // With three items, positions 0 and 1 bind with showSeparator true and position 2 binds
        // with false. A null list never gets here because getItemCount returns 0.
        if (items != null && position == items.size - 1)
            holder.bind(items[position], false, context)
        else
            holder.bind(items?.get(position), true, context)
    }

    /**
     * Inflates the row without attaching it to parent, since RecyclerView attaches rows itself,
     * then wraps the binding in a new holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HubValuePropItemBinding.bind(
            LayoutInflater.from(context)
                .inflate(
                    R.layout.moneyin_v2_hub_value_prop_item,
                    parent,
                    false
                )
        )
            .let { viewBinding -> ValuePropViewHolder(viewBinding) }
}
