/*
 * Narrows the adapter's hint items to those the typed text can still become. It also settles which
 * input type is selected and re-validates the input. It then shows or hides the hint and cart
 * widgets. As with any Android Filter, performFiltering runs off the main thread and hands its
 * list to publishResults, which runs on the main thread. publishResults writes the adapter's
 * items, selection and widget visibility before calling notifyDataSetChanged.
 */
package com.mercadopago.android.multiplayer.fundsmovements.widgets.hint.filter

import android.view.View
import android.widget.Filter
import androidx.core.view.isVisible
import com.mercadopago.android.multiplayer.commons.utils.TextUtils2
import com.mercadopago.android.multiplayer.commons.utils.show
import com.mercadopago.android.multiplayer.commons.validators.CpfValidator
import com.mercadopago.android.multiplayer.fundsmovements.dto.hints.InputType
import com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view.UnifiedContactListActivity
import com.mercadopago.android.multiplayer.fundsmovements.widgets.hint.adapter.HintAdapter
import java.util.Locale

class HintFilter(private val adapter: HintAdapter) : Filter() {
    /**
     * Normalized text of the last filter run; the private setter lets only performFiltering change
     * it, while publishResults reads it back through adapter.hintFilter.
     */
    var query = ""
        private set

    override fun performFiltering(constraint: CharSequence): FilterResults {
        // Lowercases and drops every whitespace character, so "  12 34 " becomes "1234" before any
        // regex sees it.
        query = constraint.toString()
            .lowercase(Locale.getDefault())
            .filter { !it.isWhitespace() }

        val results = FilterResults()
        val filteredAdapterItemsByRegex = adapter.sourceTypes.filter {
            // An item the user already selected is kept even when the query no longer fits its
            // partial regex.
            it.selected || TextUtils2.matchesRegex(query, it.validation.partialRegex.regex)
        }
        results.values = filteredAdapterItemsByRegex
        results.count = filteredAdapterItemsByRegex.size

        return results
    }

    override fun publishResults(constraint: CharSequence, results: FilterResults?) {
        results?.values?.let { filteredItems ->

            // When both a CPF and a phone item match, keep only one of them,
            // depending on whether the query is a valid CPF.
            fun getAdapterItems(): MutableList<InputType> {
                // performFiltering stores a List in results.values, so it comes back typed as Any
                // and must be cast here.
                val cpfItems = (filteredItems as MutableList<InputType>).filter { it.type == "cpf" }
                val phoneItems = filteredItems.filter { it.type == "phone" }

                return if (cpfItems.isNotEmpty() && phoneItems.isNotEmpty()) {
                    if (CpfValidator().isValidCpf(adapter.hintFilter.query)) {
                        mutableListOf(cpfItems[0])
                    } else {
                        mutableListOf(phoneItems[0])
                    }
                } else {
                    filteredItems
                }
            }

            // Clears the previous selection before new items are set, so a choice from an older
            // query is not carried over.
            adapter.selectedInputType = null

            adapter.items = getAdapterItems()

            // Sets the selected input type in case there's only one item available.
            if (adapter.items.size == 1) {
                // A single remaining item becomes the selection without the user picking it.
                adapter.selectedInputType = adapter.items[0]
            } else if (adapter.selectedInputType?.selected == false) {
                adapter.selectedInputType = null
                (adapter.listener as UnifiedContactListActivity?)?.clearInputText()
            }

            // Re validate the input every time this filter is run.
            adapter.validateInput()

            // Zero or one item hides the hint widget; two or more show it.
            adapter.hintWidget.visibility = if (adapter.items.size < 2) View.GONE else View.VISIBLE
            // While the hint is showing and nothing is user-selected, the activity shows its cart
            // widget and empties the input. It shows the hint widget only if the cart already has
            // entries.
            if (adapter.hintWidget.isVisible && adapter.selectedInputType?.selected != true) {
                (adapter.listener as UnifiedContactListActivity?)?.apply {
                    hideCartWidget(false)
                    setInputText("")

                    if (binding.cartWidget.cartAdapter.itemCount > 0) {
                        binding.hintWidget.show()
                    }
                }
            }

            // Runs last so the list redraws with the items and selection set above.
            adapter.notifyDataSetChanged()
        }
    }
}
