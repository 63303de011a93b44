/*
 * Fills the quantity dialog's RecyclerView with a fixed seven rows: quantities 1 to 6, then a
 * "more than 6" row. A row is enabled only when the available stock covers it. Tapping a numbered
 * row writes the quantity into the owning QuantityListFragment and returns the result. Tapping the
 * last row closes the list and asks QuantityActivity to open custom input. Each row's text view
 * gets a tag of the form "<n>_available" or "<n>_unavailable".
 */
package com.quanerex.android.variations.view.quantity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.variations.R

/**
 * Quantity list adapter
 */
class QuantityAdapter(val context: Context,
                      val availableQuantity: Int,
                      val selectedQuantity: Int,
                      val listener: QuantityListener) : RecyclerView.Adapter<QuantityAdapter.QuantityViewHolder>() {

    /**
     * Number of numbered rows; the extra "more than" row sits at position visibleLimit, which is
     * 6.
     */
    val visibleLimit = 6

    override fun getItemCount(): Int {
        return visibleLimit + 1 // The numbered rows plus the 'more than' row
    }

    override fun onBindViewHolder(itemViewHolder: QuantityViewHolder, position: Int) {
        // Rows are 1-based: position 0 shows quantity 1, and position 6 yields 7, the "more than"
        // row.
        val currentItem = position + 1
        if (currentItem == visibleLimit + 1) {
            itemViewHolder.quantityText.text = context.getString(R.string.var_quantity_morethan, visibleLimit)
            // The "more than" row needs strictly more stock than the numbered rows cover. For
            // example, stock 6 disables it, while stock 7 enables it.
            if (availableQuantity > visibleLimit) {
                updateSelectorVisibility(visibleLimit + 1, itemViewHolder.itemView)
                itemViewHolder.itemView.setOnClickListener {
                    // The listener is assumed to be the QuantityListFragment that built this
                    // adapter; the cast gives access to its dialog and its host.
                    val fragment = listener as QuantityListFragment
                    fragment.dismissDialog()
                    (fragment.listener as? QuantityActivity)?.openCustomInput()
                }
                itemViewHolder.quantityText.tag = currentItem.toString() + "_available"
                itemViewHolder.itemView.isEnabled = true
            } else {
                itemViewHolder.quantityText.tag = currentItem.toString() + "_unavailable"
                itemViewHolder.quantityText.setTextColor(ContextCompat.getColor(context, R.color.ui_meli_mid_grey))
                itemViewHolder.itemView.isEnabled = false
            }
        } else {
            itemViewHolder.quantityText.text = context.resources.getQuantityString(R.plurals.var_quantity_options, currentItem, currentItem)
            // With stock 4, rows 1–4 are enabled and rows 5–6 are greyed out and disabled.
            if (availableQuantity >= currentItem) {
                updateSelectorVisibility(currentItem, itemViewHolder.itemView)
                itemViewHolder.itemView.setOnClickListener {
                    val fragment = listener as QuantityListFragment
                    fragment.selectedQuantity = currentItem
                    fragment.returnResult()
                }
                itemViewHolder.quantityText.tag = currentItem.toString() + "_available"
                itemViewHolder.itemView.isEnabled = true
            } else {
                itemViewHolder.quantityText.tag = currentItem.toString() + "_unavailable"
                itemViewHolder.quantityText.setTextColor(ContextCompat.getColor(context, R.color.ui_meli_mid_grey))
                itemViewHolder.itemView.isEnabled = false
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): QuantityViewHolder {
        return QuantityViewHolder(LayoutInflater.from(context).inflate(R.layout.var_layout_quantity_row, viewGroup, false))
    }

    /**
     * Shows the selector only on the row matching the current selection. For rows 1–6 the
     * "visibleLimit + 1 > currentItem" clause is always true, so they show it only when equal to
     * selectedQuantity. For row 7 both clauses fail once selectedQuantity is 8 or more, so the
     * "more than" row shows it for any selection of 7 or above. For example, with selection 3, row
     * 7 is hidden; with selection 12, it is visible.
     */
    fun updateSelectorVisibility(currentItem: Int, currentView: View) {
        val selectedLayout = currentView.findViewById<View>(R.id.layout_selector)
        selectedLayout.visibility = if (selectedQuantity != currentItem && (currentItem > selectedQuantity - 1 || visibleLimit + 1 > currentItem)) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    inner class QuantityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val quantityText: TextView

        init {
            quantityText = itemView.findViewById(R.id.layout_quantity_row_quantity)
        }
    }

}
