/*
 * Shows each StepAttrs as a row with an icon and an HTML-formatted title in a RecyclerView. There
 * is one view type: onCreateViewHolder inflates the step item layout into a
 * ModalWithSwitchStepViewHolder, and onBindViewHolder casts the holder back to that type.
 */
package com.quanerex.android.cash_rails.ui_component.modalwithswitch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cash_rails.commons.presentation.extension.loadCanvasIcon
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.databinding.CashRailsStepItemBinding
import com.quanerex.android.cash_rails.ui_component.modalwithswitch.adapter.viewholder.ModalWithSwitchStepViewHolder
import com.quanerex.android.cash_rails.ui_component.modalwithswitch.model.StepAttrs

internal class StepsAdapter(
    private val items: List<StepAttrs>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The count comes from the list given at construction. The adapter has no method for replacing
     * that list.
     */
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val step = items[position]
        with((holder as ModalWithSwitchStepViewHolder).binding) {
            icon.loadCanvasIcon(step.icon)
            // The title is parsed as HTML in legacy mode, so markup in the step text renders as
            // styled text.
            title.text = HtmlCompat.fromHtml(step.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = ModalWithSwitchStepViewHolder(
        binding = CashRailsStepItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                LayoutIds.cash_rails_ui_component_step_item,
                parent,
                false,
            ),
        ),
    )
}
