/*
 * Holds the stepper's count and bounds and repaints a StepperViewImp's centre text and its minus
 * and plus icons from them. Callers change count first and then call the three update methods,
 * which read only these fields.
 */
package com.quanerex.android.discounts.payers.detail.view.stepper

import android.view.View
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.discounts.payers.AndesColorRes
import com.quanerex.android.discounts.payers.databinding.StepperViewBinding
import com.quanerex.android.discounts.payers.detail.domain.model.Stepper

open class StepperState {
    @JvmField
    var stepper: Stepper? = null
    @JvmField
    var isZeroHidden = false
    /**
     * Starts at 1 until bindStepper copies the stepper's quantity.
     */
    @JvmField
    var count = 1
    @JvmField
    var canIncrease = true
    fun updateText(stepperView: StepperViewImp) {
        // A zero count with isZeroHidden hides the text but keeps its space, because INVISIBLE is
        // used rather than GONE.
        if (count == 0 && isZeroHidden) {
            stepperView.binding.centerText.visibility = View.INVISIBLE
        } else {
            val stringCount = count.toString()
            val binding: StepperViewBinding = stepperView.binding
            binding.centerText.visibility = View.VISIBLE
            binding.centerText.text = stringCount
            binding.centerText.setTextColor(AndesColorUtils.getColorFromAttr(stepperView.context, AndesColorRes.andesColorTextPrimary))
        }
    }

    fun updateLeftView(stepperView: StepperViewImp) {
        // The minus icon is shown disabled, or hidden when zero is hidden, whenever ClickHandler
        // would refuse a further decrement.
        if (stepper == null
            || count == stepper!!.minQuantity || count <= 0) {
            if (isZeroHidden) {
                stepperView.binding.leftImage.visibility = View.INVISIBLE
            } else {
                stepperView.setDisabledLeftViewColor()
                stepperView.showLeftIcon()
            }
        } else {
            stepperView.setEnabledLeftViewColor()
            stepperView.showLeftIcon()
        }
    }

    fun updateRightView(stepperView: StepperViewImp) {
        // With no stepper bound, the plus icon is treated as at its maximum and shown disabled.
        val reachedMax = stepper == null || count == stepper!!.maxQuantity
        if (reachedMax or !canIncrease) {
            stepperView.setDisabledRightViewColor()
            stepperView.showRightIcon()
        } else {
            stepperView.setEnabledRightViewColor()
            stepperView.showRightIcon()
        }
    }
}
