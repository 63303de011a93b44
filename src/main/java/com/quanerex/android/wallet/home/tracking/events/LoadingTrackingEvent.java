/*
 * Wraps a LoadingState so it can be passed along as one event object.
 */
package com.quanerex.android.wallet.home.tracking.events;

import com.quanerex.android.wallet.home.loading.LoadingState;

public class LoadingTrackingEvent {

    public final LoadingState loadingModel;

    public LoadingTrackingEvent(final LoadingState loadingState) {
        this.loadingModel = loadingState;
    }
}
