/*
 * Adds a success hook to the error callback that carries the updated session flow steps.
 */
package com.quanerex.android.fluxclient.networking.interactor;

import com.quanerex.android.fluxclient.model.entities.SessionFlowSteps;

public interface SessionFlowUpdateCallback extends ErrorCallback2 {
    void onSessionFlowUpdated(SessionFlowSteps sessionFlowSteps);
}
