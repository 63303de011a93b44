/*
 * Pairs an error callback with the navigation mode a session flow request should use. Both fields
 * are fixed at construction.
 */
package com.quanerex.android.fluxclient.networking.interactor;

import com.quanerex.android.fluxclient.model.entities.NavigationMode;

public final class SessionFlowRequest {
    public final ErrorCallback2 listener;
    public final NavigationMode mode;

    public SessionFlowRequest(ErrorCallback2 listener, NavigationMode mode) {
        this.listener = listener;
        this.mode = mode;
    }
}
