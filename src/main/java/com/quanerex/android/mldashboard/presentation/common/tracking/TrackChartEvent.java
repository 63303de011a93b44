/*
 * Carries a tracking path name plus the chart id and section of the chart it concerns, and builds
 * the Melidata parameters from them once at construction. Subclasses read the parameters through
 * getMelidataParameter and may replace them with setMelidataParameter.
 */
package com.quanerex.android.mldashboard.presentation.common.tracking;

import com.quanerex.android.mldashboard.core.infraestructure.repository.tracking.melidata.MelidataParameter;

public abstract class TrackChartEvent extends TrackPathEvent {

    private String chartId;
    private String section;

    private MelidataParameter melidataParameter;

    /**
     * Leaves chart id and section as empty strings rather than null, because TrackingBehavior
     * tests these values against "" to choose the GA screen path.
     */
    public TrackChartEvent(String name) {
        super(name);
        chartId = "";
        section = "";
        melidataParameter = new MelidataParameter();
    }

    public TrackChartEvent(String name, String chartId, String section) {
        super(name);
        melidataParameter = MelidataParameter.createWithChartIdAndSection(chartId, section);
        this.chartId = chartId;
        this.section = section;
    }

    public MelidataParameter getMelidataParameter() {
        return melidataParameter;
    }

    public String getChartId() {
        return chartId;
    }

    public String getSection() {
        return section;
    }

    protected void setMelidataParameter(MelidataParameter melidataParameter) {
        this.melidataParameter = melidataParameter;
    }
}
