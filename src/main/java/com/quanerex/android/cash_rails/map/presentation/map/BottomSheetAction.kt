/*
 * Runs one of two actions on the bottom sheet held in a shared reference; mode 0 picks one, any
 * other value the other.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import kotlin.jvm.internal.Ref

class BottomSheetAction(
    private val sheetRef: Ref.ObjectRef<AndesBottomSheet?>,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {

        when (mode) {
            0 -> sheetRef.element?.D()
            else -> {
                sheetRef.element?.let {
                    it.F()
                    it.A()
                }
                // Clearing the reference makes every later invocation, in either mode, do nothing
                // until another sheet is stored.
                sheetRef.element = null
            }
        }
    }
}
