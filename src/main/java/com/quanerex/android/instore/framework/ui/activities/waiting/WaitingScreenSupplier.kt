/*
 * Supplies a value or runs an action for the waiting screen according to a path fixed at
 * construction. Path 0 inflates and returns the view binding, while every other path hides the
 * error container, asks the view model to retry, and returns Unit.
 */
package com.quanerex.android.instore.framework.ui.activities.waiting

import android.view.View
import com.quanerex.android.instore.databinding.ActivityOnWaitingScreenBinding

class WaitingScreenSupplier(
    private val activity: ISOnWaitingScreenActivity,
    private val path: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (path) {
            0 -> {
                ActivityOnWaitingScreenBinding.inflate(activity.layoutInflater)
            }

            1 -> {
                activity.binding.framelayoutScreenError.visibility = View.GONE
                activity.viewModel.onClickRetryScanData()
                Unit
            }
            else -> {
                activity.binding.framelayoutScreenError.visibility = View.GONE
                activity.viewModel.onClickRetryScanData()
                Unit
            }
        }
    }
}
