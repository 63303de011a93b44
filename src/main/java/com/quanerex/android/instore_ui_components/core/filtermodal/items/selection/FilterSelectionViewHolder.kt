/*
 * Renders a selection row with a title, a chevron, and a label showing the first selected option
 * or, if no option is selected, the section subtitle. Each bind stores tag-to-value pairs in the
 * holder's FilterSelectionState map and, if a listener exists, passes that map to the presenter's
 * mergeResults. Tapping the row asks the listener to open the section's modal.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.items.selection

import android.graphics.Color
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.I4
import com.quanerex.android.instore_ui_components.core.databinding.SelectionLayoutBinding
import com.quanerex.android.instore_ui_components.core.extension.loadImageFromOdr
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterSection
import com.quanerex.android.instore_ui_components.core.filtermodal.items.ModalItemViewHolder
import com.quanerex.android.instore_ui_components.core.filtermodal.presenter.FilterModalPresenter

class FilterSelectionViewHolder(private val binding: SelectionLayoutBinding) : ModalItemViewHolder(binding.root) {

    /**
     * There is one of these per holder, so the map keeps entries across binds; nothing here
     * removes them.
     */
    private val state = FilterSelectionState(this)

    override fun bind(model: FilterSection) {
        // Later selected options are ignored.
        val selectedOption = model.filters().firstOrNull {
            it.selected()
        }

        binding.title.text = model.title()
        binding.itemRightImage.loadImageFromOdr(FilterSelectionState.CHEVRON_ODR_ID)

        state.apply {
            if (selectedOption != null) {
                // Throws if the option's title is null.
                binding.label.text = selectedOption.title()!!
                val icon = selectedOption.cellIcon()
                if (!icon.isNullOrEmpty()) {
                    binding.itemImageView.visibility = View.VISIBLE
                    binding.itemImageView.loadImageFromOdr(icon)
                }
                val textColor = selectedOption.filterStyle().textColor()
                // Only applied when the style holds a usable color string
                if (I4.d(textColor)) {
                    binding.label.setTextColor(Color.parseColor(textColor))
                }
                // For tag "size" and value "m", this stores "size" -> "m".
                selectedValues[selectedOption.tag()] = selectedOption.value()
            } else {
                binding.label.text = model.subTitle().toString()
                // Requires a non-empty filters list, since first() throws on an empty one; the
                // first filter's tag maps to NONE.
                selectedValues[model.filters().first().tag()] = FilterSelectionState.NONE
            }

            listener?.run {
                (this as FilterModalPresenter).mergeResults(selectedValues)
            }
        }

        binding.container.setOnClickListener {
            // With no modal, the tap does nothing.
            val modal = model.modal() ?: return@setOnClickListener
            listener?.onScreen(modal.instoreFilter(), modal.trackEvent())
        }
    }
}
