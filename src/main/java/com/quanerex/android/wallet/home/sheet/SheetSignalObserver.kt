/*
 * Applies one SheetViewModel signal to SheetActivity, chosen by the eventType code given at
 * construction, so each LiveData gets its own instance. Codes 0 to 3 ignore the value, and codes 4
 * to 9 cast it to the expected type and skip nulls.
 */
package com.quanerex.android.wallet.home.sheet

import androidx.lifecycle.Observer
import com.quanerex.android.andesui.bottomsheet.i
import com.quanerex.android.andesui.bottomsheet.j
import com.quanerex.android.andesui.bottomsheet.k
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.wallet.home.api.sheet.model.SheetHeader

// eventType selects which SheetViewModel signal this observer handles.
internal class SheetSignalObserver(
    private val activity: SheetActivity,
    private val eventType: Int
) : Observer<Any?> {

    override fun onChanged(event: Any?) {
        when (eventType) {
            0 -> {
                activity.window.run {
                    // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    addFlags(Int.MIN_VALUE)
                    // A color of 0 makes the status bar fully transparent before the activity
                    // finishes.
                    statusBarColor = 0
                }
                activity.finish()
            }
            1 -> {
                activity.binding.bottomSheet.D()
            }
            2 -> {
                activity.binding.bottomSheet.E()
            }
            3 -> {
                activity.binding.bottomSheet.A()
            }
            // Values must already be of the cast type, and only null is skipped.
            4 -> (event as i?)?.let(activity.binding.bottomSheet::setBottomSheetListener)
            5 -> (event as k?)?.let(activity.binding.bottomSheet::setOnTouchOutsideListener)
            6 -> (event as j?)?.let(activity.binding.bottomSheet::setOnSlideListener)
            7 -> {
                val header = event as SheetHeader?
                if (header != null) {
                    // Only the title is taken from the header.
                    activity.binding.bottomSheet.setTitleText(header.title)
                }
            }
            8 -> (event as AndesBottomSheetContentMargin?)?.let(activity.binding.bottomSheet::setContentMargin)
            else -> {
                val enabled = event as Boolean?
                if (enabled != null) {
                    activity.binding.bottomSheet.setFitContent(enabled)
                }
            }
        }
    }
}
