/*
 * Relays coachmark step events from the activity to its view model.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import com.quanerex.android.andesui.coachmark.CoachmarkStepListener

class CoachmarkListener(private val activity: TransferDashboardActivity) : CoachmarkStepListener {
    override fun onStepShown(index: Int) {
        // Sends the shown index together with the activity's total number of coachmark steps.
        activity.viewModel.checkLastCoachmark(index, activity.coachmarkSteps.size)
    }

    override fun onStepHidden(index: Int) {
        activity.viewModel.apply {
            // Hiding any step finishes the coachmark and then shows the clipboard shortcut; the
            // hidden index is not used.
            coachmarkFinished()
            showClipboardShortcut()
        }
    }
}
