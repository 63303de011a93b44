/*
 * Wraps the bottom sheet as a no-argument function; each call forwards to its A method.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet

internal class InSituSheetHideAction(private val andesBottomSheet: AndesBottomSheet) :
    () -> Unit {
    override fun invoke() {
        andesBottomSheet.A()
    }
}
