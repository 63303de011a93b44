/*
 * Binds a list of ButtonAttrs to button rows in a RecyclerView and forwards each click's ctaEvent
 * and analytics to the callback given by the caller. There is a single view type.
 * onCreateViewHolder always builds a ModalWithSwitchItemViewHolder, and onBindViewHolder relies on
 * receiving that holder back.
 */
package com.quanerex.android.cash_rails.ui_component.modalwithswitch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.cash_rails.ui_component.databinding.ButtonItemBinding
import com.quanerex.android.cash_rails.ui_component.modalwithswitch.adapter.viewholder.ModalWithSwitchItemViewHolder

internal class ButtonsAdapter(
    private val buttons: List<ButtonAttrs>,
    private val onItemClickListener: (String?, TrackAttrs?) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = buttons.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val buttonAttrs = buttons[position]
        (holder as ModalWithSwitchItemViewHolder).binding.button.apply {
            text = buttonAttrs.text
            // A null hierarchy falls back to QUIET. Size is always LARGE, whatever the attrs say.
            hierarchy = buttonAttrs.hierarchy ?: AndesButtonHierarchy.QUIET
            size = AndesButtonSize.LARGE
            // The listener is replaced on every bind and captures this position's buttonAttrs, so
            // a recycled row reports the button it currently shows.
            setOnClickListener {
                onItemClickListener.invoke(buttonAttrs.ctaEvent, buttonAttrs.analytics)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = ModalWithSwitchItemViewHolder(
        binding = ButtonItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                LayoutIds.cash_rails_ui_component_button_item,
                parent,
                false,
            ),
        ),
    )
}
