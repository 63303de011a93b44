/*
 * Handles a click on an image-style stepper by action code. Code 0 runs the plus action; 1
 * decrements the stepper state and announces the new quantity for accessibility. Any other code
 * runs the plus action only when the quantity is 0. Every branch expands the stepper and restarts
 * its countdown timer.
 */
package com.quanerex.android.instore_ui_components.core.stepper;

import android.os.CountDownTimer;
import android.view.View;

import com.quanerex.android.instore_ui_components.core.R;

public final class StepperImageClickListener implements View.OnClickListener {

    public final StepperViewImpCollapsableImage image;

    public final int action;

    public StepperImageClickListener(StepperViewImpCollapsableImage clickTarget, int action) {
        super();
        this.action = action;
        this.image = clickTarget;
    }

    @Override
    public void onClick(View v) {

        switch (action) {
            case 0:

                image.onPlusClick();

                image.expand();

                CountDownTimer timer = image.timer;
                timer.cancel();
                timer.start();
                break;

            case 1:
                image.stepperState.decrement(image);

                // Announces the value after the decrement, formatted into the accessibility
                // string.
                image.announceForAccessibility(
                    image.getContext().getString(
                        R.string.instore_ui_components_core_stepper_quantity_accessibility_announce,
                        image.stepperState.value));

                image.expand();

                CountDownTimer timerDecrease = image.timer;
                timerDecrease.cancel();
                timerDecrease.start();
                break;

            default:

                // A tap on a stepper that already has a quantity only expands it.
                if (image.quantity == 0) {
                    image.onPlusClick();
                }

                image.expand();

                CountDownTimer timerInit = image.timer;
                timerInit.cancel();
                timerInit.start();
        }
    }
}
