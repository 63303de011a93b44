/*
 * Receives the step number when a coachmark step is shown or hidden.
 */
package com.quanerex.android.andesui.coachmark;

public interface CoachmarkStepListener {
    void onStepHidden(int step);

    void onStepShown(int step);
}
