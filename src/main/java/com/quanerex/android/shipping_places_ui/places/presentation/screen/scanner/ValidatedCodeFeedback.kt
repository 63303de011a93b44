package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

import com.google.android.gms.internal.mlkit_vision_barcode.ba
import com.google.android.gms.internal.mlkit_vision_barcode.ya
import com.quanerex.android.shipping_places_ui.places.domain.model.ScanCodeResult
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerConfig
import com.quanerex.android.shipping_places_ui.places.domain.model.ScannerSuccessState
import com.quanerex.android.shipping_places_ui.places.presentation.component.bottomsheetbody.BottomSheetBodyComponent

/**
 * Updates the UI state when a code has been successfully scanned and validated for the first time.
 *
 * This view-layer function handles:
 *   - Showing a success check mark (if a pending refresh is active) or stopping the loading animation.
 *   - Adding the scanned item to the ViewModel's internal list for tracking.
 *   - Updating the Bottom Sheet component by adding a new row and recalculating the title with the updated count.
 *   - Pausing the scanner, resetting the UI to its initial state and allowing new scans.
 *
 * @param activity The [ScannerActivity] that holds the UI components and state.
 * @param validationResult The [ScannerSuccessState] containing the result of the validated code.
 * @param scannerConfig The [ScannerConfig] holding the configuration, including Bottom Sheet data.
 * @param bottomSheetView The [BottomSheetBodyComponent] instance to update.
 * @param validatedCode The code string that was successfully validated.
 */
internal suspend fun showValidatedCodeFeedback(
    activity: ScannerActivity,
    validationResult: ScannerSuccessState,
    scannerConfig: ScannerConfig,
    bottomSheetView: BottomSheetBodyComponent,
    validatedCode: String
) {
    val binding = activity.inflateViewBinding()
    if (activity.hasPendingRefresh) {
        binding.feedbackLoading.showCheck()
    } else {
        binding.feedbackLoading.stopLoading()
    }
    // The cast throws if the result is not a ScanCodeResult. The item is added on every call,
    // without the duplicate check the rows get below.
    activity.viewModel.scannedItems.add(ya.k(validationResult.result as ScanCodeResult))
    scannerConfig.bottomSheetData?.let { data ->
        // Adds the code as a row of the component's default type, unless it is already listed
        val row = ba.b(validatedCode, ba.f(bottomSheetView.bodyData))
        // Relies on Row equality, so a repeated code leaves the rows unchanged while the title is
        // still recalculated.
        if (!bottomSheetView.rows.contains(row)) {
            bottomSheetView.rows.add(row)
            bottomSheetView.adapter?.let { adapter ->
                adapter.rows = bottomSheetView.rows
                // The whole list is refreshed because the adapter is handed the full row list
                // again.
                adapter.notifyDataSetChanged()
            }
            bottomSheetView.onRowsChanged()
        }
        // The count comes from data.counts in the configuration, not from the number of rows.
        bottomSheetView.title = activity.formatCheckedCount(
            itemType = data.itemType,
            count = data.counts
        )
        bottomSheetView.getViewBinding().title.text = bottomSheetView.title
    }
    activity.scanner.pauseScanning()
    activity.resetUiInitialState(false)
    // Set last so that a new scan is accepted only after scanning is paused and the UI reset.
    activity.canScan.set(true)
}
