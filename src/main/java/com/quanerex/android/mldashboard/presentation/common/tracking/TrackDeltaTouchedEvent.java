/*
 * Chart-scoped event that TrackingBehavior reports as a "delta" action under its name.
 */
package com.quanerex.android.mldashboard.presentation.common.tracking;

public class TrackDeltaTouchedEvent extends TrackChartEvent {

    public TrackDeltaTouchedEvent(String path, String chartId, String section) {
        super(path, chartId, section);
    }
}
