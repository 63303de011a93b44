/*
 * Handles taps on the three stepper parts, picked by action: 0 reports the current count
 * unchanged, 1 decrements and 2 increments. Each change writes state.count first, then tells the
 * listener, then repaints the text and both icons through StepperState.
 */
package com.quanerex.android.discounts.payers.detail.view.stepper

import android.view.View

class ClickHandler(private val view: StepperViewImp, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val state = view.state
        when (action) {
            0 -> view.listener?.onCountChanged(state.count)
            1 -> {
                val stepper = state.stepper
                // Decrement stops at the stepper's minQuantity and never goes below zero, and with
                // no bound stepper the tap does nothing; for example, count 1 with minQuantity 1
                // is ignored.
                if (stepper == null || state.count == stepper.minQuantity || state.count <= 0) return
                --state.count
                view.listener?.onCountChanged(state.count)
                state.updateText(view)
                state.updateLeftView(view)
                state.updateRightView(view)
            }
            else -> {
                val count = state.count
                val stepperType = state.stepper!!.type
                val listener = view.listener
                // With no listener the increment is allowed; otherwise the listener can veto it,
                // and a veto reports onAddUnitRejected instead.
                val canAddUnit = listener == null || listener.canAddUnit(count, stepperType)
                if (canAddUnit) {
                    val reachedMax = state.stepper != null && state.count == state.stepper!!.maxQuantity
                    // Reaching maxQuantity and a cleared canIncrease flag both report the max
                    // instead of changing the count.
                    if (reachedMax or !state.canIncrease) {
                        val max = state.stepper!!.maxQuantity
                        view.listener?.onMaxCountReached(max)
                    } else {
                        ++state.count
                        view.listener?.onCountChanged(state.count)
                        state.updateText(view)
                        state.updateLeftView(view)
                        state.updateRightView(view)
                    }
                } else {
                    view.listener?.onAddUnitRejected()
                }
            }
        }
    }

}
