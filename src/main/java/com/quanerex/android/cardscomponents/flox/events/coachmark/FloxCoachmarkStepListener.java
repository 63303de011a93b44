/*
 * Bridges coachmark step callbacks to CoachmarkPerformer. It looks up each shown or hidden step
 * index in the data's step list and passes that step to performStepButton with the Flox, using 1
 * for shown and 0 for hidden.
 */
package com.quanerex.android.cardscomponents.flox.events.coachmark;

import com.quanerex.android.andesui.coachmark.CoachmarkStepListener;
import com.quanerex.android.flox.engine.Flox;

public final class FloxCoachmarkStepListener implements CoachmarkStepListener {
    public final CoachmarkPerformer actions;
    public final CoachmarkData data;
    public final Flox flox;

    public FloxCoachmarkStepListener(CoachmarkPerformer actions, CoachmarkData data, Flox flox) {
        this.actions = actions;
        this.data = data;
        this.flox = flox;
    }

    @Override // com.quanerex.android.andesui.coachmark.CoachmarkStepListener
    public final void onStepShown(int index) {
        // The index must lie within getSteps(), because an out-of-range index makes the list
        // lookup throw and an element that is not a StepRepresentation fails the cast.
        CoachmarkPerformer.performStepButton((StepRepresentation) this.data.getSteps().get(index), this.flox, 1);
    }

    @Override // com.quanerex.android.andesui.coachmark.CoachmarkStepListener
    public final void onStepHidden(int hiddenStepIndex) {
        CoachmarkPerformer.performStepButton((StepRepresentation) this.data.getSteps().get(hiddenStepIndex), this.flox, 0);
    }
}
