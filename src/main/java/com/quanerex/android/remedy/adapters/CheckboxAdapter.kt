/*
 * Shows a list of Checkbox items as rows, each with a gray label and an AndesCheckbox whose state
 * comes from the item's isChecked flag. Each bind gives both the row layout and the checkbox
 * callback a CheckboxClickListener that holds this adapter and the row position. onCheckboxToggled
 * writes the checkbox's current status back into the shared list item and then reports that item
 * to the listener. Later binds show the stored state.
 */
package com.quanerex.android.remedy.adapters

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.checkbox.AndesCheckbox
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.remedy.Layout2
import com.quanerex.android.remedy.RemedyColorIds
import com.quanerex.android.remedy.databinding.ItemFooterCheckboxBinding
import com.quanerex.android.remedy.dtos.Checkbox

class CheckboxAdapter(private val checkboxList: List<Checkbox>,
                      private val listener: CheckboxListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The cast assumes onCreateViewHolder only ever creates CheckboxViewHolder, which holds for
     * this adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CheckboxViewHolder).apply {
            // A new listener is attached on every bind, so a recycled row always carries the
            // position it is bound to now.
            binding.layout.setOnClickListener(CheckboxClickListener(binding, this@CheckboxAdapter, position))
            binding.label.apply {
                text = checkboxList[position].text
                setTextColor(ContextCompat.getColor(context, RemedyColorIds.remedy_gray_text))
            }

            // isChecked true gives SELECTED and false gives UNSELECTED. The status is set on every
            // bind because a recycled checkbox may still hold the previous row's state.
            val checkboxStatus = when {
                checkboxList[position].isChecked -> AndesCheckboxStatus.SELECTED
                else -> AndesCheckboxStatus.UNSELECTED
            }

            binding.checkbox.apply {
                status = checkboxStatus
                setupCallback(CheckboxClickListener(this@CheckboxAdapter, position, binding))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFooterCheckboxBinding.bind(
                u.c(parent, "parent").inflate(
                        Layout2.remedy_item_footer_checkbox,
                        parent, false))
        return CheckboxViewHolder(binding)
    }

    override fun getItemCount(): Int = checkboxList.size

    inner class CheckboxViewHolder(val binding: ItemFooterCheckboxBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The status is read from the checkbox, so this must run after the checkbox has changed. The
     * list item is changed in place, which means a later rebind of this position shows the new
     * value.
     */
    fun onCheckboxToggled(position: Int, checkbox: AndesCheckbox) {
        val isChecked = checkbox.status == AndesCheckboxStatus.SELECTED
        checkboxList[position].isChecked = isChecked
        listener.onCheckboxChanged(checkboxList[position])
    }
}
