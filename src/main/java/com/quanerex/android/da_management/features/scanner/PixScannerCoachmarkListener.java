/*
 * Sends analytics for the Pix scanner's coachmark. When a step appears, the tracking event
 * attached to that step is sent. When a step is hidden, the coachmark's close event is sent. Both
 * events carry the activity's flow id and the journey id saved in its view model.
 */
package com.quanerex.android.da_management.features.scanner;

import com.quanerex.android.andesui.coachmark.CoachmarkStepListener;
import com.quanerex.android.da_management.homediagonal.commons.model.TrackUi;
import com.quanerex.android.da_management.homediagonal.components.coachmark.model.CoachMarkStep;
import com.quanerex.android.da_management.homediagonal.domain.model.CoachmarkUi;

public final class PixScannerCoachmarkListener implements CoachmarkStepListener {

    public final CoachmarkUi ui;
    public final PixScannerActivity activity;

    public PixScannerCoachmarkListener(CoachmarkUi coachmarkUi, PixScannerActivity pixScannerActivity) {
        this.ui = coachmarkUi;
        this.activity = pixScannerActivity;
    }

    @Override // com.quanerex.android.andesui.coachmark.CoachmarkStepListener
    public final void onStepShown(int i) {
        CoachmarkUi ui2 = this.ui;
        PixScannerActivity pixScannerActivity = this.activity;
        // Step i is looked up by its position in the coachmark's step list, so an index outside
        // that list makes get throw. A step without a track sends nothing.
        TrackUi track2 = ((CoachMarkStep) ui2.getSteps().get(i)).getTrack();
        if (track2 != null) {
            int i2 = PixScannerActivity.DEFAULT_INDEX;
            track2.track(pixScannerActivity.getFlowId(), pixScannerActivity.getViewModel().getSavedJourneyId(), null);
        }
    }

    @Override // com.quanerex.android.andesui.coachmark.CoachmarkStepListener
    public final void onStepHidden(int i) {
        PixScannerActivity pixScannerActivity = this.activity;
        // The step index is ignored here, so hiding any step sends the same coachmark-wide close
        // event.
        TrackUi onClose = this.ui.getOnClose();
        if (onClose != null) {
            int i2 = PixScannerActivity.DEFAULT_INDEX;
            onClose.track(pixScannerActivity.getFlowId(), pixScannerActivity.getViewModel().getSavedJourneyId(), null);
        }
    }
}
