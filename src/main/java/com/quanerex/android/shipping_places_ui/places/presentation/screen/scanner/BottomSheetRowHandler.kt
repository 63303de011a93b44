/*
 * Handles a click on a bottom-sheet row, acting only when the row's type is DELETE. It first
 * removes the matching scanned item from the view model, then removes the row from the scanner's
 * bottom-sheet body, refreshes the adapter and first row, and recomputes the title from the view
 * model's remaining items.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

import com.quanerex.android.shipping_places_ui.places.databinding.BottomSheetBodyBinding
import com.quanerex.android.shipping_places_ui.places.domain.model.BottomSheetData
import com.quanerex.android.shipping_places_ui.places.domain.model.BottomSheetRow
import com.quanerex.android.shipping_places_ui.places.domain.model.Row

/**
 * Implements the function type directly, so an instance can be passed wherever a row-click
 * callback is expected; data supplies the item type and count format for the title.
 */
internal class BottomSheetRowHandler(
    private val activity: ScannerActivity,
    private val data: BottomSheetData
) : (BottomSheetRow) -> Unit {

    override fun invoke(row: BottomSheetRow) {
        val rowClicked = row

        if (rowClicked.type == Row.Type.DELETE) {
            // 1. Eliminar el item de la lista scannedItems del ViewModel
            val toRemove =
                activity.getViewModel().scannedItems.firstOrNull { it.details?.id == rowClicked.toString() }
            if (toRemove != null) {
                // The item is removed before the title is rebuilt below, so formatCheckedCount
                // counts the reduced list; for example, 3 items become 2.
                activity.getViewModel().scannedItems.remove(toRemove)
            }

            // 2. Actualizar la BottomSheetBody component y título
            activity.scanner.bottomSheetBody?.apply {
                // The adapter and first row refresh only if the row was present in rows, but the
                // title is recomputed either way.
                if (rows.remove(rowClicked)) {
                    adapter?.apply {
                        items = rows
                        notifyDataSetChanged()
                    }
                    updateFirstRowType()
                }
                // Actualizar el título del componente y la vista
                title = ScannerActivity.Companion.formatCheckedCount(
                    activity,
                    data.itemType,
                    data.countFormat
                )
                getViewBinding<BottomSheetBodyBinding>().title.setText(title)

            }
        }
    }
}
