/*
 * Filters an OptionsAdapter's placeholderList with a case-insensitive substring match on each
 * value's label, then submits the result back to that adapter. A null or empty query keeps the
 * whole list. During filtering, if the adapter's selectedValue is not among the results, it is
 * cleared and the listener is notified with the empty value.
 */
package com.quanerex.android.remedy.adapters

import android.widget.Filter
import com.quanerex.android.remedy.dtos.Value
import java.util.Locale

internal class ValueFilter(
    private val adapter: OptionsAdapter
) : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val filteredList: MutableList<Value> = mutableListOf()
        adapter.run {
            if (constraint.isNullOrEmpty()) {
                filteredList.addAll(placeholderList)
            } else {
                val query = constraint.toString().lowercase(Locale.getDefault())
                val filterResult = ArrayList<Value>()
                for (item in placeholderList) {
                    // Example: the query "Ba" becomes "ba" and matches the label "Bank". Items
                    // with a null label never match.
                    if (item.label?.lowercase(Locale.getDefault())?.contains(query) == true) {
                        filterResult.add(item)
                    }
                }
                filteredList.addAll(filterResult)
            }

            // Clear the selection when the selected value is no longer among the results
            if (selectedValue.isNotEmpty()) {
                val newList = filteredList.filter { it.value == selectedValue }
                if (newList.isEmpty()) {
                    selectedValue = ""
                    listener.onValueSelected(selectedValue)
                }
            }
        }

        return FilterResults().apply {
            values = filteredList
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        // Anything other than a list in results, null included, becomes an empty list.
        val filteredList = if (results?.values is MutableList<*>) results.values as MutableList<Value>
        else mutableListOf<Value>()
        adapter.submitList(filteredList)
    }
}
