/*
 * Shows each string of content as one row of the quantity picker. Display settings come lazily
 * from the SetupProvider on the first bind and are cast to DefaultSetupDisplayData, whose state
 * picks the row that shows the selector and which rows are dark or light; the settings then bind
 * each row themselves.
 */
package com.quanerex.android.cart.scp.quantity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cart.scp.R
import com.quanerex.android.cart.scp.quantity.QuantityViewHolder
import com.quanerex.android.cart.scp.quantity.adapter.provider.SetupProvider
import com.quanerex.android.cart.scp.quantity.adapter.setup.DefaultSetupDisplayData
import com.quanerex.android.cart.scp.quantity.adapter.setup.SetupDisplayData

/**
 * This [RecyclerView.Adapter] is responsible for initialize the [content] into the [RecyclerView].
 */
class QuantityAdapter(private val content: List<String>, providerSetupQuantityAdapter: SetupProvider) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val setupProvider = providerSetupQuantityAdapter

    /**
     * Provided once, on the first bind, then shared by every row.
     */
    private val setupDisplayData: Lazy<SetupDisplayData> = lazy {
        setupProvider.provide()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.cart_quantity_dialog_row_layout, parent, false)
        return QuantityViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderQuantity = holder as QuantityViewHolder
        // Rows stand for 1-based quantities: position 0 is quantity 1.
        val number = position + 1
        holderQuantity.apply {
            quantityTextView.text = content[position]
            // Only the row equal to state.selected shows the selector; with selected 3, position 2
            // shows it.
            itemView.findViewById<View>(R.id.cart_quantity_row_selector).visibility =
                if ((setupDisplayData.value as DefaultSetupDisplayData).state.selected == number) View.VISIBLE else View.GONE
            // Quantities up to state.max are dark gray, higher ones light gray; with max 5, row 6
            // is light.
            quantityTextView.setTextColor(
                ContextCompat.getColor(
                    quantityTextView.context,
                    if ((setupDisplayData.value as DefaultSetupDisplayData).state.max >= number) {
                        R.color.andes_gray_900
                    } else {
                        R.color.andes_gray_250
                    }
                )
            )
            // Runs after the selector and color are set, so whatever bind changes wins.
            setupDisplayData.value.bind(number, itemView)
        }
    }

    override fun getItemCount(): Int {
        return content.size
    }
}
