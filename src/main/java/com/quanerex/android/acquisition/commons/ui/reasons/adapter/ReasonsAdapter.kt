/*
 * Shows a list of reasons as single-choice radio rows. The adapter keeps the chosen index in
 * selectedPosition. A click on a row or on its radio button stores that row's position and redraws
 * the whole list, and binding then marks only that row SELECTED. The listener is told of the
 * chosen reason on the click, and again whenever the selected row is bound.
 */
package com.quanerex.android.acquisition.commons.ui.reasons.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.acquisition.commons.R
import com.quanerex.android.acquisition.commons.core.dto.reason.ReasonModel
import com.quanerex.android.acquisition.commons.databinding.ReasonsRowBinding
import com.quanerex.android.acquisition.commons.ui.reasons.ReasonCheckedListener
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus

class ReasonsAdapter(
    private val reasons: List<ReasonModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * -1 means no row is selected, so every row binds UNSELECTED until the first click.
     */
    private var selectedPosition: Int = -1
    var listener: ReasonCheckedListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ReasonsRowBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.commons_reasons_row, parent, false)
        )

        return ReasonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val reason = reasons[position]
        val viewHolder = holder as ReasonViewHolder
        val capturedListener = listener
        // Both values are read once per bind. Clicks call whichever listener was set when the row
        // was last bound.
        val capturedSelectedPosition = selectedPosition

        // Marks the clicked row as selected and redraws the list
        val dispatcher: (Int) -> Unit = { clickedPosition ->
            selectedPosition = clickedPosition
            notifyDataSetChanged()
        }

        viewHolder.binding.apply {
            reasonText.text = reason.title

            val status = if (position == capturedSelectedPosition) {
                capturedListener?.onReasonChecked(reason)
                AndesRadioButtonStatus.SELECTED
            } else {
                AndesRadioButtonStatus.UNSELECTED
            }

            viewHolder.binding.radioButton.setStatus(status)
            viewHolder.binding.radioButton.setOnClickListener {
                // The position is read at click time rather than taken from the bind, since the
                // row may have moved. RecyclerView.NO_POSITION (-1) would clear the selection.
                dispatcher(viewHolder.bindingAdapterPosition)
                capturedListener?.onReasonChecked(reason)
            }
            root.setOnClickListener {
                dispatcher(viewHolder.bindingAdapterPosition)
                capturedListener?.onReasonChecked(reason)
            }
        }
    }

    override fun getItemCount(): Int {
        return reasons.size
    }

    class ReasonViewHolder(
        val binding: ReasonsRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val defaultViewType: Int = 0
        }
    }
}
