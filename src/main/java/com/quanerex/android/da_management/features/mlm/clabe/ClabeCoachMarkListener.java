/*
 * Sends coach-mark analytics for ClabeFragment as each coach-mark step is shown or hidden, reading
 * the tracks from the view model's coach-mark config. Nothing is sent when that config, or the
 * track in question, is null.
 */
package com.quanerex.android.da_management.features.mlm.clabe;

import com.quanerex.android.andesui.coachmark.CoachmarkStepListener;
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto;
import com.quanerex.android.da_management.features.pix.home.dto.StepDto;
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto;

import java.util.List;

public final class ClabeCoachMarkListener implements CoachmarkStepListener {
    public final ClabeFragment fragment;

    public ClabeCoachMarkListener(ClabeFragment clabeFragment) {
        this.fragment = clabeFragment;
    }

    /**
     * The step index is not used here: hiding any step sends the same onClose track.
     */
    @Override // com.quanerex.android.andesui.coachmark.CoachmarkStepListener
    public final void onStepHidden(final int i) {
        TrackDto onClose;
        ClabeFragment.Companion companion = ClabeFragment.Companion;
        final ClabeFragment clabeFragment = this.fragment;
        CoachMarkDto coachMarksConfigs = clabeFragment.getViewModel().getCoachMarksConfigs();
        if (coachMarksConfigs == null || (onClose = coachMarksConfigs.getOnClose()) == null) {
            return;
        }
        onClose.sendTrack(clabeFragment.getTrackingHelper());
    }

    @Override // com.quanerex.android.andesui.coachmark.CoachmarkStepListener
    public final void onStepShown(final int i) {
        TrackDto track;
        ClabeFragment.Companion companion = ClabeFragment.Companion;
        final ClabeFragment clabeFragment = this.fragment;
        CoachMarkDto coachMarksConfigs = clabeFragment.getViewModel().getCoachMarksConfigs();
        if (coachMarksConfigs != null) {
            List<StepDto> steps = coachMarksConfigs.getSteps();
            if (steps != null) {
                // i indexes the config's steps directly, so a shown step index must lie within the
                // steps list or get throws. A null entry, or an entry without a track, sends
                // nothing; for example, showing step 2 sends the track of the third StepDto.
                StepDto stepDto = steps.get(i);
                if (stepDto == null || (track = stepDto.getTrack()) == null) {
                    return;
                }
                track.sendTrack(clabeFragment.getTrackingHelper());
            }
        }
    }
}
