/*
 * Supplies a stepper animation duration as a Kotlin Function0. It resolves one of two integer
 * resources from the view's Resources, chosen by type (0 or any other value), and returns the
 * value boxed as a Long.
 */
package com.quanerex.android.instore_ui_components.core.orderCarouselComponent.stepper;

import kotlin.jvm.functions.Function0;

public final class StepperAnimationDurationProvider implements Function0 {

    public final int type;
    public final StepperView view;

    public StepperAnimationDurationProvider(StepperView stepperView, int type) {
        this.type = type;
        this.view = stepperView;
    }

    @Override
    public final Object invoke() {
        StepperView stepperView = this.view;
        switch (type) {
            case 0:
                return Long.valueOf((long) stepperView.getResources().getInteger(17694720));
            default:
                return Long.valueOf((long) stepperView.getResources().getInteger(17694721));
        }
    }
}
