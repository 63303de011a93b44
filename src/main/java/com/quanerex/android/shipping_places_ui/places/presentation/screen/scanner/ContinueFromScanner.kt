/*
 * Opens the host's web view right away when the bottom sheet is collapsed, and after a 200 ms
 * delay otherwise.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.shipping_places_ui.places.databinding.ScannerBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ContinueFromScanner(private val host: ScannerActivity) : (ScannerBinding) -> Unit {
    override fun invoke(binding: ScannerBinding) {

        fun toDo() = host.openWebView()

        // Give the bottom sheet time to collapse before continuing
        if (binding.bottomSheet.state != AndesBottomSheetState.COLLAPSED) {
            // The Main dispatcher keeps the openWebView call on the UI thread after the delay.
            CoroutineScope(Dispatchers.Main).launch {
                delay(200L)
                toDo()
            }
        } else toDo()
    }
}
