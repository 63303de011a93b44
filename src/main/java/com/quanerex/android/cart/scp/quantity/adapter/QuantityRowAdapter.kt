/*
 * Binds a list of quantity labels into RecyclerView rows, where the row at position p stands for
 * quantity p + 1. The setup comes from the provider once, on first bind, and is then shared by
 * every row. It decides whether the selection marker shows and whether the text is dark or grayed
 * against stock. Its bindRow wires clicks. onCreateViewHolder must return a QuantityRowViewHolder,
 * because onBindViewHolder casts to it.
 */
package com.quanerex.android.cart.scp.quantity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cart.layout.R
import com.quanerex.android.cart.scp.quantity.QuantityRowViewHolder
import com.quanerex.android.cart.scp.quantity.adapter.provider.SetupProvider
import com.quanerex.android.cart.scp.quantity.adapter.setup.QuantitySetup

class QuantityRowAdapter(
    private val content: List<String>,
    private val providerSetupQuantityAdapter: SetupProvider
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getSetup runs only on the first access, so later rows reuse that one instance even if the
     * provider would build a new object on each call.
     */
    private val setupLazy: Lazy<QuantitySetup> = lazy { providerSetupQuantityAdapter.getSetup() }

    override fun getItemCount(): Int = content.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as QuantityRowViewHolder
        // Rows represent quantities starting at 1
        val rowQuantity = position + 1
        val textView: TextView = viewHolder.quantityTextView.apply {
            text = content[position]
        }
        // The marker shows only when selectedPosition equals the row quantity; for example,
        // selectedPosition 3 shows it at adapter position 2.
        viewHolder.itemView
            .findViewById<View>(R.id.cart_quantity_row_selector).isVisible =
            setupLazy.value.displayDataConfig.selectedPosition == rowQuantity
        // Rows up to stock get dark text and rows above it get light text; with stock 5, quantity
        // 6 at position 5 is grayed.
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context, if (setupLazy.value.displayDataConfig.stock >= rowQuantity) {
                    R.color.andes_gray_900
                } else {
                    R.color.andes_gray_250
                }
            )
        )
        // bindRow receives the 1-based quantity, not the adapter position.
        setupLazy.value.bindRow(rowQuantity, viewHolder.itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return QuantityRowViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cart_quantity_dialog_row_layout, parent, false)
        )
    }
}
