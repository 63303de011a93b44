/*
 * Resets a stepper after an animation. It applies the stored value as the completed color, marks
 * the animation state IDLE, and returns Unit.
 */
package com.quanerex.android.instore_ui_components.core.orderCarouselComponent.stepper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StepperResetAction implements Function0 {

    public final StepperView view;
    public final int value;

    public StepperResetAction(StepperView stepper, int state) {
        this.view = stepper;
        this.value = state;
    }

    @Override
    public final Object invoke() {
        StepperView stepper = this.view;
        stepper.setCompletedColor(Integer.valueOf(this.value));
        // The state is set only after the color is applied, so IDLE is never seen before the final
        // color is in place.
        stepper.animationState = StepperView.State.IDLE;
        return Unit.INSTANCE;
    }
}
