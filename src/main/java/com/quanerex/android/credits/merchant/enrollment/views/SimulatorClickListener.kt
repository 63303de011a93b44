/*
 * Routes clicks on the simulator screen by mode. Mode 0 only hides the soft keyboard, while any
 * other mode hides the footer and asks the screen's view model to open the amount options bottom
 * sheet.
 */
package com.quanerex.android.credits.merchant.enrollment.views

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.credits.merchant.enrollment.EnrollmentViewIds
import com.quanerex.android.credits.merchant.enrollment.viewmodel.AmountInputSimulatorStepViewModel
import com.quanerex.android.remedy.utils.KeyboardUtils

/**
 * Holds the activity and reads its focus, views, view model and fragment manager at click time,
 * not at construction.
 */
class SimulatorClickListener(val activity: SimulatorStepActivity, val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val INITIAL_VALUE = SimulatorStepActivity.INITIAL_VALUE
        when (mode) {
            0 -> {
                // With no focused view, currentFocus is null and the click does nothing.
                activity.currentFocus?.let { KeyboardUtils.hideKeyboard(it) }
            }
            else -> {
                // A missing footer is skipped by the safe call. The view model must be an
                // AmountInputSimulatorStepViewModel, or the cast throws ClassCastException.
                activity.findViewById<ConstraintLayout>(EnrollmentViewIds.simulator_footer_container)?.visibility =
                    View.GONE
                (activity.viewModel as AmountInputSimulatorStepViewModel).loadDropdownBottomSheetFragment(
                    activity,
                    activity.findViewById<AndesBottomSheet>(EnrollmentViewIds.amount_simulator_options_selector),
                    activity.supportFragmentManager
                )
            }
        }
    }
}
