/*
 * Adds two hooks to the error callback: one for success with the created session flow steps, one
 * for a missing authentication.
 */
package com.quanerex.android.fluxclient.networking.interactor;

import com.quanerex.android.fluxclient.model.entities.SessionFlowSteps;

public interface SessionFlowCallback extends ErrorCallback2 {

    void onSessionFlowCreated(SessionFlowSteps sessionFlowSteps);

    void onNotAuthenticatedError();
}
