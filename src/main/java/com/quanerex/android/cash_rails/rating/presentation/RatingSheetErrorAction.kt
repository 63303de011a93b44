/*
 * Error callback that ignores the throwable, clears and dismisses the shared bottom sheet, removes
 * it from the FrameLayout, and empties the reference.
 */
package com.quanerex.android.cash_rails.rating.presentation

import android.widget.FrameLayout
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import kotlin.jvm.internal.Ref

internal class RatingSheetErrorAction(
    private val andesBottomSheet: Ref.ObjectRef<AndesBottomSheet?>,
    private val frameLayout: FrameLayout,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        andesBottomSheet.element?.apply {
            removeContent()
            dismiss()
        }
        // Runs before the reference is cleared, since removal needs the sheet instance.
        frameLayout.removeView(andesBottomSheet.element)
        andesBottomSheet.element = null
    }
}
