/*
 * Callback that clears and dismisses the bottom sheet held in a shared reference.
 */
package com.quanerex.android.cash_rails.rating.presentation

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import kotlin.jvm.internal.Ref

internal class RatingSheetCloseAction(
    private val andesBottomSheet: Ref.ObjectRef<AndesBottomSheet?>,
) : () -> Unit {

    override fun invoke() {
        andesBottomSheet.element?.apply {
            removeContent()
            dismiss()
        }
        // Nulling the shared reference makes any repeated call a no-op.
        andesBottomSheet.element = null
    }
}
