/*
 * Calls F() on the shared bottom sheet if one is set; unlike the complete action, it leaves the
 * Ref untouched.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import kotlin.jvm.internal.Ref

internal class EntryBottomSheetDismissAction(private val andesBottomSheet: Ref.ObjectRef<AndesBottomSheet?>) :
    () -> Unit {
    override fun invoke() {
        andesBottomSheet.element?.F()
    }
}
