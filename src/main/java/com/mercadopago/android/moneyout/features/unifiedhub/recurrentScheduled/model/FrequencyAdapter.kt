/*
 * Shows the frequency options as a single-choice list of checkable rows and reports the chosen
 * option through onFrequencySelected. Selection is tracked in two places: each Frequency's
 * isSelected flag and the adapter's selectedIndex. onBindViewHolder binds a row and wires its tap
 * to selectFrequency. selectFrequency flips the flags and asks for the old and new rows to be
 * rebound, and bind then updates the checkbox and the index. Until a selected row has been bound,
 * bind flags the first option and reports the row being bound, so a choice exists before any tap.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.databinding.MoneyoutFrequencyBottomSheetItemBinding

class FrequencyAdapter(private val context: Context,
                       val frequencies: List<FrequenciesResponse.Frequency>,
                       private val onFrequencySelected: (FrequenciesResponse.Frequency) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Position of the checked row. A value of -1 means no selected row has been bound yet, which
     * bind treats as the cue to apply the default. Only bind writes it.
     */
    private var selectedIndex: Int? = -1

    /**
     * selectedIndex is not updated here. notifyItemChanged(pos) makes bind run again for the
     * tapped row, and bind records pos once it sees isSelected set to true.
     */
    private fun selectFrequency(frequency: FrequenciesResponse.Frequency, pos: Int) {
        val selPos = selectedIndex
        if (selPos != null) {
            frequencies[selPos].isSelected = false
            notifyItemChanged(selPos)
        }
        frequency.isSelected = true
        notifyItemChanged(pos)
        onFrequencySelected(frequency)
    }

    override fun getItemCount(): Int {
        return frequencies.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FrequencyViewHolder
        val frequency = frequencies[position]

        viewHolder.bind(frequency, onFrequencySelected, position)
        viewHolder.binding.frequencyItem.setOnClickListener { selectFrequency(frequency, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MoneyoutFrequencyBottomSheetItemBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.moneyout_frequency_bottom_sheet_item,
                parent, false)
        )
        return FrequencyViewHolder(binding)
    }

    inner class FrequencyViewHolder(val binding: MoneyoutFrequencyBottomSheetItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(frequency: FrequenciesResponse.Frequency, onFrequencySelected: (FrequenciesResponse.Frequency) -> Unit, pos: Int) {
            // The checked state is read from the adapter list at pos, while the label comes from
            // the frequency argument. onBindViewHolder passes the same item for both.
            val mFrequency = frequencies[pos]
            binding.frequencyItem.text = frequency.text
            // Nothing chosen yet: the first frequency becomes the default selection
            if (selectedIndex == -1) {
                frequencies[0].isSelected = true
                onFrequencySelected(mFrequency)
            }
            // Both branches set isChecked because a recycled row keeps the checked state of
            // whatever it showed before.
            if (mFrequency.isSelected == true) {
                binding.frequencyItem.isChecked =  true
                selectedIndex = pos
            } else
                binding.frequencyItem.isChecked = false

        }
    }
}
