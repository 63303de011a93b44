/*
 * Sends analytics for the Latam Pix scanner's coachmark. Showing a step sends that step's own
 * tracking event, and hiding a step sends the coachmark's close event. Each event is tagged with
 * the Latam activity's flow id and the journey id saved in its view model.
 */
package com.quanerex.android.da_management.features.scanner;

import com.quanerex.android.andesui.coachmark.CoachmarkStepListener;
import com.quanerex.android.da_management.homediagonal.commons.model.TrackUi;
import com.quanerex.android.da_management.homediagonal.components.coachmark.model.CoachMarkStep;
import com.quanerex.android.da_management.homediagonal.domain.model.CoachmarkUi;

public final class PixScannerLatamCoachmarkListener implements CoachmarkStepListener {

    public final CoachmarkUi ui;
    public final PixScannerLatamActivity activity;

    public PixScannerLatamCoachmarkListener(CoachmarkUi coachmarkUi, PixScannerLatamActivity pixScannerLatamActivity) {
        this.ui = coachmarkUi;
        this.activity = pixScannerLatamActivity;
    }

    @Override // com.quanerex.android.andesui.coachmark.CoachmarkStepListener
    public final void onStepShown(int i) {
        CoachmarkUi ui2 = this.ui;
        PixScannerLatamActivity pixScannerLatamActivity = this.activity;
        // Step i is read by position from the coachmark's step list, so an index outside the list
        // makes get throw. A step whose track is null is shown without any event.
        TrackUi track2 = ((CoachMarkStep) ui2.getSteps().get(i)).getTrack();
        if (track2 != null) {
            int i2 = PixScannerLatamActivity.DEFAULT_INDEX;
            track2.track(pixScannerLatamActivity.getFlowId(), pixScannerLatamActivity.getViewModel().getSavedJourneyId(), null);
        }
    }

    @Override // com.quanerex.android.andesui.coachmark.CoachmarkStepListener
    public final void onStepHidden(int i) {
        PixScannerLatamActivity pixScannerLatamActivity = this.activity;
        // Whichever step is hidden, the same close event from the coachmark as a whole is used.
        TrackUi onClose = this.ui.getOnClose();
        if (onClose != null) {
            int i2 = PixScannerLatamActivity.DEFAULT_INDEX;
            onClose.track(pixScannerLatamActivity.getFlowId(), pixScannerLatamActivity.getViewModel().getSavedJourneyId(), null);
        }
    }
}
