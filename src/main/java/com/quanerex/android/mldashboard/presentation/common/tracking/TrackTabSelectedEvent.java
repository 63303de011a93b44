/*
 * Tab change event whose name is the selected tab, used as a path segment.
 */
package com.quanerex.android.mldashboard.presentation.common.tracking;

public class TrackTabSelectedEvent extends TrackPathEvent {

    public TrackTabSelectedEvent(String name) {
        super(name);
    }
}
