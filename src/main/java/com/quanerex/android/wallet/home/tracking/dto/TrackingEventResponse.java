/*
 * Groups the optional print, pull and show responses, any of which may be null. TrackingMapper
 * turns each present one into a StreamEvent.
 */
package com.quanerex.android.wallet.home.tracking.dto;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class TrackingEventResponse {
    public TrackingResponse print;
    public TrackingResponse pull;
    public TrackingResponse show;

    public TrackingResponse getPrint() {
        return print;
    }

    public TrackingResponse getPull() {
        return pull;
    }

    public TrackingResponse getShow() {
        return show;
    }
}
