/*
 * Help-hint tap on a chart, carrying only chart id and section parameters; it has no name, and
 * TrackingBehavior reports it under a fixed "hint" path.
 */
package com.quanerex.android.mldashboard.presentation.common.tracking;

import com.quanerex.android.mldashboard.core.infraestructure.repository.tracking.melidata.MelidataParameter;

public class TrackHelpTouchedEvent {

    private final MelidataParameter melidataParameters;

    public TrackHelpTouchedEvent(String chartId, String section) {
        melidataParameters = MelidataParameter.createWithChartIdAndSection(chartId, section);
    }

    public MelidataParameter getMelidataParameters() {
        return melidataParameters;
    }
}
