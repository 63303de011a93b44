/*
 * Ignores its error message argument and only calls F() on the shared bottom sheet, if set,
 * without clearing the Ref.
 */
package com.quanerex.android.cash_rails.rating.presentation

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import kotlin.jvm.internal.Ref

internal class RatingSelectionDismissAction(
    private val andesBottomSheet: Ref.ObjectRef<AndesBottomSheet?>,
) : (String) -> Unit {

    override fun invoke(errorMessage: String) {
        andesBottomSheet.element?.F()
    }
}
