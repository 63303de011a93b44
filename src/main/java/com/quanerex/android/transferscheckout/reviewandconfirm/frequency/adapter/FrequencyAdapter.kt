/*
 * Shows a list of transfer frequency options in a RecyclerView and picks one of two row types per
 * item. getItemViewType turns each item's strategy into a view type, onCreateViewHolder uses that
 * type to choose SelectionViewHolder or FrequencyViewHolder, and onBindViewHolder hands the item
 * to the holder's bind. Both holders receive the same onFrequencySelected callback.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.frequency.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.perf.config.u
import com.quanerex.android.transferscheckout.commons.viewholder.TransferViewHolder
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmLayouts
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.FrequencySelectionViewHolderBinding
import com.quanerex.android.transferscheckout.reviewandconfirm.databinding.FrequencyViewHolderBinding
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.entities.FrequencyResponse

/**
 * The adapter keeps the ArrayList passed in, not a copy, so changes made to it elsewhere appear
 * here only after the adapter is notified.
 */
internal class FrequencyAdapter(
    private val frequencyList: ArrayList<FrequencyResponse.Frequency>,
    private val onFrequencySelected: (FrequencyResponse.Frequency) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = frequencyList.size

    /**
     * A null strategy counts as DEFAULT, so an item with no strategy gets DEFAULT's value and is
     * later built as a plain FrequencyViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        (frequencyList[position].strategy ?: FrequencyResponse.Strategy.DEFAULT).value

    /**
     * The cast works because onCreateViewHolder creates only the two TransferViewHolder
     * subclasses.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TransferViewHolder).bind(frequencyList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflatedView = u.c(parent, "parent")
        // Only SELECTION's value picks the radio-button row. DEFAULT and every other value fall
        // through to the plain row.
        return if (viewType == FrequencyResponse.Strategy.SELECTION.value) {
            SelectionViewHolder(
                FrequencySelectionViewHolderBinding
                    .bind(inflatedView.inflate(ReviewAndConfirmLayouts.tc_reviewandconfirm_frequency_selection_view_holder, parent,
                        false)), onFrequencySelected)
        } else {
            FrequencyViewHolder(
                FrequencyViewHolderBinding
                    .bind(LayoutInflater.from(parent.context).inflate(ReviewAndConfirmLayouts.tc_reviewandconfirm_frequency_view_holder, parent,
                        false)), onFrequencySelected)
        }
    }
}
