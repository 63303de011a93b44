/*
 * Wraps the bottom sheet as a no-argument function; each call forwards to its D method.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet

internal class InSituSheetDismissAction(private val andesBottomSheet: AndesBottomSheet) :
    () -> Unit {
    override fun invoke() {
        andesBottomSheet.D()
    }
}
