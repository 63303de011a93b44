/*
 * Dispatches taps on a StepperViewImp by its action code: the container re-sends the presenter's
 * current value, and the side buttons step it down or up through the presenter.
 */
package com.quanerex.android.instore_ui_components.core.stepper

import android.view.View

class StepperViewImpClickListener(
    private val stepperView: StepperViewImp,
    private val action: Int
) : View.OnClickListener {

    // 0: container, 1: left button, any other: right button
    override fun onClick(v: View?) {
        when (action) {
            0 -> stepperView.setQuantity(stepperView.presenter.value)
            1 -> stepperView.presenter.decrement(stepperView)
            else -> stepperView.presenter.increment(stepperView)
        }
    }
}
