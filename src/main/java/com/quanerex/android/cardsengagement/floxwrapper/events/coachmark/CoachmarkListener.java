/*
 * Forwards coachmark step visibility changes to Flox: each callback looks up the step by index in
 * the coachmark data and passes it to CoachmarkPresenter.performStep.
 */
package com.quanerex.android.cardsengagement.floxwrapper.events.coachmark;

import com.quanerex.android.andesui.coachmark.CoachmarkStepListener;
import com.quanerex.android.flox.engine.Flox;

public final class CoachmarkListener implements CoachmarkStepListener {

    public final CoachmarkData coachmarkData;
    public final Flox flox;
    public final CoachmarkPresenter presenter;

    public CoachmarkListener(CoachmarkPresenter presenter, CoachmarkData coachmarkData, Flox flox) {
        this.presenter = presenter;
        this.coachmarkData = coachmarkData;
        this.flox = flox;
    }

    @Override
    public void onStepShown(int step) {
        // The step index must lie within getSteps(); 1 marks a shown step here and 0 marks a
        // hidden one below.
        CoachmarkPresenter.performStep(((StepRepresentation) coachmarkData.getSteps().get(step)), flox, 1);
    }

    @Override
    public void onStepHidden(int step) {
        CoachmarkPresenter.performStep(((StepRepresentation) coachmarkData.getSteps().get(step)), flox, 0);
    }
}
