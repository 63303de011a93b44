/*
 * Chart event with an HTTP-style status code, reported by TrackingBehavior as an "error" action
 * whose Melidata parameters also carry that code.
 */
package com.quanerex.android.mldashboard.presentation.common.tracking;

import com.quanerex.android.mldashboard.core.infraestructure.repository.tracking.melidata.MelidataParameter;

public class TrackErrorEvent extends TrackChartEvent {

    private final int statusCode;
    /**
     * Shadows the parent's parameter field, so the overridden getter returns this one and
     * setMelidataParameter on the parent has no effect on what is returned.
     */
    private final MelidataParameter melidataParameter;

    public TrackErrorEvent(int statusCode, String name, String chartId, String section) {
        super(name, chartId, section);
        this.statusCode = statusCode;
        melidataParameter = MelidataParameter.createWithChartIdAndSectionAndStatusCode(chartId, section, statusCode);
    }

    public TrackErrorEvent(int statusCode, String name) {
        super(name);
        this.statusCode = statusCode;
        melidataParameter = MelidataParameter.createWithStatusCode(statusCode);
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public MelidataParameter getMelidataParameter() {
        return melidataParameter;
    }
}
