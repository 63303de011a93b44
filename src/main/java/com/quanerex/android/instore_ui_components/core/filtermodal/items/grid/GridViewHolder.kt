/*
 * Shows one grid filter section: a title and a wrapping flexbox list of rounded cells. On bind it
 * gives its cell listener the section's cells and the outer switch listener, finds the first
 * selected cell, and stores that choice in the listener's map. Later taps go through the listener,
 * which calls back into setCellSelected.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.items.grid

import com.google.android.flexbox.FlexboxLayoutManager
import com.quanerex.android.instore_ui_components.core.databinding.InstoreUiComponentsCoreModalGridViewHolderLayoutBinding
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.FilterCellAdapter
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.rounded.FilterCellRoundedView
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterSection
import com.quanerex.android.instore_ui_components.core.filtermodal.items.ModalItemViewHolder

internal class GridViewHolder(
        internal val binding: InstoreUiComponentsCoreModalGridViewHolderLayoutBinding
) : ModalItemViewHolder(binding.root) {

    override fun bind(model: FilterSection){
        val gridController = gridController
        val listener = listener

        gridController.filterCellList = model.filters()
        gridController.listener = listener

        binding.run {
            sectionTitle.text = model.title()
            recyclerView.adapter = FilterCellAdapter(
                    gridController.filterCellList.toMutableList(),
                    gridController,
                    "GRID"
            )

            // Example: cells [a, b*, c] give 1; with no selected cell the result is -1.
            gridController.selectedIndex = gridController.filterCellList.indexOfFirst {
                it.selected()
            }

            (gridController.selectedValues)[
                if (gridController.selectedIndex >= 0){
                    gridController.filterCellList[gridController.selectedIndex].tag()
                }
                else{
                    // With no selected cell, the first cell's tag is stored with "none"; first()
                    // requires the section to have at least one cell.
                    gridController.filterCellList.first().tag()
                }] =
                if (gridController.selectedIndex >= 0){
                    gridController.filterCellList[gridController.selectedIndex].value()
                }
                else{
                    "none"
                }

            val layoutManager = FlexboxLayoutManager(this@GridViewHolder.itemView.context)
            layoutManager.o1(0)
            layoutManager.q1(5)
            recyclerView.layoutManager = layoutManager
        }
    }

    /**
     * Created once per holder and reused on every bind, so its map keeps entries from earlier
     * binds.
     */
    private val gridController = GridCellListener(this)

    fun setCellSelected(position: Int, selected: Boolean) {
        // Negative positions, such as the starting -1, are skipped.
        if (position >= 0) {
            binding.run {
                val view = recyclerView.findViewHolderForAdapterPosition(position)
                (view?.itemView as FilterCellRoundedView).presenter.setSelected(selected)
            }
        }
    }
}
