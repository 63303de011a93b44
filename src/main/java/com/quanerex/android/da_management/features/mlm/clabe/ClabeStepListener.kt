/*
 * Stores each coachmark step a section reports in the shared view model's mapSteps, keyed by
 * position, so that the fragment can build the walkthrough from them later.
 */
package com.quanerex.android.da_management.features.mlm.clabe

import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStep
import com.quanerex.android.da_management.features.pix.home.viewholder.CoachmarkStepListener

class ClabeStepListener(private val fragment: ClabeFragment) : CoachmarkStepListener {
    override fun showCoachmarkStep(position: Int, step: AndesWalkthroughCoachmarkStep) {
        fragment.viewModel.mapSteps[position] = step
    }

}
