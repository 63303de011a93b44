/*
 * Lists the view model's options as checkbox rows, with a title row first when
 * shouldShowLegacyHeader is set. The view type numbers are the layout resource ids, so
 * onCreateViewHolder inflates viewType directly. When there is a header, each adapter position is
 * one more than its index in optionList. Taps reach the view model through the checkbox's click
 * listener, and a tap on the row container is forwarded to the checkbox.
 */
package com.quanerex.android.remedy.challenges.multiple_options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.core.holders.BaseViewHolder
import com.quanerex.android.remedy.holders.MultipleOptionsCheckViewHolder
import com.quanerex.android.remedy.holders.MultipleOptionsHeaderHolder
import com.quanerex.android.remedy.interfaces.RemedyMarker

class OptionsListAdapter2(val challengeViewModel: MultipleOptionsViewModel) : RecyclerView.Adapter<BaseViewHolder>(), RemedyMarker {

    override fun getItemCount(): Int {
        // For example, three options plus the legacy header give four rows.
        return challengeViewModel.optionList.size + (if (challengeViewModel.shouldShowLegacyHeader) 1 else 0)
    }

    override fun getItemViewType(position: Int): Int {
        return (if (challengeViewModel.shouldShowLegacyHeader && position == 0) MULTIPLE_OPTION_HEADER_TYPE else MULTIPLE_OPTION_CHECK)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Maps an adapter position to an optionList index. With a header, position 2 becomes index
        // 1.
        var customPostition = position
        if (challengeViewModel.shouldShowLegacyHeader) {
            customPostition = position - 1
            if (position == 0) {
                (holder as MultipleOptionsHeaderHolder).let { headerHolder ->
                    challengeViewModel.legacyHeaderTitle?.let {
                        headerHolder.titleView.visibility = View.VISIBLE
                        headerHolder.titleView.text = it
                    }
                }
                return
            }
        }
        if (customPostition < 0) return

        // Casts the holder so its views can be used below. A holder of another type throws
        // ClassCastException here.
        holder as MultipleOptionsCheckViewHolder
        challengeViewModel.optionList[customPostition].apply {
            if (!this.name.isNullOrEmpty()) {
                holder.titleView.visibility = View.VISIBLE
                holder.titleView.text = this.name
            } else {
                holder.titleView.visibility = View.GONE
            }
            if (!this.description.isNullOrEmpty()) {
                holder.descriptionView.visibility = View.VISIBLE
                holder.descriptionView.setText(this.description)
            } else {
                holder.descriptionView.visibility = View.GONE
            }
            // The box is refreshed from the model on every bind.
            holder.checkBox.isChecked = this.isChecked
            // A click listener is used rather than a checked-change listener, so setting isChecked
            // above during bind does not call onOptionSelected.
            holder.checkBox.setOnClickListener {
                challengeViewModel.onOptionSelected(this)
            }
            holder.containerView.setOnClickListener {
                // performClick on a CompoundButton toggles it and then runs its click listener, so
                // tapping the row acts like tapping the box.
                holder.checkBox.performClick()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            LayoutInflater.from(parent.context).inflate(viewType, parent, false).run {
                when (viewType) {
                    MULTIPLE_OPTION_CHECK -> MultipleOptionsCheckViewHolder(this, this@OptionsListAdapter2)
                    else -> MultipleOptionsHeaderHolder(this)
                }
            }

    companion object {
        /**
         * These layout ids also serve as view type numbers.
         */
        val MULTIPLE_OPTION_CHECK = R.layout.remedy_item_multiple_options_check
        val MULTIPLE_OPTION_HEADER_TYPE = R.layout.remedy_item_multiple_options_header
    }
}
