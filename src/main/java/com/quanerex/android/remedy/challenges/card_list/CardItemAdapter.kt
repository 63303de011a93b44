/*
 * Lists card items, each with a checkbox row and an optional action button. Both the row footer
 * and the checkbox get a CheckboxClickListener for the row's position, and both paths end in
 * updateCheckbox. That method writes the checkbox status back into the CardItem and asks the view
 * model to recompute which footer actions are enabled. A null item list shows no rows.
 */
package com.quanerex.android.remedy.challenges.card_list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.checkbox.AndesCheckbox
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.remedy.Layout2
import com.quanerex.android.remedy.RemedyResourceIds
import com.quanerex.android.remedy.databinding.CheckboxActionItemBinding
import com.quanerex.android.remedy.dtos.CardItem
import com.quanerex.android.remedy.dtos.TextArrayAlign
import com.quanerex.android.remedy.dtos.types.AlignType
import com.quanerex.android.remedy.extensions.setTextWithAlign
import com.quanerex.android.remedy.utils.ButtonHierarchyMapper

internal class CardItemAdapter(
    private val items: ArrayList<CardItem>?,
    private val viewModel: CardListChallengeViewModel
) : RecyclerView.Adapter<CardItemAdapter.CardItemViewHolder>() {

    /**
     * Mirrors the widget's status into the item's checkbox model, so later binds and the view
     * model's checks see it. The position is the one captured at bind time. If the item or its
     * checkbox is null, nothing is written, but the view model is still notified.
     */
    fun updateCheckbox(position: Int, checkBox: AndesCheckbox) {
        items?.get(position)?.apply {
            this.checkbox?.isChecked = checkBox.status == AndesCheckboxStatus.SELECTED
        }
        viewModel.onCheckboxSelected()
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): CardItemViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(Layout2.remedy_item_checkbox_action, parent, false)
        val binding = CheckboxActionItemBinding.bind(view)
        return CardItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardItemViewHolder, position: Int) {
        holder.binding.footer.setOnClickListener(
            CheckboxClickListener(
                holder.binding,
                this,
                position
            )
        )
        // Labels are aligned to START; a missing item or checkbox passes a null label list.
        holder.itemView.findViewById<TextView>(RemedyResourceIds.remedy_item_footer_checkbox_text)
            .setTextWithAlign(
                TextArrayAlign(
                    AlignType.START,
                    items?.getOrNull(position)?.checkbox?.labelsList
                )
            )
        // The status comes from the model, not the recycled view, so a reused holder shows this
        // row's state. Only an explicit true selects it; a null item, checkbox or flag leaves it
        // unselected.
        val checkBoxState = if (items?.getOrNull(
                position
            )?.checkbox?.isChecked == true
        ) AndesCheckboxStatus.SELECTED else AndesCheckboxStatus.UNSELECTED
        holder.binding.remedyItemFooterCheckboxCheckbox.apply {
            this.status = checkBoxState
            setupCallback(CheckboxClickListener(this@CardItemAdapter, position, holder.binding))
        }

        // The button is set up only when the item has an action, and a click sends that action to
        // the view model to be opened as a link.
        items?.getOrNull(position)?.action?.let { action ->
            with(holder.binding.itemButton) {
                this.text = action.label
                this.setHierarchy(ButtonHierarchyMapper.toHierarchy(action.viewType))
                setOnClickListener { viewModel.onActionItemClicked(action) }
            }
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    internal class CardItemViewHolder(val binding: CheckboxActionItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
