/*
 * Wraps an AndesBottomSheet in a no-argument callback that collapses it when invoked.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.scanner

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet

internal class CollapseBottomSheet(private val bottomSheet: AndesBottomSheet) :
    () -> Unit {
    override fun invoke() {
        bottomSheet.collapse()
    }
}
