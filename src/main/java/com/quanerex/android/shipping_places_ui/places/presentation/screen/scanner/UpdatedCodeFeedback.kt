package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

import com.google.android.gms.internal.mlkit_vision_barcode.ba
import com.google.android.gms.internal.mlkit_vision_barcode.ya
import com.quanerex.android.shipping_places_ui.places.domain.model.Row
import com.quanerex.android.shipping_places_ui.places.domain.model.ScanCodeResult
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerConfig
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerSuccessState
import com.quanerex.android.shipping_places_ui.places.presentation.component.bottomsheetbody.BottomSheetBodyComponent
import com.quanerex.android.shipping_places_ui.places.presentation.component.bottomsheetbody.RowComparator

/**
 * Updates the UI state when a code has been successfully scanned and validated again.
 *
 * This view-layer function handles:
 *   - Feedback to the user through the loading/status indicator.
 *   - Synchronization with the ViewModel's internal list of scanned items, unless the code is already checked.
 *   - Updating the Bottom Sheet component by checking the row and recalculating the title.
 *   - Pausing the scanner, resetting the UI layout and allowing new scans.
 *
 * @param activity The [ScannerActivity] that holds the UI components.
 * @param validationResult The [ScannerSuccessState] containing the result of the second scan.
 * @param scannerConfig The [ScannerConfig] with the current scanner configuration and Bottom Sheet data.
 * @param validatedCode The code string that was scanned.
 * @param bottomSheetView The [BottomSheetBodyComponent] instance to update.
 */
internal suspend fun showUpdatedCodeFeedback(
    activity: ScannerActivity,
    validatedCode: String,
    validationResult: ScannerSuccessState,
    scannerConfig: ScannerConfig,
    bottomSheetView: BottomSheetBodyComponent
) {
    val binding = activity.inflateViewBinding()
    if (activity.hasPendingRefresh) {
        binding.feedbackLoading.showCheck()
    } else {
        binding.feedbackLoading.stopLoading()
    }
    // The whole block is skipped when this code is already checked, so a repeated scan leaves the
    // items, rows and title as they are. Pausing and resetting still happen below.
    if (activity.viewModel.scannedItems.none { it.details?.code == validatedCode && it.isChecked }) {
        // The cast throws if the result is not a ScanCodeResult.
        val scannedItem = ya.k(validationResult.result as ScanCodeResult)
        // Only the first item with the same code is updated, and nothing happens when none
        // matches. Two null codes count as equal here.
        activity.viewModel
            .scannedItems
            .find {
                it.details?.code == scannedItem.details?.code
            }?.update()
        scannerConfig.bottomSheetData?.let { data ->
            // Moves an already listed row to the end as a checked row and keeps the rows sorted
            val row = ba.b(validatedCode, Row.Type.CHECK)
            // A row not already listed is not added here. Only an existing equal row is moved.
            if (bottomSheetView.rows.contains(row)) {
                bottomSheetView.rows.remove(row)
                // Re-adding puts the row last, so a stable sort keeps it after rows the comparator
                // ranks equal.
                bottomSheetView.rows.add(row)
                bottomSheetView.rows.sortWith(RowComparator(0))
                bottomSheetView.adapter?.let { adapter ->
                    adapter.rows = bottomSheetView.rows
                    adapter.notifyDataSetChanged()
                }
            }
            // Rows are sorted whether or not a row moved.
            bottomSheetView.rows.sortWith(RowComparator(0))
            bottomSheetView.title = activity.formatCheckedCount(
                itemType = data.itemType,
                count = data.counts
            )
            bottomSheetView.getViewBinding().title.text = bottomSheetView.title
        }
    }
    activity.scanner.pauseScanning()
    activity.resetUiInitialState(false)
    activity.canScan.set(true)
}
