/*
 * Lists the footer checkboxes with their labels and wires every row to CheckboxClickListener, so a
 * change updates the Checkbox model and makes the view model recompute which actions are enabled.
 * The list and the view model are public so the listener can reach them.
 */
package com.quanerex.android.remedy.challenges.empty

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.databinding.ItemFooterCheckboxBinding
import com.quanerex.android.remedy.dtos.Checkbox

class CheckboxAdapter(
    val checkboxList: List<Checkbox>,
    val challengeViewModel: EmptyChallengeViewModel,
) : RecyclerView.Adapter<CheckboxAdapter.CheckboxViewHolder>() {
    override fun getItemCount(): Int {
        return checkboxList.size
    }

    inner class CheckboxViewHolder(
        val binding: ItemFooterCheckboxBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: CheckboxViewHolder, position: Int) {
        with(holder.binding) {
            // A tap anywhere on the row uses the toggling listener, which flips the checkbox
            // itself before syncing the model.
            layout.setOnClickListener(CheckboxClickListener(this, this@CheckboxAdapter, position))
            label.text = checkboxList[position].text
            label.setTextColor(
                ContextCompat.getColor(label.context, R.color.remedy_gray_text)
            )
            // Status is set from isChecked on every bind, so a recycled row shows this position's
            // state and not the one it held before.
            remedyItemFooterCheckboxCheckbox.let {
                it.status = (
                    if (checkboxList[position].isChecked) {
                        AndesCheckboxStatus.SELECTED
                    } else {
                        AndesCheckboxStatus.UNSELECTED
                    }
                    )
                // The checkbox's own callback uses the syncing listener, because the widget has
                // already changed its status.
                it.setupCallback(
                    CheckboxClickListener(this@CheckboxAdapter, position, this)
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CheckboxViewHolder {
        return CheckboxViewHolder(
            ItemFooterCheckboxBinding
                .bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.remedy_item_footer_checkbox, parent, false)
                )
        )
    }
}
