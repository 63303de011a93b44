/*
 * Shows a list of frequencies as single-choice rows, keeping the selection in each Frequency's own
 * isSelected flag rather than in the adapter. Binding makes sure one flag is set and copies it
 * into the row's checked state. A click clears every flag, sets the clicked item's flag, redraws
 * all rows and then reports the item to the callback. The Frequency objects are changed in place,
 * so the caller's list sees every change.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.pixRecurrentScheduled.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.databinding.FrequencyItemBinding
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model.FrequenciesResponse.Frequency

class FrequencyAdapter(
    val context: Context,
    val frequencies: List<Frequency>,
    val onFrequencySelected: (Frequency) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position of the checked row, -1 until a selected row is bound or clicked; bind and the click
     * listener both write it.
     */
    var selectedPosition: Int? = -1

    override fun getItemCount(): Int = frequencies.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe cast because onCreateViewHolder only ever returns FrequencyViewHolder.
        val holderView: FrequencyViewHolder = holder as FrequencyViewHolder
        // Ensure one item is always selected
        if (frequencies.none { it.isSelected == true }) {
            // Only reached when the item count is above zero, so index 0 exists; with no flag set,
            // the first row becomes the default choice.
            frequencies[0].isSelected = true
        }

        val frequencyItem = frequencies[position]
        holderView.bind(frequencyItem, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = FrequencyItemBinding.bind(
            inflater.inflate(
                R.layout.moneyout_frequency_bottom_sheet_item,
                parent,
                false,
            ),
        )
        return FrequencyViewHolder(binding)
    }

    inner class FrequencyViewHolder(val binding: FrequencyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Frequency, position: Int) {
            // Same object as item, since onBindViewHolder passes frequencies[position].
            val frequency = frequencies[position]

            binding.frequencyItem.text = item.text

            when (frequency.isSelected) {
                true -> {
                    binding.frequencyItem.isChecked = true
                    selectedPosition = position
                }
                else -> binding.frequencyItem.isChecked = false
            }

            binding.frequencyItem.setOnClickListener {
                frequencies.forEach { it.isSelected = false }
                item.isSelected = true
                selectedPosition = position
                // Rebinds every row so the previously checked row is drawn unchecked; the callback
                // runs after the flags are already updated.
                notifyDataSetChanged()
                onFrequencySelected(item)
            }
        }
    }
}
