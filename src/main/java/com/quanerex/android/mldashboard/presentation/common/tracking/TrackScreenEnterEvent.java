/*
 * Screen view event; the one-argument form leaves chart id and section empty, giving a shorter GA
 * screen path.
 */
package com.quanerex.android.mldashboard.presentation.common.tracking;

public class TrackScreenEnterEvent extends TrackChartEvent {

    public TrackScreenEnterEvent(String name) {
        super(name);
    }

    public TrackScreenEnterEvent(String name, String chartId, String section) {
        super(name, chartId, section);
    }
}
