/*
 * Shows a fixed list of Pix key options as radio-button rows and tracks which one is selected. The
 * options list is the one the caller passed in, and its models are changed in place. selectItem
 * unselects the previously tracked entry, marks the new one SELECTED, stores its index in
 * selectedIndex, redraws every row and then reports the chosen option to onItemSelected. Rows read
 * isSelected on each bind, so the radio state comes from the models and not from the views.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.da_management.LayoutIds
import com.quanerex.android.da_management.commons.utils.AndesMappingUtils
import com.quanerex.android.da_management.databinding.PixKeyCellComponentBinding
import com.quanerex.android.da_management.features.mlb.pix.qr.review.model.PixKeyOptionModel

/**
 * Adapter for the list of selectable Pix key options.
 */
internal class PixKeyOptionsAdapter(
    private val onItemSelected: ((PixKeyOptionModel) -> Unit)?,
    private val options: List<PixKeyOptionModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at the first option already marked SELECTED, or at -1 when none is; selectItem uses
     * -1 to skip the clearing step.
     */
    private var selectedIndex =
        options.indexOfFirst { it.isSelected == AndesRadioButtonStatus.SELECTED }

    /**
     * @see [RecyclerView.Adapter.getItemCount] for more info.
     */
    override fun getItemCount(): Int = options.size

    /**
     * @see [RecyclerView.Adapter.onBindViewHolder] for more info.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val reviewHolder = holder as ReviewViewHolder
        val item = options[position]
        // Every field is rewritten on each bind because holders are reused across positions.
        reviewHolder.binding.apply {
            title.text = item.title
            subtitle.text = item.description
            AndesMappingUtils.loadImage(icon, item.icon)
            radioButton.status = item.isSelected
        }
    }

    /**
     * @see [RecyclerView.Adapter.onCreateViewHolder] for more info.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ReviewViewHolder(
            onItemSelected,
            PixKeyCellComponentBinding.bind(
                u.c(parent, "parent")
                    .inflate(LayoutIds.da_management_pix_key_cell_component, parent, false)
            )
        )

    companion object {
        // Takes the adapter explicitly, and both listeners in ReviewViewHolder call it with the
        // row's current bindingAdapterPosition.
        fun selectItem(adapter: PixKeyOptionsAdapter, position: Int) {
            val previousSelectedIndex = adapter.selectedIndex
            // No option may have been selected yet
            if (previousSelectedIndex != -1) {
                val previousSelectedItem = adapter.options[previousSelectedIndex]
                previousSelectedItem.isSelected = AndesRadioButtonStatus.UNSELECTED
            }

            val newSelectedItem = adapter.options[position]
            // Example: with selectedIndex 0, a tap on row 2 sets option 0 UNSELECTED, sets option
            // 2 SELECTED and makes selectedIndex 2. Tapping row 2 again clears and then reselects
            // the same item, so it ends SELECTED.
            newSelectedItem.isSelected = AndesRadioButtonStatus.SELECTED

            adapter.selectedIndex = position

            // A full refresh redraws both the old row and the new row from their updated models.
            adapter.notifyDataSetChanged()

            // The callback runs only after the models and the views are updated, and it is skipped
            // when null.
            adapter.onItemSelected?.invoke(newSelectedItem)
        }
    }

    inner class ReviewViewHolder(
        private val onItemSelected: ((PixKeyOptionModel) -> Unit)?,
        val binding: PixKeyCellComponentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Both the radio button and the whole cell select this option
            binding.radioButton.setupCallback { selectItem(this@PixKeyOptionsAdapter, bindingAdapterPosition) }
            // bindingAdapterPosition is read when the click happens, not when the holder is
            // created, so the listener follows the holder as it is rebound to other rows.
            binding.root.setOnClickListener { selectItem(this@PixKeyOptionsAdapter, bindingAdapterPosition) }
        }
    }
}
