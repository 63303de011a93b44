/*
 * Holds a stepper's current quantity and whether each button is allowed, and drives a StepperView2
 * from them. bind seeds the value from a Stepper; decrement and increment then change it within
 * the stepper's bounds, report it through setQuantity and refresh both buttons.
 */
package com.quanerex.android.instore_ui_components.core.stepper

import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Stepper
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.StepperType

class StepperPresenter {

    var stepper: Stepper? = null
    /**
     * -1 marks a value that no bind has set yet, which the collapsable check in bind relies on.
     */
    var value = -1
    var rightEnabled = true
    var leftEnabled = true

    fun bind(stepper: Stepper, view: StepperView2) {
        this.stepper = stepper

        // A collapsable stepper keeps its current value once it has been set
        if (view !is StepperViewImpCollapsable || value == -1) {
            value = stepper.quantity
        }

        updateLeftButton(view)
        updateRightButton(view)

        when (stepper.type) {
            StepperType.NORMAL -> {
                view.showText(value.toString())
            }
            StepperType.IMAGE -> {
                val title = stepper.image
                when {
                    // For an IMAGE stepper a positive count wins over the image; e.g. value 0 with
                    // an image shows the title, and with no image the view's disable is called.
                    value > 0 -> {
                        view.showText(value.toString())
                    }
                    title != null -> {
                        view.setTitle(title)
                    }
                    else -> {
                        view.disable()
                    }
                }
            }
        }
        if (stepper?.disabled == true) {
            view.enable()
        }
    }

    fun updateLeftButton(view: StepperView2) {
        // Both branches re-show the minus icon, so only the tint depends on this test.
        if (stepper?.minQuantity != value && leftEnabled && value > 0) {
            view.setEnabledLeftViewColor()
            view.showOverlay()
        } else {
            view.setDisabledLeftViewColor()
            view.showOverlay()
        }
    }

    fun updateRightButton(view: StepperView2) {
        if (stepper?.maxQuantity != value && rightEnabled) {
            view.setEnabledRightViewColor()
            view.increase()
        } else {
            view.setDisabledRightViewColor()
            view.increase()
        }
    }

    fun decrement(view: StepperView2) {
        // Same test as updateLeftButton, so a gray minus ignores taps; e.g. value 1 with
        // minQuantity 0 drops to 0, and the refresh below then turns the minus gray.
        if (stepper?.minQuantity != value && leftEnabled && value > 0) {
            value--
            view.setQuantity(value)
            view.showText(value.toString())
            updateLeftButton(view)
            updateRightButton(view)
        }
    }

    fun increment(view: StepperView2) {
        if (stepper?.maxQuantity != value && rightEnabled) {
            value++
            view.setQuantity(value)
            view.showText(value.toString())
            updateLeftButton(view)
            updateRightButton(view)
        } else {
            val current = stepper
            if (view is StepperViewWithDelegate && current != null) {
                view.setQuantityLimit(current.maxQuantity)
            }
        }
    }
}
